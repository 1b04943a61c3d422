/*
 * Turns AppLovin MAX callbacks for one interstitial or rewarded unit into AdUnit state changes and
 * event codes for the game. Load results update the loaded flag. A hidden ad and a failed display
 * both end in onClosed, which loads the next ad.
 */
package com.telteza.base;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.telteza.BELog;
import com.telteza.ads.AdUnit;

/**
 * The interstitial and rewarded ads' listener; only a rewarded ad calls onUserRewarded.
 */
final class AppLovinFullscreenListener implements MaxRewardedAdListener {

	final AdUnit owner;

	AppLovinFullscreenListener(AdUnit owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdClicked(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdClicked");
	}

	@Override
	public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
		BELog.d(owner.getTag() + " onAdDisplayFailed error=" + maxError);
		// Sends the same event as a normal close, so the game sees the ad end either way.
		owner.notifyEvent(50);
		owner.onClosed();
	}

	@Override
	public final void onAdDisplayed(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdDisplayed");
		owner.notifyEvent(21);
	}

	@Override
	public final void onAdHidden(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdHidden");
		owner.notifyEvent(50);
		owner.onClosed();
	}

	@Override
	public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
		BELog.d(owner.getTag() + " onAdLoadFailed error=" + maxError);
		// No event reaches the game; the unit only stays not loaded.
		owner.onLoadFailed();
	}

	@Override
	public final void onAdLoaded(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdLoaded");
		// loaded is set before the event, so a listener that shows the ad at once finds canShow
		// true.
		owner.onLoaded();
		owner.notifyEvent(20);
	}

	@Override
	public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
		BELog.d(owner.getTag() + " onUserRewarded");
		// Sent in addition to the display and close events, and only for rewarded ads.
		owner.notifyEvent(52);
	}
}
