// Stand-in for the GL renderer's GPUImageSaturationFilter: keeps the saturation it is given; it
// filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {

	/** 1 leaves colours as they are, 0 is grayscale. */
	private final float mSaturation;

	public GPUImageSaturationFilter(float saturation) {
		mSaturation = saturation;
	}
}
