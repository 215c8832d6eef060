/*
 * A layer with one RESUME label at mid-height, meant for a pushed scene. Building it sets
 * MainActivity.currentSate to 3. A touch on RESUME sets the state back to 2 and pops the scene,
 * which shows the scene beneath again.
 */
package com.dalvelia.shootingfish;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;

public class PauseGame extends CCLayer
{
	CCLabel resumeLabel;
	PauseGame()
	{
		// Back on this scene goes to the main menu
		MainActivity.currentSate = 3;
		resumeLabel = MenuMain.addLabel(this, "RESUME", Define.SCREEN_HEIGHT/2);
		setIsTouchEnabled(true);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		CGPoint point = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		if(resumeLabel.getBoundingBox().contains(point.x, point.y))
		{
			MainActivity.currentSate = 2;
			CCDirector.sharedDirector().popScene();
		}
		return super.ccTouchesEnded(event);
	}
}
