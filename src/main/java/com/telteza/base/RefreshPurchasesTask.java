/*
 * Calls the partner's iab helper to refresh purchases, so iab must already exist when the task
 * runs.
 */
package com.telteza.base;

/**
 * 在UI线程中刷新购买记录。
 */
final class RefreshPurchasesTask implements Runnable {

	final GooglePlayPartner partner;
	final boolean forceParseReceipt;

	RefreshPurchasesTask(GooglePlayPartner partner, boolean forceParseReceipt) {
		this.partner = partner;
		this.forceParseReceipt = forceParseReceipt;
	}

	@Override
	public final void run() {
		partner.iab.refreshPurchases();
	}
}
