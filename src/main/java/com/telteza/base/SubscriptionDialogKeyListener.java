/*
 * Lets the back key close the subscription dialog; any other key returns false, so the dialog
 * handles it as usual.
 */
package com.telteza.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class SubscriptionDialogKeyListener implements DialogInterface.OnKeyListener {

	final SubscriptionDialogTask task;

	SubscriptionDialogKeyListener(SubscriptionDialogTask task) {
		this.task = task;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// The back key closes the dialog and leaves the record unchanged.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return false;
		}
		dialog.dismiss();
		// Returning true marks the key as consumed.
		return true;
	}
}
