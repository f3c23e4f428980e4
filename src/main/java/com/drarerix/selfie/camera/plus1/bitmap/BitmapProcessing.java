package com.drarerix.selfie.camera.plus1.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Colour effects on bitmaps.
 */
public class BitmapProcessing {

	/**
	 * A new bitmap of the photo under a layer of color at alpha (0 to 255). The source is left
	 * untouched so it can be tinted again with another colour. The last argument is not used;
	 * callers pass false.
	 */
	public static Bitmap overlaybitmap(Bitmap src, int color, int alpha, boolean unused) {
		if (src == null) {
			return null;
		}
		// Always ARGB_8888, whatever the source's config.
		Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(src, 0, 0, null);
		// The colour's own alpha is ignored and alpha alone sets the strength: 0 leaves the photo
		// as it is, 255 covers it.
		canvas.drawColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
		return result;
	}
}
