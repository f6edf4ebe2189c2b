/*
 * Static hooks for initialization and activity lifecycle events; every body is empty except Init,
 * which answers its callback at once with an empty result so a caller waiting on initialization
 * continues immediately.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.app.Application;

public class BaiduHelper {

    static String TAG = "BaiduHelper";
    public interface BaiduSDKCallBack {
        public void onResponse(String result);
    }

    static void invokeBDInit(Application context) {

    }

    // 初始化
    static void Init(Activity ctx, final BaiduSDKCallBack callback) {
        // A null callback is allowed and is simply skipped.
        if (callback != null) {
            callback.onResponse("");
        }
    }

    static void OnCreate(Activity ctx) {

    }

    static void OnResume(Activity ctx) {

    }

    static void OnPause(Activity ctx) {

    }

    static void OnDestroy(Activity ctx) {

    }

    static void OnGamePause() {

    }

    static void Exit(){

    }

    static void OnExit(){

    }
}
