// Stand-in for Google Mobile Ads (stubs/): a granted reward.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {

	private final String type;
	private final int amount;

	RewardItem(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public String getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}
}
