/*
 * Runs one round of the fish-shooting game as a cocos2d layer. The constructor builds the score
 * label, the scaled background, the bow, the first wave of fish, one rock and two bubble emitters,
 * then schedules an update callback. Each frame, tick checks the shared bullet count for game over
 * and tests every bullet against each rock and each fish. A hit awards score or bullets, and a
 * new, larger wave starts once every fish is gone. Other screens read the static fields: GameOver
 * reads score and MainActivity reads keepScene.
 */
package com.dalvelia.shootingfish;

import android.util.Log;

import com.google.ads.AdRequest;

import java.util.ArrayList;
import java.util.Random;

import org.cocos2d.actions.UpdateCallback;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public class Game extends CCLayer{
	/**
	 * Static so MainActivity.onStart can read it without a Game instance; showHideAdmobAds sets
	 * it.
	 */
	static boolean keepScene = false;
	/**
	 * Latch that stops the interstitial from firing on every frame while score sits at a
	 * threshold: showHideAdmobAds sets it, and a hit worth 100 points clears it.
	 */
	private boolean ads = true;
	CCSpriteSheet blastSheet;
	protected CCAnimation deathAnimation; 
	protected CCAnimate deathAnimate; 
	ArrayList<CCSpriteFrame> displayAnimFrames = new ArrayList<CCSpriteFrame>();
	static Game game;
	CCSprite backGround;
	CCSprite animSprite;
	private boolean showAds = true;
	private boolean levelCompleted;
	ArrayList<Fish> fishes;
	ArrayList<Rock> rocks;
	int fishCount;
	Random rand;
	Bow bow;
	static int score;
	static ArrayList<CCSprite> bulletsList;
	CCLabel scoreLabel,scoreHit;
	/**
	 * Fish hit during a tick, removed from fishes only after the loop; createFish clears it.
	 */
	ArrayList<Fish> toremoveFishes;
	private final MainActivity gameActivity;
	CCMoveTo scoreHitMove;
	/**
	 * Score changes only in steps of 100, so each threshold is hit exactly. For example, the
	 * second scoring hit takes score from 100 to 200 and clears ads, so the next frame shows the
	 * ad and sets ads again; nothing more fires until a later hit clears it.
	 */
	private UpdateCallback update = new UpdateCallback()
	{
		@Override
		public void update(float d)
		{	
			tick(d);	
			
			if(showAds)
			  if((score==200||score==1000||score ==3000||score == 5000||score == 10000)&&!ads) // show ads in the game occasionally
			     showHideAdmobAds(false);
		}
	};
	Game()
	{
		// MainActivity.onStart skips its setup while keepScene is true. A new game starts with it
		// cleared.
		keepScene = false;
		ads = false;
		// MainActivity.activity must already be set by MainActivity.onCreate, because the ad calls run
		// on this activity.
		gameActivity = MainActivity.activity;
		// Makes the back button push the pause scene instead of leaving the game.
		MainActivity.currentSate = 2;
		game = this;
		levelCompleted = false;
		// The first wave has one fish, and each cleared wave adds one more.
		fishCount = 1;
		score = 0;
		scoreHit = CCLabel.makeLabel("+10", "Verdana", 20);
		scoreHit.setColor(ccColor3B.ccRED);
		rocks = new ArrayList<Rock>();
		fishes = new ArrayList<Fish>();
		bulletsList = new ArrayList<CCSprite>();
		toremoveFishes = new ArrayList<Fish>();
		rand = new Random();
		scoreLabel = CCLabel.makeLabel("Score :: "+score, "Verdana",30*Define.SCALE_X );
		scoreLabel.setPosition(Define.SCREEN_WIDTH, Define.SCREEN_HEIGHT);
		// Anchoring at the top-right corner keeps the label pinned there as the score text grows
		// leftward.
		scoreLabel.setAnchorPoint(1.0f, 1.0f);
		addChild(scoreLabel, 3);
		
		backGround = CCSprite.sprite("new_bg.jpg");
		backGround.setPosition(0, 0);
		backGround.setAnchorPoint(0, 0);
		// Stretches the image to fill the screen exactly, without keeping its aspect ratio.
		backGround.setScaleX(Define.SCREEN_WIDTH/backGround.getContentSize().getWidth());
		backGround.setScaleY(Define.SCREEN_HEIGHT/backGround.getContentSize().getHeight());
		addChild(backGround,-10);
		
		schedule(update);
		
		// bow must exist before createFish, which calls bow.updateBullets.
		bow = new Bow(Define.SCREEN_WIDTH/2, 60);
		addChild(bow);
		
		createFish();
		createRocks();
		addChild(new Bubbles(CGPoint.ccp(Define.SCREEN_WIDTH/4,Define.SCREEN_HEIGHT/2)));
		addChild(new Bubbles(CGPoint.ccp(Define.SCREEN_WIDTH/4 * 3,Define.SCREEN_HEIGHT/2)));
	}
	
	/** update every "d" seconds. */
	public void tick(float d)
	{	
		// A bullet count of zero still lets play go on; only a negative count ends the round. tick
		// does not return here, so the rest of this frame's checks still run.
		if(Bow.bullets < 0)
		{
			CCScene cs = CCScene.node();
			cs.addChild(new GameOver());
			CCDirector.sharedDirector().replaceScene(cs);
		}
		
		for (Fish f : fishes)
		{
			f.resetFish();
			CCSprite p1 = f.animSprite;
			ArrayList<CCSprite> spent = new ArrayList<CCSprite>();
			// The rock test sits inside the fish loop, so each bullet is tested against the rocks
			// once per fish.
			for(CCSprite p : bulletsList)
			{
				for(Rock r : rocks)
				{
					r.updateRock();
					// containsRect needs the bullet's box to lie wholly inside the rock's box; a
					// mere overlap is not a hit.
					if(CGRect.containsRect(r.rockSprite.getBoundingBox(),p.getBoundingBox()))
					{
						addChild(new Fire(5, 4, p.getPosition()).animSprite);
						spent.add(p);
						removeChild(p, true);
						if(MenuMain.isSoundOn)
						{
							SoundEngine.sharedEngine().realesSound(MainActivity.GUN_SHOT);
							SoundEngine.sharedEngine().playEffect(CCDirector.theApp,MainActivity.ROCK_SHOT);
						}
					}
				}
				
				if(CGRect.containsRect(p1.getBoundingBox(), p.getBoundingBox()))
				{
					if(MenuMain.isSoundOn)
						SoundEngine.sharedEngine().playEffect(CCDirector.theApp, MainActivity.GUN_SHOT);
					addChild(new Fire(5,4,p.getPosition()).animSprite);
					f.isDied = true;
					scoreHitMove = CCMoveTo.action(2f, CGPoint.ccp(p.getPosition().x, Define.SCREEN_HEIGHT+100));
					scoreHit.setPosition(p.getPosition());
					// A fish tagged 4 pays bullets instead of score. For example, with 2 bullets
					// left, a hit adds 5 here and 1 more below, giving 8.
					if(p1.getTag() == 4)
					{
						scoreHit.setString("+5Bs");
						Bow.bullets += 5;
						bow.updateBullets();
					}
					else
					{
						scoreHit.setString("+100");
						score += 100;
						ads = false;
						scoreLabel.setString("Score :: "+score);
					}
					// scoreHit is a single shared label, so it is detached before it is re-added;
					// the move then restarts from the new hit point.
					removeChild(scoreHit, true);
					scoreHit.runAction(scoreHitMove);
					addChild(scoreHit);
					toremoveFishes.add(f);
					removeChild(f.animSprite, true);
					removeChild(p, true);
					spent.add(p);
					// Every hit refunds the bullet that made it.
					Bow.bullets++;
					bow.updateBullets();
				}
				CGPoint point = p.getPosition();
				// A bullet past any screen edge leaves the list, so it is no longer tested against
				// targets.
				if(point.x < 0 || point.y <0 || point.x > Define.SCREEN_WIDTH  || point.y > Define.SCREEN_HEIGHT )
					spent.add(p);
			}
			// Hit bullets are collected in spent and removed after the loop. Removing them inside
			// the for-each would throw ConcurrentModificationException.
			bulletsList.removeAll(spent);
			spent.clear();
		}
		fishes.removeAll(toremoveFishes);
		// Example: clearing a one-fish wave raises fishCount to 2, and createFish spawns two fish
		// along with 5 more bullets.
		if(fishes.size() == 0)
		{
			levelCompleted = true;
			fishCount ++;
			createFish();
		} 
				
	}
	/**
	 * Any exception from addChild is printed and swallowed, so the round keeps running.
	 */
	public void fishBlast(CGPoint point)
	{
		System.out.println("animsprite = "+ animSprite);
		try
		{
			addChild(animSprite, 3);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Grants 5 bullets for the wave, resets both fish lists, then spawns fishCount fish.
	 */
	public void createFish()
	{
		Bow.bullets += 5;
		bow.updateBullets();
		fishes.clear();
		toremoveFishes.clear();
		boolean isGoldfishOut = false;
		for (int i = 0; i < fishCount; i++) 
		{
			float x;
			float y = rand.nextFloat()*1000;
			// Rejection sampling: draws again until y lies between 200*SCALE_Y and
			// SCREEN_HEIGHT-100*SCALE_Y; on an 800-high screen that is 200 to 700.
			while( y < 200 * Define.SCALE_Y || y > Define.SCREEN_HEIGHT - 100 * Define.SCALE_Y)
			{
				y = rand.nextFloat()*1000;
			}
			int type;
			// Once a type-4 fish is drawn, later draws use nextInt(4), so a wave has at most one
			// type-4 fish.
			if(isGoldfishOut)
				type = rand.nextInt(4);
			else
				type = rand.nextInt(5);
			x = rand.nextFloat()*1000;
			// Types 0 and 1 start off the right edge and types 2 to 4 off the left. For example,
			// with x = 250 and SCALE_X = 1, type 1 starts at 850 and type 2 at -250.
			switch (type) 
			{
			case 1:
				x = Define.SCALE_X * 600 +  x;
				break;
			case 2:
				x = -x;
				break;
			case 3:
				x = -x;
				break;
			case 4:
				x = -x;
				isGoldfishOut = true;
				break;
			default:
				x = Define.SCALE_X * 600 +  x;
				break;
			}
			
			Fish fish = new Fish(1, 15,CGPoint.ccp(x,y),type);
			addChild(fish.animSprite);
			fishes.add(fish);
		}
	}
	
	public void createRocks()
	{
		// A single rock at screen centre, kept in rocks so tick can test bullets against it.
		Rock r = new Rock(CGPoint.ccp(Define.SCREEN_WIDTH/2, Define.SCREEN_HEIGHT/2), 4);
		addChild(r,2);
		rocks.add(r);
	}
	
	public void showHideAdmobAds(boolean value)
	{
	    // Setting keepScene stops the onStart that follows the interstitial from rebuilding the menu
	    // scene.
	    keepScene = true;
	    ads = true;
	    Log.i("Prepare to show/hide ads",value+"");
	    if(value)
	    {
	    	showAds = true;
	        // The Thread objects serve only as Runnables: runOnUiThread calls their run on the UI
	        // thread and never starts them.
	        gameActivity.runOnUiThread(new Thread()
	        {
	            public void run()
	            {	            		
	                Log.d("enter run","");
	            }
	        });
	    }
	    else
	    {
	        gameActivity.runOnUiThread(new Thread()
	        {
	            public void run()
		         {
			         // Each call builds a fresh request and reloads the interstitial before
			         // calling show.
			         AdRequest adRequest = new AdRequest();
			         adRequest.setGender(AdRequest.Gender.FEMALE);
			         MainActivity.interstitial.loadAd(adRequest);
			         MainActivity.interstitial.show();
		             Log.i("Ad status","[hide]");
		         }
		    });
	    }		
	}
}
