/*
 * Static gateway between ad units and the game. Settings come from ConfigMgr, and unit events go
 * to the single listener tagged with the adapter type and the unit type.
 */
package com.telteza.ads;

import com.telteza.BEApplication;
import com.telteza.BELog;
import com.telteza.base.ConfigMgr;

/**
 * The ad settings and the game's listener for ad events.
 */
public final class Ads {

	public interface Listener {
		void onAdEvent(int adapterType, int unitType, int event);
	}

	public static final class Size {
		public final int width;
		public final int height;

		Size(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	public static Listener listener;

	/**
	 * Never null: a missing setting is "".
	 */
	public static String getProperty(String key) {
		return ConfigMgr.getInstance().getProperty(key);
	}

	/**
	 * A standard 320x50 dp banner, in pixels.
	 */
	public static Size getBannerSize() {
		float density = BEApplication.getApp().getResources().getDisplayMetrics().density;
		// Example: at density 2.0 this gives 640x100 pixels. The int cast drops any fraction.
		return new Size((int)(320 * density), (int)(50 * density));
	}

	static void onAdEvent(AdUnit unit, int event) {
		BELog.d(unit.getTag() + " event=" + event);
		// With no listener set, the event is only logged.
		if (listener != null) {
			listener.onAdEvent(unit.adsAdapter.adapterType, unit.type, event);
		}
	}
}
