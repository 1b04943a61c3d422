// Stand-in for Google Mobile Ads (stubs/): a full-screen ad's show events.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() { }
	public void onAdFailedToShowFullScreenContent(AdError error) { }
	public void onAdShowedFullScreenContent() { }
}
