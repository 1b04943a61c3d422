/*
 * Partner for the Google Play store: it passes lifecycle hooks to a GooglePlayIab billing helper,
 * builds store and subscription URLs, and posts payment results and purchase refreshes to the
 * activity's UI thread as tasks. The iab helper is created in onApplicationCreate, so onResume,
 * initIab and the posted tasks depend on that having run first.
 */
package com.telteza.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telteza.BEActivity;
import com.telteza.BEApplication;
import com.telteza.BELog;

import java.util.Properties;

public class GooglePlayPartner extends BasePartner {

	/**
	 * Only the first entry is read here: 45 seconds gives delayMillis 45000.
	 */
	public final static int[] delaySeconds = new int[] { 45, 64, 72 };
	GooglePlayIab iab;

	public GooglePlayPartner() {
		delayMillis = delaySeconds[0] * 1000;
	}

	@Override
	public final void onAttachContext(Context base) {
		super.onAttachContext(base);
		attachBase(base, this);
	}

	@Override
	public final void onAttachContextBase(Context base) {
		super.onAttachContextBase(base);
		attachBase(base, this.delegate);
	}

	/**
	 * Both attach hooks pass the same value 47, either to this partner or to its delegate.
	 */
	private static void attachBase(Context base, BasePartner p) {
		p.attachContext(base, 47);
	}

	@Override
	public final void onApplicationCreate() {
		BELog.d("Partner_GooglePlay onApplicationCreate");
		iab = new GooglePlayIab(this);
	}

	@Override
	public final void onResume() {
		iab.onResume();
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final String getStoreUrl() {
		return "https://play.google.com/store/apps/details?id=" + App.getAppPackageName();
	}

	@Override
	public final String getSubscriptionUrl() {
		// Before iab exists the sku part is empty, giving a URL ending in sku=&package= followed
		// by the package name.
		return "https://play.google.com/store/account/subscriptions?sku=" + (iab != null ? iab.getSubscriptionSku() : "") + "&package=" + App.getAppPackageName();
	}

	@Override
	public final boolean shareApp() {
		App.shareApp(getStoreUrl());
		return true;
	}

	@Override
	public final boolean openIntroOrStore(boolean hintMode) {
		if (hintMode) {
			showAppIntro();
		} else {
			openStore();
		}
		return true;
	}

	@Override
	public final void refreshPurchases(final boolean forceParseReceipt) {
		BEApplication.getApp().getActivity().runOnUiThread(new RefreshPurchasesTask(this, forceParseReceipt));
	}

	/**
	 * 显示升级提示页
	 */
	private void showAppIntro() {
		App.getInstance().evaluateAppIntro(this);
	}

	/**
	 * 显示应用商店页面
	 */
	private void openStore() {
		// getPackageInfo throws when the Play Store package is not present; vendingExists then
		// stays false and the browser fallback is used.
		boolean vendingExists = false;
		try {
			App.getInstance().getApplication().getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_SIGNATURES | PackageManager.MATCH_UNINSTALLED_PACKAGES);
			vendingExists = true;
		} catch (Exception ignore) {
		}
		if (vendingExists) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getStoreUrl()));
			// Targets the Play Store app's activity directly, and FLAG_ACTIVITY_NEW_TASK starts it
			// in its own task.
			intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			App.getInstance().getActivity().startActivity(intent);
		} else {
			App.openWebBrowser(getStoreUrl(), 0);
		}
	}

	@Override
	public final String buildPayId(Properties payParams) {
		// For package com.example.game and c27_code 42 the id is com.example.game_42; a missing
		// property is appended as the text null.
		return App.getInstance().getActivity().getPackageName() + "_" + payParams.getProperty("c27_code");
	}

	@Override
	public final void onPayResult(long payTime, int result, final String msg, final int provider, final int code, final String desc, Properties parms) {
		// 组装订单ID
		final String orderId = buildPayId(parms);
		// The order id is computed on the calling thread, and the payment is then handed to iab on
		// the UI thread.
		BEApplication.getApp().getActivity().runOnUiThread(new PayResultTask(this, orderId, result, msg, provider, code, desc, payTime));
	}

	@Override
	public final void initIab(BEActivity payReturnActivity) {
		iab.init(payReturnActivity);
	}
}
