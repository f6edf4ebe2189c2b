/*
 * Stand-in for the listener of Xiaomi's game-center sign-in SDK, which no registry serves.
 */
package com.xiaomi.gamecenter.sdk;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public interface OnLoginProcessListener {
	void finishLoginProcess(int code, MiAccountInfo miAccountInfo);
}
