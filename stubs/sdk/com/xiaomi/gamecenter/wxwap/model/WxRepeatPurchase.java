/*
 * Stand-in for a repeatable purchase of Xiaomi's WeChat wap pay SDK, which no registry serves.
 */
package com.xiaomi.gamecenter.wxwap.model;

public class WxRepeatPurchase extends WxPurchase {
}
