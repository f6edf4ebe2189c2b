/*
 * Checks how ChannelHelper reads the CHANNEL meta-data. The manifest's value picks Xiaomi,
 * defaultChannel switches to Default and overwrites MiConstant's credentials, and an unknown value
 * leaves the type as it was. Each test starts from the launched app, so InitChannel has already
 * run once in Sheldon.onCreate.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class ChannelHelperTest extends StartedAppTest {

	/**
	 * Edits the meta-data that Robolectric's package manager serves for this app, so that a later
	 * InitChannel call in the same test sees the new value.
	 */
	private void setChannelMeta(String channel) {
		shadowOf(sheldon.getPackageManager()).getInternalMutablePackageInfo(sheldon.getPackageName())
				.applicationInfo.metaData.putString("CHANNEL", channel);
	}

	@Test
	public void theManifestPicksXiaomi() {
		assertEquals(ChannelHelper.ChannelType.Xiaomi, ChannelHelper.getChannelType());
		assertEquals("xiaomi", ChannelHelper.getChannelTypeString());
		assertEquals(2, ChannelHelper.getChannelTypeInt());
	}

	@Test
	public void theDefaultChannelBringsItsOwnCredentials() {
		String appId = MiConstant.APP_ID;
		String appKey = MiConstant.APP_KEY;
		setChannelMeta("defaultChannel");
		try {
			ChannelHelper.InitChannel(sheldon);
			assertEquals(ChannelHelper.ChannelType.Default, ChannelHelper.getChannelType());
			assertEquals("YOUR_DEFAULT_CHANNEL_MI_APP_ID", MiConstant.APP_ID);
			assertEquals("YOUR_DEFAULT_CHANNEL_MI_APP_KEY", MiConstant.APP_KEY);
		} finally {
			MiConstant.APP_ID = appId;
			MiConstant.APP_KEY = appKey;
		}
	}

	@Test
	public void anUnknownChannelKeepsThePreviousType() {
		setChannelMeta("nosuchstore");
		ChannelHelper.InitChannel(sheldon);
		assertEquals(ChannelHelper.ChannelType.Xiaomi, ChannelHelper.getChannelType());
	}
}
