// Stand-in for AppLovin MAX (stubs/): a rewarded ad; its show grants one reward.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd extends MaxFullscreenAd {

	private MaxRewardedAd(String adUnitId) {
		super(adUnitId);
	}

	public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
		// A new ad every call; MAX returns one shared instance per ad unit id.
		return new MaxRewardedAd(adUnitId);
	}

	public void setListener(MaxRewardedAdListener listener) {
		this.listener = listener;
	}

	@Override
	void reward(MaxAd shown) {
		post(() -> ((MaxRewardedAdListener)listener).onUserRewarded(shown, new MaxReward()));
	}
}
