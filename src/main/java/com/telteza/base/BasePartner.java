/*
 * Abstract contract for a store partner. It covers the application's attach and create steps,
 * activity resume and stop, store and subscription links, sharing, purchase refresh and the pay
 * flow. attachContext and the onAttach hooks only log here.
 */
package com.telteza.base;

import android.content.Context;

import com.telteza.BEActivity;
import com.telteza.BELog;

import java.util.Properties;

public abstract class BasePartner {

	int delayMillis;
	BasePartner delegate;

	void attachContext(Context base, int mode) {
		BELog.d("BasePartner.attachContext partner=" + getClass().getSimpleName() + " mode=" + mode);
	}

	public void onAttachContext(Context base) {
		BELog.d("BasePartner.onAttachContext");
	}

	public void onAttachContextBase(Context base) {
		BELog.d("BasePartner.onAttachContextBase");
	}

	public abstract void onApplicationCreate();

	public abstract void onResume();

	public abstract void onStop();

	public abstract String getStoreUrl();

	public abstract String getSubscriptionUrl();

	public abstract boolean shareApp();

	public abstract boolean openIntroOrStore(boolean hintMode);

	public abstract void refreshPurchases(boolean forceParseReceipt);

	public abstract String buildPayId(Properties payParams);

	/**
	 * Receives the game's pay request from Purchase.pay; parms holds the product under c27_code.
	 */
	public abstract void onPayResult(long payTime, int result, String msg, int provider, int code, String desc, Properties parms);

	public abstract void initIab(BEActivity payReturnActivity);
}
