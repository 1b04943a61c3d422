/*
 * Handles the result of an app-open ad load. A loaded ad is stored on the owning adapter and shown
 * at once on the current activity, while a failed load is only logged.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

final class AdMobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

	final AdMobAppOpenAdapter owner;

	AdMobAppOpenLoadCallback(AdMobAppOpenAdapter owner) {
		this.owner = owner;
	}

	private void handleLoaded(AppOpenAd appOpenAd) {
		BELog.d(owner.getTag() + " onAdLoaded");
		// Stored on the owner first so the adapter holds a reference to the ad it is showing.
		owner.appOpenAd = appOpenAd;
		owner.appOpenAd.show(App.getInstance().getActivity());
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		// Nothing is reported to the owner here; the next show call simply starts another load.
		BELog.d(owner.getTag() + " onAdFailedToLoad error: " + loadAdError);
	}

	@Override
	public final void onAdLoaded(AppOpenAd ad) {
		handleLoaded(ad);
	}
}
