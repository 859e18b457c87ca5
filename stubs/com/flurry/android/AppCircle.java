package com.flurry.android;

import android.content.Context;
import android.util.Log;

/** A plain stand-in for Flurry's ad catalog: it logs the catalog request, nothing more. */
public class AppCircle {
	/**
	 * Logs only; no catalog is shown.
	 */
	public void openCatalog (Context context, String apiKey) {
		Log.i(FlurryAgent.TAG, "openCatalog " + apiKey);
	}
}
