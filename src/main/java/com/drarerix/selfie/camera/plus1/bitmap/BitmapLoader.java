package com.drarerix.selfie.camera.plus1.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images sampled down to about a wanted size instead of at full resolution.
 */
public class BitmapLoader {

	/**
	 * Decodes the image file at path for a size of size[0] x size[1], or returns null when it
	 * cannot be read.
	 */
	public static Bitmap load(Context context, int[] size, String path) {
		if (path == null) {
			return null;
		}
		return decode(context, size, path, false);
	}

	/**
	 * The same as load for a file in the app's assets, e.g. "sticker/star.png".
	 */
	public static Bitmap loadFromAsset(Context context, int[] size, String assetPath) {
		if (assetPath == null) {
			return null;
		}
		return decode(context, size, assetPath, true);
	}

	/**
	 * Reads the bounds first, then decodes with the sample size they give.
	 */
	private static Bitmap decode(Context context, int[] size, String path, boolean asset) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This first pass reads only the size and allocates no pixels.
		decodeStream(context, path, asset, options);
		// An image that cannot be opened or decoded leaves no positive size, so null is returned
		// without a second read.
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		options.inSampleSize = sampleSize(options.outWidth, options.outHeight, size);
		options.inJustDecodeBounds = false;
		try {
			return decodeStream(context, path, asset, options);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 * Decodes the file or asset with options, or returns null when it cannot be opened.
	 */
	private static Bitmap decodeStream(Context context, String path, boolean asset, BitmapFactory.Options options) {
		InputStream in = null;
		try {
			in = asset ? context.getAssets().open(path) : new FileInputStream(path);
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * The largest power of two that keeps both sides at least the wanted size. For example, a
	 * 4000 x 3000 photo for 720 x 720 gives 4 (1000 x 750).
	 */
	private static int sampleSize(int width, int height, int[] size) {
		int reqWidth = size[0];
		int reqHeight = size[1];
		int sample = 1;
		// A wanted size of zero or less means full resolution.
		if (reqWidth <= 0 || reqHeight <= 0) {
			return sample;
		}
		// Neither side drops below the wanted size unless the image is already smaller. For
		// example, 4000 x 1000 for 720 x 720 keeps sample 1.
		while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
			sample *= 2;
		}
		return sample;
	}
}
