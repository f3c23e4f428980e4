/*
 * Tints each pixel 18% toward a pink colour, then compresses the range by 0.88 and adds 0.08,
 * keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A faded pink tone with lifted blacks.
 */
public class IF1977Filter extends GPUImageFilter {
	/**
	 * Black becomes about (0.24, 0.19, 0.20) and white about (0.96, 0.92, 0.93), so no pixel stays
	 * pure black or white.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump vec3 rgb = mix(c.rgb, vec3(1.0, 0.72, 0.78), 0.18);\n" +
			"    rgb = rgb * 0.88 + 0.08;\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IF1977Filter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
