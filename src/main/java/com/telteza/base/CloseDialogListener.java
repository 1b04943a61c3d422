/*
 * Click handler for the subscription dialog's cancel button; a click only dismisses the dialog it
 * was built with.
 */
package com.telteza.base;

import android.app.Dialog;
import android.view.View;

final class CloseDialogListener implements View.OnClickListener {

	final SubscriptionDialogTask task;
	final Dialog dialog;

	CloseDialogListener(SubscriptionDialogTask task, Dialog dialog) {
		this.task = task;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
