/*
 * Robolectric checks of CropImageActivity on a 320 x 470 dp mdpi screen, all working on one
 * temporary JPEG in the app's files folder. Each test writes the photo, sets the target cell size
 * in the static Utils.widthtmp and Utils.heighttmp, and then opens the screen with the file's path
 * under "image-path". Saving runs off the main thread, so Drive.waitUntilFinished polls until the
 * screen finishes before the result and the file are read. The halves helper builds a red-left,
 * blue-right image, which lets the reddish and bluish checks tell where each side ended up.
 */
package com.drarerix.selfie.camera.plus1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The crop screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h470dp-mdpi")
public class CropImageTest {
	/**
	 * Every test reuses this path and overwrites the file first.
	 */
	private File photoFile;

	@Before
	public void setUp() {
		// AsyncTask work is routed onto the main looper so that idle calls can complete it.
		Drive.runTasksAfterLayout();
		photoFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tempphoto.jpg");
	}

	@Test
	public void cropsAtTheCellsAspectRotatesAndSavesOverTheSameFileAtTheCellsWidth() throws IOException {
		// A 1280 x 640 photo, red on the left half and blue on the right, for a 300 x 200 cell.
		writeJpeg(halves(1280, 640));
		// A 300 x 200 cell asks for a crop with a 1.5 aspect.
		Utils.widthtmp = 300;
		Utils.heighttmp = 200;
		CropImageActivity crop = Drive.open(CropImageActivity.class, withPath(photoFile.getPath()));
		CropImageView frame = crop.findViewById(R.id.CropImageView);

		Bitmap loaded = shownBitmap(frame);
		// At mdpi, 320 dp is 320 px, and the 1280 x 640 file loads as 640 x 320, half its size in
		// each direction.
		assertEquals("sampled to about the 320 px screen", 640, loaded.getWidth());
		assertEquals(320, loaded.getHeight());
		RectF window = frame.getActualCropRect();
		// 300 / 200 = 1.5, with a small allowance for rounding drift.
		assertEquals(1.5f, window.width() / window.height(), 0.02f);

		// Turning right swaps the bitmap to 320 x 640 and moves the red left half to the top and
		// the blue half to the bottom.
		crop.findViewById(R.id.rotateRight).performClick();
		Drive.idle();
		Bitmap turned = shownBitmap(frame);
		assertEquals(320, turned.getWidth());
		assertReddish(turned.getPixel(160, 10));
		assertBluish(turned.getPixel(160, 630));
		// Turning left undoes the rotation, leaving the bitmap 640 wide again with red on the
		// left.
		crop.findViewById(R.id.rotateLeft).performClick();
		Drive.idle();
		turned = shownBitmap(frame);
		assertEquals(640, turned.getWidth());
		assertReddish(turned.getPixel(10, 160));

		crop.findViewById(R.id.save).performClick();
		Drive.waitUntilFinished(crop);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The result path is the input path, so the crop overwrites the original file.
		assertEquals(photoFile.getPath(), shadowOf(crop).getResultIntent().getStringExtra("image-path"));
		BitmapFactory.Options kind = new BitmapFactory.Options();
		// Only the header is read, to learn the saved format.
		kind.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photoFile.getPath(), kind);
		assertEquals("image/jpeg", kind.outMimeType);
		Bitmap saved = BitmapFactory.decodeFile(photoFile.getPath());
		// The crop is saved at the cell width of 300, and its height comes to 200 within one pixel
		// because it is derived from the crop aspect.
		assertEquals(300, saved.getWidth());
		assertEquals(200, saved.getHeight(), 1);
		// The saved crop spans the split, with red at its left edge and blue at its right.
		assertReddish(saved.getPixel(20, 100));
		assertBluish(saved.getPixel(280, 100));
	}

	@Test
	public void discardCancelsAndAScreenWithoutAReadablePhotoClosesAtOnce() throws IOException {
		writeJpeg(halves(400, 200));
		Utils.widthtmp = 200;
		Utils.heighttmp = 100;
		CropImageActivity crop = Drive.open(CropImageActivity.class, withPath(photoFile.getPath()));
		assertFalse(crop.isFinishing());
		// Discard finishes the screen at once with RESULT_CANCELED.
		crop.findViewById(R.id.discard).performClick();
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());

		// With no path extra, the screen finishes during create.
		CropImageActivity bare = Robolectric.buildActivity(CropImageActivity.class).create().get();
		assertTrue(bare.isFinishing());

		// A file that is not an image also makes create finish the screen.
		try (OutputStream out = new FileOutputStream(photoFile)) {
			out.write("not a picture".getBytes("UTF-8"));
		}
		CropImageActivity unreadable = Robolectric.buildActivity(CropImageActivity.class, withPath(photoFile.getPath())).create().get();
		assertTrue(unreadable.isFinishing());
	}

	@Test
	public void theShownPhotoStaysDrawableAfterSave() throws IOException {
		// A photo of the cell's own size and aspect, so the crop window takes it whole.
		writeJpeg(halves(300, 150));
		Utils.widthtmp = 300;
		Utils.heighttmp = 150;
		CropImageActivity crop = Drive.open(CropImageActivity.class, withPath(photoFile.getPath()));
		CropImageView frame = crop.findViewById(R.id.CropImageView);
		crop.findViewById(R.id.save).performClick();
		Drive.waitUntilFinished(crop);
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The bitmap still shown after saving must not be recycled, and drawing the view must
		// succeed, because drawing a recycled bitmap throws.
		assertFalse(shownBitmap(frame).isRecycled());
		frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	private static Intent withPath(String path) {
		return new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class).putExtra("image-path", path);
	}

	private static Bitmap halves(int width, int height) {
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		Canvas right = new Canvas(photo);
		// The clip limits drawColor to the right half, for example x from 640 to 1280 in the first
		// test's photo.
		right.clipRect(width / 2, 0, width, height);
		right.drawColor(Color.BLUE);
		return photo;
	}

	private void writeJpeg(Bitmap photo) throws IOException {
		try (OutputStream out = new FileOutputStream(photoFile)) {
			// Quality 100 keeps the halves near pure red and blue.
			photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
	}

	/** The bitmap the crop view's image shows. */
	private static Bitmap shownBitmap(CropImageView frame) {
		for (int i = 0; i < frame.getChildCount(); i++) {
			View child = frame.getChildAt(i);
			// The first ImageView child of the crop view holds the photo.
			if (child instanceof ImageView) {
				return ((BitmapDrawable) ((ImageView) child).getDrawable()).getBitmap();
			}
		}
		throw new AssertionError("no image in the crop view");
	}

	private static void assertReddish(int pixel) {
		// The pixel in hex is the failure message, and the thresholds leave room for blur from
		// JPEG and scaling.
		assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 200 && Color.blue(pixel) < 50);
	}

	private static void assertBluish(int pixel) {
		assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 50);
	}
}
