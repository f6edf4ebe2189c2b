/*
 * Stand-in for the cocos2d-x engine's Java helper: the game's key-value store, kept in the
 * running activity's SharedPreferences.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.content.SharedPreferences;

public class Cocos2dxHelper {

	private static final String PREFS_NAME = "Cocos2dxPrefsFile";

	private static SharedPreferences preferences() {
		return Cocos2dxActivity.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getStringForKey(String key, String defaultValue) {
		return preferences().getString(key, defaultValue);
	}

	public static void setStringForKey(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}
}
