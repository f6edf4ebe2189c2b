/*
 * WaliInit does nothing, WaliLogin always reports a failed login to native code, and WaliPay
 * always reports the purchase for the given serial as unsuccessful, each synchronously on the
 * calling thread.
 */
package com.torronix.Sheldon;

import android.app.Activity;

public class WaliHelper {

    public static void WaliInit(Activity activity) {
    }

    public static void WaliLogin() {
        WaliNativeLoginFailed();
    }

    public static void WaliPay(String serial, Integer coinCount){
       WaliNativePurchaseComplete(serial, false);
    }


    private static native void WaliNativeLoginSuccess(String token);
    private static native void WaliNativeLoginFailed();
    private static native void WaliNativePurchaseComplete(String serial, boolean success);
    private static native void WaliNativeInit();
    
}
