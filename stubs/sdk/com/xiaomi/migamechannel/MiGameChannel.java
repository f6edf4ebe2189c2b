/*
 * Stand-in for the channels of Xiaomi's game statistics SDK, which no registry serves.
 */
package com.xiaomi.migamechannel;

public enum MiGameChannel {
	XiaoMi,
	XiaoMiHuYu,
	Baidu,
	Tencent,
	WanDouJia,
	Lenovo,
	HuaWei,
	Vivo,
	CoolPad,
	OPPO,
	QiHu360
}
