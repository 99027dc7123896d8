/*
 * Builds and signs request parameters. getSignMaps gathers fixed and device-derived values from
 * ParameterUtil and merges the caller's extras. signForInspiry then hashes the entries in sorted
 * key=value form with a secret key appended. The map must be complete before it is signed, because
 * any field added later is left out of the sign.
 */
package com.example.httpclient.util;

import android.content.Context;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {
	/**
	 * The fields of Constant.getURL's query, by name, plus the entries of maps.
	 */
	public static Map<String, String> getSignMaps(Context context,String user_id,String login_token,Map<String, String> maps){
		// Names and values alternate in this array, so its length must stay even; with an odd
		// length, fields[i+1] would throw on the last name.
		String[] fields = {
				"client", ParameterUtil.CLIENT, "game_id", ParameterUtil.GAME_ID,
				"game_name", ParameterUtil.GAME_NAME, "promote_id", ParameterUtil.PROMOTE_ID,
				"promote_account", ParameterUtil.PROMOTE_ACCOUNT, "is_test", ParameterUtil.IS_TEST,
				"version", ParameterUtil.VERSION_2, "user_id", ParameterUtil.getUserId(user_id),
				"deviceid", ParameterUtil.getDeviceid(context), "game_ver", ParameterUtil.GAME_VER,
				"timestamp", ParameterUtil.getTimeStamp(context), "login_token", ParameterUtil.getLoginToken(login_token),
				"android_id", ParameterUtil.getAndroidId(context), "gps_adid", ParameterUtil.GPS_ADID,
				"appid", ParameterUtil.APPID, "device_type", ParameterUtil.DEVICE_TYPE,
				"os_version", ParameterUtil.OS_VERSION, "os_desc", ParameterUtil.OS_DESC,
				"network", ParameterUtil.getNetWork(context), "op_flag", ParameterUtil.getOpFlag(context)};
		Map<String, String> signMaps = new HashMap<String, String>();
		for(int i = 0; i < fields.length; i += 2){
			signMaps.put(fields[i], fields[i+1]);
		}
		if(maps != null){
			// Caller entries are merged last, so an extra that shares a built-in name, such as
			// "network", replaces that field's value.
			signMaps.putAll(maps);
		}
		return signMaps;
	}

	/**
	 * MD5 in lowercase hex of the entries sorted by key as key=value joined by '&', then "&key=" and key.
	 */
	public static String signForInspiry(Map<String, String> maps,String key){
		StringBuffer stringBuffer = new StringBuffer();
		// TreeMap sorts keys in natural String order, so the input map's insertion order never
		// changes the sign; for example, {b=2, a=1} becomes "a=1&b=2&". A null key would throw
		// here.
		for(Map.Entry<String,String> entry : new TreeMap<String, String>(maps).entrySet()){
			stringBuffer.append(entry.getKey()+"="+entry.getValue()+"&");
		}
		stringBuffer.append("key="+key);
		try{
			byte[] digest = MessageDigest.getInstance("MD5").digest(stringBuffer.toString().getBytes("UTF-8"));
			// Signum 1 makes BigInteger treat the 16 digest bytes as unsigned, and %032x puts back
			// the leading zeros that the number would otherwise drop.
			return String.format("%032x", new BigInteger(1, digest));
		}catch(Exception e){
			// The missing-algorithm and unsupported-encoding checked exceptions are rethrown
			// unchecked.
			throw new RuntimeException(e);
		}
	}
}
