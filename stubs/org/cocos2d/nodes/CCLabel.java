/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCSprite
{
	String text;
	float fontSize;
	ccColor3B color;

	public static CCLabel makeLabel(String text, String font, float size)
	{
		CCLabel l = new CCLabel();
		l.fontSize = size;
		l.setString(text);
		return l;
	}

	public void setString(String text)
	{
		this.text = text;
		// Width is estimated, not measured: "PLAY" at size 50 comes out 120 wide.
		width = text.length() * fontSize * 0.6f;
		height = fontSize;
	}

	public String getString()
	{
		return text;
	}

	public void setColor(ccColor3B color)
	{
		this.color = color;
	}

	@Override
	public String toString()
	{
		return "'" + text + "' at " + x + "," + y;
	}
}
