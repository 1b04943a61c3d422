/*
 * Thin wrappers around android.util.Log that put every message under the one tag "BE", so a single
 * logcat filter shows all output from this layer.
 */
package com.telteza;

import android.util.Log;

public final class BELog {

	static final String TAG = "BE";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	public static void w(String msg, Throwable e) {
		Log.w(TAG, msg, e);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String msg, Throwable e) {
		Log.e(TAG, msg, e);
	}
}
