// Stand-in for the Facebook SDK (stubs/): a failed login, share or graph request.
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
