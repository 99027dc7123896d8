/*
 * Shows a short-duration Android toast with the given message and context.
 */
package com.example.httpclient.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void showToast(Context context,String msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
