/*
 * One fish: a sprite cut from fish<type>.png that loops its frames at 0.1 s each while swimming
 * straight across at 120·SCALE_X units per second. Types 0 and 1 head to one sprite width past the
 * left edge, and other types to one width past the right; the tag keeps the type. resetFish reruns
 * the stored swim from the start point once it has ended.
 */
package com.dalvelia.shootingfish;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;

public class Fish
{
	CCSprite animSprite;
	boolean isDied;
	CGPoint start;
	CCMoveTo swim;
	Fish(int cols, int rows, CGPoint start, int type)
	{
		this.start = start;
		ArrayList<CCSpriteFrame> frames = frames("fish" + type + ".png", cols, rows);
		animSprite = CCSprite.sprite(frames.get(0));
		animSprite.setTag(type);
		animSprite.setPosition(start);
		animSprite.runAction(CCRepeatForever.action(CCAnimate.action(CCAnimation.animation("swim", 0.1f, frames))));
		// Types 0 and 1 swim left, the others right, each until it is past the far side.
		float w = animSprite.getContentSize().width;
		float endX = type < 2 ? -w : Define.SCREEN_WIDTH + w;
		// Duration is distance over speed. A type 0 fish 100 wide starting at x 600 with SCALE_X 1
		// ends at -100, 700 units away, in about 5.83 s.
		swim = CCMoveTo.action(Math.abs(endX - start.x) / (120 * Define.SCALE_X), CGPoint.ccp(endX, start.y));
		animSprite.runAction(swim);
	}
	
	// Cuts a sheet image into cols x rows frames, row by row.
	static ArrayList<CCSpriteFrame> frames(String image, int cols, int rows)
	{
		CCSpriteSheet sheet = CCSpriteSheet.spriteSheet(image);
		float w = sheet.getContentSize().width / cols, h = sheet.getContentSize().height / rows;
		ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();
		// Frames run row by row: with 3 columns, i = 4 gives column 1 and row 1, a rect at (w, h),
		// since i / cols is integer division.
		for(int i = 0; i < cols * rows; i++)
			frames.add(CCSpriteFrame.frame(sheet, CGRect.make(i % cols * w, i / cols * h, w, h)));
		return frames;
	}
	
	public void resetFish()
	{
		if(swim.isDone())
		{
			// runAction restarts the reused swim from the current position, so the fish is put
			// back at start first; otherwise it would move from the far side to the far side.
			animSprite.setPosition(start);
			animSprite.runAction(swim);
		}
	}
}
