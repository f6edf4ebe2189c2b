/*
 * Checks that MiGameHelper forwards game events to the statistics SDK, whose stub logs each call
 * with the channel it was initialised with. It also checks that MiGameInit picks that channel from
 * ChannelHelper's current type.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class MiGameHelperTest extends StartedAppTest {

	private static final String HELPER = "com.torronix.Sheldon.MiGameHelper";

	@Test
	public void eventsAreRecordedWithTheirChannelIdsLevelAndMoney() {
		// Each argument is a one-key JSON object naming its Java type; the Integer level and money
		// are passed on to the SDK's String parameters and logged as 12 and 600.
		String user = "{\"java.lang.String\":\"u7\"}";
		String level = "{\"java.lang.Integer\":\"12\"}";
		String money = "{\"java.lang.Integer\":\"600\"}";
		Utilities.JNIClassCall("1", HELPER, "MiGameLogin", "[" + user + "," + level + "]");
		Utilities.JNIClassCall("2", HELPER, "MiGameBeforeRecharge", "[" + user + "," + level + "," + money + "]");
		Utilities.JNIClassCall("3", HELPER, "MiGameAfterRecharge", "[" + user + "," + level + "," + money + "]");
		Utilities.JNIClassCall("4", HELPER, "MiGameUserLevelUpgrade", "[" + user + "," + level + "]");

		assertEquals(Arrays.asList("Login XiaoMi [u7, 12]", "BeforeRecharge XiaoMi [u7, 12, 600]",
				"AfterRecharge XiaoMi [u7, 12, 600]", "RoleLevelUpgrade XiaoMi [u7, 12]"), logs("MiGameStatistics"));
	}

	@Test
	public void otherStoresInitialiseTheirOwnChannel() {
		// channelType is a static field set directly, so MiGameInit sees Wali and then Jinli_2
		// without InitChannel running; Wali maps to XiaoMiHuYu and Jinli_2 to XiaoMi.
		ChannelHelper.channelType = ChannelHelper.ChannelType.Wali;
		MiGameHelper.MiGameInit(sheldon);
		ChannelHelper.channelType = ChannelHelper.ChannelType.Jinli_2;
		MiGameHelper.MiGameInit(sheldon);

		assertEquals(Arrays.asList("Initialize XiaoMiHuYu [YOUR_MI_APP_ID]", "Initialize XiaoMi [YOUR_MI_APP_ID]"), logs("MiGameStatistics"));
	}
}
