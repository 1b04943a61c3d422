/*
 * Reports whether the application's current configuration is landscape; any other orientation
 * gives false.
 */
package com.telteza.base;

import android.content.res.Configuration;

import com.telteza.BEApplication;

public final class Device {

	public static boolean isScreenOrientationLandscape() {
		return BEApplication.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
}
