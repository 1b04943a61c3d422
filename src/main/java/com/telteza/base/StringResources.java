/*
 * Reads an app string by its resource name through ResourceIds.
 */
package com.telteza.base;

import com.telteza.BEApplication;

public final class StringResources {

	public static String getString(String name) {
		return BEApplication.getApp().getString(ResourceIds.get(name, "string"));
	}
}
