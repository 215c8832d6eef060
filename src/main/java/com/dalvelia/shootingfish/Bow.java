/*
 * A touch layer that shows the bow at a fixed point and a bullet counter at the top-left corner,
 * and fires one bullet toward each touch it gets. The statics bullets and totalBullets are read by
 * other code, and each new Bow sets both to zero. A shot lowers bullets with no floor, so firing
 * at 0 leaves -1. It also raises totalBullets, redraws the label, gives the sprite to Game.game
 * and Game.bulletsList, and plays the gunshot if sound is on.
 */
package com.dalvelia.shootingfish;

import android.view.MotionEvent;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;

public class Bow extends CCLayer
{
	static int bullets, totalBullets;
	float x, y;
	CCLabel bulletsLabel;
	Bow(float x, float y)
	{
		bullets = 0;
		totalBullets = 0;
		this.x = x;
		this.y = y;
		CCSprite bow = CCSprite.sprite("bow.png");
		bow.setPosition(x, y);
		addChild(bow);
		bulletsLabel = CCLabel.makeLabel("", "Verdana", 30 * Define.SCALE_X);
		bulletsLabel.setPosition(0, Define.SCREEN_HEIGHT);
		bulletsLabel.setAnchorPoint(0, 1.0f);
		addChild(bulletsLabel, 3);
		updateBullets();
		setIsTouchEnabled(true);
	}
	
	public void updateBullets()
	{
		bulletsLabel.setString("Bullets :: " + bullets);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		float dx = point.x - x, dy = point.y - y;
		// The bullet flies on toward the touched point until it is past the screen edge.
		float k = (Define.SCREEN_WIDTH + Define.SCREEN_HEIGHT) / (float)Math.sqrt(dx * dx + dy * dy);
		CCSprite bullet = CCSprite.sprite("bullet.png");
		bullet.setPosition(x, y);
		// k scales the touch vector so its length is always SCREEN_WIDTH + SCREEN_HEIGHT, which is
		// longer than the screen diagonal. On a 480×800 screen every bullet covers 1280 units in 2
		// s, whatever its direction.
		bullet.runAction(CCMoveTo.action(2f, CGPoint.ccp(x + dx * k, y + dy * k)));
		Game.game.addChild(bullet, 1);
		Game.bulletsList.add(bullet);
		bullets--;
		totalBullets++;
		updateBullets();
		if(MenuMain.isSoundOn)
			SoundEngine.sharedEngine().playEffect(CCDirector.theApp, MainActivity.GUN_SHOT);
		return super.ccTouchesEnded(event);
	}
}
