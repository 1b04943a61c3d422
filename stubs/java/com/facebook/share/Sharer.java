// Stand-in for the Facebook SDK (stubs/): a finished share.
package com.facebook.share;

public interface Sharer {
	final class Result {
	}
}
