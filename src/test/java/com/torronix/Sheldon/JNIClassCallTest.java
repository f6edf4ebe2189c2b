/*
 * Drives Utilities.JNIClassCall, which takes a callid, a class name, a method name and a JSON
 * array of one-key objects that name each argument's Java type. It checks what reaches the
 * recorded native side. Each result goes back through the JNIClassReturn overload for its type,
 * tagged with its callid, while a call that cannot be resolved sends nothing.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torronix.nativelib.NativeLibrary;

import java.util.Arrays;

import org.junit.Test;

public class JNIClassCallTest extends StartedAppTest {

	private static final String UTILITIES = "com.torronix.Sheldon.Utilities";

	@Test
	public void eachResultTypeGoesBackWithItsCallid() {
		// The surrogate pair is stripped, so only "ok" comes back.
		Utilities.JNIClassCall("s", UTILITIES, "filterEmoji", "[{\"java.lang.String\":\"ok\\ud83d\\ude00\"}]");
		Utilities.JNIClassCall("i", "com.torronix.Sheldon.ChannelHelper", "getChannelTypeInt", "[]");
		Utilities.JNIClassCall("b", UTILITIES, "isTablet", "[]");
		Utilities.JNIClassCall("d", UTILITIES, "getDeviceRunningSeconds", "[]");

		assertEquals(Arrays.asList("JNIClassReturn[ok, s]", "JNIClassReturn[2, i]", "JNIClassReturn[false, b]",
				"JNIClassReturn[" + Utilities.getDeviceRunningSeconds() + ", d]"), NativeLibrary.calls);
	}

	@Test
	public void aMissingClassOrMethodSendsNothingBack() {
		Utilities.JNIClassCall("1", "com.torronix.Sheldon.NoSuchHelper", "Login", "[]");
		Utilities.JNIClassCall("2", UTILITIES, "noSuchMethod", "[]");
		// filterEmoji takes a String, so an Integer argument finds no matching method.
		Utilities.JNIClassCall("3", UTILITIES, "filterEmoji", "[{\"java.lang.Integer\":\"1\"}]");
		assertTrue(NativeLibrary.calls.isEmpty());
	}

	@Test
	public void waliLoginAndPayReportFailure() {
		// Both Wali calls answer failure: WaliLogin with a bare failure call, and WaliPay with the
		// serial order-9 and false.
		Utilities.JNIClassCall("1", "com.torronix.Sheldon.WaliHelper", "WaliLogin", "[]");
		Utilities.JNIClassCall("2", "com.torronix.Sheldon.WaliHelper", "WaliPay",
				"[{\"java.lang.String\":\"order-9\"},{\"java.lang.Integer\":\"300\"}]");
		assertEquals(Arrays.asList("WaliNativeLoginFailed[]", "WaliNativePurchaseComplete[order-9, false]"),
				NativeLibrary.calls);
	}
}
