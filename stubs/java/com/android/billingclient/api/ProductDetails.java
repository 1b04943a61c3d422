// Stand-in for Google Play Billing (stubs/): a catalogue product, read from its JSON entry.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProductDetails {

	final JSONObject json;

	ProductDetails(JSONObject json) {
		this.json = json;
	}

	public String getProductId() {
		return json.optString("productId");
	}

	public String getProductType() {
		return json.optString("type");
	}

	public String getName() {
		return json.optString("name");
	}

	public String getTitle() {
		return json.optString("title");
	}

	/** Null for an in-app product. */
	public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
		JSONArray offers = json.optJSONArray("offers");
		if (offers == null) {
			return null;
		}
		List<SubscriptionOfferDetails> list = new ArrayList<>();
		for (int i = 0; i < offers.length(); i++) {
			list.add(new SubscriptionOfferDetails(offers.optJSONObject(i)));
		}
		return list;
	}

	public static final class SubscriptionOfferDetails {
		final JSONObject json;

		SubscriptionOfferDetails(JSONObject json) {
			this.json = json;
		}

		public String getOfferToken() {
			return json.optString("offerToken");
		}

		public PricingPhases getPricingPhases() {
			return new PricingPhases(json.optJSONArray("prices"));
		}
	}

	public static final class PricingPhases {
		final JSONArray prices;

		PricingPhases(JSONArray prices) {
			this.prices = prices;
		}

		public List<PricingPhase> getPricingPhaseList() {
			List<PricingPhase> list = new ArrayList<>();
			for (int i = 0; i < prices.length(); i++) {
				list.add(new PricingPhase(prices.optString(i)));
			}
			return list;
		}
	}

	public static final class PricingPhase {
		final String formattedPrice;

		PricingPhase(String formattedPrice) {
			this.formattedPrice = formattedPrice;
		}

		/**
		 * Only the formatted price is kept; a Play Billing PricingPhase also gives the price in
		 * micros, its currency code and its billing period.
		 */
		public String getFormattedPrice() {
			return formattedPrice;
		}
	}
}
