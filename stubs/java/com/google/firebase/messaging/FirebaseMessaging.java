// Stand-in for Firebase Messaging (stubs/): the token is made on the device once and kept in the app's preferences; topics are kept in a set.
package com.google.firebase.messaging;

import android.app.AppGlobals;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

	private static FirebaseMessaging instance;

	final Set topics = new HashSet();

	public static synchronized FirebaseMessaging getInstance() {
		if (instance == null) {
			instance = new FirebaseMessaging();
		}
		return instance;
	}

	public Task<String> getToken() {
		SharedPreferences prefs = AppGlobals.getInitialApplication().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
		String token = prefs.getString("token", null);
		if (token == null) {
			// Made on the device; Firebase gets the token from its servers.
			token = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("token", token).commit();
		}
		return new Task<>(token, null);
	}

	public Task<Void> subscribeToTopic(String topic) {
		return changeTopic(topic, true);
	}

	public Task<Void> unsubscribeFromTopic(String topic) {
		return changeTopic(topic, false);
	}

	synchronized Task<Void> changeTopic(String topic, boolean subscribe) {
		// Topic names are limited to these characters.
		if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
			return new Task<>(null, new IllegalArgumentException("Invalid topic name: " + topic));
		}
		if (subscribe) {
			// Only this in-memory set changes; Firebase registers the subscription with its
			// servers.
			topics.add(topic);
		} else {
			topics.remove(topic);
		}
		return new Task<>(null, null);
	}
}
