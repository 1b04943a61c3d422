/*
 * Adapts Firebase Cloud Messaging to the push interface: initialize starts an asynchronous token
 * fetch, and its listener later stores the token and sets initialized. Until that happens,
 * getToken returns an empty string and topic calls return without doing anything.
 */
package com.telteza.base;

import android.app.Activity;

import com.telteza.BELog;
import com.telteza.messaging.PushAdapter;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebasePushAdapter implements PushAdapter {

	boolean initialized = false;
	String token = "";

	@Override
	public boolean initialize(Activity context) {
		try {
			// Throws ClassNotFoundException when the messaging library is absent, and the catch
			// turns that into a false result.
			Class.forName("com.google.firebase.messaging.FirebaseMessaging");
			FirebaseMessaging.getInstance().getToken()
					.addOnCompleteListener(new TokenFetchListener(this));
			// True only means the fetch was started; the token arrives later.
			return true;
		} catch (Exception e) {
			BELog.e("", e);
			return false;
		}
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public void subscribeTopic(String topic) {
		if (!initialized) {
			return;
		}
		FirebaseMessaging.getInstance().subscribeToTopic(topic)
				.addOnCompleteListener(new TopicSubscribeListener(this, topic));
	}

	@Override
	public void unsubscribeTopic(String topic) {
		if (!initialized) {
			return;
		}
		FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
						.addOnCompleteListener(new TopicUnsubscribeListener(this, topic));
	}
}
