/*
 * Stand-in for the native side of WaliHelper (the game's native library): records each call in
 * NativeLibrary.calls.
 */
package com.torronix.nativelib;

import com.torronix.Sheldon.WaliHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WaliHelper.class)
public class ShadowWaliHelper {

	@Implementation
	protected static void WaliNativeLoginSuccess(String token) {
		NativeLibrary.record("WaliNativeLoginSuccess", token);
	}

	@Implementation
	protected static void WaliNativeLoginFailed() {
		NativeLibrary.record("WaliNativeLoginFailed");
	}

	@Implementation
	protected static void WaliNativePurchaseComplete(String serial, boolean success) {
		NativeLibrary.record("WaliNativePurchaseComplete", serial, success);
	}

	@Implementation
	protected static void WaliNativeInit() {
		NativeLibrary.record("WaliNativeInit");
	}
}
