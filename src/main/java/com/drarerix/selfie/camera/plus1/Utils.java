package com.drarerix.selfie.camera.plus1;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shared state and helpers of every screen.
 */
public class Utils {
	/** Which menu strip of the main screen was tapped: 1 album, 2 editor, 3 credits. */
	public static int kindPress = 0;
	/** Set when a collage was just saved; the album shows one interstitial for it. */
	public static boolean isSave = false;
	/** Name of the album folder, under Pictures or the app's files folder. */
	public static String FolderSaved = "PhotoCollage";
	/** Absolute path of the album folder. */
	public static String targetPath;
	/** Absolute path of tempphoto.jpg, where taken, picked and cropped photos are written. */
	public static String mOriginalPhotoPath;
	/** Working canvas size in pixels (the screen width on both sides). */
	public static int width, height;
	/** Size of the collage cell being filled, which the crop screen matches. */
	public static int widthtmp, heighttmp;

	/** Text size of text stickers, in dp. */
	private static final float TEXT_SIZE_DP = 40f;

	/**
	 * Sets the typeface on the view if it is a TextView, and on every TextView under it.
	 */
	public static void overrideFonts(Context context, View v, Typeface typeface) {
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			for (int i = 0; i < group.getChildCount(); i++) {
				overrideFonts(context, group.getChildAt(i), typeface);
			}
		} else if (v instanceof TextView) {
			((TextView) v).setTypeface(typeface);
		}
	}

	/**
	 * dp to whole pixels at the screen's density. For example, 70dp at density 3 is 210.
	 */
	public static int convertDpToPixel(int dp, Context context) {
		float density = context.getResources().getDisplayMetrics().density;
		// Rounds rather than truncates, so 1dp at density 1.5 gives 2, not 1.
		return Math.round(dp * density);
	}

	/**
	 * Draws the text in the colour and font on a transparent bitmap just big enough for it. Each
	 * "\n" starts a new line; lines are left-aligned.
	 */
	public static Bitmap convertStringtoBitmap(String text, int color, Typeface typeface) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setTypeface(typeface);
		// Uses the system density, not a Context's, so the size is the same wherever it is called.
		// At density 3 this is 120px.
		paint.setTextSize(TEXT_SIZE_DP * Resources.getSystem().getDisplayMetrics().density);

		// split drops trailing empty strings, so "a\n" is one line. Text made only of newlines
		// gives no lines, and the bitmap is just the padding.
		String[] lines = text.split("\n");
		float textWidth = 0;
		for (String line : lines) {
			textWidth = Math.max(textWidth, paint.measureText(line));
		}
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Never less than the text size, so a font with small metrics still gets a full line
		// height.
		float lineHeight = Math.max(fm.descent - fm.ascent, paint.getTextSize());
		// A small margin keeps slanted or overhanging glyphs from being clipped.
		int pad = (int) Math.ceil(paint.getTextSize() / 10);

		// At least 1 pixel, since createBitmap rejects a zero width or height.
		int w = Math.max(1, (int) Math.ceil(textWidth) + 2 * pad);
		int h = Math.max(1, (int) Math.ceil(lineHeight * lines.length) + 2 * pad);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		for (int i = 0; i < lines.length; i++) {
			// The ascent is negative, so pad - ascent puts the first line's top at pad. Each later
			// line is one lineHeight lower.
			canvas.drawText(lines[i], pad, pad - fm.ascent + i * lineHeight, paint);
		}
		return bitmap;
	}

	/**
	 * Removes every view under root whose tag equals tag from its parent and recycles its bitmap
	 * (a BitmapDrawable background, or an ImageView's BitmapDrawable). A removed view's own
	 * children are detached but not searched, so shared handle views stay usable.
	 */
	public static void recycleImagesFromView(View root, String tag) {
		if (!(root instanceof ViewGroup)) {
			return;
		}
		ViewGroup group = (ViewGroup) root;
		// Backwards, since removing a child shifts the later ones down.
		for (int i = group.getChildCount() - 1; i >= 0; i--) {
			View child = group.getChildAt(i);
			// Called on tag, so children with no tag are skipped instead of throwing. The tag
			// argument must not be null.
			if (tag.equals(child.getTag())) {
				// Detached before its bitmap is recycled, so it is no longer drawn with a recycled
				// bitmap.
				group.removeView(child);
				recycleBackground(child);
				if (child instanceof ImageView) {
					Drawable d = ((ImageView) child).getDrawable();
					((ImageView) child).setImageDrawable(null);
					recycle(d);
				}
				if (child instanceof ViewGroup) {
					((ViewGroup) child).removeAllViews();
				}
			} else {
				recycleImagesFromView(child, tag);
			}
		}
	}

	private static void recycleBackground(View v) {
		Drawable d = v.getBackground();
		v.setBackgroundDrawable(null);
		recycle(d);
	}

	private static void recycle(Drawable d) {
		if (d instanceof BitmapDrawable) {
			Bitmap b = ((BitmapDrawable) d).getBitmap();
			// A bitmap shared by several views may already be recycled, and it is not recycled
			// twice.
			if (b != null && !b.isRecycled()) {
				b.recycle();
			}
		}
	}

	/**
	 * A new bitmap of the given size and config with the source scaled into it. filter smooths
	 * the scaling. A null config means ARGB_8888.
	 */
	public static Bitmap resizeImage(Bitmap source, int w, int h, Bitmap.Config config, boolean filter) {
		// The whole source is stretched to w x h, so its aspect ratio is not kept.
		Bitmap result = Bitmap.createBitmap(w, h, config != null ? config : Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint();
		paint.setFilterBitmap(filter);
		canvas.drawBitmap(source, new Rect(0, 0, source.getWidth(), source.getHeight()), new Rect(0, 0, w, h), paint);
		return result;
	}

	/**
	 * Runs job on its own thread behind a progress dialog showing message. The dialog is
	 * dismissed through handler when the job ends, even if it throws.
	 */
	public static void startBackgroundJob(MonitoredActivity activity, String title, String message, final Runnable job, final Handler handler) {
		// Indeterminate and not cancelable, so the user cannot close it while the job runs.
		final Dialog dialog = ProgressDialog.show(activity, title, message, true, false);
		new Thread(new Runnable() {
			public void run() {
				try {
					job.run();
				} finally {
					// The dialog is only touched through handler, so handler must run on the
					// thread that showed the dialog.
					handler.post(new Runnable() {
						public void run() {
							try {
								if (dialog.isShowing()) {
									dialog.dismiss();
								}
							} catch (Exception e) {
								// The window may already be gone when the job finished the activity.
							}
						}
					});
				}
			}
		}).start();
	}
}
