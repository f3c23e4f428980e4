/*
 * Blends each pixel 20% toward a pink colour, then cuts contrast to 0.9 around mid-grey and adds
 * 0.05, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A soft peach-pink tone with lifted shadows and lower contrast.
 */
public class IFNashvilleFilter extends GPUImageFilter {
	/**
	 * Black becomes about (0.28, 0.24, 0.24) and white about (1, 0.96, 0.955), so the range
	 * narrows at both ends.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump vec3 rgb = mix(c.rgb, vec3(0.98, 0.8, 0.75), 0.2);\n" +
			"    rgb = (rgb - 0.5) * 0.9 + 0.55;\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFNashvilleFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
