/*
 * SDK init and payment entry points; both bodies are empty, so calls do nothing.
 */
package com.torronix.Sheldon;

import android.app.Activity;

public class HuaweiHelper {

    public static void InitSDK(Activity ctx) {

    }

    public static void OnPay(String price, String productName, String productDesc, String productId) {

    }
}
