/*
 * Caches Play product details by product id and fetches entries that are missing. A cache hit
 * calls back at once on the caller's thread. A miss sends two asynchronous queries, one per
 * product type; their listeners fill productMap and report to a shared QueryCounter, which calls
 * back once both have answered.
 */
package com.telteza.base;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.telteza.BELog;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

final class ProductDetailsCache {

	final GooglePlayIab iab;

	/**
	 * 保存所有产品信息结构。
	 */
	Map<String, ProductDetails> productMap;

	ProductDetailsCache(GooglePlayIab iab) {
		this.iab = iab;
		this.productMap = new HashMap<>();
	}

	/**
	 * 根据产品ID读取产品信息结构。
	 */
	public final ProductDetails getProductDetails(String productId) {
		return productMap.get(productId);
	}

	/**
	 * 查询单个商品的信息。
	 * 分两次进行查询：inapp一次性商品、subs订阅商品，两者都需要查询一遍。
	 * @param productId 商品ID
	 * @param callback 查询结果回调
	 */
	public final void queryProductDetails(String productId, ProductDetailsCallback callback) {
		BELog.d("GooglePlayIab.queryProductDetails id=" + productId);

		ProductDetails detail = productMap.get(productId);
		if (detail != null) {
			callback.onComplete(detail);
			return;
		}

		//注意：目前只有inapp和subs两个商品类型。
		final String[] types = new String[] { BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS };
		//构建查询计数器，查询完类型1和类型2回调后，调用计数器来处理
		final QueryCounter counter = new QueryCounter(this, productId, callback);
		// QueryCounter starts at 2, so the number of entries in types must stay 2, or the callback
		// fires too early or never.
		for (int i=0; i<types.length; i++) {
			final String type = types[i];
			ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
				QueryProductDetailsParams.Product.newBuilder()
					.setProductId(productId)
					.setProductType(type)
					.build()
			);
			QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
							.setProductList(productList).build();
			// Both queries run at once, and whichever one finds the product stores it; a product
			// found under neither type reaches the callback as null.
			iab.billingClient.queryProductDetailsAsync(params, new QueryProductDetailsListener(this, type, counter));
		}
	}
}
