/*
 * Stand-in for the native side of Utilities (the game's native library): records each call in
 * NativeLibrary.calls.
 */
package com.torronix.nativelib;

import com.torronix.Sheldon.Utilities;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Utilities.class)
public class ShadowUtilities {

	@Implementation
	protected static void JNIClassReturn(int value, String callid) {
		NativeLibrary.record("JNIClassReturn", value, callid);
	}

	@Implementation
	protected static void JNIClassReturn(double value, String callid) {
		NativeLibrary.record("JNIClassReturn", value, callid);
	}

	@Implementation
	protected static void JNIClassReturn(boolean value, String callid) {
		NativeLibrary.record("JNIClassReturn", value, callid);
	}

	@Implementation
	protected static void JNIClassReturn(String value, String callid) {
		NativeLibrary.record("JNIClassReturn", value, callid);
	}

	@Implementation
	protected static void JNISendMessage(String eventName, String json) {
		NativeLibrary.record("JNISendMessage", eventName, json);
	}
}
