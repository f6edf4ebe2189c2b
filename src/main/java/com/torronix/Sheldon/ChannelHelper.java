/*
 * Resolves the channel from the CHANNEL metadata value and keeps it in a shared static that other
 * helpers query, as MiGameHelper does to pick a statistics channel and MiLoginHelper does to
 * decide on login init. InitChannel must run before those helpers, since for Default it also
 * overwrites the MiConstant credentials they read.
 */
package com.torronix.Sheldon;

import android.content.Context;

public class ChannelHelper {

    public enum ChannelType {
        Unknown,
        Default,
        Xiaomi,
        Wali,
        Baidu_duoku,
        Baidu_zhushou,
        Baidu_91,
        Baidu_tieba,
        Yingyongbao_yyb,
        Yingyongbao_qqweb,
        Yingyongbao_gc,
        Yingyongbao_am,
        Yingyongbao_in02,
        Wandoujia,
        Lenovo_store,
        Lenovo_others,
        Huawei,
        Vivo,
        Jinli_1,
        Jinli_2,
        Coolpad,
        Oppo,
        _360,
        NoXiaomi
    }

    /**
     * Stays Unknown until InitChannel finds a match and is never reset, so a later call with an
     * unmatched value keeps the earlier result.
     */
    static ChannelType channelType = ChannelType.Unknown;

    /**
     * Entry i names ChannelType.values()[i], so order must match the enum exactly; slot 0 is null,
     * so no string ever selects Unknown.
     */
    static String[] ChannelStr = {
            null,
            "defaultChannel",
            "xiaomi",
            "wali",
            "baidu_duoku",
            "baidu_zhushou",
            "baidu_91",
            "baidu_tieba",
            "yingyongbao_yyb",
            "yingyongbao_qqweb",
            "yingyongbao_gc",
            "yingyongbao_am",
            "yingyongbao_in02",
            "wandoujia",
            "lenovo_store",
            "lenovo_others",
            "huawei",
            "vivo",
            "jinli_1",
            "jinli_2",
            "coolpad",
            "oppo",
            "_360",
            "noXiaomi"
    };

    static void InitChannel(Context context) {
        String meta = Utilities.getMetaString(context, "CHANNEL");

        for (int i = 0; i < ChannelStr.length; ++i)
        {
            if (meta.equals(ChannelStr[i])) {
                channelType = ChannelType.values()[i];
            }
        }

        if (channelType == ChannelType.Default) {
            MiConstant.APP_ID = "YOUR_DEFAULT_CHANNEL_MI_APP_ID";
            MiConstant.APP_KEY = "YOUR_DEFAULT_CHANNEL_MI_APP_KEY";
        }
    }

    public static ChannelType getChannelType() {
        return channelType;
    }

    public static String getChannelTypeString() {
        // Returns null while the type is Unknown, because slot 0 is null.
        return ChannelStr[channelType.ordinal()];
    }

    public static int getChannelTypeInt() {
        return channelType.ordinal();
    }
}
