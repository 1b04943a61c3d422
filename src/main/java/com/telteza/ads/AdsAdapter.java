/*
 * Base for one ad network: it holds the four unit slots and starts the enabled ones once the
 * network's SDK is ready. A subclass fills the slots in onCreate(application) after calling
 * prepare, returns whether hasValidUnits found one, and starts SDK setup from onCreate(activity).
 * onInitialized is the hook that starts the units.
 */
package com.telteza.ads;

import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.BELog;

public abstract class AdsAdapter {

	/**
	 * Set by the subclass; it appears in the log tag and is passed to Ads.Listener.
	 */
	public int adapterType;
	public AdUnit bannerUnit;
	public AdUnit interstitialUnit;
	public AdUnit rewardedUnit;
	public AdUnit appOpenUnit;

	public String getTag() {
		return "Ads[" + adapterType + "]";
	}

	/**
	 * Drops the units of an earlier configuration.
	 */
	protected void prepare() {
		bannerUnit = null;
		interstitialUnit = null;
		rewardedUnit = null;
		appOpenUnit = null;
	}

	protected boolean hasValidUnits() {
		// Null slots count as absent, and one enabled unit is enough.
		AdUnit[] units = new AdUnit[] { bannerUnit, interstitialUnit, rewardedUnit, appOpenUnit };
		for (int i = 0; i < units.length; i++) {
			if (units[i] != null && units[i].isEnabled()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Called when the network's SDK has initialized.
	 */
	public void onInitialized() {
		BELog.d(getTag() + " onInitialized");
		initialize();
	}

	/**
	 * Starts every unit that has a unit id.
	 */
	public void initialize() {
		AdUnit[] units = new AdUnit[] { bannerUnit, interstitialUnit, rewardedUnit, appOpenUnit };
		// Disabled or null slots are skipped, so a unit with no id never loads.
		for (int i = 0; i < units.length; i++) {
			if (units[i] != null && units[i].isEnabled()) {
				units[i].start();
			}
		}
	}

	public abstract boolean onCreate(BEApplication application);

	public abstract void onCreate(BEActivity activity);

	public void onActivityResume(BEActivity activity) {
	}

	public void onActivityPause(BEActivity activity) {
	}

	public void onActivityDestroy(BEActivity activity) {
	}
}
