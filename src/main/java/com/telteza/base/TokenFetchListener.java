/*
 * Handles the FCM token fetch. On failure it logs and leaves the adapter uninitialized, so topic
 * calls stay no-ops. On success it stores the token, hands it to SubscriptionManager, marks the
 * adapter initialized and reports completion to Push.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.telteza.messaging.Push;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TokenFetchListener implements OnCompleteListener<String> {

	final FirebasePushAdapter adapter;

	TokenFetchListener(FirebasePushAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onComplete(Task<String> task) {
		if (!task.isSuccessful()) {
			BELog.w("PushAdapter_Firebase.initialize Fetching FCM registration token failed", task.getException());
			return;
		}
		adapter.token = task.getResult();
		BELog.d("PushAdapter_Firebase.initialize token=" + adapter.token);
		SubscriptionManager.setPushToken(adapter.token);
		adapter.initialized = true;
		Push.onInitCompleted(1);
	}
}
