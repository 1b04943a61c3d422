// Stand-in for the Facebook SDK (stubs/): the signed-in user's token; null when signed out.
package com.facebook;

public final class AccessToken {
	private static AccessToken current;

	final String userId;

	public AccessToken(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public static AccessToken getCurrentAccessToken() {
		return current;
	}

	public static void setCurrentAccessToken(AccessToken token) {
		// Kept only in memory; the Facebook SDK also persists it.
		current = token;
	}
}
