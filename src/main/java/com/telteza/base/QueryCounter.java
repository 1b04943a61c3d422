/*
 * Counts the two per-type product queries; when the second one finishes, it calls back with
 * whatever the cache then holds for the id.
 */
package com.telteza.base;

final class QueryCounter {

	final ProductDetailsCache cache;
	private int pending;
	private String productId;
	private ProductDetailsCallback callback;

	public QueryCounter(ProductDetailsCache cache, String productId, ProductDetailsCallback callback) {
		this.cache = cache;
		this.productId = productId;
		this.callback = callback;
		pending = 2;
	}

	/**
	 * 每有一个类型被查询完，都要调用本方法。
	 */
	public final void onPartDone() {
		//两个类型的查询都结束后，进行回调
		pending -= 1;
		// Only the step down to exactly zero calls back.
		if (pending == 0) {
			callback.onComplete(cache.productMap.get(productId));
		}
	}
}
