/*
 * Callback run when a step finishes, taking one boolean flag.
 */
package com.telteza.base;

interface CompletionListener {
	void onCompleted(boolean toBroadcast);
}
