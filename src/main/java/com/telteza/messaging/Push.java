/*
 * Static bridge between the game and push: topic calls go out to the adapter in the static field,
 * and init results come back through the listener.
 */
package com.telteza.messaging;

import com.telteza.BELog;

/**
 * The game's way to push: it reaches the adapter that the start made and hears when it is ready.
 */
public final class Push {

	public interface Listener {
		void onInitCompleted(int result);
	}

	public static Listener listener;
	public static PushAdapter adapter;

	public static void onInitCompleted(int result) {
		BELog.d("Push.onInitCompleted result=" + result);
		if (listener != null) {
			listener.onInitCompleted(result);
		}
	}

	public static void subscribeTopic(String topic) {
		// adapter must be set before any topic call, or this throws NullPointerException.
		adapter.subscribeTopic(topic);
	}

	public static void unsubscribeTopic(String topic) {
		adapter.unsubscribeTopic(topic);
	}
}
