/*
 * Receives the result of a rewarded ad load. On success it stores the ad, attaches full-screen
 * handling, marks the unit loaded and sends event 20. On failure it reports the failure to the
 * adapter.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {

	final AdMobRewardedAdapter owner;

	AdMobRewardedLoadCallback(AdMobRewardedAdapter owner) {
		this.owner = owner;
	}

	private void handleLoaded(RewardedAd rewardedAd) {
		BELog.d(owner.getTag() + " onAdLoaded");
		owner.rewardedAd = rewardedAd;
		// Attached before onLoaded, so events from the first show are already handled.
		owner.rewardedAd.setFullScreenContentCallback(new AdMobRewardedContentCallback(this));
		owner.onLoaded();
		owner.notifyEvent(20);
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		BELog.d(owner.getTag() + " onAdFailedToLoad error=" + loadAdError);
		// rewardedAd stays null, so show does nothing until a later load succeeds.
		owner.onLoadFailed();
	}

	@Override
	public final void onAdLoaded(RewardedAd ad) {
		handleLoaded(ad);
	}
}
