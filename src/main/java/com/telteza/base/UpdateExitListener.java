/*
 * Button handler that closes the update prompt and then finishes the activity held by App,
 * whichever button was pressed.
 */
package com.telteza.base;

import android.content.DialogInterface;

final class UpdateExitListener implements DialogInterface.OnClickListener {

	final UpdateDialogTask task;

	UpdateExitListener(UpdateDialogTask task) {
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		App.getInstance().getActivity().finish();
	}
}
