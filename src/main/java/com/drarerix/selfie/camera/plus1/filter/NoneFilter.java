package com.drarerix.selfie.camera.plus1.filter;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Leaves the picture as it is.
 */
public class NoneFilter extends GPUImageFilter {

	/**
	 * The library's pass-through shaders, so output equals input.
	 */
	public NoneFilter() {
		super(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
	}
}
