/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class CCAnimate extends CCAction
{
	CCAnimation animation;

	public static CCAnimate action(CCAnimation animation)
	{
		CCAnimate a = new CCAnimate();
		a.animation = animation;
		a.duration = animation.delay * animation.frames.size();
		return a;
	}

	@Override
	public void update(float t)
	{
		int n = animation.frames.size();
		((CCSprite)target).setDisplayFrame(animation.frames.get(Math.min((int)(t * n), n - 1)));
	}
}
