/*
 * Builds and shows the subscription reminder dialog for one record; showSubscriptionDialog posts
 * it so that it runs on the UI thread. The style, layout, ids and texts are looked up by name.
 * Confirm opens the store's subscription page, cancel dismisses the dialog, and the second cancel
 * button gets its own listener.
 */
package com.telteza.base;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

final class SubscriptionDialogTask implements Runnable {

	final SubscriptionRecord record;

	SubscriptionDialogTask(SubscriptionRecord record) {
		this.record = record;
	}

	@Override
	public final void run() {
		Dialog dialog = new Dialog(App.getInstance().getActivity(), ResourceIds.getStyle("WebWindow_theme"));
		dialog.setContentView(ResourceIds.getLayout("subs_win_layout"));
		((TextView)dialog.findViewById(ResourceIds.getId("text_intro"))).setText(StringResources.getString("app_subs_intro"));
		((Button)dialog.findViewById(ResourceIds.getId("button_confirm"))).setText(StringResources.getString("app_subs_confirm"));
		((Button)dialog.findViewById(ResourceIds.getId("button_confirm"))).setOnClickListener(new GoToSubscriptionsListener(this, dialog));
		((Button)dialog.findViewById(ResourceIds.getId("button_cancel"))).setText(StringResources.getString("app_subs_cancel"));
		((Button)dialog.findViewById(ResourceIds.getId("button_cancel"))).setOnClickListener(new CloseDialogListener(this, dialog));
		((Button)dialog.findViewById(ResourceIds.getId("button_cancel2"))).setText(StringResources.getString("app_subs_cancel2"));
		((Button)dialog.findViewById(ResourceIds.getId("button_cancel2"))).setOnClickListener(new SecondCancelListener(this, dialog));
		// The back key and outside touches no longer dismiss the dialog, and key presses go to the
		// dialog's key listener.
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new SubscriptionDialogKeyListener(this));
		dialog.show();
	}
}
