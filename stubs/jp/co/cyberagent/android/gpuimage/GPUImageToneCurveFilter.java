// Stand-in for the GL renderer's GPUImageToneCurveFilter: reads the points of a Photoshop .acv
// curve file and keeps them; it filters no pixels.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPUImageToneCurveFilter extends GPUImageFilter {

	/**
	 * One array of points per curve, in file order (the composite curve first, then red, green
	 * and blue in the usual files). Input is x and output is y, both scaled from 0-255 to 0-1.
	 */
	private List<PointF[]> mCurves = new ArrayList<PointF[]>();

	/**
	 * Reads an .acv file: big-endian shorts giving the version, the number of curves, then for
	 * each curve its number of points followed by that many (output, input) pairs. The stream is
	 * closed afterwards. A short or malformed file throws IllegalArgumentException and leaves the
	 * curves as they were.
	 */
	public void setFromCurveFileInputStream(InputStream input) {
		DataInputStream in = new DataInputStream(input);
		try {
			in.readShort(); // version, not needed
			int curveCount = in.readShort();
			if (curveCount < 0) {
				throw new IllegalArgumentException("Negative curve count " + curveCount);
			}
			List<PointF[]> curves = new ArrayList<PointF[]>(curveCount);
			for (int i = 0; i < curveCount; i++) {
				int pointCount = in.readShort();
				if (pointCount < 0) {
					throw new IllegalArgumentException("Negative point count " + pointCount);
				}
				PointF[] points = new PointF[pointCount];
				for (int j = 0; j < pointCount; j++) {
					int y = in.readShort();
					int x = in.readShort();
					points[j] = new PointF(x / 255f, y / 255f);
				}
				curves.add(points);
			}
			mCurves = curves;
		} catch (IOException e) {
			throw new IllegalArgumentException("Unreadable curve file", e);
		} finally {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
