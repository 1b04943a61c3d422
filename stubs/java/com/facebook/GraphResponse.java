// Stand-in for the Facebook SDK (stubs/): a graph answer's error, null on success.
package com.facebook;

public final class GraphResponse {
	final FacebookException error;

	GraphResponse(FacebookException error) {
		this.error = error;
	}

	public FacebookException getError() {
		return error;
	}
}
