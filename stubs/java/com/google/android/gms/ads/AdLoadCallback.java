// Stand-in for Google Mobile Ads (stubs/): the full-screen ads' load callback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
	public void onAdLoaded(AdT ad) { }
	public void onAdFailedToLoad(LoadAdError error) { }
}
