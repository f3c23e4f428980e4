/*
 * Moves each pixel 40% toward its luminance and scales the channels down, green the most, keeping
 * alpha.
 */
package com.drarerix.selfie.camera.plus1.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Dark and muted, with a purple-brown cast.
 */
public class IFSutroFilter extends GPUImageFilter {
	/**
	 * White becomes (0.9, 0.8, 0.88) and mid-grey (0.45, 0.4, 0.44), and since every factor is
	 * below 1 and nothing is added, no channel clips.
	 */
	private static final String SHADER =
			"varying highp vec2 textureCoordinate;\n" +
			"uniform sampler2D inputImageTexture;\n" +
			"void main() {\n" +
			"    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n" +
			"    mediump float lum = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n" +
			"    mediump vec3 rgb = mix(vec3(lum), c.rgb, 0.6);\n" +
			"    rgb *= vec3(0.9, 0.8, 0.88);\n" +
			"    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n" +
			"}\n";

	public IFSutroFilter(Context context) {
		super(NO_FILTER_VERTEX_SHADER, SHADER);
	}
}
