/*
 * Base for one ad placement: it reads its unit id from the settings, tracks whether an ad is
 * loaded and sends events to Ads. Subclasses override load and show and call onLoaded,
 * onLoadFailed, onClosed and notifyEvent from their network callbacks. load always clears loaded
 * first.
 */
package com.telteza.ads;

import com.telteza.BELog;

/**
 * One ad unit of an adapter. Types: 1 banner, 2 interstitial, 3 rewarded, 4 app open.
 */
public abstract class AdUnit {

	public final AdsAdapter adsAdapter;
	public final int type;
	private final String unitId;
	public boolean loaded = false;

	/**
	 * The unit id is the first of the list under configKey, else the one under unitIdKey.
	 */
	public AdUnit(AdsAdapter adsAdapter, int type, String configKey, String unitIdKey) {
		this.adsAdapter = adsAdapter;
		this.type = type;
		String ids = Ads.getProperty(configKey);
		// Example: a setting "a1, a2" gives unit id "a1". An empty setting falls back to
		// unitIdKey, which may also give "" and leave the unit disabled.
		unitId = ids.length() > 0 ? ids.split(",")[0].trim() : Ads.getProperty(unitIdKey);
	}

	public String getTag() {
		return adsAdapter.getTag() + "." + type;
	}

	public String getUnitId() {
		return unitId;
	}

	public boolean isEnabled() {
		return unitId.length() > 0;
	}

	public boolean canShow() {
		return isEnabled() && loaded;
	}

	public void start() {
		load();
	}

	public void load() {
		BELog.d(getTag() + " load unitId=" + unitId);
		// Cleared so that canShow stays false until the network reports the new ad.
		loaded = false;
	}

	public void show(int flags) {
	}

	public void onLoaded() {
		loaded = true;
	}

	public void onLoadFailed() {
		loaded = false;
	}

	/**
	 * A full-screen ad has closed: the next one is loaded.
	 */
	public void onClosed() {
		load();
	}

	public void notifyEvent(int event) {
		Ads.onAdEvent(this, event);
	}
}
