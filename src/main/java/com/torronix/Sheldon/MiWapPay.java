/*
 * Runs WeChat WAP payments through the Xiaomi HyWxWapPay SDK and reports each step to native code.
 * Init must run first with the channel-resolved MiConstant credentials. Pay builds the purchase on
 * the UI thread, passes its order id to PreOrderNative, and then starts the payment. The SDK
 * callback hands the result back to native code on the GL thread and shows a toast.
 */
package com.torronix.Sheldon;

import android.content.Context;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.wxwap.HyWxWapPay;
import com.xiaomi.gamecenter.wxwap.PayResultCallback;
import com.xiaomi.gamecenter.wxwap.model.WxPurchase;
import com.xiaomi.gamecenter.wxwap.model.WxRepeatPurchase;
import com.xiaomi.gamecenter.wxwap.model.WxUnrepeatPurchase;

public class MiWapPay {
	public static void Init(Context context){
		HyWxWapPay.init(context, MiConstant.APP_ID, MiConstant.APP_KEY);
	}
	
	static void PaySuccess(final String sku){
		Utilities.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				PaySuccessNative(sku);
			}
		});
	}
	
	static void PayFailed(){
		Utilities.runOnGLThread(new Runnable() {	
			@Override
			public void run() {
				PayFailedNative();
			}
		});
	}
	
	public static native void PaySuccessNative(String sku);
	public static native void PayFailedNative();
	
	/**
	 * repeat must be non-null because it is unboxed; true builds a repeatable purchase and false a
	 * one-time one, both charged by sku.
	 */
	public static void Pay(final String sku, final Boolean repeat){
		Utilities.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				HyWxWapPay wxPay = HyWxWapPay.getInstance();
		        // 获取购买参数
				WxPurchase purchase = null;
		        if(repeat) {
		        	WxRepeatPurchase purchase_repeat = new WxRepeatPurchase();
		        	// Each call gets a fresh cp order id from the Mi platform.
		        	purchase_repeat.setCpOrderId(MiCommplatform.getInstance().generateCpOrderId());
		            purchase_repeat.setChargeCode(sku);
		            purchase = purchase_repeat;
		        } else {
		            WxUnrepeatPurchase purchase_unrepeat = new WxUnrepeatPurchase();
		            purchase_unrepeat.setCpOrderId(MiCommplatform.getInstance().generateCpOrderId());
		            purchase_unrepeat.setChargeCode(sku);
		            purchase = purchase_unrepeat;
		        }
		        
		        // The order id is queued for native code before pay starts, and it reaches native
		        // code only here, since the result callbacks report just the sku.
		        preOrder(purchase.getCpOrderId());
		        
		        // 发起支付，等待支付结果
		        wxPay.pay(Sheldon.getInstance(), purchase, new PayResultCallback() {
		            @Override
		            public void onSuccess(String params) {
		            	PaySuccess(sku);
		                Toast.makeText(Sheldon.getInstance(), "支付成功", Toast.LENGTH_LONG).show();
		            }
		            
		            @Override
		            public void onError(int errCode, String errMsg) {
		            	PayFailed();
		                Toast.makeText(Sheldon.getInstance(), errMsg, Toast.LENGTH_LONG).show();
		            }
		        });
			}
		});
	}
	
	private static void preOrder(final String cpOrderId){
		Utilities.runOnGLThread(new Runnable() {	
			@Override
			public void run() {
				PreOrderNative(cpOrderId);
			}
		});
	}
	
	public static native void PreOrderNative(String cpOrderId);
}
