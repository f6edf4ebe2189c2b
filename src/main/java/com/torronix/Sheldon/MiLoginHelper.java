/*
 * Bridges Xiaomi account login to native game code. Login either runs the SDK login or, when a uid
 * is already stored and force is false, reports the stored uid and nickname without contacting the
 * SDK. Every result reaches native code and the optional listener on the GL thread through
 * Sheldon.getInstance().runOnGLThread.
 */
package com.torronix.Sheldon;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.cocos2dx.lib.Cocos2dxHelper;

public class MiLoginHelper{

	static MiAccountInfo accountInfo = null;
	
	public interface MiLoginListener{
		public void LoginSuccess(MiAccountInfo info);
		public void LoginFailed();
	}
	
	public static void Init(){
		// Only the Xiaomi and Default channels start native login init, so
		// ChannelHelper.InitChannel must run first.
		if(ChannelHelper.getChannelType() == ChannelHelper.ChannelType.Xiaomi || ChannelHelper.getChannelType() == ChannelHelper.ChannelType.Default)
			Sheldon.getInstance().runOnGLThread(new Runnable() {		
				@Override
				public void run() {
					LoginInitNative();
				}
			});
	}
	
	public static native void LoginInitNative();
	
	public static void Login(){
		Login(null, false);
	}

	public static void Login(final MiLoginListener listener, final boolean force){
		if(force || Cocos2dxHelper.getStringForKey("mi_uid", "").equals("")){
			MiCommplatform.getInstance().miLogin(Sheldon.getInstance(), new OnLoginProcessListener() {		
				@Override
				public void finishLoginProcess(final int code, final MiAccountInfo miAccountInfo) {
					Sheldon.getInstance().runOnGLThread(new Runnable() {			
						@Override
						public void run() {
							switch (code) {
							// 0 means the login succeeded
							case 0:
								// The listener runs before accountInfo and the stored keys are
								// updated, so it cannot rely on getMiAccount yet.
								if(listener != null)
									listener.LoginSuccess(miAccountInfo);
								
								// Storing the uid and nickname lets the next non-forced Login skip
								// the SDK.
								accountInfo = miAccountInfo;
								Cocos2dxHelper.setStringForKey("mi_uid", "" + accountInfo.getUid());
								Cocos2dxHelper.setStringForKey("mi_nickname", "" + accountInfo.getNikename());
							
								LoginSuccessNative("" + accountInfo.getUid(), "" + accountInfo.getNikename());
								break;
							default:
								if(listener != null)
									listener.LoginFailed();
								
								LoginFailedNative();
								break;
							};
						}
					});
				}
			});
		}else{
			// This cached path leaves accountInfo untouched, so unless an SDK login already ran in
			// this process, getMiAccount returns null and getMiAccountId returns an empty string.
			Sheldon.getInstance().runOnGLThread(new Runnable() {			
				@Override
				public void run() {
					LoginSuccessNative(Cocos2dxHelper.getStringForKey("mi_uid", ""),
							Cocos2dxHelper.getStringForKey("mi_nickname", ""));
				}
			});
		}
	}
		
	public static MiAccountInfo getMiAccount(){
		return accountInfo;
	}

	public static String getMiAccountId() {
		String Uid = "";
		if (null != accountInfo) {
			Uid = "" + accountInfo.getUid();
		}
		return Uid;
	}
	
	public static native void LoginSuccessNative(final String uid, final String nickname);
	public static native void LoginFailedNative();
}
