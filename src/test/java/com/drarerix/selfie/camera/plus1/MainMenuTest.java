/*
 * Tests the main menu under Robolectric: the strips it lays out, the shortcut broadcast sent on
 * first start, the rating panel shown on back, and the credits screen. Menus are started through
 * Drive.startMenu and then idled. Strips are tapped with Drive.tapStrip, which returns the intent
 * the tap started. Utils.kindPress is static state shared with the app, reset before the strips
 * are tapped and read after each tap. Shortcut broadcasts are read back from the application
 * shadow and filtered by action.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The main menu's strips and first start, the leaving panel, the credits screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainMenuTest {
	/**
	 * Action of the launcher's install-shortcut broadcast; shortcutBroadcasts keeps only intents
	 * with this action.
	 */
	private static final String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

	@Test
	public void theStripsOpenEditorAlbumAndCreditsAndTheFirstStartAddsOneShortcut() {
		ActivityController<MainActivity> controller = startMenu();
		MainActivity menu = controller.get();
		// Reset so each tap's kind is checked against a known starting value.
		Utils.kindPress = 0;
		// Strips are expected to be one eighth of the screen height; with an 800 px screen, h is
		// 100 and the strips sit at y 400, 500 and 600.
		int h = menu.getResources().getDisplayMetrics().heightPixels / 8;
		RelativeLayout rlmain = menu.findViewById(R.id.rlmain);
		List<Float> rows = new ArrayList<>();
		for (int i = 0; i < rlmain.getChildCount(); i++) {
			if (rlmain.getChildAt(i) instanceof LayoutPolygon) {
				View strip = rlmain.getChildAt(i);
				// The row is y divided by h as a float, so a strip off that grid gives a fraction
				// and fails containsAll.
				rows.add(strip.getY() / h);
				assertEquals(h, strip.getHeight());
				assertEquals(rlmain.getWidth(), strip.getWidth());
			}
		}
		// Exactly three strips, in rows 4, 5 and 6, in any child order.
		assertTrue(rows.toString(), rows.size() == 3 && rows.containsAll(List.of(4f, 5f, 6f)));

		Application app = RuntimeEnvironment.getApplication();
		List<Intent> shortcuts = shortcutBroadcasts(app);
		// The first start sends exactly one shortcut broadcast; its inner intent launches
		// MainActivity with ACTION_MAIN, under the app's name.
		assertEquals(1, shortcuts.size());
		Intent target = shortcuts.get(0).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
		assertEquals(Intent.ACTION_MAIN, target.getAction());
		assertEquals(app.getString(R.string.app_name), shortcuts.get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));

		tapOpens(controller, 4, 2, EditorActivity.class);
		tapOpens(controller, 5, 1, AlbumActivity.class);
		tapOpens(controller, 6, 3, CreditActivity.class);

		// The first menu is destroyed and a second one started; the recorded count stays at one,
		// so the later start sends no further shortcut broadcast.
		controller.pause().stop().destroy();
		startMenu();
		assertEquals(1, shortcutBroadcasts(app).size());
	}

	@Test
	public void backShowsTheRatingPanelWhoseButtonsRateExitAndCancel() {
		MainActivity menu = startMenu().get();
		View panel = menu.findViewById(R.id.rlrating);
		assertEquals(View.GONE, panel.getVisibility());

		// Back does not leave at first: it shows the rating panel and the activity keeps running.
		pressBack(menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertFalse(menu.isFinishing());

		// Rate starts a market VIEW intent for the app's own package id.
		menu.findViewById(R.id.btnrateus).performClick();
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.drarerix.selfie.camera.plus1", rate.getDataString());

		// Cancel only hides the panel, while Exit later finishes the menu.
		menu.findViewById(R.id.btnCancel).performClick();
		assertEquals(View.GONE, panel.getVisibility());
		assertFalse(menu.isFinishing());

		pressBack(menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		menu.findViewById(R.id.btnExit).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void dontShowAgainLetsBackLeaveUntilUntickedAndIsKeptForTheNextStart() {
		MainActivity menu = startMenu().get();
		View panel = menu.findViewById(R.id.rlrating);
		View dontShow = menu.findViewById(R.id.cbagain);

		pressBack(menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Ticking twice leaves the box unticked, so back still shows the panel afterwards.
		dontShow.performClick();
		dontShow.performClick();
		menu.findViewById(R.id.btnCancel).performClick();
		pressBack(menu);
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertFalse(menu.isFinishing());

		// A single tick then makes back finish the menu at once.
		dontShow.performClick();
		menu.findViewById(R.id.btnCancel).performClick();
		pressBack(menu);
		assertTrue(menu.isFinishing());

		// A new menu start keeps the choice: back finishes it without showing the panel.
		MainActivity next = startMenu().get();
		pressBack(next);
		assertTrue(next.isFinishing());
		assertEquals(View.GONE, next.findViewById(R.id.rlrating).getVisibility());
	}

	@Test
	public void theCreditsStripShowsTheCreditsPageAndTheBackArrowClosesIt() {
		CreditActivity credits = Drive.open(CreditActivity.class, Drive.tapStrip(startMenu().get(), 6));
		WebView page = credits.findViewById(R.id.wvcredit);
		// The shadow records the last loadData call, so the page content is checked without
		// rendering it.
		ShadowWebView.LoadData shown = shadowOf(page).getLastLoadData();
		assertNotNull(shown);
		assertEquals("text/html", shown.mimeType);
		assertTrue(shown.data, shown.data.startsWith("<html>") && shown.data.contains("Vector graphics and icons by freepik"));
		assertFalse(credits.isFinishing());

		// The back arrow finishes the credits screen.
		credits.findViewById(R.id.ivbackhome).performClick();
		assertTrue(credits.isFinishing());
	}

	/** The menu as Drive.openMenu() starts it, with its controller for the lifecycle. */
	private static ActivityController<MainActivity> startMenu() {
		ActivityController<MainActivity> controller = Drive.startMenu();
		// Idled so that any work posted during start has run before the tests read state.
		Drive.idle();
		return controller;
	}

	/** Taps the strip at row: it sets kindPress and opens the screen behind a wait dialog, which goes when the menu pauses. */
	private static void tapOpens(ActivityController<MainActivity> controller, int row, int kind, Class<?> screen) {
		Intent started = Drive.tapStrip(controller.get(), row);
		assertNotNull("row " + row + " opens nothing", started);
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(kind, Utils.kindPress);
		// Takes the most recently shown dialog, taken to be the one this tap opened.
		Dialog wait = ShadowDialog.getLatestDialog();
		assertTrue("wait dialog of row " + row, wait.isShowing());
		// Pausing the menu must dismiss the wait dialog; resume puts the controller back in the
		// resumed state for the next tap.
		controller.pause();
		assertFalse("wait dialog after pause, row " + row, wait.isShowing());
		controller.resume();
	}

	/** The back key, down and up, as the device sends it. */
	private static void pressBack(MainActivity menu) {
		// Down and up are both dispatched, then idled, so the result is checked whichever key
		// phase the menu acts on.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Drive.idle();
	}

	private static List<Intent> shortcutBroadcasts(Application app) {
		List<Intent> found = new ArrayList<>();
		// Robolectric records every broadcast sent through the application, in order, so earlier
		// starts in the same test are counted too.
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if (INSTALL_SHORTCUT.equals(sent.getAction())) {
				found.add(sent);
			}
		}
		return found;
	}
}
