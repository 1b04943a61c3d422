package com.telteza.base;

final class PayResultTask implements Runnable {

	final GooglePlayPartner partner;
	final String orderId;
	final int resultCode;
	final String resultMessage;
	final int extraCode;
	final int extraState;
	final String extraMessage;
	final long payTime;

	/**
	 * extraCode, extraState and extraMessage receive the provider, code and desc values passed to
	 * onPayResult.
	 */
	PayResultTask(GooglePlayPartner partner, String orderId, int resultCode, String resultMessage, int extraCode, int extraState, String extraMessage, long payTime) {
		this.partner = partner;
		this.orderId = orderId;
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.extraCode = extraCode;
		this.extraState = extraState;
		this.extraMessage = extraMessage;
		this.payTime = payTime;
	}

	@Override
	public final void run() {
		// Without an order ID, the payment is reported as failed with code 1001 and iab is never
		// called.
		if (orderId == null || orderId.length() == 0) {
			Purchase.payCallbackOfFail(1001, resultCode, resultMessage, extraCode, extraState, extraMessage);
		} else {
			partner.iab.pay(payTime, resultCode, resultMessage, extraCode, extraState, extraMessage, orderId);
		}
	}
}
