// Stand-in for the GL renderer's GPUImageVignetteFilter: keeps its centre, colour and the
// start and end of the darkening; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {

	/** In texture coordinates, so (0.5, 0.5) is the middle of the image. */
	private final PointF mCenter;
	/** RGB, each from 0 to 1. */
	private final float[] mColor;
	private final float mStart;
	private final float mEnd;

	/**
	 * Never read here; the library's shader uses them.
	 */
	public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) {
		mCenter = center;
		mColor = color;
		mStart = start;
		mEnd = end;
	}
}
