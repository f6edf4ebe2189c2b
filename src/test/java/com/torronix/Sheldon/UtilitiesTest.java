/*
 * Checks the device and app queries in Utilities under Robolectric. It covers locale and time-zone
 * facts with the defaults swapped, memory figures from a faked ActivityManager, operator types
 * from faked SIM codes, emoji filtering, and opening a web page. Static defaults that a test
 * changes are put back in finally, so later tests see the JVM's own values.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class UtilitiesTest extends StartedAppTest {

	@Test
	public void deviceAndAppFacts() {
		Locale locale = Locale.getDefault();
		TimeZone zone = TimeZone.getDefault();
		Locale.setDefault(Locale.CHINA);
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
		try {
			assertEquals("zh", Utilities.GetCurrentLanguage());
			assertEquals("CN", Utilities.getDeviceCountryCode());
			// GMT+08:00 is 8 × 3600 = 28800, so the offset is given in seconds east of UTC.
			assertEquals(28800, Utilities.getTimeZoneOffset());
		} finally {
			Locale.setDefault(locale);
			TimeZone.setDefault(zone);
		}
		String uuid = Utilities.GetUUID();
		// The round trip through UUID.fromString gives the same string back only for a canonical
		// lowercase UUID.
		assertEquals(UUID.fromString(uuid).toString(), uuid);
		Settings.Secure.putString(sheldon.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		assertEquals("a1b2c3", Utilities.GetFixedUDID());
		assertEquals("1.0", Utilities.getPackageVersion());
		assertEquals(1, Utilities.getPackageVersionCode());
		assertTrue(Utilities.isConnected());
		assertFalse(Utilities.isApkDebugable());
		String storage = Utilities.getStorageDirectory();
		// The storage path ends in the package's own folder, and that directory exists when
		// checked.
		assertTrue(storage.endsWith("/com.torronix.garfieldchef.mi/") && new File(storage).isDirectory());
		assertFalse(Utilities.isTablet());
		// Seconds since boot as a double, elapsedRealtime milliseconds over 1E3; the clock stands
		// still between the reads, so a delta of 0 holds.
		assertEquals(SystemClock.elapsedRealtime() / 1E3, Utilities.getDeviceRunningSeconds(), 0);
		assertEquals("35", Utilities.getOSVersion());
		assertEquals("xiaomi", Utilities.getMetaString(sheldon, "CHANNEL"));
		assertFalse(Utilities.isMIUI());
		Utilities.forTest("hello");
		assertEquals(Arrays.asList("hello"), logs("ForTest"));
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void aLargeScreenIsATablet() {
		assertTrue(Utilities.isTablet());
	}

	@Test
	public void memoryInMegabytes() throws Exception {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// 1024L << 20 is 1024 MB in bytes. The results are in MB: available 1024, total 4096, and
		// running memory is total minus available, 3072.
		info.availMem = 1024L << 20;
		info.totalMem = 4096L << 20;
		shadowOf((ActivityManager) sheldon.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
		assertEquals(1024, Utilities.getAvailMemory());
		assertEquals(4096, Utilities.getTotalCanUseMemory());
		assertEquals(3072, Utilities.getRunningMemory());

		// The expected value comes from the host's /proc/meminfo, whose first line holds MemTotal
		// in kB; its second field is divided by 1024 to give MB.
		String[] memTotal = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+");
		assertEquals(Integer.parseInt(memTotal[1]) / 1024, Utilities.getDeviceMemory());
	}

	@Test
	public void simOperatorTypes() {
		TelephonyManager telephony = (TelephonyManager) sheldon.getSystemService(Context.TELEPHONY_SERVICE);
		int[] types = new int[4];
		// MCC+MNC codes: in the Utils stub 46007 is listed as China Mobile, 46001 as Unicom and
		// 46011 as Telecom, while 310260 is in no list and gives -1.
		String[] codes = {"46007", "46001", "46011", "310260"};
		for (int i = 0; i < codes.length; i++) {
			shadowOf(telephony).setSimOperator(codes[i]);
			types[i] = Utilities.getSimOperatorType();
		}
		assertEquals("[1, 2, 3, -1]", Arrays.toString(types));
	}

	@Test
	public void emojiAndPrivateUseUnitsAreRemoved() {
		assertEquals("abc", Utilities.filterEmoji("a\ud83d\ude00b\ue000c"));
		String plain = "plain 文字";
		// With nothing to remove, the very same String object comes back.
		assertSame(plain, Utilities.filterEmoji(plain));
		// A string with nothing left after filtering gives null, not an empty string.
		assertNull(Utilities.filterEmoji("\ud83d\ude00"));
		// Full-width punctuation and CJK text survive; only the surrogate pair is dropped.
		assertEquals("好，！", Utilities.filterEmoji("好，\ud83c\udf00！"));
	}

	@Test
	public void aWebPageOpensInAViewer() {
		Utilities.showWebHtml("https://example.org/news");
		Intent view = shadowOf(sheldon).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.org/news"), view.getData());

		// With checkActivities on, starting an activity that nothing resolves throws. showWebHtml
		// does not fail here: it logs once under the tag "showWebHtml:" instead.
		shadowOf(sheldon.getApplication()).checkActivities(true);
		Utilities.showWebHtml("https://example.org/news");
		assertEquals(1, logs("showWebHtml:").size());
	}
}
