/*
 * Static helpers that reach the application and the current activity through BEApplication, open
 * links and a share sheet, and show the update prompt. Intents start from the current activity,
 * and failures are logged rather than thrown, so a missing handler does not stop the game.
 */
package com.telteza.base;

import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;

import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.BELog;

public final class App {

	private static final App instance = new App();

	/**
	 * Filled by setAssetManager, which AdMobAdapter calls when the activity is created.
	 */
	static AssetManager assetManager;

	public static App getInstance() {
		return instance;
	}

	public BEApplication getApplication() {
		return BEApplication.getApp();
	}

	public BEActivity getActivity() {
		return BEApplication.getApp().getActivity();
	}

	public static String getAppPackageName() {
		return BEApplication.getApp().getPackageName();
	}

	public static void setAssetManager() {
		assetManager = BEApplication.getApp().getAssets();
	}

	public static void openWebBrowser(String url, int flags) {
		BELog.d("App.openWebBrowser url=" + url);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The flags are added as given; 0 adds none.
		intent.addFlags(flags);
		startActivity(intent);
	}

	public static void shareApp(String url) {
		BELog.d("App.shareApp url=" + url);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, url);
		// A null title lets the system chooser use its default heading.
		startActivity(Intent.createChooser(intent, null));
	}

	private static void startActivity(Intent intent) {
		try {
			// If no activity has been created yet, getActivity gives null and the
			// NullPointerException is caught and logged here.
			instance.getActivity().startActivity(intent);
		} catch (Exception e) {
			BELog.w("App.startActivity " + intent, e);
		}
	}

	/**
	 * 显示升级提示页: the setting aupdateType gives the prompt's type.
	 */
	public void evaluateAppIntro(GooglePlayPartner partner) {
		// Defaults to type 1 when the setting is missing. A value that is not a number throws
		// NumberFormatException to the caller.
		int type = Integer.parseInt(ConfigMgr.getInstance().getProperty("aupdateType", "1"));
		BELog.d("App.evaluateAppIntro type=" + type);
		// runOnUiThread makes the dialog task run on the main thread, whatever thread calls this.
		getActivity().runOnUiThread(new UpdateDialogTask(type, partner.getStoreUrl()));
	}
}
