/*
 * Stand-in for the native side of MiWapPay (the game's native library): records each call in
 * NativeLibrary.calls.
 */
package com.torronix.nativelib;

import com.torronix.Sheldon.MiWapPay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MiWapPay.class)
public class ShadowMiWapPay {

	@Implementation
	protected static void PreOrderNative(String cpOrderId) {
		NativeLibrary.record("PreOrderNative", cpOrderId);
	}

	@Implementation
	protected static void PaySuccessNative(String sku) {
		NativeLibrary.record("PaySuccessNative", sku);
	}

	@Implementation
	protected static void PayFailedNative() {
		NativeLibrary.record("PayFailedNative");
	}
}
