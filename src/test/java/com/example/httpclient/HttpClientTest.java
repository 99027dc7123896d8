/*
 * Robolectric tests that set up the telephony, settings and connectivity shadows, then check the
 * query string that Constant.getURL builds, the MD5 signing in SignUtil and toast display. The
 * first test parses the URL back into a map and recomputes the sign, so any difference between the
 * query fields and the signed fields makes it fail.
 */
package com.example.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.httpclient.conf.Constant;
import com.example.httpclient.util.SignUtil;
import com.example.httpclient.util.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
// Robolectric's paused clock for ParameterUtil: getURL reads the timestamp twice, for query and sign.
@Config(instrumentedPackages = "com.example.httpclient.util")
public class HttpClientTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Shadow of the app's telephony service; each test sets the device id, operator name or
	 * permission on it before calling the code under test.
	 */
	private final ShadowTelephonyManager telephony = shadowOf(context.getSystemService(TelephonyManager.class));

	@Test
	public void getURLCarriesFieldsExtrasAndItsOwnSign(){
		telephony.setDeviceId("IMEI42");
		telephony.setNetworkOperatorName("Test Op");
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "aid7");
		// A connected Wi-Fi network makes NetUtil report "wifi".
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// LinkedHashMap keeps server_id ahead of role, which matches the order the regex expects
		// after op_flag.
		Map<String, String> maps = new LinkedHashMap<String, String>();
		maps.put("server_id", "3");
		maps.put("role", "mage");
		String url = Constant.getURL(context, "user/login", "u1", "tok", maps);

		// The space in the operator name is expected as "+", its form-encoded form.
		assertTrue(url, url.startsWith(Constant.BASE_URL + "user/login?client=") && url.matches(".*&deviceid=IMEI42&.*"
				+ "&android_id=aid7&.*&network=wifi&op_flag=Test\\+Op&server_id=3&role=mage&sign=[^&]*"));
		Map<String, String> fields = new HashMap<String, String>();
		// Values are kept as they appear in the query, so "Test+Op" is signed with its plus sign;
		// the check passes only if getURL signed that same text.
		for(String pair : url.substring(url.indexOf('?') + 1).split("&")){
			// A split limit of 2 keeps any later '=' inside the value.
			fields.put(pair.split("=", 2)[0], pair.split("=", 2)[1]);
		}
		// Removing sign first leaves only the fields that the sign was computed over.
		assertEquals(fields.remove("sign"), SignUtil.signForInspiry(fields, Constant.KEY));
	}

	@Test
	public void signForInspirySortsAndAppendsKey(){
		Map<String, String> maps = new LinkedHashMap<String, String>();
		maps.put("b", "2");
		maps.put("a", "1");
		// MD5 of "a=1&b=2&key=k"
		assertEquals("f8f06afa2e241a36469b9dac959b3474", SignUtil.signForInspiry(maps, "k"));
	}

	@Test
	public void getURLWithoutPermissionNetworkOrExtras(){
		telephony.setDeviceId("IMEI42");
		// Without the permission, getDeviceId throws SecurityException, so deviceid must come out
		// empty even though an id was set.
		telephony.setReadPhoneStatePermission(false);
		// A null active network drives NetUtil into its "none" branch.
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		String url = Constant.getURL(context, "user/login", "u1", "tok", null);

		// With null extras, sign follows op_flag directly, and it must be 32 lowercase hex digits.
		assertTrue(url, url.matches(".*&deviceid=&.*&network=none&op_flag=[^&]*&sign=[0-9a-f]{32}"));
	}

	@Test
	public void showToastShowsMessage(){
		ToastUtil.showToast(context, "hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
