/*
 * Replaces each pixel by its weighted luminance, in which green counts most, stretched by 1.1
 * around mid-grey, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Black and white with a touch of extra contrast.
 */
public class IFInkwellFilter extends GPUImageFilter {
	/**
	 * Pure green, with luminance 0.587, becomes grey 0.596, while luminance below about 0.045
	 * clips to black and above about 0.955 clips to white.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump float lum = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
			"    lum = (lum - 0.5) * 1.1 + 0.5;\n" +
			"    mediump vec3 rgb = vec3(lum);\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFInkwellFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
