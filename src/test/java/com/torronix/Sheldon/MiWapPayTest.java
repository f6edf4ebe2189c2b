/*
 * Checks MiWapPay.Pay called through JNIClassCall with a sku and a repeat flag. Each call first
 * sends native an order id. The stub pay SDK's answer then decides between PayFailedNative, with
 * its message toasted, and PaySuccessNative with the sku.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torronix.nativelib.NativeLibrary;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MiWapPayTest extends StartedAppTest {

	/**
	 * idle runs what Pay posted to the looper, so every native call is recorded before the
	 * assertions.
	 */
	private static void pay(String sku, boolean repeat) {
		Utilities.JNIClassCall("1", "com.torronix.Sheldon.MiWapPay", "Pay",
				"[{\"java.lang.String\":\"" + sku + "\"},{\"java.lang.Boolean\":\"" + repeat + "\"}]");
		idle();
	}

	@Test
	public void anUnpaidOrderFailsWithTheMessage() {
		pay("gold", false);
		pay("gold", true);

		assertEquals(4, NativeLibrary.calls.size());
		assertTrue(NativeLibrary.calls.get(0).startsWith("PreOrderNative["));
		assertEquals("PayFailedNative[]", NativeLibrary.calls.get(1));
		assertTrue(NativeLibrary.calls.get(2).startsWith("PreOrderNative["));
		// Each order gets its own id, so the two PreOrderNative entries differ.
		assertNotEquals(NativeLibrary.calls.get(0), NativeLibrary.calls.get(2));
		assertEquals("PayFailedNative[]", NativeLibrary.calls.get(3));
		assertEquals(HyWxWapPay.UNPAID_MESSAGE, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPaidOrderSendsTheSku() {
		HyWxWapPay.setPaid(true);
		try {
			pay("gems_60", true);
		} finally {
			HyWxWapPay.setPaid(false);
		}
		assertEquals(2, NativeLibrary.calls.size());
		assertEquals("PaySuccessNative[gems_60]", NativeLibrary.calls.get(1));
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}
}
