/*
 * Stand-in for Xiaomi's game-center sign-in SDK, which no registry serves. No account is signed
 * in here, so miLogin answers LOGIN_FAILED; only a test's own call to setAccount puts one in.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {

	public static final int LOGIN_SUCCESS = 0;
	public static final int LOGIN_FAILED = -1;

	private static final MiCommplatform instance = new MiCommplatform();

	private MiAccountInfo account = null;

	public static MiCommplatform getInstance() {
		return instance;
	}

	/** For tests only: the account that miLogin answers with, or null for none. */
	public void setAccount(MiAccountInfo account) {
		this.account = account;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		if (account == null) {
			listener.finishLoginProcess(LOGIN_FAILED, null);
		} else {
			listener.finishLoginProcess(LOGIN_SUCCESS, account);
		}
	}

	public String generateCpOrderId() {
		return UUID.randomUUID().toString();
	}
}
