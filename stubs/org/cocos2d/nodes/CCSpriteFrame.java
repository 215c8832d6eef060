/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

import org.cocos2d.types.CGRect;

public class CCSpriteFrame
{
	String image;
	CGRect rect;

	public static CCSpriteFrame frame(CCSpriteSheet sheet, CGRect rect)
	{
		CCSpriteFrame f = new CCSpriteFrame();
		f.image = sheet.image;
		f.rect = rect;
		return f;
	}
}
