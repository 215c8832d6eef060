/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

import java.util.ArrayList;

public class CCAnimation
{
	public float delay;
	public ArrayList<CCSpriteFrame> frames;

	/**
	 * Ignores the name, which cocos2d stores.
	 */
	public static CCAnimation animation(String name, float delay, ArrayList<CCSpriteFrame> frames)
	{
		CCAnimation a = new CCAnimation();
		a.delay = delay;
		a.frames = frames;
		return a;
	}
}
