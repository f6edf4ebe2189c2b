/*
 * Entry points for SDK init, payment, login and teardown; every body is empty, so each call has no
 * effect.
 */
package com.torronix.Sheldon;

import android.app.Activity;

public class CoolpadHelper {

    public static void InitSDK(Activity ctx)
    {

    }

    public static void OnPay(Double price, String playName, String orderId, String sign) {

    }

    public static void OnLogin(Activity ctx){

    }

    public static void OnDestroy() {

    }
}
