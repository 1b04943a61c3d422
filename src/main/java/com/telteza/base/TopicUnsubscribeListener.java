/*
 * Completion handler for a topic unsubscription started by the push adapter. It only logs the
 * topic, and includes the task's exception when the task failed.
 */
package com.telteza.base;

import com.telteza.BELog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class TopicUnsubscribeListener implements OnCompleteListener {

	final FirebasePushAdapter adapter;
	final String topic;

	TopicUnsubscribeListener(FirebasePushAdapter adapter, String topic) {
		this.adapter = adapter;
		this.topic = topic;
	}

	@Override
	public final void onComplete(Task task) {
		if (!task.isSuccessful()) {
			BELog.w("PushAdapter_Firebase.unsubscribeTopic " + topic + " failed ", task.getException());
			return;
		}
		BELog.d("PushAdapter_Firebase.unsubscribeTopic " + topic);
	}
}
