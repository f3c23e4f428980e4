/*
 * Scales red up and blue down in each pixel and adds a small red and green offset, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A burnt orange warmth.
 */
public class IFLordKelvinFilter extends GPUImageFilter {
	/**
	 * Mid-grey 0.5 becomes (0.65, 0.52, 0.35) and white becomes (1, 1, 0.7), with red clipping
	 * from about 0.79 upward.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump vec3 rgb = c.rgb * vec3(1.2, 1.0, 0.7) + vec3(0.05, 0.02, 0.0);\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFLordKelvinFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
