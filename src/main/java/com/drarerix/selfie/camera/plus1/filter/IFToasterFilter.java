/*
 * Scales red up and green and blue down in each pixel, then stretches contrast by 1.15 around
 * mid-grey, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A reddish-orange, contrasty toast tone.
 */
public class IFToasterFilter extends GPUImageFilter {
	/**
	 * The tint comes before the contrast, so it is stretched too, and mid-grey 0.5 ends at about
	 * (0.59, 0.47, 0.39) while black clips to 0.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump vec3 rgb = c.rgb * vec3(1.15, 0.95, 0.8);\n" +
			"    rgb = (rgb - 0.5) * 1.15 + 0.5;\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFToasterFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
