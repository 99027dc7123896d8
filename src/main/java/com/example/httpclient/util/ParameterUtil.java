/*
 * Supplies the parameter values that Constant.getURL writes into each request. Fixed identifiers
 * are constants, and device fields are read from android.os.Build when the class loads. Per-call
 * values come from MobileInfoUtil, NetUtil or the system clock.
 */
package com.example.httpclient.util;

import android.content.Context;
import android.os.Build;

import java.net.URLEncoder;

public class ParameterUtil {
	/**
	 * 固定参数
	 */
	public static final String CLIENT = "1";//客户端安卓=1
	public static final String GAME_ID = "32";
	public static final String GAME_NAME="test";
	public static final String PROMOTE_ID = "14";//游戏接入id
	public static final String PROMOTE_ACCOUNT = "QWtest1";//渠道代码
	public static final String IS_TEST="1";
	public static final String VERSION_2 = "2.0";//请求版本号
	public static final String GAME_VER= "1.0.0";//游戏版本
	
	/**
	 * 手机返回参数
	 */
	public static String getUserId(String userId){
		// Returns the argument unchanged, so a null userId appears as the text null in the URL.
		return userId;
	}
	public static String getDeviceid(Context context){
		return MobileInfoUtil.getIMEI(context);
	}
	public static String getTimeStamp(Context context){
		// Converts milliseconds to whole seconds, e.g. 1700000000123 becomes 1700000000. context
		// is unused.
		return String.valueOf(System.currentTimeMillis()/1000);
	}
	public static String getLoginToken(String loginToken){
		return loginToken;
	}
	public static String getAndroidId(Context context){
		return MobileInfoUtil.getAndroidId(context);
	}
	public static String GPS_ADID = "0";
	public static final String APPID= "YOUR_APP_ID";
	/**
	 * DEVICE_TYPE and OS_DESC both hold Build.BRAND.
	 */
	public static String DEVICE_TYPE= Build.BRAND;
	public static String OS_VERSION= Build.VERSION.RELEASE;
	public static String OS_DESC= Build.BRAND;
	public static String getNetWork(Context context){
		return NetUtil.getCurrentNetworkType(context);
	}
	
	public static String getOpFlag(Context context){
		String op = NetUtil.getProvider(context);
		// Encodes the carrier name with the platform default charset, so spaces become plus signs.
		return URLEncoder.encode(op);
	}
}
