/* Stand-in for the AdMob SDK; no network. */
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad
{
	AdListener listener;

	public InterstitialAd(Activity activity, String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		deliver(this);
	}

	/**
	 * Only logs; the real SDK shows the ad full screen.
	 */
	public void show()
	{
		Log.i("InterstitialAd", "show");
	}

	static void deliver(final Ad ad)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				AdListener l = ad instanceof AdView ? ((AdView)ad).listener : ((InterstitialAd)ad).listener;
				if(l != null)
					l.onReceiveAd(ad);
			}
		});
	}
}
