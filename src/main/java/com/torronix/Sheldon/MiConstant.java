/*
 * Mi app credentials held as mutable statics: ChannelHelper.InitChannel may overwrite them, after
 * which MiWapPay.Init and MiGameHelper.MiGameInit read them.
 */
package com.torronix.Sheldon;

public class MiConstant {
	public static String APP_ID = "YOUR_MI_APP_ID";
	public static String APP_KEY = "YOUR_MI_APP_KEY";
	
	public static final int ChannelType_Mi = 0;
	public static final int ChannelType_CM = 1;
	public static final int ChannelType_CU = 2;
	public static final int ChannelType_CT = 3;
	public static final int ChannelType_None = -1;
}
