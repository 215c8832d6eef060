/* Stand-in for the AdMob SDK; no network. */
package com.google.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize();
}
