/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector implements Runnable
{
	public static Activity theApp;
	static CCDirector director = new CCDirector();
	Handler handler = new Handler(Looper.getMainLooper());
	ArrayList<CCScene> scenes = new ArrayList<CCScene>();

	public static CCDirector sharedDirector()
	{
		return director;
	}

	public void attachInView(View view)
	{
		theApp = (Activity)view.getContext();
	}

	public Activity getActivity()
	{
		return theApp;
	}

	public CGSize winSize()
	{
		DisplayMetrics m = theApp.getResources().getDisplayMetrics();
		return CGSize.make(m.widthPixels, m.heightPixels);
	}

	public CGPoint convertToGL(CGPoint p)
	{
		return CGPoint.ccp(p.x, winSize().height - p.y);
	}

	public CCScene getRunningScene()
	{
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public void runWithScene(CCScene scene)
	{
		scenes.clear();
		scenes.add(scene);
	}

	public void replaceScene(CCScene scene)
	{
		scenes.set(scenes.size() - 1, scene);
	}

	public void pushScene(CCScene scene)
	{
		scenes.add(scene);
	}

	public void popScene()
	{
		scenes.remove(scenes.size() - 1);
	}

	public void pause()
	{
		handler.removeCallbacks(this);
	}

	public void resume()
	{
		pause();
		handler.postDelayed(this, 16);
	}

	public void end()
	{
		pause();
		scenes.clear();
	}

	@Override
	public void run()
	{
		CCNode scene = getRunningScene();
		if(scene != null)
			scene.visit(1 / 60f);
		// Reposts every 16 ms and always passes 1/60 s, while cocos2d passes the measured time
		// since the last frame.
		handler.postDelayed(this, 16);
	}

	public void touchesEnded(MotionEvent event)
	{
		ArrayList<CCLayer> layers = new ArrayList<CCLayer>();
		collect(getRunningScene(), layers);
		for(CCLayer l : layers)
			l.ccTouchesEnded(event);
	}

	void collect(CCNode node, ArrayList<CCLayer> layers)
	{
		if(node instanceof CCLayer && ((CCLayer)node).isTouchEnabled())
			layers.add((CCLayer)node);
		for(CCNode c : node.children)
			collect(c, layers);
	}
}
