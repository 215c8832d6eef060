/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction
{
	CGPoint from, to;

	public static CCMoveTo action(float duration, CGPoint to)
	{
		CCMoveTo m = new CCMoveTo();
		m.duration = duration;
		m.to = to;
		return m;
	}

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		from = target.getPosition();
	}

	@Override
	public void update(float t)
	{
		target.setPosition(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t);
	}
}
