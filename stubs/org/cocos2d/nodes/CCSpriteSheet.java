/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

public class CCSpriteSheet extends CCSprite
{
	public static CCSpriteSheet spriteSheet(String file)
	{
		CCSpriteSheet s = new CCSpriteSheet();
		s.load(file);
		return s;
	}
}
