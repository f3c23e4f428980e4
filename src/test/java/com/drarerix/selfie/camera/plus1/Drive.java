package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Drives the app as a user does, for the tests: the menu's strips, the editor's frames pager.
 * AsyncTasks run their background part on the main looper, after the layout pass that a tap
 * asks for, as a phone's would; idle() runs them to the end.
 */
final class Drive {
	private Drive() {
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** AsyncTasks' background parts go to the main looper, behind the layout pass a tap asks for. */
	static void runTasksAfterLayout() {
		// Background parts are posted to the main looper, so they run after work already queued,
		// such as a requested layout.
		ShadowPausedAsyncTask.overrideExecutor(task -> new Handler(Looper.getMainLooper()).post(task));
	}

	static ActivityController<MainActivity> startMenu() {
		runTasksAfterLayout();
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	static MainActivity openMenu() {
		return startMenu().get();
	}

	/** Taps the menu strip at row (4 editor, 5 album, 6 credits) and returns the intent it starts. */
	static Intent tapStrip(MainActivity menu, int row) {
		RelativeLayout rlmain = menu.findViewById(R.id.rlmain);
		// Strips are an eighth of the screen high. Row 5 on an 800 px screen sits at y 500, and
		// getY must equal it exactly.
		int y = menu.getResources().getDisplayMetrics().heightPixels / 8 * row;
		for (int i = 0; i < rlmain.getChildCount(); i++) {
			View strip = rlmain.getChildAt(i);
			if (strip instanceof LayoutPolygon && strip.getY() == y) {
				strip.performClick();
			}
		}
		idle();
		// The intent is only recorded, not started. Callers open it themselves.
		return shadowOf(menu).getNextStartedActivity();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	static EditorActivity openEditor() {
		return open(EditorActivity.class, tapStrip(openMenu(), 4));
	}

	/** Taps thumbnail n (1 to 60) of the frames pager, turning to its page first. */
	static void pickLayout(EditorActivity editor, int n) {
		ViewPager pager = editor.findViewById(R.id.viewPagger);
		// 12 thumbnails a page: n 13 is page 1, index 0, and n 60 is page 4, index 11.
		int page = (n - 1) / 12;
		pager.setCurrentItem(page, false);
		idle();
		for (int i = 0; i < pager.getChildCount(); i++) {
			GridView grid = pager.getChildAt(i).findViewById(R.id.gridView);
			// The pager keeps neighbouring pages as children too. The wanted page is the one whose
			// first item id is page * 12.
			if (grid.getAdapter() != null && grid.getAdapter().getItemId(0) == page * 12) {
				grid.getChildAt((n - 1) % 12).findViewById(R.id.image).performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no page " + page + " in the pager");
	}

	static ViewGroup cells(Activity editor) {
		return editor.findViewById(R.id.llimage);
	}

	/** The editor's picture view, the renderer's view that a chosen frame adds to rlsave. */
	static GPUImageView pictureView(EditorActivity editor) {
		ViewGroup rlsave = editor.findViewById(R.id.rlsave);
		// Searched from the end, so the view added last is found.
		for (int i = rlsave.getChildCount() - 1; i >= 0; i--) {
			if (rlsave.getChildAt(i) instanceof GPUImageView) {
				return (GPUImageView) rlsave.getChildAt(i);
			}
		}
		throw new AssertionError("no picture view");
	}

	static Bitmap asset(Context context, String path) throws IOException {
		try (InputStream in = context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		}
	}

	/** The crop screen saves on a thread of its own; its end finishes the screen. */
	static void waitUntilFinished(Activity crop) {
		// At most 100 rounds of 20 ms, about 2 s. Sleeping lets the save thread run; idle delivers
		// what it posts back.
		for (int i = 0; i < 100 && !crop.isFinishing(); i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			idle();
		}
		idle();
		assertTrue("save finished the screen", crop.isFinishing());
	}
}
