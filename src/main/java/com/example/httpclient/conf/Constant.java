/*
 * Builds the full request URL for an API call by joining BASE_URL, the endpoint name and a fixed
 * sequence of query parameters taken from ParameterUtil. Any extra parameters the caller supplies
 * come next. A sign parameter closes the URL, computed by SignUtil from the same user, token and
 * extra map together with KEY.
 */
package com.example.httpclient.conf;

import android.content.Context;
import android.util.Log;

import com.example.httpclient.util.ParameterUtil;
import com.example.httpclient.util.SignUtil;

import java.util.Iterator;
import java.util.Map;

public class Constant {
	public static final String BASE_URL  = "https://gapi.example/index.php/";
	public static final String KEY = "YOUR_SIGN_KEY";
	
	/**
	 * func is appended straight after BASE_URL as the path. Entries in maps are added after the
	 * standard fields in the map's own iteration order, each as &key=value.
	 */
	public static String getURL(Context context,String func,String user_id,String login_token,Map<String, String> maps){
		StringBuffer stringBuffer = new StringBuffer();
		// A null map adds nothing. The buffer stays empty, so the URL has only the standard fields
		// and the sign.
		if(maps != null){
			Iterator<Map.Entry<String,String>> iterator = maps.entrySet().iterator();
			while(iterator.hasNext()){
				Map.Entry<String,String> entry = iterator.next();
				stringBuffer.append("&"+entry.getKey()+"="+entry.getValue());
			}
		}
		// Logs only the extra-parameter part under the devlog tag.
		Log.d("devlog", stringBuffer.toString());
		// sign is always last. getSignMaps gets the same context, user_id, login_token and maps
		// used above, so the signature depends on those inputs and KEY.
		return BASE_URL+func+"?client="+ParameterUtil.CLIENT+
				"&game_id="+ParameterUtil.GAME_ID+"&game_name="+
				ParameterUtil.GAME_NAME+
				"&promote_id="+ParameterUtil.PROMOTE_ID+
		        "&promote_account="+ParameterUtil.PROMOTE_ACCOUNT+
				"&is_test="+ParameterUtil.IS_TEST+
				"&version="+ParameterUtil.VERSION_2+
				"&user_id="+ParameterUtil.getUserId(user_id)+"&deviceid="+ParameterUtil.getDeviceid(context)+
				"&game_ver="+ParameterUtil.GAME_VER+
				"&timestamp="+ParameterUtil.getTimeStamp(context)+
				"&login_token="+ParameterUtil.getLoginToken(login_token)+
				"&android_id="+ParameterUtil.getAndroidId(context) +
				"&gps_adid="+ParameterUtil.GPS_ADID+
				"&appid="+ParameterUtil.APPID+"&device_type="+
				ParameterUtil.DEVICE_TYPE+"&os_version="+ParameterUtil.OS_VERSION+
				"&os_desc="+ParameterUtil.OS_DESC+
				"&network="+ParameterUtil.getNetWork(context)+"&op_flag="+ParameterUtil.getOpFlag(context)+stringBuffer.toString()+
				"&sign="+SignUtil.signForInspiry(SignUtil.getSignMaps(context, user_id, login_token, maps),KEY);
		
	}
}
