/*
 * Launches the activity through create, start and resume and checks the start-up order in
 * Sheldon.onCreate. The Xiaomi channel is chosen, the pay SDK is initialised with the Xiaomi app
 * id, and login tells native it is ready. Statistics are initialised, told of resume and, after
 * pause, told of pause.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torronix.nativelib.NativeLibrary;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: MyApplication and Sheldon launched as Android does. The README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class SheldonTest {

	@Test
	public void startsTheXiaomiBuild() {
		// calls is a static list shared by every test, and this class does not extend
		// StartedAppTest, so it empties the list itself before launching.
		NativeLibrary.calls.clear();
		ActivityController<Sheldon> controller = Robolectric.buildActivity(Sheldon.class).create().start().resume();
		StartedAppTest.idle();

		assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
		assertSame(controller.get(), Sheldon.getInstance());
		assertEquals(ChannelHelper.ChannelType.Xiaomi, ChannelHelper.getChannelType());
		assertEquals(Arrays.asList("init YOUR_MI_APP_ID"), StartedAppTest.logs("HyWxWapPay"));
		assertEquals(Arrays.asList("LoginInitNative[]"), NativeLibrary.calls);

		controller.pause();
		assertEquals(Arrays.asList("Initialize XiaoMi [YOUR_MI_APP_ID]", "onResume XiaoMi []", "onPause XiaoMi []"),
				StartedAppTest.logs("MiGameStatistics"));
	}
}
