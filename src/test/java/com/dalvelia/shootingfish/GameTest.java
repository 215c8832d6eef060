/*
 * Robolectric tests that launch MainActivity, advance the game by idling the main looper 16 ms per
 * frame, and send touches to the GL view. They then check the running scene, labels, statics and
 * the log entries written by the ad classes. Many values live in statics that outlast an activity,
 * so every test starts from freshProcess, and storedBest reads the saved best score by
 * relaunching. play() enters a game from the menu with the first rock moved away, and fire() and
 * hit() shoot a bullet and put a fish on it.
 */
package com.dalvelia.shootingfish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest
{
	static ActivityController<MainActivity> controller;

	@Before
	public void freshProcess()
	{
		// These statics outlive an activity, so each test restores known start values; st = null
		// makes the next menu build its helper on the new activity.
		Game.keepScene = false;
		MenuMain.isSoundOn = true;
		MenuMain.st = null;
		MenuMain.lowScore = 0;
	}

	static ActivityController<MainActivity> launch()
	{
		return controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	static int storedBest()
	{
		// lowScore is zeroed first, so the value returned can only be what the new menu read from
		// the database.
		new GameTest().freshProcess();
		launch();
		return MenuMain.lowScore;
	}

	static void frames(int n)
	{
		// Uses 16 ms per frame to match the director's repost delay: frames(10) idles 160 ms,
		// which gives about ten updates of 1/60 s each.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
	}

	// x, y on the screen, from its top left
	static void tap(float x, float y)
	{
		ViewGroup layout = MainActivity.activity.findViewById(R.id.layout_main);
		// Child 1 of layout_main is the GL surface view, as startShowsTheMenuWithItsAds checks.
		// Only an up event is sent, with down and event times 0.
		layout.getChildAt(1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void tap(CCNode node)
	{
		// Nodes use a bottom-left origin, so y is flipped. On an 800-high screen a label at y 600
		// is tapped at 200, which convertToGL turns back into 600.
		tap(node.getPosition().x, Define.SCREEN_HEIGHT - node.getPosition().y);
	}

	static CCNode scene()
	{
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static int logs(String tag)
	{
		return ShadowLog.getLogsForTag(tag).size();
	}

	static float moved(CCSprite sprite)
	{
		float x = sprite.getPosition().x;
		frames(10);
		return Math.abs(sprite.getPosition().x - x);
	}

	static Game play()
	{
		launch();
		tap(((MenuMain)scene()).playLabel);
		// At x -1000, x + speed stays below 0, so each updateRock call flips speed and the rock
		// swings between -1000 and -1000 + speed, off screen.
		Game.game.rocks.get(0).rockSprite.setPosition(-1000, 0);
		return Game.game;
	}

	static CCSprite fire()
	{
		tap(100, 100);
		return Game.bulletsList.get(Game.bulletsList.size() - 1);
	}

	static void hit(Fish fish, int tag)
	{
		// The tag picks the type the hit counts as: in these tests 0 scores 100 and 4 adds
		// bullets. The fish is then placed on a fresh bullet for one frame.
		fish.animSprite.setTag(tag);
		fish.animSprite.setPosition(fire().getPosition());
		frames(1);
	}

	@Test
	public void startShowsTheMenuWithItsAds()
	{
		MainActivity a = launch().get();
		frames(2);
		assertTrue(((ViewGroup)a.findViewById(R.id.layout_main)).getChildAt(1) instanceof CCGLSurfaceView);
		assertTrue(((ViewGroup)a.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
		assertEquals(3, logs("AirPlay"));
		assertEquals(1, logs("InterstitialAd"));
		assertSame(a, CCDirector.sharedDirector().getActivity());
		assertEquals(480, Define.SCREEN_WIDTH, 0);
		assertEquals(1, Define.SCALE_Y, 0);
		assertTrue(scene() instanceof MenuMain);
	}

	@Test
	public void menuPlaysTogglesSoundAndExits()
	{
		launch();
		MenuMain menu = (MenuMain)scene();
		tap(menu.soundLabel);
		assertFalse(MenuMain.isSoundOn);
		assertEquals("SOUND OFF", menu.soundLabel.getString());
		tap(menu.soundLabel);
		assertTrue(MenuMain.isSoundOn);
		tap(menu.playLabel);
		assertTrue(scene() instanceof Game);

		MainActivity a = launch().get();
		tap(((MenuMain)scene()).exitLabel);
		assertTrue(a.isFinishing());
		assertNull(CCDirector.sharedDirector().getRunningScene());

		a = launch().get();
		int shown = logs("AirPlay");
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertEquals(shown + 2, logs("AirPlay"));
	}

	@Test
	public void bulletInsideAFishScoresAndTheGoldFishGivesBullets()
	{
		Game game = play();
		hit(game.fishes.get(0), 0);
		assertEquals(1, Bow.totalBullets);
		assertEquals("Score :: 100", game.scoreLabel.getString());
		// 4 after the shot, the refund, then 5 for the next wave
		assertEquals("Bullets :: 10", game.bow.bulletsLabel.getString());
		hit(game.fishes.get(0), 4);
		assertEquals(100, Game.score);
		assertEquals(15, Bow.bullets);
		// Overlap alone is no hit: the bullet's box must lie wholly inside the fish's.
		CCSprite bullet = fire();
		// Only the shot's cost shows, 15 to 14, and the bullet stays on the game layer.
		game.fishes.get(0).animSprite.setPosition(bullet.getPosition().x + 40, bullet.getPosition().y);
		frames(1);
		assertEquals(14, Bow.bullets);
		assertSame(game, bullet.getParent());
	}

	@Test
	public void rockDestroysABullet()
	{
		Game game = play();
		CCSprite bullet = fire();
		game.rocks.get(0).rockSprite.setPosition(bullet.getPosition());
		frames(1);
		assertTrue(Game.bulletsList.isEmpty());
		assertNull(bullet.getParent());
		assertEquals(0, Game.score);
	}

	@Test
	public void clearedWaveBringsOneMoreFishAndFishComeBack()
	{
		Game game = play();
		game.rand = new java.util.Random(1);
		hit(game.fishes.get(0), 0);
		assertEquals(2, game.fishes.size());
		assertEquals(10, Bow.bullets);
		// Types 0 and 1 start right of the screen and swim left, the others the other way.
		for(Fish f : game.fishes)
			assertEquals(f.animSprite.getTag() < 2, f.start.x > Define.SCREEN_WIDTH);
		Fish fish = game.fishes.get(0);
		// 100 s is past the swim's length, so the fish lands at its far end and swim.isDone() is
		// true. One frame later it is back near its start, and the 10 allows for that frame's
		// motion.
		fish.swim.step(100);
		frames(1);
		assertEquals(fish.start.x, fish.animSprite.getPosition().x, 10);
	}

	@Test
	public void milestoneShowsTheInterstitialOnceAndKeepsTheGame()
	{
		Game game = play();
		Game.score = 100;
		int shown = logs("InterstitialAd");
		hit(game.fishes.get(0), 0);
		assertEquals(200, Game.score);
		assertTrue(logs("InterstitialAd") > shown);
		shown = logs("InterstitialAd");
		frames(10);
		assertEquals(shown, logs("InterstitialAd"));
		controller.pause().stop().restart().resume();
		assertSame(game, scene());
	}

	@Test
	public void backPausesTheGameAndResumes()
	{
		Game game = play();
		CCSprite fish = game.fishes.get(0).animSprite;
		// Back pushes the pause scene, and the director visits only the top scene, so the fish
		// beneath stays still.
		MainActivity.activity.onBackPressed();
		assertEquals(0, moved(fish), 0);
		tap(((PauseGame)scene()).resumeLabel);
		assertSame(game, scene());
		assertTrue(moved(fish) > 1);
		MainActivity.activity.onBackPressed();
		MainActivity.activity.onBackPressed();
		assertTrue(scene() instanceof MenuMain);
	}

	@Test
	public void gameOverBelowZeroSavesTheBestScoreAndRetries()
	{
		play();
		// At 0 bullets the game goes on. Only the shot that takes them to -1 ends it after a
		// frame, and totalBullets counts that single shot.
		Bow.bullets = 0;
		frames(3);
		assertTrue(scene() instanceof Game);
		Game.score = 300;
		fire();
		frames(1);
		assertEquals(1, Bow.totalBullets);
		tap(((GameOver)scene()).retryLabel);
		assertTrue(scene() instanceof Game);

		assertEquals(300, storedBest());
		Game.score = 500;
		// Building GameOver with 500 and then 400 in Game.score leaves 500 as the best, so a lower
		// score does not replace a higher one.
		new GameOver();
		Game.score = 400;
		new GameOver();
		assertEquals(500, storedBest());
	}

	@Test
	public void pauseAndResumeStopAndStartTheFrames()
	{
		CCSprite fish = play().fishes.get(0).animSprite;
		controller.pause();
		assertEquals(0, moved(fish), 0);
		controller.stop().restart().resume();
		assertTrue(moved(fish) > 1);
	}
}
