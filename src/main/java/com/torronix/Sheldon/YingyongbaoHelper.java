/*
 * Every method has an empty body: initialization, the activity lifecycle callbacks, intent
 * handling, activity results and payment all return at once without side effects, so callers may
 * invoke them in any order.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Intent;

public class YingyongbaoHelper {

    public static void InitMSDK(Activity ctx) {
    }

    public static void OnStart(Activity ctx) {
    }


    public static void OnResume(Activity ctx) {
    }


    public static void OnPause(Activity ctx) {
    }


    public static void OnStop(Activity ctx) {
    }


    public static void OnDestroy(Activity ctx) {
    }


    public static void OnRestart(Activity ctx) {
    }


    public static void handleIntent(Intent intent) {
    }


    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void OnPay() {
    }
}
