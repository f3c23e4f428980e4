// Stand-in for the GL renderer's GPUImageView: shows the image it is given unfiltered in an
// ImageView, and keeps the filter it is given without applying it.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GPUImageView extends FrameLayout {

	private final ImageView mImageView;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	// setImage is called from background threads, so both are volatile.
	private volatile Bitmap mImage;
	private volatile GPUImageFilter mFilter;

	public GPUImageView(Context context) {
		super(context);
		mImageView = new ImageView(context);
		mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Safe from any thread: the bitmap is kept at once and shown on the main thread. A posted
	 * update shows whatever image is newest when it runs.
	 */
	public void setImage(Bitmap bitmap) {
		mImage = bitmap;
		if (Looper.myLooper() == Looper.getMainLooper()) {
			mImageView.setImageBitmap(bitmap);
		} else {
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					mImageView.setImageBitmap(mImage);
				}
			});
		}
	}

	/** The image last given to setImage, unfiltered, or null before the first. */
	public Bitmap getCurrent() {
		return mImage;
	}

	/** Kept only; no pixels are filtered. */
	public void setFilter(GPUImageFilter filter) {
		mFilter = filter;
	}

	public GPUImageFilter getFilter() {
		return mFilter;
	}

	/** Safe from any thread. */
	public void requestRender() {
		// Only redraws the ImageView; unlike the library, no GL frame is rendered.
		mImageView.postInvalidate();
	}
}
