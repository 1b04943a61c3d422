/*
 * Handles full-screen events for a loaded interstitial and reaches the adapter through the load
 * callback's owner. Event codes are sent to the adapter, and the held ad is released once it is on
 * screen.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

final class AdMobInterstitialContentCallback extends FullScreenContentCallback {

	final AdMobInterstitialLoadCallback owner;

	AdMobInterstitialContentCallback(AdMobInterstitialLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		BELog.d(owner.owner.getTag() + " onAdDismissedFullScreenContent");
		// A dismissed ad and one that failed to show both send code 50 and then onClosed, so
		// callers see the same outcome.
		owner.owner.notifyEvent(50);
		owner.owner.onClosed();
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		BELog.d(owner.owner.getTag() + " onAdFailedToShowFullScreenContent error=" + adError);
		owner.owner.notifyEvent(50);
		owner.owner.onClosed();
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		BELog.d(owner.owner.getTag() +  " onAdShowedFullScreenContent ");
		owner.owner.notifyEvent(21);
		// Cleared once shown, so a later show call cannot play the same ad again.
		owner.owner.interstitialAd = null;
	}
}
