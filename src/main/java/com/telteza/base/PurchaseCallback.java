/*
 * Reports once whether a purchase operation got an OK response.
 */
package com.telteza.base;

/**
 * 消耗商品结果回调。
 */
public interface PurchaseCallback {

	void onComplete(boolean successful);
}
