/*
 * Robolectric tests drive how the editor fills a cell with a photo, and they chain in a fixed
 * order. A touch on an empty cell raises a pick dialog. The dialog's item starts the camera or
 * gallery, and that result starts the crop screen. The crop's result puts a tinted image into the
 * cell. Each step reads the activity the step before it started, so touch, dialog item, result and
 * crop must come in that order. takePhoto, fillFromCamera and cropAndHandBack bundle these steps;
 * cropAndHandBack returns the saved crop's middle pixel. assertTinted checks a shown pixel against
 * that untinted value blended with each colour in filter_array. Static fields on Utils carry the
 * crop's path and the cell size from the editor to the crop screen, and the tests read them.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A photo into a cell (camera, gallery, crop, tint), and the re-tint of every filled cell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPhotoTest {
	/**
	 * Two photo colours far apart, so a check against the first photo's pixel cannot pass for the
	 * second one.
	 */
	private static final int BLUE_GREY = Color.rgb(60, 120, 180);
	private static final int PINK = Color.rgb(200, 60, 120);

	@Test
	public void aTouchedCellTakesACameraPhotoThroughTheCropAndTheReplaceButtonSwapsItFromTheGallery() throws IOException {
		// Layout 4 is used here through its first three cells, indexes 0 to 2. They are read
		// before any touch, because a touch reorders the frame's children.
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 4);
		ViewGroup left = cell(editor, 0), topRight = cell(editor, 1), bottomRight = cell(editor, 2);

		touch(editor, topRight);
		AlertDialog pick = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(pick.isShowing());
		// Item 0 of the pick dialog is the camera, as the asserted action on the next line shows.
		shadowOf(pick).clickOnItem(0);
		IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The camera is told to write into the app's content provider, so the test writes its
		// photo there itself.
		assertEquals(InternalStorageContentProvider.CONTENT_URI, output);
		// The camera app writes a photo smaller than the cell where the intent asks.
		try (OutputStream out = editor.getContentResolver().openOutputStream(output)) {
			// Half the cell's size on each side, so the later size checks show that the photo is
			// scaled up to cover the cell.
			photo(topRight.getWidth() / 2, topRight.getHeight() / 2, BLUE_GREY).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		// The camera's result intent is empty because the photo already sits at EXTRA_OUTPUT.
		shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		IntentForResult toCrop = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(CropImageActivity.class.getName(), toCrop.intent.getComponent().getClassName());
		// The crop screen gets the camera file's path, and the target size is the touched cell's
		// size, held in Utils.widthtmp and Utils.heighttmp.
		assertEquals(Utils.mOriginalPhotoPath, toCrop.intent.getStringExtra("image-path"));
		assertEquals(topRight.getWidth(), Utils.widthtmp);
		assertEquals(topRight.getHeight(), Utils.heighttmp);
		int untinted = cropAndHandBack(editor, toCrop, BLUE_GREY);

		assertEquals(1, topRight.getChildCount());
		ImageView shown = (ImageView) topRight.getChildAt(0);
		assertTinted(editor, untinted, shown);
		ViewGroup.LayoutParams size = shown.getLayoutParams();
		// Covers the cell yet matches it on one side, as a fill that keeps the aspect ratio does.
		// For example, a square image in a 400 x 300 cell is sized 400 x 400.
		assertTrue("covers the cell", size.width >= topRight.getWidth() && size.height >= topRight.getHeight());
		assertTrue("fits one side", size.width == topRight.getWidth() || size.height == topRight.getHeight());
		// Only the touched cell receives the photo.
		assertEquals(0, left.getChildCount() + bottomRight.getChildCount());

		// A filled cell shows no new dialog. Instead a replace button appears as imgtop's last
		// child, centred on the cell to within 1 px because of the integer halving.
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		touch(editor, topRight);
		assertSame("no pick dialog for a filled cell", latest, ShadowAlertDialog.getLatestAlertDialog());
		ViewGroup imgtop = editor.findViewById(R.id.imgtop);
		View replace = imgtop.getChildAt(imgtop.getChildCount() - 1);
		ViewGroup.MarginLayoutParams at = (ViewGroup.MarginLayoutParams) replace.getLayoutParams();
		assertEquals(topRight.getX() + topRight.getWidth() / 2, at.leftMargin + at.width / 2, 1);
		assertEquals(topRight.getY() + topRight.getHeight() / 2, at.topMargin + at.height / 2, 1);
		replace.performClick();
		// Item 1 of the dialog is the gallery, a GET_CONTENT intent for any image type.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
		assertEquals("image/*", gallery.intent.getType());
		File picked = new File(editor.getCacheDir(), "picked.jpg");
		try (OutputStream out = new FileOutputStream(picked)) {
			// Twice the cell's size, so this time the image has to be scaled down.
			photo(topRight.getWidth() * 2, topRight.getHeight() * 2, PINK).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		// A gallery result carries the picked file's uri as its data, unlike the camera's empty
		// result.
		shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		untinted = cropAndHandBack(editor, shadowOf(editor).getNextStartedActivityForResult(), PINK);

		assertEquals(1, topRight.getChildCount());
		// The replaced photo is shown in a new ImageView rather than in the old one.
		assertNotSame(shown, topRight.getChildAt(0));
		assertTinted(editor, untinted, (ImageView) topRight.getChildAt(0));
		assertEquals(0, left.getChildCount() + bottomRight.getChildCount());
	}

	@Test
	public void aDiscardedCropOrOneBackWithoutAPathLeavesTheCellAsItWas() throws IOException {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 1);
		ViewGroup cell = cell(editor, 0);
		fillFromCamera(editor, cell, BLUE_GREY);
		View shown = cell.getChildAt(0);

		// With the cell already filled, takePhoto reaches the dialog through the replace button.
		IntentForResult toCrop = takePhoto(editor, cell, PINK);
		CropImageActivity crop = Drive.open(CropImageActivity.class, toCrop.intent);
		// Discard ends the crop screen with RESULT_CANCELED, and the editor keeps the cell's
		// existing view.
		crop.findViewById(R.id.discard).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
		shadowOf(editor).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		assertEquals(1, cell.getChildCount());
		assertSame(shown, cell.getChildAt(0));

		toCrop = takePhoto(editor, cell, PINK);
		// An OK result whose intent has no "image-path" extra also leaves the cell untouched.
		shadowOf(editor).receiveResult(toCrop.intent, Activity.RESULT_OK, new Intent());
		assertEquals(1, cell.getChildCount());
		assertSame(shown, cell.getChildAt(0));
	}

	@Test
	public void reTintGivesEveryFilledCellANewTintOverItsUntintedPhoto() throws IOException {
		EditorActivity editor = Drive.openEditor();
		Drive.pickLayout(editor, 4);
		ViewGroup left = cell(editor, 0), topRight = cell(editor, 1), bottomRight = cell(editor, 2);
		// Each fill returns the untinted middle pixel of its crop, the base the later tints are
		// checked against.
		int leftPhoto = fillFromCamera(editor, left, BLUE_GREY);
		int topRightPhoto = fillFromCamera(editor, topRight, PINK);

		// Pressed a few times: a tint laid over the last tint would drift off every filter colour.
		for (int press = 0; press < 3; press++) {
			// The views before the press are kept to show that every press swaps in a new child,
			// not a recoloured old one.
			View leftBefore = left.getChildAt(0), topRightBefore = topRight.getChildAt(0);
			editor.findViewById(R.id.btnChangeMulti).performClick();
			Drive.idle();
			assertNotSame(leftBefore, left.getChildAt(0));
			assertNotSame(topRightBefore, topRight.getChildAt(0));
			// Checked against the untinted photo each time, so a tint stacked on the previous tint
			// fails.
			assertTinted(editor, leftPhoto, (ImageView) left.getChildAt(0));
			assertTinted(editor, topRightPhoto, (ImageView) topRight.getChildAt(0));
			assertEquals(0, bottomRight.getChildCount());
		}
	}

	/** The cell at index i of the frame, read before a touch raises one to the front. */
	private static ViewGroup cell(EditorActivity editor, int i) {
		// The index is the child order of the frame that Drive.cells returns.
		return (ViewGroup) Drive.cells(editor).getChildAt(i);
	}

	/** A finger down on imgtop at the middle of the cell. */
	private static void touch(EditorActivity editor, View cell) {
		// Only a down event is sent, at the cell's centre taken from its own position and size.
		// The event is recycled because obtain takes it from a shared pool.
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.getX() + cell.getWidth() / 2f,
				cell.getY() + cell.getHeight() / 2f, 0);
		editor.findViewById(R.id.imgtop).dispatchTouchEvent(down);
		down.recycle();
		// Idling lets posted work, such as showing the pick dialog, run before the caller asserts.
		Drive.idle();
	}

	private static Bitmap photo(int width, int height, int color) {
		// A solid colour, so the middle pixel of any crop or scale of it keeps that colour, apart
		// from JPEG rounding.
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		return photo;
	}

	/** Touches the cell (or its replace button), takes a camera photo and returns the crop screen's intent. */
	private static IntentForResult takePhoto(EditorActivity editor, ViewGroup cell, int color) throws IOException {
		touch(editor, cell);
		// A filled cell opens no dialog on touch, so the replace button, imgtop's last child, is
		// clicked to reach it.
		if (cell.getChildCount() != 0) {
			ViewGroup imgtop = editor.findViewById(R.id.imgtop);
			imgtop.getChildAt(imgtop.getChildCount() - 1).performClick();
		}
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
		Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		try (OutputStream out = editor.getContentResolver().openOutputStream(output)) {
			photo(cell.getWidth(), cell.getHeight(), color).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		// After the camera's OK result, the next started activity is the crop screen.
		return shadowOf(editor).getNextStartedActivityForResult();
	}

	private static int fillFromCamera(EditorActivity editor, ViewGroup cell, int color) throws IOException {
		// Returns the untinted middle pixel from cropAndHandBack, for later tint checks.
		return cropAndHandBack(editor, takePhoto(editor, cell, color), color);
	}

	/**
	 * Opens the crop screen the editor asked for, presses Save, waits for its background job and
	 * hands the result back. Returns the middle pixel of the saved crop (the photo of that colour),
	 * the cell's untinted photo.
	 */
	private static int cropAndHandBack(EditorActivity editor, IntentForResult toCrop, int color) {
		// The real crop screen runs on the editor's intent, so its saved file is what the editor
		// receives.
		CropImageActivity crop = Drive.open(CropImageActivity.class, toCrop.intent);
		crop.findViewById(R.id.save).performClick();
		Drive.waitUntilFinished(crop);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		Intent result = shadowOf(crop).getResultIntent();
		// The saved crop's path comes back in the result's "image-path" extra.
		Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("image-path"));
		int untinted = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
		// JPEG at quality 100 can still shift a channel slightly, so each channel may differ from
		// the given colour by up to 3.
		assertTrue(String.format("crop #%06x, photo #%06x", untinted & 0xffffff, color & 0xffffff),
				Math.abs(Color.red(untinted) - Color.red(color)) <= 3 && Math.abs(Color.green(untinted) - Color.green(color)) <= 3
						&& Math.abs(Color.blue(untinted) - Color.blue(color)) <= 3);
		// The crop's own result code and intent are fed back to the editor, as though the screen
		// had returned.
		shadowOf(editor).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), result);
		Drive.idle();
		return untinted;
	}

	/** The view's middle pixel is the untinted one under one of filter_array's colours at alpha 30. */
	private static void assertTinted(Activity editor, int untinted, ImageView view) {
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
		// Passes as soon as any one filter colour explains the pixel, since the tint chosen is not
		// fixed.
		for (String tint : editor.getResources().getStringArray(R.array.filter_array)) {
			int c = Color.parseColor(tint);
			if (near(Color.red(pixel), Color.red(untinted), Color.red(c))
					&& near(Color.green(pixel), Color.green(untinted), Color.green(c))
					&& near(Color.blue(pixel), Color.blue(untinted), Color.blue(c))) {
				return;
			}
		}
		fail(String.format("#%06x is no filter colour over #%06x", pixel & 0xffffff, untinted & 0xffffff));
	}

	private static boolean near(int shown, int photo, int tint) {
		// The expected channel is the photo at weight 225 plus the tint at weight 30, over 255.
		// For example, photo red 60 under tint red 255 gives (13500 + 7650) / 255 = 82.94. The
		// shown value must lie within 1.5 of that, which allows for rounding.
		return Math.abs(shown - (photo * 225 + tint * 30) / 255f) <= 1.5f;
	}
}
