/*
 * Relays AdMob banner events to the owning banner unit. Every event is logged with the unit's tag,
 * but only load success and load failure change the unit's state, through onLoaded and
 * onLoadFailed.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

final class AdMobBannerListener extends AdListener {

	final AdMobBannerAdapter owner;

	AdMobBannerListener(AdMobBannerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdClicked() {
		BELog.d(owner.getTag() + " onAdClicked");
	}

	@Override
	public final void onAdClosed() {
		BELog.d(owner.getTag() + " onAdClosed");
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError loadAdError) {
		BELog.d(owner.getTag() + " onAdFailedToLoad errorCode=" + loadAdError);
		// Failure goes to the unit's own handling and is not retried here.
		owner.onLoadFailed();
	}

	@Override
	public final void onAdImpression() {
		BELog.d(owner.getTag() + " onAdImpression");
	}

	@Override
	public final void onAdLoaded() {
		BELog.d(owner.getTag() + " onAdLoaded");
		owner.onLoaded();
	}

	@Override
	public final void onAdOpened() {
		BELog.d(owner.getTag() + " onAdOpened");
	}
}
