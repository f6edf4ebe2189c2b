/*
 * Declares init, lifecycle and payment entry points; every body is empty, so each call has no
 * effect.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Context;

public class OPPOHelper {

    public static interface ApiCallback {
        public void onResponse(String result);
    }

    /**
     * Unlike BaiduHelper.Init, this never invokes the callback, so a caller must not wait on it.
     */
    static void Init(Context ctx, ApiCallback callback) {

    }

    static void OnResume(Activity ctx) {

    }

    static void OnPause(Activity ctx) {

    }

    static void OnGamePause() {

    }

    static void onExit(Activity ctx) {

    }

    public static void OnPay(final Integer price, final String orderId,
                             final String productName, final String productDescription) {

    }
}
