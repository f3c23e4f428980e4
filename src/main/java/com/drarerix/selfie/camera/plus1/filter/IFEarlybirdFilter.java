/*
 * Blends each pixel 45% toward a warm-tinted copy of its luminance, scales by 0.9 and adds a warm
 * lift, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A warm, faded sepia.
 */
public class IFEarlybirdFilter extends GPUImageFilter {
	/**
	 * White becomes about (1, 0.91, 0.78) and black (0.08, 0.05, 0.02), so highlights turn cream
	 * and shadows warm.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump float lum = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
			"    mediump vec3 rgb = mix(c.rgb, lum * vec3(1.1, 0.9, 0.65), 0.45);\n" +
			"    rgb = rgb * 0.9 + vec3(0.08, 0.05, 0.02);\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFEarlybirdFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
