// Stand-in for Google Mobile Ads (stubs/): the adapters' states by class name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {

	private final Map<String, AdapterStatus> map;

	public InitializationStatus(Map<String, AdapterStatus> map) {
		this.map = map;
	}

	public Map<String, AdapterStatus> getAdapterStatusMap() {
		return map;
	}
}
