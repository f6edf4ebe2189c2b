/*
 * Stand-in for a one-time purchase of Xiaomi's WeChat wap pay SDK, which no registry serves.
 */
package com.xiaomi.gamecenter.wxwap.model;

public class WxUnrepeatPurchase extends WxPurchase {
}
