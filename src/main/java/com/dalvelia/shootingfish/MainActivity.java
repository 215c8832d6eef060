/*
 * Hosts the game as an Android activity. onCreate makes the window full-screen, adds the cocos2d
 * GL view and a banner ad, and starts loading an interstitial. onStart attaches the director,
 * stores the screen size and scale factors in Define and runs the menu scene. onResume and onPause
 * resume and pause the engine, and onBackPressed chooses its action from currentSate. Static
 * fields (activity, interstitial, currentSate and the sound ids) are shared with the game screens.
 */
package com.dalvelia.shootingfish;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.hibfrndrwn.owvcbiacmv152179.AdCallbackListener;
import com.hibfrndrwn.owvcbiacmv152179.AirPlay;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class MainActivity extends Activity implements AdListener
{
	
	/**
	 * Passed to setTesting for the banner request.
	 */
	private static final boolean IS_DEBUG = false;


	static 
	{
		// Loads the native library once, when the class is first loaded, before any activity
		// instance exists.
		System.loadLibrary("gdx");
	}

	private CCGLSurfaceView mGLSurfaceView;
	static AdRequest adRequest;
	/**
	 * Screen code read by onBackPressed: 1 leaves the app (set here and by case 4), 2 pauses the
	 * game (set by Game), 3 returns to the menu (set by GameOver), and 4 pops the pushed scene.
	 */
	static int currentSate;
	/**
	 * Raw resource ids, filled by loadResources in onStart; they are 0 before that.
	 */
	static int ROCK_SHOT,GUN_SHOT;
	static InterstitialAd interstitial;
	static MainActivity activity;
	AirPlay airPlay;
	/**
	 * Every callback is empty, so all events from airPlay are ignored.
	 */
	AdCallbackListener adCallbackListener = new AdCallbackListener(){
		@Override
		public void onSDKIntegrationError(String error) {
		}

		@Override
		public void onSmartWallAdShowing() {
		}

		@Override
		public void onSmartWallAdClosed() {
		}

		@Override
		public void onAdError(String error) {
		}

		@Override
		public void onAdCached(AdCallbackListener.AdType adType) {
		}

		@Override
		public void onVideoAdFinished() {
		}

		@Override
		public void onVideoAdShowing() {
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
		// Game reads activity in its constructor, so it must be set before any Game is built.
		activity = this;
		currentSate = 1;
		// requestWindowFeature has to be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);	
		// Created here but handed to the director only in onStart.
		mGLSurfaceView = new CCGLSurfaceView(this);
		setContentView(R.layout.main);
		
		if(airPlay == null)
		airPlay = new AirPlay(this, adCallbackListener, true);
		airPlay.startAppWall();
		airPlay.showCachedAd(this, AdCallbackListener.AdType.appwall);
		airPlay.startAppWall();

		FrameLayout ll = findViewById(R.id.layout_main);
		System.out.println("layout = "+ll +":: surface = "+mGLSurfaceView);
		ll.addView(mGLSurfaceView);
				
	    //create and setting a banner 
	    AdView adView = new AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    LinearLayout adLayout = findViewById(R.id.banner);
	    adLayout.addView(adView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
	    AdRequest adReq = new AdRequest();
	    adReq.setTesting(IS_DEBUG);  //it must be set false for publish the application 
	    adView.loadAd(adReq);
	    // Makes the activity visible when a banner arrives; other banner events are ignored.
	    adView.setAdListener(new AdListener() {
	    	@Override
	        public void onReceiveAd(Ad ad) {
	        	MainActivity.this.setVisible(true);
	        }

	        @Override
	        public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	        }

	        @Override
	        public void onPresentScreen(Ad ad) {
	        }

	        @Override
	        public void onDismissScreen(Ad ad) {
	        }

	        @Override
	        public void onLeaveApplication(Ad ad) {
	        }
	    });
	    
	    //create and settng interstitial
		interstitial = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
		// This activity is the interstitial's listener, so onReceiveAd and onPresentScreen below
		// handle its events.
		interstitial.setAdListener(this);
	    adRequest= new AdRequest();
	    adRequest.addTestDevice(AdRequest.TEST_EMULATOR); 
	    interstitial.loadAd(adRequest);
		adRequest.setTesting(true);  
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart()
	{	
		super.onStart();
		// Game.keepScene is set before an interstitial is shown, so returning from the ad keeps the
		// current scene, as does any return to this activity once it is set up.
		if(Game.keepScene)
			Game.keepScene = false;
		else if(CCDirector.theApp != this)
		{
			loadResources();
			CCDirector.sharedDirector().attachInView(mGLSurfaceView);
			CGSize size = CCDirector.sharedDirector().winSize();
			Define.SCREEN_WIDTH = size.getWidth();
			Define.SCREEN_HEIGHT = size.getHeight();
			// Scale factors against a 480x800 reference: a 720x1280 screen gives SCALE_X 1.5 and
			// SCALE_Y 1.6. They must be set before any screen is built, since every constructor
			// reads Define.
			Define.SCALE_X = Define.SCREEN_WIDTH/480;
			Define.SCALE_Y = Define.SCREEN_HEIGHT/800;
			
			System.out.println("height= "+Define.SCREEN_HEIGHT+"width = "+Define.SCREEN_WIDTH);
			CCScene cs = CCScene.node();
			cs.addChild(new MenuMain());
			CCDirector.sharedDirector().runWithScene(cs);
		}
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		// resume the cocos2d engine
		CCDirector.sharedDirector().resume();
		
		// tell the engine we are back
		SoundEngine.sharedEngine().resumeSound();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{ 				
		CCDirector.sharedDirector().pause();
		super.onPause();
	}
	
	@Override
	public void onBackPressed()
	{
		// Built up front but used only by cases 2 and 3.
		CCScene cs = CCScene.node();
		switch (currentSate) 
		{
			case 1:
				super.onBackPressed();
				// super.onBackPressed finishes the activity, after which the cached app wall is
				// shown.
				airPlay.showCachedAd(this, AdCallbackListener.AdType.appwall);
				airPlay.startAppWall();
			break;
			case 2:
				cs.addChild(new PauseGame());
				// pushScene keeps the game scene on the stack under the pause scene, so case 4's
				// popScene returns to it.
				CCDirector.sharedDirector().pushScene(cs);
			break;
			case 3:
				cs.addChild(new MenuMain());
				CCDirector.sharedDirector().replaceScene(cs);
			break;
			case 4:
				currentSate = 1;
				CCDirector.sharedDirector().popScene();
			break;
			
			default:
				// Closes the score database before leaving.
				MenuMain.st.closeDatabase();
				super.onBackPressed();
		}
		
		
	}
		//load sound effect
		private void loadResources() {
			// Only stores ids; nothing is preloaded here.
			GUN_SHOT = R.raw.gun_gunshot;
	        ROCK_SHOT= R.raw.rock_sound;
		}
		
		//exit from game
		static void exitGame()
		{
			CCDirector.sharedDirector().end();
		}

		@Override
	    public void onDismissScreen(Ad ad) {
	    }

	    @Override
	    public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
	    }

	    @Override
	    public void onLeaveApplication(Ad ad) {
	    }

	    @Override
	    public void onPresentScreen(Ad ad) 
	    {
	    	Log.d("OK","onpresentscreen ad");
	    	if (ad == interstitial) 
	    	{
	    		interstitial.show();
	    	}
	    }

	    /**
	     * Shows the interstitial as soon as it loads, both for the load in onCreate and for each
	     * load from Game.showHideAdmobAds.
	     */
	    @Override
	    public void onReceiveAd(Ad ad) 
	    {
	    	Log.d("OK","Received ad");
	    	if (ad == interstitial) 
	    	{
	    		interstitial.show();
	    	}
	    }

	
}
