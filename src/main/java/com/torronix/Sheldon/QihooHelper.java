/*
 * Init, destroy and exit hooks; each body is empty, so calls have no effect.
 */
package com.torronix.Sheldon;

import android.app.Activity;

public class QihooHelper {

    public static void InitSDK(Activity ctx) {

    }

    public static void OnDestroy(Activity ctx) {

    }

    public static void OnExit(final Activity ctx) {

    }

}
