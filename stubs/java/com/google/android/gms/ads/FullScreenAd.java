// Stand-in for Google Mobile Ads (stubs/): the full-screen ads' base; answers come on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

	private FullScreenContentCallback callback = new FullScreenContentCallback() { };
	private boolean shown = false;

	protected static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	// Failed when the unit id is empty.
	protected static <AdT extends FullScreenAd> void load(String unitId, AdLoadCallback<AdT> callback, AdT ad) {
		post(() -> {
			if (unitId.isEmpty()) {
				callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
			} else {
				callback.onAdLoaded(ad);
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	// Shows once: the reward (if any), shown, dismissed; a second show fails.
	protected void present(Runnable reward) {
		if (shown) {
			post(() -> callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown")));
			return;
		}
		shown = true;
		if (reward != null) {
			post(reward);
		}
		// No screen appears: dismissed follows showed at once, where Mobile Ads waits for the user
		// to close the ad.
		post(() -> callback.onAdShowedFullScreenContent());
		post(() -> callback.onAdDismissedFullScreenContent());
	}
}
