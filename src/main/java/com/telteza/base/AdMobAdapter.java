/*
 * AdMob adapter. onCreate(application) reads the app id, the rating and the unit settings and
 * reports whether AdMob can be used. onCreate(activity) starts the Mobile Ads SDK with a listener
 * and records the asset manager. Each unit is built from its own pair of setting keys, and
 * buildAdRequest gives every unit a request with the shared options. The personalization flag is
 * static, so it applies to all AdMob units at once.
 */
package com.telteza.base;

import android.os.Bundle;

import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.BELog;
import com.telteza.ads.Ads;
import com.telteza.ads.AdsAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class AdMobAdapter extends AdsAdapter {

	/**
	 * True unless changed; when false, every request carries the non-personalized option.
	 */
	private static boolean personalizedAds = true;

	private String appId;
	private String contentRating;

	/**
	 * Builds the request shared by every AdMob unit. The extras bundle is attached only when at
	 * least one option is set; otherwise a plain request is sent.
	 */
	final AdRequest buildAdRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		Bundle props = new Bundle();
		if (!personalizedAds) {
			// "npa" = "1" asks AdMob for non-personalized ads.
			props.putString("npa", "1");
		}
		// An empty rating adds no limit and leaves the SDK default.
		if (contentRating.length() > 0) {
			props.putString("max_ad_content_rating", contentRating);
		}
		if (props.size() > 0) {
			BELog.d("admob buildAdRequest " + props.toString());
			builder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, props);
		}
		return builder.build();
	}

	@Override
	public void initialize() {
		super.initialize();
	}

	@Override
	public void onActivityDestroy(BEActivity activity) { }

	@Override
	public void onActivityPause(BEActivity activity) {
	}

	@Override
	public void onActivityResume(BEActivity activity) {
	}

	@Override
	public void onCreate(BEActivity activity) {
		try {
			// Any throw here is logged, and the activity goes on without AdMob setup.
			MobileAds.initialize(activity, new AdMobInitListener(this));
			BELog.d(getTag() + " AdsAdapter_Admob.onCreate initialize");
			App.setAssetManager();
		} catch (Exception e) {
			BELog.w(getTag() + " AdsAdapter_Admob.onCreate initialize err: " + e.toString());
		}
	}

	@Override
	public boolean onCreate(BEApplication application) {
		try {
			// This is set before anything can throw, so it holds even when false is returned.
			this.adapterType = 1;
			// Throws ClassNotFoundException when the AdMob SDK is absent, so the adapter returns
			// false and is left out.
			Class.forName("com.google.android.gms.ads.AdListener");
			prepare();
			// A missing setting reads as "", so the check below sees an empty string rather than
			// null.
			this.appId = Ads.getProperty("gadAppId");
			this.contentRating = Ads.getProperty("gadRating");
			if (this.appId.isEmpty()) {
				throw new Exception("wrong config");
			}
			// Each unit takes its id from the first entry of the list setting, or else from the
			// single-id setting.
			bannerUnit = new AdMobBannerAdapter(this, "gadBNIds", "gadBanUnitId");
			interstitialUnit = new AdMobInterstitialAdapter(this, "gadISIds", "gadInsUnitId");
			this.rewardedUnit = new AdMobRewardedAdapter(this, "gadRVIds", "gadRevUnitId");
			appOpenUnit = new AdMobAppOpenAdapter(this, "gadSHIds", "gadSHId");
			// The units must be created before this check, since hasValidUnits inspects them.
			if (!hasValidUnits()) {
				throw new Exception("wrong config");
			}
			BELog.d(getTag() + " AdsAdapter_Admob.onCreate appId=" + this.appId);
			return true;
		} catch (Exception e) {
			BELog.w(getTag() + " AdsAdapter_Admob.onCreate err: " + e.toString());
		}
		return false;
	}
}
