/*
 * Stand-in for Xiaomi's WeChat wap pay SDK, which no registry serves. No payment is made here, so
 * pay answers unpaid through onError; only a test's own call to setPaid makes it answer paid.
 */
package com.xiaomi.gamecenter.wxwap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.wxwap.model.WxPurchase;

public class HyWxWapPay {

	public static final int ERROR_UNPAID = -1;
	public static final String UNPAID_MESSAGE = "支付未完成";

	private static HyWxWapPay instance = null;
	private static boolean paid = false;

	public static void init(Context context, String appId, String appKey) {
		Log.i("HyWxWapPay", "init " + appId);
		instance = new HyWxWapPay();
	}

	public static HyWxWapPay getInstance() {
		return instance;
	}

	/** For tests only: whether pay answers paid. */
	public static void setPaid(boolean paid) {
		HyWxWapPay.paid = paid;
	}

	public void pay(Activity activity, WxPurchase purchase, PayResultCallback callback) {
		if (paid) {
			callback.onSuccess(purchase.getCpOrderId());
		} else {
			callback.onError(ERROR_UNPAID, UNPAID_MESSAGE);
		}
	}
}
