/*
 * Stores strings in the private preferences file "DataStorage", fetched from the application on
 * each call. setString writes in the background with apply, but later reads in the same process
 * already see the new value.
 */
package com.telteza.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.telteza.BEApplication;

/**
 * Values kept on the device across starts.
 */
public final class DataStorage {

	private static SharedPreferences preferences() {
		return BEApplication.getApp().getSharedPreferences("DataStorage", Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue) {
		return preferences().getString(key, defValue);
	}

	public static void setString(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}
}
