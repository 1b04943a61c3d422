/*
 * Static bridge between the game and the store partner. pay passes the request to the partner held
 * by BEApplication, and the billing code reports back through the two callbacks. Both callbacks
 * drop the result silently when no listener is set.
 */
package com.telteza.base;

import com.telteza.BEApplication;
import com.telteza.BELog;

import java.util.Properties;

/**
 * The game's pay request (params name the product by c27_code) goes to the partner, and its result
 * comes back to the listener with the values the request carried.
 */
public final class Purchase {

	public interface Listener {
		void onPaid(String orderId, int result, String msg, int provider, int code, String desc);

		void onFailed(String error, String errorMessage, int result, String msg, int provider, int code, String desc);
	}

	public static Listener listener;

	public static void pay(long payTime, int result, String msg, int provider, int code, String desc, Properties params) {
		BELog.d("Purchase.pay c27_code=" + params.getProperty("c27_code"));
		// The params go on unchanged; the partner picks the product from them.
		BEApplication.getApp().partner.onPayResult(payTime, result, msg, provider, code, desc, params);
	}

	static void payCallbackOfSuccess(String orderId, int result, String msg, int provider, int code, String desc) {
		BELog.d("Purchase.payCallbackOfSuccess orderId=" + orderId + " result=" + result);
		if (listener != null) {
			listener.onPaid(orderId, result, msg, provider, code, desc);
		}
	}

	static void payCallbackOfFail(String error, String errorMessage, int result, String msg, int provider, int code, String desc) {
		BELog.d("Purchase.payCallbackOfFail error=" + error + " " + errorMessage + " result=" + result);
		if (listener != null) {
			listener.onFailed(error, errorMessage, result, msg, provider, code, desc);
		}
	}

	static void payCallbackOfFail(int error, int result, String msg, int provider, int code, String desc) {
		// A numeric error becomes its decimal string with an empty message; for example, error 7
		// gives onFailed("7", "", …).
		payCallbackOfFail(String.valueOf(error), "", result, msg, provider, code, desc);
	}
}
