/*
 * Scales red down and blue up in each pixel and adds 0.04 to every channel, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * A cool blue tone, slightly brightened.
 */
public class IFHudsonFilter extends GPUImageFilter {
	/**
	 * Mid-grey 0.5 becomes (0.49, 0.54, 0.615), and blue reaches 1 and clips from an input of
	 * about 0.83 upward.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump vec3 rgb = c.rgb * vec3(0.9, 1.0, 1.15) + 0.04;\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFHudsonFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
