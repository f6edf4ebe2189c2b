/*
 * Every method, from initialization through the lifecycle callbacks to payment, has an empty body,
 * so each call returns at once with no effect and no reply to native code.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Context;

public class WandoujiaHelper {

    public static void InitSDK(Activity ctx) {
    }

    public static void InitSdkApi(Context base) {
    }

    public static void InitPlugin(Context base) {
    }

    public static void OnResume(Activity ctx) {
    }


    public static void OnPause(Activity ctx) {
    }

    public static void OnPay(String sku, Integer coinCount, String serial, String accountId) {
    }

    public static void OnDestroy() {
    }
}
