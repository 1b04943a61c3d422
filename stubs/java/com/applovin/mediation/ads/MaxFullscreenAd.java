// Stand-in for AppLovin MAX (stubs/): the full-screen ads' base; answers come on the main looper.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd {

	private final String adUnitId;
	MaxAdListener listener;
	private MaxAd ad;

	MaxFullscreenAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	// Failed when the unit id is empty.
	public void loadAd() {
		post(() -> {
			if (adUnitId.isEmpty()) {
				listener.onAdLoadFailed(adUnitId, new MaxError("Invalid ad unit id"));
			} else {
				ad = new MaxAd();
				listener.onAdLoaded(ad);
			}
		});
	}

	// A loaded ad shows once: the reward (if any), displayed, hidden; else display fails.
	public void showAd() {
		MaxAd shown = ad;
		ad = null;
		if (shown == null) {
			post(() -> listener.onAdDisplayFailed(null, new MaxError("No ad is ready")));
			return;
		}
		reward(shown);
		// No screen is shown: hidden follows displayed at once, where MAX waits for the user to
		// close the ad.
		post(() -> listener.onAdDisplayed(shown));
		post(() -> listener.onAdHidden(shown));
	}

	void reward(MaxAd shown) {
	}
}
