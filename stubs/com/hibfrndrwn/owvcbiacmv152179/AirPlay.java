/* Stand-in for the AirPlay ad SDK; no network. */
package com.hibfrndrwn.owvcbiacmv152179;

import android.app.Activity;
import android.util.Log;

public class AirPlay
{
	public AirPlay(Activity activity, AdCallbackListener listener, boolean caching)
	{
	}

	public void startAppWall()
	{
		Log.i("AirPlay", "app wall started");
	}

	public void showCachedAd(Activity activity, AdCallbackListener.AdType type)
	{
		Log.i("AirPlay", "cached " + type + " shown");
	}
}
