package com.dalvelia.shootingfish;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The start: MainActivity in its host, with the taps ("x,y" on the screen, from its top left) back presses ("back") and waits (any other word) that -Dplay lists.
@RunWith(RobolectricTestRunner.class)
public class PlayExample
{
	@Test
	public void play()
	{
		GameTest.launch();
		GameTest.frames(30);
		show("start");
		for(String step : System.getProperty("play", "").trim().split("\\s+"))
		{
			if(step.equals("back"))
				MainActivity.activity.onBackPressed();
			else if(step.contains(","))
			{
				String[] xy = step.split(",");
				GameTest.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			GameTest.frames(30);
			show(step);
		}
	}

	static void show(String step)
	{
		System.out.println("== after " + step + (MainActivity.activity.isFinishing() ? " (activity finished)" : ""));
		if(CCDirector.sharedDirector().getRunningScene() != null)
			show(CCDirector.sharedDirector().getRunningScene(), "");
	}

	static void show(CCNode node, String indent)
	{
		for(CCNode c : node.getChildren())
		{
			System.out.println(indent + (c instanceof CCSprite ? c : c.getClass().getSimpleName()));
			show(c, indent + "  ");
		}
	}
}
