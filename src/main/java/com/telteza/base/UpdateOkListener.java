/*
 * Button handler that only dismisses the update prompt, the same as UpdateLaterListener.
 */
package com.telteza.base;

import android.content.DialogInterface;

final class UpdateOkListener implements DialogInterface.OnClickListener {

	final UpdateDialogTask task;

	UpdateOkListener(UpdateDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
