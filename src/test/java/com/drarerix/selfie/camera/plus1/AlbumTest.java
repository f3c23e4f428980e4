/*
 * Robolectric checks of the album screen, run against real JPEG files written into
 * Utils.targetPath with chosen modification times so that the expected tile order is known. Each
 * test opens the menu first through Drive, then reaches AlbumActivity either by tapping strip row
 * 5 or by a direct intent, and calls Drive.idle so that queued loading work finishes before the
 * grid is read. The helpers work as a chain: photo writes a file, tiles reads each grid child's
 * path tag, and tileMenu and choose drive the long-press dialog. colorOf, shownPage and swipeLeft
 * inspect the photo viewer. Utils.isSave and InterstitialAd's load-request counter are static, so
 * the ad test compares against a count it reads at its start.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The album grid, its long-press menu, the save interstitial, and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {

	@Test
	public void theAlbumStripShowsThePhotosNewestFirstAndPicksUpChangesOnReturn() throws IOException {
		// Opening the menu first installs Drive's AsyncTask executor, so later idle calls run the
		// album's loading work on the main looper.
		MainActivity menu = Drive.openMenu();
		File folder = new File(Utils.targetPath);
		// Ages of 30, 10 and 20 minutes on files named b, c and a make newest-first order differ
		// from name order.
		photo(folder, "b.jpg", Color.RED, 30);
		photo(folder, "c.jpg", Color.GREEN, 10);
		photo(folder, "a.jpg", Color.BLUE, 20);
		ActivityController<AlbumActivity> controller = openAlbum(Drive.tapStrip(menu, 5));
		GridView grid = controller.get().findViewById(R.id.gridview);
		// Newest first: c is 10 minutes old, a is 20 and b is 30, whereas sorting by name would
		// give a, b, c.
		assertEquals(List.of("c.jpg", "a.jpg", "b.jpg"), tiles(grid));
		// Child 1 is a.jpg, which was written blue.
		assertEquals(Color.BLUE, colorOf((ImageView) grid.getChildAt(1)));
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.GONE, controller.get().findViewById(R.id.textViewNofify).getVisibility());

		// d.jpg is written while the screen is stopped and is only 1 minute old, so it must lead
		// the grid after the return, which shows the folder is scanned again.
		controller.pause().stop();
		photo(folder, "d.jpg", Color.WHITE, 1);
		controller.restart().start().resume();
		Drive.idle();
		assertEquals(List.of("d.jpg", "c.jpg", "a.jpg", "b.jpg"), tiles(grid));

		controller.pause().stop();
		// A file removed outside the app must also drop out of the grid after the return.
		assertTrue(new File(folder, "c.jpg").delete());
		controller.restart().start().resume();
		Drive.idle();
		assertEquals(List.of("d.jpg", "a.jpg", "b.jpg"), tiles(grid));
	}

	@Test
	public void anEmptyFolderShowsTheNoticeAndDeletingTheLastPhotoBringsItBack() throws IOException {
		MainActivity menu = Drive.openMenu();
		AlbumActivity album = openAlbum(Drive.tapStrip(menu, 5)).get();
		GridView grid = album.findViewById(R.id.gridview);
		View notice = album.findViewById(R.id.textViewNofify);
		// The folder is empty here, so the notice shows and the grid is hidden.
		assertEquals(View.VISIBLE, notice.getVisibility());
		assertEquals(View.GONE, grid.getVisibility());

		File only = photo(new File(Utils.targetPath), "only.jpg", Color.RED, 5);
		// A new album instance is opened so that the one photo is picked up, because the first
		// instance was loaded while the folder was empty.
		album = openAlbum(Drive.tapStrip(menu, 5)).get();
		grid = album.findViewById(R.id.gridview);
		notice = album.findViewById(R.id.textViewNofify);
		assertEquals(List.of("only.jpg"), tiles(grid));
		// Deleting the only tile must remove the file and swap the grid back for the notice,
		// leaving the adapter empty.
		choose(tileMenu(grid.getChildAt(0)), "Delete");
		assertFalse(only.exists());
		assertEquals(View.VISIBLE, notice.getVisibility());
		assertEquals(View.GONE, grid.getVisibility());
		assertEquals(0, grid.getAdapter().getCount());
	}

	@Test
	public void aLongPressSharesOrDeletesThatPhoto() throws IOException {
		MainActivity menu = Drive.openMenu();
		File folder = new File(Utils.targetPath);
		// older is 20 minutes old and newer is 10, so newer is tile 0 and older is tile 1.
		File older = photo(folder, "older.jpg", Color.RED, 20);
		File newer = photo(folder, "newer.jpg", Color.GREEN, 10);
		AlbumActivity album = openAlbum(Drive.tapStrip(menu, 5)).get();
		GridView grid = album.findViewById(R.id.gridview);

		AlertDialog tileMenu = tileMenu(grid.getChildAt(1));
		// The long-press menu has exactly these two items, in this order.
		assertEquals(List.of("Share", "Delete"), titles(tileMenu));
		choose(tileMenu, "Share");
		// Share starts a chooser that wraps an ACTION_SEND of the long-pressed file, given as a
		// file Uri with a JPEG type.
		Intent chooser = shadowOf(album).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertEquals(Uri.fromFile(older), share.getParcelableExtra(Intent.EXTRA_STREAM));

		// Deleting tile 0 removes only newer.jpg, and the other file and its tile remain.
		choose(tileMenu(grid.getChildAt(0)), "Delete");
		assertFalse(newer.exists());
		assertTrue(older.exists());
		assertEquals(List.of("older.jpg"), tiles(grid));
	}

	@Test
	public void aPhotoThatCannotBeDeletedStaysAndGivesTheToast() throws IOException {
		MainActivity menu = Drive.openMenu();
		File folder = new File(Utils.targetPath);
		photo(folder, "photo.jpg", Color.RED, 20);
		File stuck = new File(folder, "stuck.jpg");
		// stuck.jpg is a folder that holds a file, and File.delete returns false for a non-empty
		// folder, so this entry cannot be removed.
		assertTrue(stuck.mkdir());
		photo(stuck, "inside.jpg", Color.GREEN, 10);
		// The time is set after the inner file is written because adding that file changes the
		// folder's own time; at 5 minutes old it sorts before photo.jpg at 20.
		stuck.setLastModified(System.currentTimeMillis() - 5 * 60_000L);
		AlbumActivity album = openAlbum(Drive.tapStrip(menu, 5)).get();
		GridView grid = album.findViewById(R.id.gridview);
		assertEquals(List.of("stuck.jpg", "photo.jpg"), tiles(grid));

		choose(tileMenu(grid.getChildAt(0)), "Delete");
		// A failed delete shows this toast and leaves both the file and its tile in place.
		assertEquals("Couldn't delete this photo", ShadowToast.getTextOfLatestToast());
		assertTrue(stuck.exists());
		assertEquals(List.of("stuck.jpg", "photo.jpg"), tiles(grid));
	}

	@Test
	public void aSavedCollageRequestsOneInterstitialButTheMenuPathClearsTheMark() {
		MainActivity menu = Drive.openMenu();
		// The load counter is static, so the test compares against the value it had at the start.
		int before = InterstitialAd.getLoadRequestCount();
		Utils.isSave = true;
		// A direct intent with the mark set clears the mark and requests one interstitial.
		ActivityController<AlbumActivity> controller = openAlbum(new Intent(menu, AlbumActivity.class));
		assertFalse(Utils.isSave);
		assertEquals(before + 1, InterstitialAd.getLoadRequestCount());
		// Pausing and resuming makes no second request.
		controller.pause().resume();
		assertEquals(before + 1, InterstitialAd.getLoadRequestCount());

		Utils.isSave = true;
		// When the album is reached through the menu strip, the mark still ends up cleared but no
		// further request is made.
		openAlbum(Drive.tapStrip(menu, 5));
		assertFalse(Utils.isSave);
		assertEquals(before + 1, InterstitialAd.getLoadRequestCount());
	}

	@Test
	public void aTapOpensTheViewerAtThatPhotoAndASwipeShowsTheNextOne() throws IOException {
		MainActivity menu = Drive.openMenu();
		File folder = new File(Utils.targetPath);
		photo(folder, "b.jpg", Color.RED, 30);
		photo(folder, "c.jpg", Color.GREEN, 10);
		photo(folder, "a.jpg", Color.BLUE, 20);
		AlbumActivity album = openAlbum(Drive.tapStrip(menu, 5)).get();
		GridView grid = album.findViewById(R.id.gridview);

		// Tapping tile 1 (a.jpg, blue) starts the viewer with imageposition 1.
		grid.getChildAt(1).performClick();
		Intent open = shadowOf(album).getNextStartedActivity();
		assertEquals(ViewImageSwipe.class.getName(), open.getComponent().getClassName());
		assertEquals(1, open.getIntExtra("imageposition", -1));
		ViewImageSwipe viewer = Drive.open(ViewImageSwipe.class, open);
		// The pager is the first child of the viewer's content view.
		ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(Color.BLUE, colorOf(shownPage(pager)));

		// Swiping left advances to item 2, which is b.jpg, the oldest photo and the red one.
		swipeLeft(pager);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(Color.RED, colorOf(shownPage(pager)));
	}

	/**
	 * setup runs create, start and resume, and the idle then drains posted loading work so that
	 * the grid is filled before the controller is returned.
	 */
	private static ActivityController<AlbumActivity> openAlbum(Intent intent) {
		ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, intent).setup();
		Drive.idle();
		return controller;
	}

	/** A small JPEG of one colour, last modified minutesAgo minutes ago. */
	private static File photo(File folder, String name, int color, int minutesAgo) throws IOException {
		// A 60 x 40 bitmap saved at quality 95 keeps its single colour close enough for the
		// rounding in colorOf.
		File file = new File(folder, name);
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		// The time must stick because every ordering assertion depends on it. For example, 30
		// minutes is 1,800,000 ms back, computed as a long.
		assertTrue(file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L));
		return file;
	}

	private static List<String> tiles(GridView grid) {
		// The helper idles first so that any pending reload reaches the grid.
		Drive.idle();
		List<String> names = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			// Each tile's tag holds its file path, and only the file name is compared.
			names.add(new File((String) grid.getChildAt(i).getTag()).getName());
		}
		// This guards that every adapter item has a laid-out child, so a grid that was cut short
		// cannot pass with a partial list.
		assertEquals(grid.getAdapter().getCount(), names.size());
		return names;
	}

	/** The colour the image view shows at its bitmap's centre, rounded to pure colours as JPEG blurs them. */
	private static int colorOf(ImageView view) {
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Each channel rounds to 0 or 255 at 128. For example, a JPEG blue read as (3, 1, 250)
		// becomes (0, 0, 255), which equals Color.BLUE.
		return Color.rgb(Color.red(pixel) > 128 ? 255 : 0, Color.green(pixel) > 128 ? 255 : 0, Color.blue(pixel) > 128 ? 255 : 0);
	}

	private static AlertDialog tileMenu(View tile) {
		// performLongClick returns true only if a listener handled the long press, and the menu is
		// then the latest dialog shown.
		assertTrue(tile.performLongClick());
		Drive.idle();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		return menu;
	}

	private static List<String> titles(AlertDialog menu) {
		ListAdapter items = menu.getListView().getAdapter();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < items.getCount(); i++) {
			// Each item's toString is taken as its shown title.
			titles.add(items.getItem(i).toString());
		}
		return titles;
	}

	private static void choose(AlertDialog menu, String title) {
		ListView list = menu.getListView();
		// The row is found by its title, so callers do not depend on item order.
		int index = titles(menu).indexOf(title);
		assertTrue("no " + title + " in the menu", index >= 0);
		// The click goes through the list as a user's would, handing the list's own child,
		// position and id to the item listener, and the idle lets the chosen action finish.
		list.performItemClick(list.getChildAt(index), index, list.getAdapter().getItemId(index));
		Drive.idle();
	}

	/** The page the pager has scrolled to. */
	private static ImageView shownPage(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The laid-out page whose left edge equals the pager's scroll offset is the one on
			// screen. With pages of width W, page 2 sits at 2W.
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return (ImageView) pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page at " + pager.getScrollX());
	}

	/** A finger drawn from right to left across the pager, then a second of frames drawn for the page to settle. */
	private static void swipeLeft(ViewPager pager) {
		long start = SystemClock.uptimeMillis();
		// The finger runs from 80% to 20% of the width at mid-height, which on a 320 px pager is
		// 256 to 64.
		float y = pager.getHeight() / 2f, from = pager.getWidth() * 0.8f, to = pager.getWidth() * 0.2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
		// Ten moves, 10 ms apart, give the drag a velocity and carry it across 60% of the width.
		for (int k = 1; k <= 10; k++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(start, start + k * 10, MotionEvent.ACTION_MOVE, from + (to - from) * k / 10, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, to, y, 0));
		View screen = pager.getRootView();
		// The off-screen bitmap sized to the window only gives each draw call somewhere to paint.
		Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
		// 60 frames of 16 ms make about 960 ms. ViewPager advances its settling scroll in
		// computeScroll, which runs when the view is drawn, so each frame moves both the clock and
		// the page.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			screen.draw(canvas);
		}
	}
}
