/* Stand-in for the AdMob SDK; no network. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad
{
	AdListener listener;

	public AdView(Activity activity, AdSize size, String adUnitId)
	{
		super(activity);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	/**
	 * The real SDK requests an ad over the network; this only posts onReceiveAd to the main
	 * looper.
	 */
	public void loadAd(AdRequest request)
	{
		InterstitialAd.deliver(this);
	}
}
