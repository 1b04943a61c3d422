/*
 * Receives the result of an interstitial load. On success it stores the ad on the adapter,
 * attaches full-screen handling, marks the unit loaded and sends event 20. On failure it leaves
 * the ad unset and reports the failure.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {

	final AdMobInterstitialAdapter owner;

	AdMobInterstitialLoadCallback(AdMobInterstitialAdapter owner) {
		this.owner = owner;
	}

	private void handleLoaded(InterstitialAd interstitialAd) {
		BELog.d(owner.getTag() + " onAdLoaded ");
		owner.interstitialAd = interstitialAd;
		// The content callback is attached before onLoaded, so it is in place before any show can
		// happen.
		owner.interstitialAd.setFullScreenContentCallback(new AdMobInterstitialContentCallback(this));
		// onLoaded runs before event 20 is sent.
		owner.onLoaded();
		owner.notifyEvent(20);
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		BELog.d(owner.getTag() + " onAdFailedToLoad error=" + loadAdError);
		owner.onLoadFailed();
	}

	@Override
	public final void onAdLoaded(InterstitialAd ad) {
		handleLoaded(ad);
	}
}
