/*
 * Stand-in for the result callback of Xiaomi's WeChat wap pay SDK, which no registry serves.
 */
package com.xiaomi.gamecenter.wxwap;

public interface PayResultCallback {
	void onSuccess(String params);

	void onError(int errCode, String errMsg);
}
