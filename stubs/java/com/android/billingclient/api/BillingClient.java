// Stand-in for Google Play Billing (stubs/): sells the catalogue stubs/data/billing-products.json; a flow answers unpaid unless a test calls payNext().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingClient {

	public static final class ProductType {
		public static final String INAPP = "inapp";
		public static final String SUBS = "subs";
	}

	public static final class FeatureType {
		public static final String SUBSCRIPTIONS = "subscriptions";
	}

	public static final class BillingResponseCode {
		public static final int FEATURE_NOT_SUPPORTED = -2;
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
		public static final int ITEM_NOT_OWNED = 8;
	}

	static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");
	/** The user's purchases not yet consumed, by token. */
	static final Map owned = new LinkedHashMap();
	static boolean payNext;

	PurchasesUpdatedListener listener;
	boolean ready;

	/** The client is its own builder. */
	public static BillingClient newBuilder(Context context) {
		return new BillingClient();
	}

	public BillingClient setListener(PurchasesUpdatedListener listener) {
		this.listener = listener;
		return this;
	}

	public BillingClient build() {
		return this;
	}

	/** Test hook: the next purchase flow is paid. */
	public static void payNext() {
		payNext = true;
	}

	/** Test hook: the user owns a purchase not yet consumed or acknowledged. */
	public static void addOwnedPurchase(String productId, String productType) {
		Purchase purchase = new Purchase(productId, productType);
		owned.put(purchase.purchaseToken, purchase);
	}

	/** The service answers later on the main thread. */
	public void startConnection(BillingClientStateListener listener) {
		// Setup always succeeds and onBillingServiceDisconnected is never called, where the
		// library's connection can fail or drop.
		new Handler(Looper.getMainLooper()).post(() -> {
			ready = true;
			listener.onBillingSetupFinished(OK);
		});
	}

	public boolean isReady() {
		return ready;
	}

	public BillingResult isFeatureSupported(String feature) {
		return FeatureType.SUBSCRIPTIONS.equals(feature) ? OK : new BillingResult(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature);
	}

	public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
		JSONArray catalogue;
		try {
			catalogue = new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/data/billing-products.json")), "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		List found = new ArrayList();
		for (Object o : params.productList) {
			QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product)o;
			for (int i = 0; i < catalogue.length(); i++) {
				JSONObject json = catalogue.optJSONObject(i);
				if (product.productId.equals(json.optString("productId")) && product.productType.equals(json.optString("type"))) {
					found.add(new ProductDetails(json));
				}
			}
		}
		// Answers on the caller's thread before returning, where the library answers later; a
		// missing catalogue file throws IllegalStateException.
		listener.onProductDetailsResponse(OK, found);
	}

	/** The flow's answer comes later on the main thread, as the user's would. */
	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		// Only the first product is read, the activity is ignored and no purchase screen appears,
		// unlike the library.
		ProductDetails details = ((BillingFlowParams.ProductDetailsParams)params.productDetailsParamsList.get(0)).productDetails;
		final Purchase purchase = payNext ? new Purchase(details.getProductId(), details.getProductType()) : null;
		payNext = false;
		if (purchase != null) {
			owned.put(purchase.purchaseToken, purchase);
		}
		new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(purchase != null ? OK : new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled."), purchase != null ? Collections.singletonList(purchase) : null));
		return OK;
	}

	public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
		// Consume, acknowledge and the purchase query answer at once, before returning, unlike the
		// library's asynchronous calls.
		listener.onConsumeResponse(answer(owned.remove(params.purchaseToken)), params.purchaseToken);
	}

	public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
		Purchase purchase = (Purchase)owned.get(params.purchaseToken);
		if (purchase != null) {
			purchase.acknowledged = true;
		}
		listener.onAcknowledgePurchaseResponse(answer(purchase));
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
		List found = new ArrayList();
		for (Object o : owned.values()) {
			if (((Purchase)o).productType.equals(params.productType)) {
				found.add(o);
			}
		}
		listener.onQueryPurchasesResponse(OK, found);
	}

	private static BillingResult answer(Object purchase) {
		return purchase != null ? OK : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
	}
}
