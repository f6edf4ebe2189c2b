package com.torronix.Sheldon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torronix.nativelib.NativeLibrary;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does, then clears what the start sent to the native side. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedAppTest {

	protected Sheldon sheldon;

	@Before
	public void startApp() {
		sheldon = Robolectric.buildActivity(Sheldon.class).setup().get();
		idle();
		NativeLibrary.calls.clear();
		ShadowLog.clear();
	}

	/** Runs what was posted to the main looper, which stands in for the GL thread too. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
