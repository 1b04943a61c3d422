/*
 * Static relay from sign-in partners to the game: each callback is logged first and then passed to
 * the listener if one is set, otherwise dropped.
 */
package com.telteza.sns;

import com.telteza.BELog;

import java.util.List;

/**
 * Hands the partners' sign-in results to the game.
 */
public final class Sns {

	public interface Listener {
		void onCallback(int sns, int action, int result, String data);

		void onUserInfo(SnsUser user);

		void onFriendList(List friends);
	}

	public static Listener listener;

	public static void onCallback(int sns, int action, int result, String data) {
		BELog.d("Sns.onCallback sns=" + sns + " action=" + action + " result=" + result + " data=" + data);
		if (listener != null) {
			listener.onCallback(sns, action, result, data);
		}
	}

	public static void onUserInfo(SnsUser user) {
		// user, like friends below, is read for the log line before the listener check, so a null
		// argument throws even when no listener is set.
		BELog.d("Sns.onUserInfo id=" + user.id + " name=" + user.name + " gender=" + user.gender);
		if (listener != null) {
			listener.onUserInfo(user);
		}
	}

	public static void onFriendList(List friends) {
		BELog.d("Sns.onFriendList size=" + friends.size());
		if (listener != null) {
			listener.onFriendList(friends);
		}
	}
}
