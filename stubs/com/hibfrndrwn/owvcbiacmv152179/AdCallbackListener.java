/* Stand-in for the AirPlay ad SDK; no network. */
package com.hibfrndrwn.owvcbiacmv152179;

public interface AdCallbackListener
{
	enum AdType
	{
		appwall
	}

	void onSDKIntegrationError(String error);

	void onSmartWallAdShowing();

	void onSmartWallAdClosed();

	void onAdError(String error);

	void onAdCached(AdType adType);

	void onVideoAdFinished();

	void onVideoAdShowing();
}
