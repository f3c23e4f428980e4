/*
 * Tests drive saving and sharing the collage and the ways out of the editor. Save writes a JPEG
 * into Utils.targetPath, inserts it into MediaStore and opens AlbumActivity. Share writes to
 * Utils.mOriginalPhotoPath and starts a chooser with request code 6. putPhoto fills the single
 * cell through the camera and a crop result that points at a hand-written file. addSticker adds a
 * PhotoView from the sticker list, and assertIsTheCollage compares a written bitmap with the
 * sticker's art and the frame's picture. Static Utils fields (targetPath, isSave, width, height,
 * mOriginalPhotoPath) pass state between the editor and the tests, so the write-failure test sets
 * them itself.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import com.google.android.gms.ads.InterstitialAd;

/** Saving and sharing the collage, and leaving the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorSaveTest {

	@Test
	public void saveWritesTheCollageAndTheAlbumShowsItFirstThenShareAndHome() throws IOException {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		putPhoto(editor, Color.BLUE);
		// The sticker is touched so it carries its border and the control panel is showing; the
		// save must clear both before drawing.
		PhotoView sticker = addSticker(editor);
		touch(sticker);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.rlstickercontrol).getVisibility());
		// A file one minute older in the target folder, so the album has two entries and must list
		// the new save first.
		File older = new File(Utils.targetPath, "older.jpg");
		older.getParentFile().mkdirs();
		older.createNewFile();
		older.setLastModified(System.currentTimeMillis() - 60_000);

		editor.findViewById(R.id.btnSave).performClick();
		Drive.idle();
		// The border child is gone from the sticker and both panels are hidden, so none of them
		// end up in the saved picture.
		assertEquals(0, sticker.getChildCount());
		assertEquals(View.GONE, editor.findViewById(R.id.rlstickercontrol).getVisibility());
		assertEquals(View.GONE, editor.findViewById(R.id.rlcontrol).getVisibility());
		assertEquals("Save successful", ShadowToast.getTextOfLatestToast());
		// The older file is filtered out, so exactly one file must be the new save.
		File[] files = new File(Utils.targetPath).listFiles((dir, name) -> !name.equals("older.jpg"));
		assertEquals(1, files.length);
		File saved = files[0];
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The name is today's yyyyMMdd date followed by 13 more digits and ".jpg".
		assertTrue(saved.getName(), saved.getName().matches(today + "\\d{13}\\.jpg"));
		assertIsTheCollage(editor, sticker, BitmapFactory.decodeFile(saved.getPath()));
		// The last MediaStore insert targets external images, with DATA set to the saved file's
		// absolute path.
		ShadowContentResolver.InsertStatement added = last(shadowOf(editor.getContentResolver()).getInsertStatements());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, added.getUri());
		assertEquals(saved.getAbsolutePath(), added.getContentValues().getAsString(MediaStore.Images.Media.DATA));

		Intent toAlbum = shadowOf(editor).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), toAlbum.getComponent().getClassName());
		// Opening the album makes exactly one more load request on InterstitialAd than before.
		int adRequests = InterstitialAd.getLoadRequestCount();
		AlbumActivity album = Drive.open(AlbumActivity.class, toAlbum);
		GridView grid = album.findViewById(R.id.gridview);
		assertEquals(2, grid.getAdapter().getCount());
		// Child 0 of the grid is tagged with the new file's path, so the newest file is shown
		// first.
		assertEquals(saved.getAbsolutePath(), grid.getChildAt(0).getTag());
		assertEquals(adRequests + 1, InterstitialAd.getLoadRequestCount());

		editor.findViewById(R.id.btnShare).performClick();
		Drive.idle();
		ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(6, chooser.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		// Share sends a file uri for Utils.mOriginalPhotoPath, and that file also holds the
		// collage.
		assertEquals(Uri.fromFile(new File(Utils.mOriginalPhotoPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertIsTheCollage(editor, sticker, BitmapFactory.decodeFile(Utils.mOriginalPhotoPath));
		// Coming back from the chooser starts no activity and shows no dialog. The sticker stays
		// in imgtop and the editor stays open.
		Dialog lastDialog = ShadowDialog.getLatestDialog();
		shadowOf(editor).clearNextStartedActivities();
		shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, null);
		Drive.idle();
		assertNull(shadowOf(editor).getNextStartedActivity());
		assertSame(lastDialog, ShadowDialog.getLatestDialog());
		assertEquals(sticker.getParent(), editor.findViewById(R.id.imgtop));
		assertFalse(editor.isFinishing());

		// After a save, Home finishes the editor at once without asking.
		editor.findViewById(R.id.btnHome).performClick();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void aSaveThatCannotWriteSaysSoAndOpensNothing() throws IOException {
		// isSave starts false here, so the assert at the end shows that a failed save leaves it
		// false.
		Utils.isSave = false;
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		addSticker(editor);
		// The target folder lies under a plain file, so the folder cannot be created and the write
		// fails.
		File blocker = new File(editor.getFilesDir(), "blocker");
		assertTrue(blocker.createNewFile());
		Utils.targetPath = new File(blocker, Utils.FolderSaved).getAbsolutePath();

		editor.findViewById(R.id.btnSave).performClick();
		Drive.idle();
		assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
		// A failed save opens no album.
		assertNull(shadowOf(editor).getNextStartedActivity());
		assertFalse(Utils.isSave);
	}

	@Test
	public void backClosesAtOnceWithoutAnEditAndAfterOneHomeAndBackAskToSave() {
		EditorActivity untouched = Drive.openEditor();
		Drive.pickLayout(untouched, 1);
		// With no edit, back closes the editor without asking.
		untouched.onBackPressed();
		assertTrue(untouched.isFinishing());

		EditorActivity leftUnsaved = Drive.openEditor();
		Drive.pickLayout(leftUnsaved, 1);
		addSticker(leftUnsaved);
		leftUnsaved.onBackPressed();
		AlertDialog ask = askToSave();
		assertFalse(leftUnsaved.isFinishing());
		// The negative button closes the editor without writing anything. listFiles returns null
		// when the folder was never created.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Drive.idle();
		assertTrue(leftUnsaved.isFinishing());
		File[] none = new File(Utils.targetPath).listFiles();
		assertTrue(none == null || none.length == 0);

		EditorActivity leftSaved = Drive.openEditor();
		Drive.pickLayout(leftSaved, 1);
		addSticker(leftSaved);
		leftSaved.findViewById(R.id.btnHome).performClick();
		// The positive button saves, shows the toast and opens the album, but leaves the editor
		// running.
		askToSave().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Drive.idle();
		assertEquals(1, new File(Utils.targetPath).listFiles().length);
		assertEquals("Save successful", ShadowToast.getTextOfLatestToast());
		assertEquals(AlbumActivity.class.getName(), shadowOf(leftSaved).getNextStartedActivity().getComponent().getClassName());
		assertFalse(leftSaved.isFinishing());
	}

	private static AlertDialog askToSave() {
		// The latest dialog must be the save question, checked by its exact message.
		AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		assertEquals("Do you want to save photo before exit collage?", shadowOf(ask).getMessage().toString());
		return ask;
	}

	/**
	 * The picture is the frame's size; where the sticker is opaque it shows the sticker, elsewhere
	 * the frame's picture (the photo's cell).
	 */
	private static void assertIsTheCollage(EditorActivity editor, PhotoView sticker, Bitmap picture) {
		assertEquals(Utils.width, picture.getWidth());
		assertEquals(Utils.height, picture.getHeight());
		// The sticker art is scaled to the sticker's laid-out size, pixel for pixel, on the
		// assumption that it is neither turned nor scaled.
		Bitmap art = Bitmap.createScaledBitmap(((BitmapDrawable) sticker.getBackground()).getBitmap(),
				sticker.getWidth(), sticker.getHeight(), true);
		int opaque = 0, matching = 0;
		// Edge pixels are skipped. A pixel counts only when it and its two diagonal neighbours are
		// fully opaque, which leaves out pixels that scaling blends with transparency.
		for (int x = 1; x < art.getWidth() - 1; x++) {
			// Rows past the bottom of the picture are skipped, since the sticker can reach below
			// the frame.
			for (int y = 1; y < art.getHeight() - 1 && sticker.getTop() + y < picture.getHeight(); y++) {
				if (Color.alpha(art.getPixel(x, y)) == 255 && Color.alpha(art.getPixel(x - 1, y - 1)) == 255
						&& Color.alpha(art.getPixel(x + 1, y + 1)) == 255) {
					opaque++;
					// A picture pixel is looked up at the sticker's left and top plus the offset.
					if (near(art.getPixel(x, y), picture.getPixel(sticker.getLeft() + x, sticker.getTop() + y))) {
						matching++;
					}
				}
			}
		}
		// More than 1000 counted pixels and more than 95% matches, which allows for JPEG error at
		// colour edges.
		assertTrue("opaque sticker pixels: " + opaque, opaque > 1000);
		assertTrue(matching + " of " + opaque + " sticker pixels", matching > opaque * 95 / 100);

		Bitmap frame = Drive.pictureView(editor).getCurrent();
		// A point at three quarters across and one quarter down, away from the sticker, where the
		// frame's picture must show.
		int x = Utils.width * 3 / 4, y = Utils.height / 4;
		int under = frame.getPixel(x, y);
		// The photo is Color.BLUE, so high blue and low red prove that the frame here shows the
		// photo.
		assertTrue("a photo is in the frame", Color.blue(under) > 150 && Color.red(under) < 100);
		assertTrue(near(under, picture.getPixel(x, y)));
	}

	private static boolean near(int expected, int actual) {
		// Each channel may differ by less than 24, enough for JPEG loss and scaling.
		return Math.abs(Color.red(expected) - Color.red(actual)) < 24
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 24
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
	}

	private static <T> T last(List<T> list) {
		assertFalse(list.isEmpty());
		return list.get(list.size() - 1);
	}

	/** A finger down and up on the view. */
	private static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		// Down and then up 50 ms later at (5, 5) in the view's own coordinates, a tap near its
		// top-left corner.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		Drive.idle();
	}

	/**
	 * Taps the middle of the frame's only cell and fills it with a photo of one colour, through
	 * the camera's and the crop screen's results.
	 */
	private static void putPhoto(EditorActivity editor, int colour) throws IOException {
		View imgtop = editor.findViewById(R.id.imgtop);
		long now = SystemClock.uptimeMillis();
		// The middle of imgtop falls in the only cell of layout 1.
		imgtop.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
				imgtop.getWidth() / 2f, imgtop.getHeight() / 2f, 0));
		Drive.idle();
		ShadowAlertDialog pick = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
		pick.clickOnItem(0);
		Drive.idle();
		ShadowActivity shadow = shadowOf(editor);
		Intent camera = shadow.getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera result carries no data and the test writes no camera file; the crop step is
		// answered directly.
		shadow.receiveResult(camera, Activity.RESULT_OK, null);
		Drive.idle();
		Intent crop = shadow.getNextStartedActivityForResult().intent;

		// The crop screen is not run. Its result points at a 200 x 200 solid JPEG written here.
		Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		photo.eraseColor(colour);
		File cropped = new File(editor.getFilesDir(), "cropped.jpg");
		try (FileOutputStream out = new FileOutputStream(cropped)) {
			photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", cropped.getAbsolutePath()));
		Drive.idle();
	}

	/** Opens the sticker list and taps its first item. */
	private static PhotoView addSticker(EditorActivity editor) {
		editor.findViewById(R.id.btnLoadSticker).performClick();
		Drive.idle();
		// The sticker list appears in rootlayout, and its first item is tapped with a down and up
		// at its centre.
		ViewGroup list = editor.findViewById(R.id.rootlayout);
		View item = list.getChildAt(0);
		float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		Drive.idle();
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		// The first PhotoView child of imgtop is taken as the added sticker.
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			if (imgtop.getChildAt(i) instanceof PhotoView) {
				return (PhotoView) imgtop.getChildAt(i);
			}
		}
		throw new AssertionError("no sticker added");
	}
}
