/* Stand-in for the cocos2d-android engine; draws nothing. */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View
{
	public CCGLSurfaceView(Context context)
	{
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only finger-up touches reach the director here, unlike the engine, which also dispatches
		// touch-down and move events.
		if(event.getAction() == MotionEvent.ACTION_UP)
			CCDirector.sharedDirector().touchesEnded(event);
		return true;
	}
}
