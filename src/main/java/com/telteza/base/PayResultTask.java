/*
 * UI-thread task that forwards a payment result. A null or empty order id is reported as failure
 * 1001 through Purchase.payCallbackOfFail. Otherwise the result, provider details and pay time go
 * to iab.pay together with the order id.
 */
package com.telteza.base;

final class PayResultTask implements Runnable {

	final GooglePlayPartner partner;
	final String orderId;
	final int resultCode;
	final String resultMessage;
	final int provider;
	final int code;
	final String desc;
	final long payTime;

	PayResultTask(GooglePlayPartner partner, String orderId, int resultCode, String resultMessage, int provider, int code, String desc, long payTime) {
		this.partner = partner;
		this.orderId = orderId;
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.provider = provider;
		this.code = code;
		this.desc = desc;
		this.payTime = payTime;
	}

	@Override
	public final void run() {
		if (orderId == null || orderId.length() == 0) {
			Purchase.payCallbackOfFail(1001, resultCode, resultMessage, provider, code, desc);
		} else {
			partner.iab.pay(payTime, resultCode, resultMessage, provider, code, desc, orderId);
		}
	}
}
