/*
 * Robolectric tests of GooglePlayPartner over BillingClient, whose purchase flows answer cancelled
 * unless BillingClient.payNext() was called first. The test class is its own Purchase.Listener and
 * records each onPaid or onFailed as one string. pay() buys a product by its c27_code and idles so
 * the posted flow answer arrives; prompt() sets aupdateType, opens the update prompt and clicks
 * one of its buttons.
 */
package com.telteza.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.telteza.BEActivity;
import com.telteza.BEApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayTest implements Purchase.Listener {

	/**
	 * Product ids are this prefix followed by the c27_code, as the expected results show.
	 */
	static final String ID = "com.zj.nonogram.picture.cross.free_";
	final List results = new ArrayList();
	BEActivity activity;
	GooglePlayPartner partner;

	public void onPaid(String orderId, int result, String msg, int provider, int code, String desc) {
		// result, msg, provider, code and desc are joined with no separator, so pay's 7, "m", 3,
		// 4, "d" read "7m34d".
		results.add("paid " + orderId + " " + result + msg + provider + code + desc);
	}

	public void onFailed(String error, String errorMessage, int result, String msg, int provider, int code, String desc) {
		results.add("failed " + error + " " + result + msg + provider + code + desc);
	}

	@Before
	public void start() {
		Purchase.listener = this;
		activity = Robolectric.buildActivity(BEActivity.class).setup().get();
		partner = BEApplication.getApp().partner;
	}

	void pay(String code) {
		Properties params = new Properties();
		params.setProperty("c27_code", code);
		Purchase.pay(1L, 7, "m", 3, 4, "d", params);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	void prompt(String type, int button) {
		ConfigMgr.getInstance().props.setProperty("aupdateType", type);
		partner.openIntroOrStore(true);
		idle();
		// Clicks a button of the latest alert dialog, so the prompt must have shown one.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void storeOpensPlayAppElseBrowser() {
		partner.openIntroOrStore(false);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// With no com.android.vending installed, the store url goes out with no component set.
		assertEquals("https://play.google.com/store/apps/details?id=com.zj.nonogram.picture.cross.free", intent.getDataString());
		assertEquals(null, intent.getComponent());
		PackageInfo vending = new PackageInfo();
		vending.packageName = "com.android.vending";
		// Once com.android.vending is installed, the intent targets that package.
		shadowOf(activity.getPackageManager()).installPackage(vending);
		partner.openIntroOrStore(false);
		assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
	}

	@Test
	public void updatePromptOpensStoreOrExits() {
		// Type 2: the negative button opens the store url.
		prompt("2", AlertDialog.BUTTON_NEGATIVE);
		assertEquals(partner.getStoreUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
		prompt("0", AlertDialog.BUTTON_POSITIVE);
		// aupdateType goes back to 2 for later tests before the finish is checked.
		ConfigMgr.getInstance().props.setProperty("aupdateType", "2");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payReportsPaidOnlyWhenBought() {
		// No payNext, so the flow answers cancelled and gives error 1.
		pay("hints10");
		// "nothing" has no product and fails with 101-noproduct.
		pay("nothing");
		BillingClient.payNext();
		// payNext is used up by one flow, so it is called again before vip.
		pay("hints10");
		BillingClient.payNext();
		pay("vip");
		partner.onResume();
		assertEquals(Arrays.asList("failed 1 7m34d", "failed 101-noproduct 7m34d", "paid " + ID + "hints10 7m34d", "paid " + ID + "vip 7m34d"), results);
		// vip, bought last, is the reported subscription sku.
		assertEquals(ID + "vip", partner.iab.getSubscriptionSku());
	}

	@Test
	public void refreshFinishesOwnedPurchasesOnce() {
		// Owned but neither consumed nor acknowledged before the refresh: one in-app purchase and
		// one subscription.
		BillingClient.addOwnedPurchase(ID + "hints10", BillingClient.ProductType.INAPP);
		BillingClient.addOwnedPurchase(ID + "vip", BillingClient.ProductType.SUBS);
		partner.refreshPurchases(false);
		idle();
		// onResume after the refresh must add nothing, so each purchase is reported once.
		partner.onResume();
		// Purchases found by a refresh report 0, null, 0, 0, null for the pay arguments, read as
		// "0null00null".
		assertEquals(Arrays.asList("paid " + ID + "hints10 0null00null", "paid " + ID + "vip 0null00null"), results);
	}
}
