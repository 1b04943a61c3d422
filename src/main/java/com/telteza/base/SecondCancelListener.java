/*
 * Handles the subscription dialog's second cancel button: it closes the dialog first, then sets
 * processStatus on the task's record, logs the record's subscription id and saves the subscription
 * list.
 */
package com.telteza.base;

import android.app.Dialog;
import android.view.View;

import com.telteza.BELog;

final class SecondCancelListener implements View.OnClickListener {

	final SubscriptionDialogTask task;
	final Dialog dialog;

	SecondCancelListener(SubscriptionDialogTask task, Dialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		// processStatus 1 keeps the record from showing the dialog until its extraState changes.
		task.record.processStatus = 1;
		BELog.d("SecondCancelListener.onClick subscriptionId=" + task.record.subscriptionId);
		SubscriptionManager.saveSubscriptions();
	}
}
