/*
 * Looks up resource ids by name and type in the app's own package; each getter only fixes the type
 * string.
 */
package com.telteza.base;

import com.telteza.BEApplication;

/**
 * Resource ids looked up by name.
 */
public final class ResourceIds {

	/**
	 * Gives 0 when no resource of that name and type exists, as getIdentifier does.
	 */
	static int get(String name, String type) {
		BEApplication app = BEApplication.getApp();
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}

	public static int getStyle(String name) {
		return get(name, "style");
	}

	public static int getLayout(String name) {
		return get(name, "layout");
	}

	public static int getId(String name) {
		return get(name, "id");
	}
}
