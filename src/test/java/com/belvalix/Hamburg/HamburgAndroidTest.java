/*
 * Starts the Android activity under Robolectric and checks three things: it hands its handler to
 * the game, it opens and closes the analytics sessions with the activity lifecycle, and it turns
 * message codes into catalog opens, sharing intents or toasts. Each code is posted through the
 * game's static handler, and then the main looper is idled so the handler has run before the
 * asserts.
 */
package com.belvalix.Hamburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The Android start under Robolectric and the message codes its handler carries out. */
@RunWith(RobolectricTestRunner.class)
public class HamburgAndroidTest {
	private ActivityController<HamburgAndroid> controller;
	private HamburgAndroid activity;

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume, so the resume-time log
		// lines are already there when a test begins.
		controller = Robolectric.buildActivity(HamburgAndroid.class).setup();
		activity = controller.get();
	}

	/**
	 * Returns the text of every log line written under the tag, in order.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	private void send(int code) {
		HamburgGame.handler.sendEmptyMessage(code);
		// Runs everything queued on the main looper, so the handler has dealt with the code before
		// send returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsTheGameWithItsHandlerAndPairsTheAnalyticsSessions() {
		assertNotNull(activity.game);
		assertSame(HamburgAndroid.mHandler, HamburgGame.handler);
		assertTrue(logs("FlurryAgent").contains("onStartSession " + HamburgAndroid.FLURRY_ID));
		assertTrue(logs("MobclickAgent").contains("onResume"));

		// Pausing and stopping must log the end of each session that start and resume opened.
		controller.pause().stop();
		assertTrue(logs("MobclickAgent").contains("onPause"));
		assertTrue(logs("FlurryAgent").contains("onEndSession"));
	}

	@Test
	public void codesTwoAndThreeOpenTheMoreGamesCatalog() {
		send(2);
		send(3);
		int catalogs = 0;
		for (String message : logs("FlurryAgent"))
			if (message.startsWith("openCatalog")) catalogs++;
		assertEquals(2, catalogs);
	}

	@Test
	public void codeFourSharesOnFacebookOnlyWhenItIsInstalled() {
		send(4);
		// With no package of that name installed, the handler shows this toast and starts no
		// activity.
		assertEquals(activity.getString(R.string.UNINSTALLFACEBOOK), ShadowToast.getTextOfLatestToast());

		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		// Once a package of this name is installed, the same code starts an ACTION_SEND intent
		// aimed at it.
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		send(4);
		Intent shared = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		assertEquals("com.facebook.katana", shared.getPackage());
	}

	@Test
	public void codeFiveSharesThroughTheFirstInstalledTwitterClient() {
		send(5);
		assertEquals(activity.getString(R.string.UNINSTALLTWITTER), ShadowToast.getTextOfLatestToast());

		Intent tweet = new Intent();
		tweet.setType("text/plain");
		// Two activities answer a text/plain intent, and only the second registered package is
		// expected to receive the share, so resolving the type alone does not pick the target.
		for (String client : new String[] {"com.example.notes", "com.twidroid"}) {
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = client;
			info.activityInfo.name = client + ".Share";
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(tweet, info);
		}
		send(5);
		Intent shared = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.twidroid", shared.getPackage());
		assertEquals("text/plain", shared.getType());
	}
}
