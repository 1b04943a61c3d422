// Stand-in for AppLovin MAX (stubs/): an error.
package com.applovin.mediation;

public final class MaxError {

	private final String message;

	public MaxError(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return message;
	}
}
