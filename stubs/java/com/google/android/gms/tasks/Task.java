// Stand-in for Google Play services Tasks (stubs/): a finished result or failure, told to its listeners on the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {

	final Object result;
	final Exception exception;

	public Task(Object result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public Object getResult() {
		return result;
	}

	public Exception getException() {
		return exception;
	}

	public Task addOnCompleteListener(OnCompleteListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
		return this;
	}
}
