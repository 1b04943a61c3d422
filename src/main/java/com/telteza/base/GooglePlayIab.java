/*
 * Runs Google Play Billing for the partner. init connects the client, and pay stores the request's
 * reporting values, then looks up the product before the billing flow starts. Purchases from the
 * flow or from a refresh end in finishPurchase. Results go back through Purchase with the values
 * of the last pay call, held in shared fields that each pay call overwrites. The
 * ProductDetailsCache remembers product types so that flow answers can be finished.
 */
package com.telteza.base;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.telteza.BEActivity;
import com.telteza.BELog;

final class GooglePlayIab {

	final GooglePlayPartner partner;
	final ProductDetailsCache cache;
	/**
	 * Null until init, so onResume and refreshPurchases need init to have run.
	 */
	BillingClient billingClient;
	/** The last pay request's values, reported back with its result. */
	int resultCode;
	String resultMessage;
	int provider;
	int code;
	String desc;
	/** The last subscription seen bought or owned. */
	String subscriptionSku = "";

	GooglePlayIab(GooglePlayPartner partner) {
		this.partner = partner;
		this.cache = new ProductDetailsCache(this);
	}

	void init(BEActivity activity) {
		BELog.d("GooglePlayIab.init");
		billingClient = BillingClient.newBuilder(activity).setListener(new PurchasesUpdateListener(this)).build();
		billingClient.startConnection(new BillingConnectionListener(this));
	}

	void onResume() {
		// Before the connection is made, its setup answer refreshes instead.
		if (billingClient.isReady()) {
			refreshPurchases();
		}
	}

	void refreshPurchases() {
		// Both types are queried, and each answer finishes its own owned purchases.
		String[] types = new String[] { BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS };
		for (int i = 0; i < types.length; i++) {
			BELog.d("GooglePlayIab.refreshPurchases type=" + types[i]);
			billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(types[i]).build(), new QueryPurchasesListener(this, types[i]));
		}
	}

	void pay(long payTime, int resultCode, String resultMessage, int provider, int code, String desc, String orderId) {
		BELog.d("GooglePlayIab.pay orderId=" + orderId + " payTime=" + payTime);
		this.resultCode = resultCode;
		this.resultMessage = resultMessage;
		this.provider = provider;
		this.code = code;
		this.desc = desc;
		// orderId names the product to look up; LaunchBillingFlowCallback goes on with the details
		// found.
		cache.queryProductDetails(orderId, new LaunchBillingFlowCallback(this));
	}

	String getSubscriptionSku() {
		return subscriptionSku;
	}

	/**
	 * An in-app product is consumed, then reported paid; a subscription is recorded, and if new,
	 * acknowledged and reported paid.
	 */
	void finishPurchase(com.android.billingclient.api.Purchase purchase, String productType) {
		// Only the first product of a purchase is used.
		String productId = (String)purchase.getProducts().get(0);
		if (BillingClient.ProductType.SUBS.equals(productType)) {
			subscriptionSku = productId;
			// Recorded on every pass, even for a subscription already acknowledged, while paid is
			// reported only for a new one.
			SubscriptionManager.addSubscription(productId, purchase.getPurchaseToken());
			if (!purchase.isAcknowledged()) {
				BELog.d("GooglePlayIab.acknowledgePurchase " + describePurchase(purchase));
				billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new AcknowledgePurchaseListener(this, purchase));
				// Reported without waiting for the acknowledge answer.
				onPurchasePaid(productId);
			}
		} else {
			BELog.d("GooglePlayIab.consumePurchase " + describePurchase(purchase));
			// Paid is reported only from the consume callback, after Play answers.
			billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new ConsumePurchaseListener(this, purchase, new ConsumeResultCallback(this, productId)));
		}
	}

	void onPurchasePaid(String productId) {
		// Example: after pay(…, 3, "ok", …), every success reports result 3 and msg "ok",
		// including purchases found later by a refresh.
		Purchase.payCallbackOfSuccess(productId, resultCode, resultMessage, provider, code, desc);
	}

	void onPurchaseFailed(String error, String message) {
		Purchase.payCallbackOfFail(error, message, resultCode, resultMessage, provider, code, desc);
	}

	static String describePurchase(com.android.billingclient.api.Purchase purchase) {
		return "products=" + purchase.getProducts() + " token=" + purchase.getPurchaseToken() + " acknowledged=" + purchase.isAcknowledged();
	}
}
