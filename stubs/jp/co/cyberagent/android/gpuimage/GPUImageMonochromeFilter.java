// Stand-in for the GL renderer's GPUImageMonochromeFilter: keeps its intensity and tint colour;
// it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageMonochromeFilter extends GPUImageFilter {

	private final float mIntensity;
	/** RGBA, each from 0 to 1. */
	private final float[] mColor;

	public GPUImageMonochromeFilter(float intensity, float[] color) {
		mIntensity = intensity;
		mColor = color;
	}
}
