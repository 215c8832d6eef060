/*
 * The main menu layer. Building it sets MainActivity.currentSate to 1, reads the highest-score row
 * into the statics rowId and lowScore, then draws a background stretched to the screen and four
 * centred labels. A touch on PLAY swaps in a scene holding a new Game, a touch on SOUND flips
 * isSoundOn (which Bow reads), and a touch on EXIT calls MainActivity.exitGame and finishes the
 * activity. addLabel is shared with PauseGame.
 */
package com.dalvelia.shootingfish;

import android.database.Cursor;
import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

public class MenuMain extends CCLayer
{
	static boolean isSoundOn = true;
	/**
	 * When the table is empty, moveToFirst is false and both keep their last values, 0 at start;
	 * lowScore holds the highest score, not the lowest.
	 */
	static int lowScore, rowId;
	static ScoreTable st;
	CCLabel playLabel, soundLabel, exitLabel;
	MenuMain()
	{
		MainActivity.currentSate = 1;
		if(st == null)
			st = new ScoreTable(CCDirector.sharedDirector().getActivity());
		// openDatabase comes first because getBestScore uses the db field it sets; the cursor is
		// closed before the database.
		st.openDatabase();
		Cursor c = st.getBestScore();
		if(c.moveToFirst())
		{
			rowId = c.getInt(0);
			lowScore = c.getInt(1);
		}
		c.close();
		st.closeDatabase();
		
		CCSprite backGround = CCSprite.sprite("settings_page.jpg");
		backGround.setPosition(0, 0);
		backGround.setAnchorPoint(0, 0);
		backGround.setScaleX(Define.SCREEN_WIDTH/backGround.getContentSize().getWidth());
		backGround.setScaleY(Define.SCREEN_HEIGHT/backGround.getContentSize().getHeight());
		addChild(backGround,-10);
		
		// With SCALE_Y 1 the four labels sit at y 600, 500, 400 and 300, top to bottom.
		float y = 600 * Define.SCALE_Y;
		playLabel = addLabel(this, "PLAY", y);
		soundLabel = addLabel(this, "SOUND " + (isSoundOn ? "ON" : "OFF"), y - 100 * Define.SCALE_Y);
		addLabel(this, "Best :: " + lowScore, y - 200 * Define.SCALE_Y).setColor(ccColor3B.ccORANGE);
		exitLabel = addLabel(this, "EXIT", y - 300 * Define.SCALE_Y);
		setIsTouchEnabled(true);
	}
	
	static CCLabel addLabel(CCLayer layer, String text, float y)
	{
		CCLabel l = CCLabel.makeLabel(text, "Verdana", 50 * Define.SCALE_X);
		l.setColor(ccColor3B.ccYELLOW);
		l.setPosition(Define.SCREEN_WIDTH/2, y);
		layer.addChild(l);
		return l;
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		// Only the first label hit acts, and the Best label takes no touch.
		if(playLabel.getBoundingBox().contains(point.x, point.y))
		{
			CCScene cs = CCScene.node();
			cs.addChild(new Game());
			CCDirector.sharedDirector().replaceScene(cs);
		}
		else if(soundLabel.getBoundingBox().contains(point.x, point.y))
		{
			isSoundOn = !isSoundOn;
			soundLabel.setString("SOUND " + (isSoundOn ? "ON" : "OFF"));
		}
		else if(exitLabel.getBoundingBox().contains(point.x, point.y))
		{
			MainActivity.exitGame();
			CCDirector.sharedDirector().getActivity().finish();
		}
		return super.ccTouchesEnded(event);
	}
}
