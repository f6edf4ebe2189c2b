/*
 * Covers the three paths of MiLoginHelper.Login. A uid cached in the game's key-value store goes
 * to native without signing in. No signed-in account fails to both the listener and native. A
 * signed-in account is remembered, cached under mi_uid and mi_nickname, and sent to native. The
 * listener records what it hears, in order.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torronix.nativelib.NativeLibrary;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;

public class MiLoginHelperTest extends StartedAppTest {

	private final List<Object> heard = new ArrayList<Object>();

	private final MiLoginHelper.MiLoginListener listener = new MiLoginHelper.MiLoginListener() {
		@Override
		public void LoginSuccess(MiAccountInfo info) {
			heard.add(info);
		}

		@Override
		public void LoginFailed() {
			heard.add("failed");
		}
	};

	@Test
	public void aCachedUidIsReplayedWithoutSigningIn() {
		Cocos2dxHelper.setStringForKey("mi_uid", "42");
		Cocos2dxHelper.setStringForKey("mi_nickname", "Kim");
		// The JNI entry has no listener; it replays the cached 42 and Kim, and idle runs whatever
		// Login posted to the looper before the check.
		Utilities.JNIClassCall("1", "com.torronix.Sheldon.MiLoginHelper", "Login", "[]");
		idle();
		assertEquals(Arrays.asList("LoginSuccessNative[42, Kim]"), NativeLibrary.calls);
	}

	@Test
	public void noSignedInAccountFails() {
		// With no cached uid and no account, both sides hear failure and mi_uid stays empty.
		MiLoginHelper.Login(listener, false);
		idle();
		assertEquals(Arrays.asList("failed"), heard);
		assertEquals(Arrays.asList("LoginFailedNative[]"), NativeLibrary.calls);
		assertEquals("", Cocos2dxHelper.getStringForKey("mi_uid", ""));
	}

	@Test
	public void aSignedInAccountIsCachedAndSentToNative() {
		MiAccountInfo account = new MiAccountInfo(7, "Ann");
		Cocos2dxHelper.setStringForKey("mi_uid", "42");
		MiCommplatform.getInstance().setAccount(account);
		try {
			// With true, the cached uid 42 is not replayed; the account is asked for, and its uid
			// 7 then replaces 42 in the store.
			MiLoginHelper.Login(listener, true);
			idle();
		} finally {
			// MiCommplatform's instance is shared, so the account is cleared even if Login throws,
			// keeping later tests signed out.
			MiCommplatform.getInstance().setAccount(null);
		}
		assertEquals(Arrays.asList(account), heard);
		assertSame(account, MiLoginHelper.getMiAccount());
		assertEquals("7", Cocos2dxHelper.getStringForKey("mi_uid", ""));
		assertEquals("Ann", Cocos2dxHelper.getStringForKey("mi_nickname", ""));
		Utilities.JNIClassCall("2", "com.torronix.Sheldon.MiLoginHelper", "getMiAccountId", "[]");
		// The remembered account's uid 7 comes back tagged with callid 2.
		assertEquals(Arrays.asList("LoginSuccessNative[7, Ann]", "JNIClassReturn[7, 2]"), NativeLibrary.calls);
	}
}
