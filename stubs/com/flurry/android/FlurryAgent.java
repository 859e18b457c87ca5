/*
 * Each call only logs under TAG; nothing reaches Flurry's service.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

/** A plain stand-in for the Flurry analytics service: it logs what it is asked, nothing more. */
public class FlurryAgent {
	static final String TAG = "FlurryAgent";
	private static final AppCircle appCircle = new AppCircle();

	public static void enableAppCircle () {
		Log.i(TAG, "enableAppCircle");
	}

	public static void onStartSession (Context context, String apiKey) {
		Log.i(TAG, "onStartSession " + apiKey);
	}

	public static void onEndSession (Context context) {
		Log.i(TAG, "onEndSession");
	}

	public static AppCircle getAppCircle () {
		return appCircle;
	}
}
