/*
 * A request that supplies its data and processes the response text.
 */
package com.telteza.base;

interface SubscriptionRequest {

	void process(String response);

	String requestData();
}
