/*
 * Scales every channel up by 10% and adds a green-blue lift that fades as the channel brightens,
 * keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Brighter, with a cool cyan cast in the shadows.
 */
public class IFAmaroFilter extends GPUImageFilter {
	/**
	 * Mid-grey 0.5 becomes (0.55, 0.565, 0.58) and black becomes (0, 0.03, 0.06); channels from
	 * about 0.91 upward clip to 1.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump vec3 rgb = c.rgb * 1.1 + vec3(0.0, 0.03, 0.06) * (1.0 - c.rgb);\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFAmaroFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
