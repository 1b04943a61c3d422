/*
 * Reports to the rewarded unit that the user earned the reward, after logging the reward type and
 * amount.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

final class AdMobRewardListener implements OnUserEarnedRewardListener {

	final AdMobRewardedAdapter owner;

	AdMobRewardListener(AdMobRewardedAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onUserEarnedReward(RewardItem rewardItem) {
		BELog.d(owner.getTag() + " onUserEarnedReward reward: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
		// The amount is only logged; just event code 52 is passed on.
		owner.notifyEvent(52);
	}
}
