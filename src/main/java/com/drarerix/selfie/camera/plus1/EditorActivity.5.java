package com.drarerix.selfie.camera.plus1;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

/**
 * Every loadLayoutN builds its cells from flayout's current size, so it must run after flayout has
 * been laid out. Before that, getWidth() and getHeight() return 0 and every corner comes out
 * negative, e.g. (0 - 10, 0 / 2 - 5) = (-10, -5). ct and flayout must also be set first, or the
 * first call throws NullPointerException.
 */
public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	public static Context ct;

	// Layout

	private static RelativeLayout flayout; // frameLayout

	private static ShapePolygon layout1;

	private static ShapePolygon layout2;

	private static ShapePolygon layout3;

	private static ShapePolygon layout4;

	// Outer frame margin; inner gaps between cells use half of it on each side
	private static int full20 = 10;

	/**
	 * Integer division gives 10 / 2 = 5, so two neighbouring cells each give up 5 and the gap
	 * between them is 10, the same as the outer margin. An odd full20 rounds down, e.g. 11 gives 5
	 * and inner gaps of 10 against an outer margin of 11. This is computed once when the class
	 * loads, so assigning full20 later leaves it at 5.
	 */
	private static int half10 = full20 / 2;

	public static void loadLayout7() {
		flayout.setBackgroundColor(Color.WHITE);
		// Each cell is a closed outline of five points, the last repeating the first. Points are
		// measured from the cell's own corner. An edge on the frame border is inset by full20, and
		// an edge shared with another cell is inset by half10. For a 720 x 1280 frame, this top
		// cell is 720 x 640 with corners (10,10) and (710,635).
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() - full20, full20);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 2);
		// Clears the flag that lets a view skip onDraw, so this view's onDraw runs.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout1);

		// Bottom-left cell, placed at y = 640 in a 720 x 1280 frame. Its outline runs from (10,5)
		// to (355,630), so its top edge is at 645, 10 px below the top cell's bottom edge at 635.
		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		// Bottom-right cell. Its left edge is inset by half10 so it shares the middle gap with the
		// bottom-left cell.
		points = new PointF[5];
		points[0] = new PointF(half10, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

		// setLayerType exists only from API 11, so the guard keeps older devices from calling it.
		// layout4 is not touched because this layout never assigns it; it keeps whatever an
		// earlier layout left there.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * 2 x 2 grid. Field numbers do not follow reading order: layout1 is top-left, layout4
	 * top-right, layout2 bottom-left and layout3 bottom-right.
	 */
	public static void loadLayout8() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(half10, full20);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		points = new PointF[5];
		points[0] = new PointF(half10, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three full-width rows of height / 3. The height is truncated, e.g. 1000 gives rows of 333
	 * placed at 0, 333 and 666, leaving the last pixel row uncovered.
	 */
	public static void loadLayout9() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() - full20, full20);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 3));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() - full20, half10);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() - full20, half10);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 3 - full20);
		points[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 3));
		flayout.addView(layout3);
		// height * 2 / 3 multiplies before dividing, so it can land one pixel past 2 * (height /
		// 3). For 1001, the middle row covers 333 to 666 but this row starts at 667, leaving a
		// one-pixel strip between them.
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three full-height columns of width / 3, laid out left to right as layout1, layout2 and
	 * layout3. The x offsets truncate the same way as the y offsets in loadLayout9.
	 */
	public static void loadLayout10() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20);
		points[3] = new PointF(full20, flayout.getHeight() - full20);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight()));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20);
		points[3] = new PointF(half10, flayout.getHeight() - full20);
		points[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 3 - full20, full20);
		points[2] = new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() - full20);
		points[3] = new PointF(half10, flayout.getHeight() - full20);
		points[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left half spans the full height. The right half is split into three rows: layout2,
	 * layout3 and layout4 from top to bottom.
	 */
	public static void loadLayout11() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() - full20);
		points[3] = new PointF(full20, flayout.getHeight() - full20);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - half10);
		points[3] = new PointF(half10, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		points = new PointF[5];
		points[0] = new PointF(half10, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - half10);
		points[3] = new PointF(half10, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		points = new PointF[5];
		points[0] = new PointF(half10, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - full20);
		points[3] = new PointF(half10, flayout.getHeight() / 3 - full20);
		points[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Mirror of loadLayout11. The left column holds three rows, layout1, layout3 and layout4 from
	 * top to bottom, and layout2 is the full-height right half.
	 */
	public static void loadLayout12() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 3 - half10);
		points[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 3);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 3 - full20);
		points[4] = new PointF(full20, half10);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight() * 2 / 3);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() - full20);
		points[3] = new PointF(half10, flayout.getHeight() - full20);
		points[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top half is one full-width cell. The bottom half holds three columns: layout2, layout3
	 * and layout4 from left to right.
	 */
	public static void loadLayout13() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() - full20, full20);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		points = new PointF[5];
		points[0] = new PointF(half10, half10);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, half10);
		points[2] = new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		points = new PointF[5];
		points[0] = new PointF(half10, half10);
		points[1] = new PointF(flayout.getWidth() / 3 - full20, half10);
		points[2] = new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(half10, half10);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Mirror of loadLayout13. Three columns run across the top, layout1, layout3 and layout4 from
	 * left to right, and layout2 is the full-width bottom half.
	 */
	public static void loadLayout14() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 3 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 3, 0);

		points = new PointF[5];
		points[0] = new PointF(half10, full20);
		points[1] = new PointF(flayout.getWidth() / 3 - full20, full20);
		points[2] = new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - half10);
		points[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(half10, full20);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, 0);

		points = new PointF[5];
		points[0] = new PointF(full20, half10);
		points[1] = new PointF(flayout.getWidth() - full20, half10);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2 - full20);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		points[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

}
