/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction
{
	CCAction inner;

	public static CCRepeatForever action(CCAction inner)
	{
		CCRepeatForever r = new CCRepeatForever();
		r.inner = inner;
		return r;
	}

	@Override
	public void start(CCNode target)
	{
		super.start(target);
		inner.start(target);
	}

	@Override
	public void step(float d)
	{
		inner.step(d);
		// Restarts with no leftover time carried over, unlike cocos2d.
		if(inner.isDone())
			inner.start(target);
	}

	@Override
	public boolean isDone()
	{
		return false;
	}

	@Override
	public void update(float t)
	{
	}
}
