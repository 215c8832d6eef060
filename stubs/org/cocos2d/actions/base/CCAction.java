/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction
{
	protected CCNode target;
	protected float duration, elapsed;

	public void start(CCNode target)
	{
		this.target = target;
		elapsed = 0;
	}

	public void step(float d)
	{
		elapsed += d;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
	}

	public boolean isDone()
	{
		return elapsed >= duration;
	}

	public abstract void update(float t);
}
