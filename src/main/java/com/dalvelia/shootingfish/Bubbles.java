/*
 * Three bubble sprites start 10 units apart across and 100 apart upward from the given point. Each
 * rises 60 units a second and drops back to the point's y once it is above the screen top, keeping
 * its x.
 */
package com.dalvelia.shootingfish;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Bubbles extends CCNode
{
	Bubbles(final CGPoint from)
	{
		for(int i = 0; i < 3; i++)
		{
			CCSprite bubble = CCSprite.sprite("bubble.png");
			bubble.setPosition(from.x + i * 10, from.y + i * 100);
			addChild(bubble);
		}
		// Each bubble rises to the top, then starts again from the given point.
		schedule(new UpdateCallback()
		{
			@Override
			public void update(float d)
			{
				for(CCNode b : getChildren())
				{
					CGPoint p = b.getPosition();
					b.setPosition(p.x, p.y > Define.SCREEN_HEIGHT ? from.y : p.y + 60 * d);
				}
			}
		});
	}
}
