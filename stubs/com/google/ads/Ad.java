/* Stand-in for the AdMob SDK; no network. */
package com.google.ads;

public interface Ad
{
}
