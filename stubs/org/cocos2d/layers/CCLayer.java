/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode
{
	boolean touchEnabled;

	/**
	 * Only stores the flag, which CCDirector.touchesEnded reads; cocos2d registers the layer with
	 * its touch dispatcher.
	 */
	public void setIsTouchEnabled(boolean enabled)
	{
		touchEnabled = enabled;
	}

	public boolean isTouchEnabled()
	{
		return touchEnabled;
	}

	public boolean ccTouchesEnded(MotionEvent event)
	{
		return false;
	}
}
