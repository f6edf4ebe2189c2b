/*
 * Stand-in for a purchase of Xiaomi's WeChat wap pay SDK, which no registry serves.
 */
package com.xiaomi.gamecenter.wxwap.model;

public abstract class WxPurchase {

	private String cpOrderId;
	private String chargeCode;

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}
}
