/*
 * Labels the current connectivity and reads the mobile operator's name, each through an Android
 * system service reached from the given Context.
 */
package com.example.httpclient.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetUtil {
	public static String getCurrentNetworkType(Context context){
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// Having no active network, or one that is not yet connected, reads as "none".
		if(info == null || !info.isConnected()){
			return "none";
		}
		// Every connected type other than Wi-Fi, such as ethernet, is labelled "mobile".
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}
	/**
	 * Never null: ParameterUtil.getOpFlag encodes it.
	 */
	public static String getProvider(Context context){
		String name = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
		return name == null ? "" : name;
	}
}
