/*
 * Shows the end-of-round screen: a scaled background and centred labels for the title, the fishes
 * hit, the total bullets, the score and a RETRY button. It also writes a nonzero score to
 * MenuMain.st when none is stored yet or when the score beats MenuMain.lowScore. Touching RETRY
 * replaces the scene with a new Game.
 */
package com.dalvelia.shootingfish;

import android.content.Context;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class GameOver extends CCLayer 
{
	CCLabel retryLabel;
	GameOver()
	{
		CCSprite backGround = CCSprite.sprite("settings_page.jpg");
		backGround.setPosition(0, 0);
		backGround.setAnchorPoint(0, 0);
		backGround.setScaleX(Define.SCREEN_WIDTH/backGround.getContentSize().getWidth());
		backGround.setScaleY(Define.SCREEN_HEIGHT/backGround.getContentSize().getHeight());
		addChild(backGround,-10);
		// Labels are stacked downward from 500*SCALE_Y, with 100-unit gaps around the title and
		// the button and 50-unit gaps between stats.
		float y = 500 * Define.SCALE_Y;
		
		CCLabel l1 = CCLabel.makeLabel("Game Over", "Verdana", 50 * Define.SCALE_X);
		l1.setColor(ccColor3B.ccORANGE);
		l1.setPosition(Define.SCREEN_WIDTH/2, y);
		addChild(l1);
		
		y -= 100 *Define.SCALE_Y;
		// Each scoring fish adds exactly 100, so a score of 700 shows 7; fish that pay bullets are
		// not counted.
		CCLabel statLabel = CCLabel.makeLabel("Fishes :: "+(Game.score/100), "Verdana", 30 * Define.SCALE_X);
		statLabel.setColor(ccColor3B.ccYELLOW);
		statLabel.setPosition(Define.SCREEN_WIDTH/2, y);
		addChild(statLabel);
		
		y -= 50 *Define.SCALE_Y;
		statLabel = CCLabel.makeLabel("Bullets :: "+ Bow.totalBullets, "Verdana", 30 * Define.SCALE_X);
		statLabel.setColor(ccColor3B.ccYELLOW);
		statLabel.setPosition(Define.SCREEN_WIDTH/2, y);
		addChild(statLabel);
		
		y -= 50 *Define.SCALE_Y;
		statLabel = CCLabel.makeLabel("Score :: "+ Game.score, "Verdana", 30 * Define.SCALE_X);
		statLabel.setColor(ccColor3B.ccYELLOW);
		statLabel.setPosition(Define.SCREEN_WIDTH/2, y);
		addChild(statLabel);

		
		
		y -= 100 *Define.SCALE_Y;
		retryLabel = CCLabel.makeLabel("RETRY", "Verdana", 50 * Define.SCALE_X);
		retryLabel.setColor(ccColor3B.ccYELLOW);
		retryLabel.setPosition(Define.SCREEN_WIDTH/2, y);
		addChild(retryLabel);
		
		setIsTouchEnabled(true);
		// Back goes to the main menu
		MainActivity.currentSate = 3;
		
		CCDirector.sharedDirector().getActivity().getSharedPreferences("SCORE", Context.MODE_PRIVATE).edit();
		
		if(Game.score != 0 )
		{
			// A lowScore of 0 means nothing is stored yet, so a row is inserted; otherwise row
			// rowId is updated only when the new score is higher.
			if(MenuMain.lowScore == 0)
			{
				MenuMain.st.openDatabase();
				MenuMain.st.insertValues("player", Game.score);
				MenuMain.st.closeDatabase();
			}
			else if(Game.score > MenuMain.lowScore)
			{
				MenuMain.st.openDatabase();
				MenuMain.st.updateRecord(""+MenuMain.rowId, "player", ""+Game.score);
				MenuMain.lowScore = Game.score;
			    MenuMain.st.closeDatabase();
			}
		}
		System.out.println("scpe = "+Game.score+" :: ss = "+MenuMain.lowScore);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		// Touch coordinates have a top-left origin, so they are converted to GL's bottom-left
		// origin before the hit test.
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		if(retryLabel.getBoundingBox().contains(point.x, point.y))
		{
			CCScene cs = CCScene.node();
			cs.addChild(new Game());
			CCDirector.sharedDirector().replaceScene(cs);
		}
		return super.ccTouchesEnded(event);
	}

}
