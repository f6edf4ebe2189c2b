/*
 * SDK init, plugin init and payment entry points; all three bodies are empty, so calls do nothing.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.content.Context;

public class JinliHelper {

    public static void InitSDK(Context ctx) {

    }

    public static void InitPlugin(Activity ctx)
    {

    }

    public static void OnPay(String price, String name, String productId, String ext) {

    }
}
