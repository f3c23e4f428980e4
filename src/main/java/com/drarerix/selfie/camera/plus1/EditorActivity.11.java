package com.drarerix.selfie.camera.plus1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

// Each loadLayoutNN method fills the shared container with ShapePolygon views
// that form the frames of one collage layout.
public class EditorActivity extends FragmentActivity implements
		PhotoView.OnPhotoListener {

	/**
	 * The loadLayout methods pass this context to every ShapePolygon they create.
	 */
	public static Context ct;
	/**
	 * Every loadLayout method reads this container's width and height, which stay 0 until it has
	 * been laid out. If a method runs before that, the vertices come out negative and the views
	 * have zero size. The methods only add children, so any views already in the container stay
	 * unless they are removed before the call.
	 */
	private static RelativeLayout flayout;
	/**
	 * These hold only the views from the most recent loadLayout call. loadLayout48 and
	 * loadLayout49 assign just layout1 and layout2, so layout3 and layout4 keep whatever an
	 * earlier call left there.
	 */
	private static ShapePolygon layout1, layout2, layout3, layout4;
	/**
	 * Margins are in pixels, because they are mixed with getWidth and getHeight. half10 / 2 is
	 * integer division, so the inset full20 + half10 + half10 / 2 used throughout is 10 + 5 + 2 =
	 * 17.
	 */
	private static int full20 = 10;
	/**
	 * This is computed once, when the class initialises, so reassigning full20 later leaves half10
	 * at 5.
	 */
	private static int half10 = full20 / 2;

	/**
	 * Two triangles split along the top-right to bottom-left diagonal. On a 720 x 720 container
	 * the first is (10,10), (703,10), (10,703) and the second is (710,17), (710,710), (17,710).
	 * Their long edges lie on x + y = 713 and x + y = 727, which leaves a white strip along the
	 * diagonal.
	 */
	public static void loadLayout48() {
		// The white background is what shows in the margins and in the gaps between polygons.
		flayout.setBackgroundColor(Color.WHITE);
		// The last point repeats the first to close the outline.
		PointF[] vertices1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						full20),
				new PointF(full20, flayout.getHeight() - half10 - full20
						- half10 / 2), new PointF(full20, full20), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		// ViewGroup subclasses skip onDraw by default; clearing this flag makes onDraw run.
		layout1.setWillNotDraw(false);
		// The layout params match the width and height given to ShapePolygon, so every vertex has
		// to stay inside that box.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);
		PointF[] vertices2 = {
				new PointF(flayout.getWidth() - full20, half10 + full20
						+ half10 / 2),
				new PointF(flayout.getWidth() - full20, flayout.getHeight()
						- full20),
				new PointF(full20 + half10 + half10 / 2, flayout.getHeight()
						- full20), new PointF(flayout.getWidth() - full20,
						half10 + full20 + half10 / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		// Full-size views get 0, 0 here. The half-size views in later layouts get the offset of
		// the half they cover.
		layout2.setXY(0, 0);

		// setLayerType exists only from API 11, so without this guard older devices would fail the
		// call. A software layer draws these views without hardware acceleration.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * This mirrors loadLayout48 along the other diagonal. On 720 x 720 the top-right triangle is
	 * (17,10), (710,10), (710,703) and the bottom-left one is (10,17), (703,710), (10,710).
	 */
	public static void loadLayout49() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = {
				new PointF(full20 + half10 + half10 / 2, full20),
				new PointF(flayout.getWidth() - full20, full20),
				new PointF(flayout.getWidth() - full20, flayout.getHeight()
						- full20 - half10 - half10 / 2),
				new PointF(full20 + half10 + half10 / 2, full20) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(full20, half10 + full20 + half10 / 2),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() - full20),
				new PointF(full20, half10 + full20 + half10 / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);

		layout2.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three triangles. layout1 points down from the top edge and sits in a half-height view.
	 * layout3 points right from the left edge and sits in a half-width view. layout2 fills the
	 * bottom-right corner. On 720 x 720 the two tips are at (360,353) and (353,360).
	 */
	public static void loadLayout50() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(full20 + half10 + half10 / 2, full20),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						full20), new PointF(flayout.getWidth() / 2,
						flayout.getHeight() / 2 - half10 - half10 / 2),
				new PointF(full20 + half10 + half10 / 2, full20), };
		// The view is only half the container's height, so each vertex y must stay below height /
		// 2. The tip at height / 2 - 7 does.
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(flayout.getWidth() - full20, half10 + full20
						+ half10 / 2),
				new PointF(flayout.getWidth() - full20, flayout.getHeight()
						- full20),
				new PointF(full20 + half10 + half10 / 2, flayout.getHeight()
						- full20), new PointF(flayout.getWidth() - full20,
						half10 + full20 + half10 / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] vertices3 = {
				new PointF(full20, full20 + half10 + half10 / 2),
				new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
						flayout.getHeight() / 2),
				new PointF(full20, flayout.getHeight() - full20 - half10
						- half10 / 2),
				new PointF(full20, full20 + half10 + half10 / 2), };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 is the top triangle and layout2 the bottom-left one. layout4 is a triangle pointing
	 * left, drawn in its own width / 2 x height box, and setXY is given width / 2, 0 for it. On
	 * 720 x 720 its tip sits at (7,360) inside that box.
	 */
	public static void loadLayout51() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(full20 + half10 + half10 / 2, full20),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						full20), new PointF(flayout.getWidth() / 2,
						flayout.getHeight() / 2 - half10 - half10 / 2),
				new PointF(full20 + half10 + half10 / 2, full20), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices4 = {
				new PointF(half10 + half10 / 2, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2 - full20, full20 + half10
						+ half10 / 2),
				new PointF(flayout.getWidth() / 2 - full20,
						flayout.getHeight() - full20 - half10 - half10 / 2),
				new PointF(half10 + half10 / 2, flayout.getHeight() / 2), };
		layout4 = new ShapePolygon(ct, vertices4, flayout.getWidth() / 2,
				flayout.getHeight());
		layout4.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout4.setLayoutParams(lp4);
		// layout4 is added before layout2. Because of that, the full-size layout2 is drawn above
		// it and is offered touches first wherever their views overlap.
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		PointF[] vertices2 = {
				new PointF(full20, half10 + full20 + half10 / 2),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() - full20),
				new PointF(full20, half10 + full20 + half10 / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 is the top-right triangle and layout3 points right from the left edge. layout2
	 * points up in a half-height view that setXY is given at height / 2. On 720 x 720 its apex is
	 * (360,7) and its base runs from (17,350) to (703,350) in its own coordinates.
	 */
	public static void loadLayout52() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = {
				new PointF(full20 + half10 + half10 / 2, full20),
				new PointF(flayout.getWidth() - full20, full20),
				new PointF(flayout.getWidth() - full20, flayout.getHeight()
						- full20 - half10 - half10 / 2),
				new PointF(full20 + half10 + half10 / 2, full20) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);
		PointF[] vertices2 = {
				new PointF(flayout.getWidth() / 2, half10 + half10 / 2),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						flayout.getHeight() / 2 - full20),
				new PointF(full20 + half10 + half10 / 2, flayout.getHeight() / 2
						- full20),
				new PointF(flayout.getWidth() / 2, half10 + half10 / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] vertices3 = {
				new PointF(full20, full20 + half10 + half10 / 2),
				new PointF(flayout.getWidth() / 2 - half10 - half10 / 2,
						flayout.getHeight() / 2),
				new PointF(full20, flayout.getHeight() - full20 - half10
						- half10 / 2),
				new PointF(full20, full20 + half10 + half10 / 2),

		};
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * This combines the top-left triangle of loadLayout48, the left-pointing right-half triangle
	 * of loadLayout51 and the upward bottom-half triangle of loadLayout52.
	 */
	public static void loadLayout53() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						full20), new PointF(full20, flayout.getHeight()
						- half10 - full20 - half10 / 2), new PointF(full20,
						full20) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices4 = {
				new PointF(half10 + half10 / 2, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2 - full20, full20 + half10
						+ half10 / 2),
				new PointF(flayout.getWidth() / 2 - full20,
						flayout.getHeight() - full20 - half10 - half10 / 2),
				new PointF(half10 + half10 / 2, flayout.getHeight() / 2), };
		layout4 = new ShapePolygon(ct, vertices4, flayout.getWidth() / 2,
				flayout.getHeight());
		layout4.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout4.setLayoutParams(lp4);
		flayout.addView(layout4);
		// layout4 is added before layout2, so layout2 is drawn above it wherever their views
		// overlap.
		layout4.setXY(flayout.getWidth() / 2, 0);

		PointF[] vertices2 = {
				new PointF(flayout.getWidth() / 2, half10 + half10 / 2),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						flayout.getHeight() / 2 - full20),
				new PointF(full20 + half10 + half10 / 2, flayout.getHeight() / 2
						- full20),
				new PointF(flayout.getWidth() / 2, half10 + half10 / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three quadrilaterals. layout1 is the top-left quarter, which on 720 x 720 runs from (10,10)
	 * to (355,355). layout2 fills the right half with a slanted lower-left corner: (5,10),
	 * (350,10), (350,705), (5,355) in its own box. layout3 covers the bottom half.
	 */
	public static void loadLayout54() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() / 2 - half10, full20),
				new PointF(flayout.getWidth() / 2 - half10,
						flayout.getHeight() / 2 - half10),
				new PointF(full20, flayout.getHeight() / 2 - half10),
				new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(half10, full20),
				new PointF(flayout.getWidth() / 2 - full20, full20),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight()
						- full20 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, full20) };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth() / 2,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] vertices3 = {
				new PointF(full20, half10),
				new PointF(flayout.getWidth() / 2, half10),
				new PointF(flayout.getWidth() - full20 - full20,
						flayout.getHeight() / 2 - full20),
				new PointF(full20, flayout.getHeight() / 2 - full20),
				new PointF(full20, half10) };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 is a pentagon across the top half. layout2 is a rectangle in the bottom-right
	 * quarter, which on 720 x 720 runs from (5,5) to (350,350) in its own box, offset to 360, 360.
	 * layout3 fills the left half with a slanted top edge.
	 */
	public static void loadLayout55() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(full20 + half10, full20),
				new PointF(flayout.getWidth() - full20, full20),
				new PointF(flayout.getWidth() - full20,
						flayout.getHeight() / 2 - half10),
				new PointF(flayout.getWidth() / 2, flayout.getHeight() / 2
						- half10), new PointF(full20 + half10, full20) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = { new PointF(half10, half10),
				new PointF(flayout.getWidth() / 2 - full20, half10),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight()
						/ 2 - full20), new PointF(half10, flayout.getHeight()
						/ 2 - full20), new PointF(half10, half10) };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

		PointF[] vertices3 = {
				new PointF(full20, full20 + full20),
				new PointF(flayout.getWidth() / 2 - half10,
						flayout.getHeight() / 2 + half10),
				new PointF(flayout.getWidth() / 2 - half10,
						flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() - full20),
				new PointF(full20, full20 + half10) };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 is a triangle in the top half. layout2 is a full-size sloping band, which on 720 x
	 * 720 is (10,367), (710,17), (710,353), (10,703). layout3 is a triangle in the bottom half, at
	 * (710,5), (710,350), (17,350) in its own box.
	 */
	public static void loadLayout56() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(full20, full20),
				new PointF(flayout.getWidth() - full20 - half10 - half10 / 2,
						full20),
				new PointF(full20, flayout.getHeight() / 2 - half10),
				new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(full20, flayout.getHeight() / 2 + half10 + half10
						/ 2),
				new PointF(flayout.getWidth() - full20, half10 + full20
						+ half10 / 2),
				new PointF(flayout.getWidth() - full20,
						flayout.getHeight() / 2 - half10 - half10 / 2),
				new PointF(full20, flayout.getHeight() - full20 - half10
						- half10 / 2),
				new PointF(full20, flayout.getHeight() / 2 + half10 + half10
						/ 2) };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] vertices3 = { new PointF(flayout.getWidth() - full20, half10),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2
						- full20),
				new PointF(full20 + half10 + half10 / 2,
						flayout.getHeight() / 2 - full20),
				new PointF(flayout.getWidth() - full20, half10) };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 is a triangle in the left half. layout2 is a full-size slanted parallelogram, which
	 * on 720 x 720 is (15,10), (355,10), (705,710), (365,710). layout3 is a triangle in the right
	 * half at (5,10), (350,10), (350,690), with setXY given 360, 0.
	 */
	public static void loadLayout57() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = {
				new PointF(full20, full20 + half10 + half10),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight()
						- full20),
				new PointF(full20, flayout.getHeight() - full20),
				new PointF(full20, full20 + half10 + half10), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth() / 2,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(full20 + half10, full20),
				new PointF(flayout.getWidth() / 2 - half10, full20),
				new PointF(flayout.getWidth() - full20 - half10,
						flayout.getHeight() - full20), new PointF(flayout.getWidth() / 2 + half10,
						flayout.getHeight() - full20), new PointF(full20 + half10, full20), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] vertices3 = {
				new PointF(half10, full20),
				new PointF(flayout.getWidth() / 2 - full20, full20),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight()
						- full20 - half10 - half10),
				new PointF(half10, full20), };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

}
