/*
 * Forwards game statistics to the Xiaomi MiGameStatistics SDK. MiGameInit must run after
 * ChannelHelper.InitChannel, because it picks the reporting channel from the resolved channel type
 * and reads MiConstant.APP_ID. The other methods turn their Integer arguments into strings and
 * pass them straight to the matching SDK call, with MiGameSetForegroundTime and
 * MiGameUploadDuration mapping to the SDK's onResume and onPause.
 */
package com.torronix.Sheldon;

import android.content.Context;

import com.xiaomi.migamechannel.MiGameChannel;
import com.xiaomi.migamechannel.MiGameStatistics;

public class MiGameHelper {
	public static void MiGameInit(Context context) {
		// Several channel types share one SDK channel: the four Baidu variants report Baidu, the
		// five Yingyongbao variants report Tencent, and both Jinli variants report XiaoMi like
		// Default.
		switch (ChannelHelper.getChannelType()) {
		case Default:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.XiaoMi);
			break;
		case Xiaomi:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.XiaoMi);
			break;
		case Wali:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.XiaoMiHuYu);
			break;
		case Baidu_91:
		case Baidu_duoku:
		case Baidu_tieba:
		case Baidu_zhushou:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.Baidu);
			break;
		case Yingyongbao_yyb:
		case Yingyongbao_qqweb:
		case Yingyongbao_gc:
		case Yingyongbao_am:
		case Yingyongbao_in02:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.Tencent);
			break;
		case Wandoujia:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.WanDouJia);
			break;
		case Lenovo_store:
		case Lenovo_others:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.Lenovo);
			break;
		case Huawei:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.HuaWei);
			break;
		case Vivo:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.Vivo);
			break;
		case Jinli_1:
		case Jinli_2:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.XiaoMi);
			break;
		case Coolpad:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.CoolPad);
			break;
		case Oppo:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.OPPO);
			break;
		case _360:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.QiHu360);
			break;

		// Unknown and NoXiaomi land here, so an unresolved channel still initializes as XiaoMi.
		default:
			MiGameStatistics.Initialize(context, MiConstant.APP_ID, MiGameChannel.XiaoMi);
			break;
		}
	}

	private static native void MiGameLogin();

	/**
	 * sUserLevelId must be non-null, because toString is called on it; level 5 is sent as "5".
	 */
	public static void MiGameLogin(String sUserId, Integer sUserLevelId) {
		MiGameStatistics.Login(sUserId, sUserLevelId.toString());
	}

	/**
	 * Both Integer arguments go out as decimal strings, so money 600 becomes "600"; neither may be
	 * null.
	 */
	public static void MiGameBeforeRecharge(String sUserId, Integer sUserLevelId, Integer sMoney) {
		MiGameStatistics.BeforeRecharge(sUserId, sUserLevelId.toString(), sMoney.toString());
	}

	public static void MiGameAfterRecharge(String sUserId, Integer sUserLevelId, Integer sMoney) {
		MiGameStatistics.AfterRecharge(sUserId, sUserLevelId.toString(), sMoney.toString());
	}

	public static void MiGameUserLevelUpgrade(String sUserId, Integer sUserLevelId) {
		MiGameStatistics.RoleLevelUpgrade(sUserId, sUserLevelId.toString());
	}

	public static void MiGameSetForegroundTime() {
		MiGameStatistics.onResume();
	}

	public static void MiGameUploadDuration() {
		MiGameStatistics.onPause();
	}

}
