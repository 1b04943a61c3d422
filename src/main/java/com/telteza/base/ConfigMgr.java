/*
 * Lazily created singleton that holds assets/config.properties. getInstance is synchronized, so
 * the file loads once even when first calls run at the same time. A read error is logged and
 * leaves an empty set, so every lookup returns its default.
 */
package com.telteza.base;

import com.telteza.BEApplication;
import com.telteza.BELog;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's settings, read once from assets/config.properties.
 */
public final class ConfigMgr {

	private static ConfigMgr instance;

	final Properties props = new Properties();

	public static synchronized ConfigMgr getInstance() {
		if (instance == null) {
			instance = new ConfigMgr();
			try {
				InputStream in = BEApplication.getApp().getAssets().open("config.properties");
				instance.props.load(in);
				in.close();
			} catch (Exception e) {
				BELog.e("ConfigMgr.load", e);
			}
		}
		return instance;
	}

	public String getProperty(String key) {
		return getProperty(key, "");
	}

	public String getProperty(String key, String defValue) {
		// Values are trimmed, so " x " reads as "x"; the default value is trimmed too.
		return props.getProperty(key, defValue).trim();
	}

	public String getShareUrl() {
		return getProperty("shareUrl");
	}
}
