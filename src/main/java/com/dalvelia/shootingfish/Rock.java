package com.dalvelia.shootingfish;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class Rock extends CCNode
{
	// The rock node stays at the origin, so the sprite's box is in the game layer's coordinates.
	CCSprite rockSprite;
	int speed;
	Rock(CGPoint at, int speed)
	{
		this.speed = speed;
		rockSprite = CCSprite.sprite("rock.png");
		rockSprite.setPosition(at);
		addChild(rockSprite);
	}
	
	public void updateRock()
	{
		CGPoint p = rockSprite.getPosition();
		if(p.x + speed < 0 || p.x + speed > Define.SCREEN_WIDTH)
			speed = -speed;
		rockSprite.setPosition(p.x + speed, p.y);
	}
}
