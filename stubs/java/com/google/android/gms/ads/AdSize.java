// Stand-in for Google Mobile Ads (stubs/): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	// A plain rule: a sixth of the width, within 50..90 dp.
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize(width, Math.max(50, Math.min(90, width / 6)));
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
