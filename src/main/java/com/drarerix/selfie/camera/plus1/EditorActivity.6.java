package com.drarerix.selfie.camera.plus1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

// Static routines that build the photo panel layouts 15 through 21 inside the shared frame layout.
public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * Shared by every loadLayout method; all panel sizes and positions derive from its current
	 * width and height.
	 */
	private static RelativeLayout flayout;
	/**
	 * These are overwritten on every loadLayout call, so after a call they always refer to the
	 * last four panels built.
	 */
	private static ShapePolygon layout1, layout2, layout3, layout4;
	/**
	 * Context passed to every ShapePolygon built here.
	 */
	public static Context ct;
	/**
	 * full20 is the inset on edges that touch the frame border, and half10 is the inset on edges
	 * shared with a neighbouring panel. Two facing half10 insets add up to full20, so the gap
	 * between panels matches the outer border. An odd full20 breaks this, since integer halving of
	 * 11 gives 5.
	 */
	private static int full20 = 10;
	private static int half10 = full20 / 2;
	

	/**
	 * Precondition: ct and flayout must be set, and flayout must already be measured. Until then
	 * getWidth and getHeight return 0, which gives zero-sized panels and negative corner points.
	 * Four views are added, and existing children of flayout are not removed here.
	 */
	public static void loadLayout15() {
		flayout.setBackgroundColor(Color.WHITE);

		// Worked example for a 900x1200 frame: this panel spans x 10..295, and the middle column
		// starts at x 300 with a local inset of 5, so its edge is at 305. The seam is then 10
		// wide, the same as the border. The fifth point repeats the first to close the outline.
		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() - full20),
				new PointF(full20, full20), };

		// The size passed here matches the LayoutParams below, so the outline's coordinate space
		// equals the view's bounds.
		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 3,
				flayout.getHeight());
		// Keeps onDraw running for this view, so the polygon gets painted.
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		// layout1 gets no setXY call in any layout, so it stays at the frame's top-left corner.
		flayout.addView(layout1);

		PointF[] pointslayout2 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2
						- half10), new PointF(half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, full20), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		// The top edge uses half10 because it faces layout2. The bottom edge uses full20 because,
		// placed at height/2 with height/2 rows, it lands on the frame's bottom border.
		PointF[] pointslayout4 = { new PointF(half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2
						- full20), new PointF(half10, flayout.getHeight() / 2 - full20),
				new PointF(half10, half10), };

		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		PointF[] pointslayout3 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() - full20),
				new PointF(half10, flayout.getHeight() - full20),
				new PointF(half10, full20), };

		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout3);
		// The multiply runs before the divide, so integer truncation happens once. For a width of
		// 1000 the column starts at 666, and with width 333 it ends at 999. Up to 2 pixels at the
		// right or bottom edge stay uncovered.
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		// setLayerType exists only from API level 11, so the guard keeps older devices from
		// calling a missing method. These panels are then drawn in software.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three rows: layout1 fills the top third, layout2 and layout4 split the middle third left and
	 * right, and layout3 fills the bottom third.
	 */
	public static void loadLayout16() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() - full20, full20),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - half10),
				new PointF(full20, flayout.getHeight() / 3 - half10),
				new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout1);

		// Left edge full20 at the frame border, right edge at width/2 - half10 facing layout4.
		PointF[] pointslayout2 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() / 2 - half10, half10),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3
						- half10), new PointF(full20, flayout.getHeight() / 3 - half10),
				new PointF(full20, half10), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		PointF[] pointslayout4 = { new PointF(half10, half10),
				new PointF(flayout.getWidth() / 2 - full20, half10),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3
						- half10), new PointF(half10, flayout.getHeight() / 3 - half10),
				new PointF(half10, half10), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		PointF[] pointslayout3 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() - full20, half10),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - full20),
				new PointF(full20, flayout.getHeight() / 3 - full20),
				new PointF(full20, half10), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);

		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two rows. The top row is layout1 (two thirds wide) beside layout3 (one third). The bottom
	 * row is layout2 (one third) beside layout4 (two thirds), so the column split moves between
	 * rows.
	 */
	public static void loadLayout17() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() * 2 / 3 - half10, full20),
				new PointF(flayout.getWidth() * 2 / 3 - half10, flayout.getHeight() / 2
						- half10), new PointF(full20, flayout.getHeight() / 2 - half10),
				new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout1);

		// Right edge is the frame border (full20), left edge faces layout1 (half10).
		PointF[] point3 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2
						- half10), new PointF(half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, full20), };

		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] pointslayout2 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2
						- full20), new PointF(full20, flayout.getHeight() / 2 - full20),
				new PointF(full20, half10), };

		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] pointslayout4 = { new PointF(half10, half10),
				new PointF(flayout.getWidth() * 2 / 3 - full20, half10),
				new PointF(flayout.getWidth() * 2 / 3 - full20, flayout.getHeight() / 2
						- full20), new PointF(half10, flayout.getHeight() / 2 - full20),
				new PointF(half10, half10), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two columns. On the left, layout1 fills the upper two thirds and layout3 the lower third. On
	 * the right, layout2 fills the upper third and layout4 the lower two thirds.
	 */
	public static void loadLayout18() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() / 2 - half10, full20),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() * 2 / 3
						- half10), new PointF(full20, flayout.getHeight() * 2 / 3 - half10),
				new PointF(full20, full20), };
		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight()));

		flayout.addView(layout1);

		PointF[] pointslayout3 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() / 2 - half10, half10),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3
						- full20), new PointF(full20, flayout.getHeight() / 3 - full20),
				new PointF(full20, half10), };

		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout3);
		// Placed at height*2/3, right under layout1's two-thirds block.
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		PointF[] pointslayout2 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 2 - full20, full20),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3
						- half10), new PointF(half10, flayout.getHeight() / 3 - half10),
				new PointF(half10, full20), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointslayout4 = { new PointF(half10, half10),
				new PointF(flayout.getWidth() / 2 - full20, half10),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() * 2 / 3
						- full20), new PointF(half10, flayout.getHeight() * 2 / 3 - full20),
				new PointF(half10, half10), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3));

		flayout.addView(layout4);
		// Starts at height/3 and is height*2/3 tall, so it ends at the frame bottom; its bottom
		// inset is therefore full20.
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three columns: layout1 and layout2 run full height, and the right column is split into
	 * layout3 on top and layout4 below.
	 */
	public static void loadLayout19() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() - full20),
				new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout1);

		PointF[] pointslayout2 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),
				new PointF(half10, flayout.getHeight() - full20),
				new PointF(half10, full20), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] pointslayout3 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2
						- half10), new PointF(half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, full20), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		// The right column, so the right edge inset is full20 and the left edge inset is half10.
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] pointslayout4 = { new PointF(half10, half10),
				new PointF(flayout.getWidth() / 3 - full20, half10),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2
						- full20), new PointF(half10, flayout.getHeight() / 2 - full20),
				new PointF(half10, half10), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three columns: the left one is split into layout1 on top and layout4 below, while layout2
	 * and layout3 run full height.
	 */
	public static void loadLayout20() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2
						- half10), new PointF(full20, flayout.getHeight() / 2 - half10),
				new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout1);
		// Sits under layout1 in the left column, so its top inset is half10 and its bottom and
		// left insets are full20.
		PointF[] pointslayout4 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2
						- full20), new PointF(full20, flayout.getHeight() / 2 - full20),
				new PointF(full20, half10), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight() / 2);
		PointF[] pointslayout2 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),
				new PointF(half10, flayout.getHeight() - full20),
				new PointF(half10, full20), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] pointslayout3 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() - full20),
				new PointF(half10, flayout.getHeight() - full20),
				new PointF(half10, full20), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three rows: the top one is split into layout1 (left half) and layout4 (right half), layout2
	 * fills the middle row, and layout3 the bottom row.
	 */
	public static void loadLayout21() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] pointslayout1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() / 2 - half10, full20),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3
						- half10), new PointF(full20, flayout.getHeight() / 3 - half10),
				new PointF(full20, full20), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout1);
		// Right half of the top row: top and right edges are border (full20), while left and
		// bottom edges face neighbours (half10).
		PointF[] pointslayout4 = { new PointF(half10, full20),
				new PointF(flayout.getWidth() / 2 - full20, full20),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3
						- half10), new PointF(half10, flayout.getHeight() / 3 - half10),
				new PointF(half10, full20), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointslayout2 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() - full20, half10),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3
						- half10), new PointF(full20, flayout.getHeight() / 3 - half10),
				new PointF(full20, half10), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		// Bottom row, so the lower edge at height/3 - full20 meets the frame border.
		PointF[] pointslayout3 = { new PointF(full20, half10),
				new PointF(flayout.getWidth() - full20, half10),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3
						- full20), new PointF(full20, flayout.getHeight() / 3 - full20),
				new PointF(full20, half10), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
