/*
 * Moves each pixel 30% toward its grey luminance, stretches contrast by 1.25 around mid-grey, then
 * boosts red and cuts blue, keeping alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Partly desaturated, high contrast, with yellowed highlights.
 */
public class IFBrannanFilter extends GPUImageFilter {
	/**
	 * Mid-grey 0.5 passes the first two steps unchanged and ends as (0.525, 0.5, 0.425), while
	 * pure red ends near (0.9, 0, 0) after clamping.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump float lum = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
			"    mediump vec3 rgb = mix(vec3(lum), c.rgb, 0.7);\n" +
			"    rgb = (rgb - 0.5) * 1.25 + 0.5;\n" +
			"    rgb *= vec3(1.05, 1.0, 0.85);\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFBrannanFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
