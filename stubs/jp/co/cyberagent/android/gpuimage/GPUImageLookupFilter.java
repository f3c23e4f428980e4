// Stand-in for the GL renderer's GPUImageLookupFilter: keeps the colour lookup table bitmap it is
// given; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {

	private Bitmap mLookupBitmap;

	public void setBitmap(Bitmap bitmap) {
		mLookupBitmap = bitmap;
	}
}
