/*
 * Replacement for China Unicom's com.unicom.dcLoader.Utils, which no registry serves: tells the
 * SIM's operator from its MCC+MNC code.
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;

public class Utils {

	public enum SimType {
		chinamobile,
		chinaunicom,
		chinatele,
		other
	}

	private static final List<String> CHINA_MOBILE = Arrays.asList("46000", "46002", "46004", "46007", "46008");
	private static final List<String> CHINA_UNICOM = Arrays.asList("46001", "46006", "46009");
	private static final List<String> CHINA_TELECOM = Arrays.asList("46003", "46005", "46011");

	private static final Utils instance = new Utils();

	public static Utils getInstances() {
		return instance;
	}

	public SimType getSimType(Context context) {
		String code = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if (CHINA_MOBILE.contains(code)) {
			return SimType.chinamobile;
		} else if (CHINA_UNICOM.contains(code)) {
			return SimType.chinaunicom;
		} else if (CHINA_TELECOM.contains(code)) {
			return SimType.chinatele;
		}
		return SimType.other;
	}
}
