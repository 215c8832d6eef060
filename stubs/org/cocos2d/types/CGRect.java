/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.types;

public class CGRect
{
	public CGPoint origin;
	public CGSize size;

	public static CGRect make(float x, float y, float width, float height)
	{
		CGRect r = new CGRect();
		r.origin = CGPoint.ccp(x, y);
		r.size = CGSize.make(width, height);
		return r;
	}

	public boolean contains(float x, float y)
	{
		return x >= origin.x && y >= origin.y && x <= origin.x + size.width && y <= origin.y + size.height;
	}

	public static boolean containsRect(CGRect outer, CGRect inner)
	{
		return outer.contains(inner.origin.x, inner.origin.y) && outer.contains(inner.origin.x + inner.size.width, inner.origin.y + inner.size.height);
	}
}
