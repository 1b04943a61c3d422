/*
 * One subscription's id, purchase token, sendTimes counter and states; only a changed extraState
 * resets processStatus.
 */
package com.telteza.base;

final class SubscriptionRecord {

	String subscriptionId = "";
	String purchaseToken = "";
	int sendTimes;
	int state;
	int extraState;
	int processStatus;

	void updateExtraState(int extraState) {
		// A new extraState clears processStatus, so a record held back by the second cancel can
		// show the dialog again.
		if (this.extraState != extraState) {
			this.extraState = extraState;
			processStatus = 0;
		}
	}
}
