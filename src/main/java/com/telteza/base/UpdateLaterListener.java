/*
 * Button handler that only closes the update prompt; nothing else changes.
 */
package com.telteza.base;

import android.content.DialogInterface;

final class UpdateLaterListener implements DialogInterface.OnClickListener {

	final UpdateDialogTask task;

	UpdateLaterListener(UpdateDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
