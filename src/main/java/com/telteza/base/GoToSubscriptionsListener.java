/*
 * Click handler for the subscription dialog's confirm button: it dismisses the dialog, then opens
 * the store's subscription page for the record's subscription id and SubscriptionManager's package
 * name.
 */
package com.telteza.base;

import android.app.Dialog;
import android.view.View;

final class GoToSubscriptionsListener implements View.OnClickListener {

	final SubscriptionDialogTask task;
	final Dialog dialog;

	GoToSubscriptionsListener(SubscriptionDialogTask task, Dialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		App.openWebBrowser("https://play.google.com/store/account/subscriptions?sku=" + task.record.subscriptionId + "&package=" + SubscriptionManager.packageName, 0);
	}
}
