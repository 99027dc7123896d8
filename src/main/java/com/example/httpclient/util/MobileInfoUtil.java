/*
 * Reads two device identifiers from Android system services, the telephony device id and the
 * secure-settings Android id, through static helpers that take the caller's Context.
 */
package com.example.httpclient.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class MobileInfoUtil {
	/**
	 * The device id; empty without READ_PHONE_STATE or where there is none.
	 */
	public static String getIMEI(Context context){
		try{
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			return imei == null ? "" : imei;
		}catch(SecurityException e){
			return "";
		}
	}
	/**
	 * Unlike getIMEI, this returns the settings value as read, with no null check and no exception
	 * handling.
	 */
	public static String getAndroidId(Context context){
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
