/*
 * Sends text to Android's error-level log while isDebug stays true.
 */
package com.calvemex.weathers.ad.util;

import android.util.Log;

public class Logger {
	private static boolean isDebug = true;
	public static void outPut(String tag,String text) {
		if (isDebug) {
			Log.e(tag, text);
		}
	}
}
