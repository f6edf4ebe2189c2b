package com.torronix.Sheldon;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Sheldon extends Cocos2dxActivity {

	public static Sheldon getInstance() {
		return (Sheldon) getContext();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The channel comes first: Default builds replace the credentials that pay and
		// statistics read, and login only sets up native code for Xiaomi and Default.
		ChannelHelper.InitChannel(this);
		MiWapPay.Init(this);
		MiGameHelper.MiGameInit(this);
		MiLoginHelper.Init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MiGameHelper.MiGameSetForegroundTime();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MiGameHelper.MiGameUploadDuration();
	}
}
