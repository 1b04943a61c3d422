// Stand-in for Google Mobile Ads (stubs/): a rewarded ad; its show grants one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {

	public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
		load(unitId, callback, new RewardedAd());
	}

	public void show(Activity activity, OnUserEarnedRewardListener listener) {
		// Fixed here; Mobile Ads takes type and amount from the ad unit.
		present(() -> listener.onUserEarnedReward(new RewardItem("reward", 1)));
	}
}
