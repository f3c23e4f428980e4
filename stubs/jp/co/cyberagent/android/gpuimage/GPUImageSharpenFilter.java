// Stand-in for the GL renderer's GPUImageSharpenFilter: keeps the sharpness it is given; it
// filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {

	/** 0 leaves the image as it is. */
	private float mSharpness;

	public void setSharpness(float sharpness) {
		mSharpness = sharpness;
	}
}
