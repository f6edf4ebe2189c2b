/*
 * SDK init, payment and exit entry points; each of the three bodies is empty, so calls have no
 * effect.
 */
package com.torronix.Sheldon;

import android.content.Context;

public class LenovoHelper {
    public static void InitSDK(Context ctx) {

    }

    public static void OnPay(Context ctx, final String productName, final String cbhExtra, final String productId){

    }

    public static void OnExit(Context ctx){

    }
}
