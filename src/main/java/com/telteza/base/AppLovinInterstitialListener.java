package com.telteza.base;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.telteza.BELog;

final class AppLovinInterstitialListener implements MaxAdListener {

	final AppLovinInterstitialAdapter owner;

	AppLovinInterstitialListener(AppLovinInterstitialAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onAdClicked(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdClicked");
	}

	@Override
	public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
		BELog.d(owner.getTag() + " onAdDisplayFailed error=" + maxError);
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
		owner.onLoadFailed();
	}

	@Override
	public final void onAdLoaded(MaxAd maxAd) {
		BELog.d(owner.getTag() + " onAdLoaded");
		owner.onLoaded();
		owner.notifyEvent(20);
	}
}
