/*
 * Each call only writes its name to the info log; unlike the real agent, nothing is tracked or
 * sent.
 */
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

/** A plain stand-in for the Mobclick analytics service: it logs what it is asked, nothing more. */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onError (Context context) {
		Log.i(TAG, "onError");
	}

	public static void update (Context context) {
		Log.i(TAG, "update");
	}

	public static void onResume (Context context) {
		Log.i(TAG, "onResume");
	}

	public static void onPause (Context context) {
		Log.i(TAG, "onPause");
	}
}
