/*
 * Stand-in for the native side of MiLoginHelper (the game's native library): records each call
 * in NativeLibrary.calls.
 */
package com.torronix.nativelib;

import com.torronix.Sheldon.MiLoginHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MiLoginHelper.class)
public class ShadowMiLoginHelper {

	@Implementation
	protected static void LoginInitNative() {
		NativeLibrary.record("LoginInitNative");
	}

	@Implementation
	protected static void LoginSuccessNative(String uid, String nickname) {
		NativeLibrary.record("LoginSuccessNative", uid, nickname);
	}

	@Implementation
	protected static void LoginFailedNative() {
		NativeLibrary.record("LoginFailedNative");
	}
}
