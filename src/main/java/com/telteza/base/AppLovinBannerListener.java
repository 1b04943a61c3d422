/*
 * Relays AppLovin banner events to the owning unit. Load success marks the unit loaded. Load
 * failure is reported while the banner is hidden and retried on the same view while it is visible,
 * and the other events are only logged or ignored.
 */
package com.telteza.base;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.telteza.BELog;

final class AppLovinBannerListener implements MaxAdViewAdListener {

	final AppLovinBannerAdapter owner;

	AppLovinBannerListener(AppLovinBannerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdClicked(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdClicked");
	}

	@Override
	public final void onAdCollapsed(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdCollapsed");
	}

	@Override
	public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
		BELog.d(owner.getTag() + " onAdDisplayFailed");
	}

	@Override
	public final void onAdDisplayed(MaxAd maxAd) {
	}

	@Override
	public final void onAdExpanded(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdExpanded");
	}

	@Override
	public final void onAdHidden(MaxAd maxAd) {
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
		BELog.d(owner.getTag() + " onAdLoadFailed errorCode=" + maxError);
		// While the banner is visible, the unit is not marked failed; the same view loads again,
		// and this repeats on each failure.
		if (!owner.visible) {
			owner.onLoadFailed();
		} else {
			owner.maxAdView.loadAd();
		}
	}

	@Override
	public final void onAdLoaded(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdLoaded");
		owner.onLoaded();
	}
}
