// Stand-in for the GL renderer's GPUImageFilter: the base filter, which here only holds its
// shader sources. Nothing is compiled or drawn.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

	/** Passes each vertex through and hands its texture coordinate to the fragment shader. */
	public static final String NO_FILTER_VERTEX_SHADER = ""
			+ "attribute vec4 position;\n"
			+ "attribute vec4 inputTextureCoordinate;\n"
			+ "\n"
			+ "varying vec2 textureCoordinate;\n"
			+ "\n"
			+ "void main()\n"
			+ "{\n"
			+ "	gl_Position = position;\n"
			+ "	textureCoordinate = inputTextureCoordinate.xy;\n"
			+ "}\n";

	/** Draws the input texture unchanged. */
	public static final String NO_FILTER_FRAGMENT_SHADER = ""
			+ "varying highp vec2 textureCoordinate;\n"
			+ "\n"
			+ "uniform sampler2D inputImageTexture;\n"
			+ "\n"
			+ "void main()\n"
			+ "{\n"
			+ "	gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
			+ "}\n";

	private final String mVertexShader;
	private final String mFragmentShader;

	public GPUImageFilter() {
		this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
	}

	public GPUImageFilter(String vertexShader, String fragmentShader) {
		mVertexShader = vertexShader;
		mFragmentShader = fragmentShader;
	}

	public String getVertexShader() {
		return mVertexShader;
	}

	public String getFragmentShader() {
		return mFragmentShader;
	}
}
