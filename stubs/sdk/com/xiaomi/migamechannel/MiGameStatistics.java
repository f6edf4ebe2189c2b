/*
 * Stand-in for Xiaomi's game statistics SDK, which no registry serves. Each event is logged under
 * the tag MiGameStatistics with the channel that Initialize was given and the event's values.
 */
package com.xiaomi.migamechannel;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class MiGameStatistics {

	private static MiGameChannel channel = null;

	public static void Initialize(Context context, String appId, MiGameChannel channel) {
		MiGameStatistics.channel = channel;
		record("Initialize", appId);
	}

	public static void Login(String userId, String level) {
		record("Login", userId, level);
	}

	public static void BeforeRecharge(String userId, String level, String money) {
		record("BeforeRecharge", userId, level, money);
	}

	public static void AfterRecharge(String userId, String level, String money) {
		record("AfterRecharge", userId, level, money);
	}

	public static void RoleLevelUpgrade(String userId, String level) {
		record("RoleLevelUpgrade", userId, level);
	}

	public static void onResume() {
		record("onResume");
	}

	public static void onPause() {
		record("onPause");
	}

	private static void record(String event, String... values) {
		Log.i("MiGameStatistics", event + " " + channel + " " + Arrays.toString(values));
	}
}
