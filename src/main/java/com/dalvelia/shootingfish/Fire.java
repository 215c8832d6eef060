/*
 * Plays the blast sheet once at the given point, cols x rows frames at 0.03 s each, so 4 x 4
 * frames last 0.48 s. A callback on the sprite then removes it through getParent(), so the caller
 * is expected to add animSprite to a layer.
 */
package com.dalvelia.shootingfish;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Fire
{
	CCSprite animSprite;
	Fire(int cols, int rows, CGPoint at)
	{
		CCAnimation blast = CCAnimation.animation("blast", 0.03f, Fish.frames("blast.png", cols, rows));
		animSprite = CCSprite.sprite(blast.frames.get(0));
		animSprite.setPosition(at);
		final CCAnimate animate = CCAnimate.action(blast);
		animSprite.runAction(animate);
		// The blast shows once, then leaves the layer.
		animSprite.schedule(new UpdateCallback()
		{
			@Override
			public void update(float d)
			{
				if(animate.isDone())
					animSprite.getParent().removeChild(animSprite, true);
			}
		});
	}
}
