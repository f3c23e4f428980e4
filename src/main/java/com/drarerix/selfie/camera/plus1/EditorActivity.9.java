package com.drarerix.selfie.camera.plus1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

/**
 * Static collage templates: each loadLayout method fills the canvas with the shape panels
 * of one template, leaving a white border between them.
 */
public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * Context passed to every panel; it must be set before any loadLayout method runs.
	 */
	public static Context ct;
	/**
	 * Canvas that receives the panels. It must already be measured, because every corner is
	 * computed from its getWidth() and getHeight(). At size 0 the inner corners come out negative.
	 */
	private static RelativeLayout flayout;
	/**
	 * Each loadLayout call overwrites these references with new panels. Panels from earlier calls
	 * stay in flayout, because these methods only add views.
	 */
	private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
	
	/**
	 * Inset, in pixels, of any polygon edge that lies on the outer border of the canvas. Points
	 * are in each panel's own coordinates.
	 */
	private static int full20 = 10;
	/**
	 * Inset of an edge shared with a neighbouring panel. Two neighbours give half10 each, so the
	 * white gap between panels equals the 10 px outer border. It is computed once from full20 at
	 * class load, so reassigning full20 later leaves half10 unchanged.
	 */
	private static int half10 = full20/2;	

	/**
	 * Pinwheel on a 3x3 grid: a 2/3-wide strip at top left, a 2/3-tall strip at right, a 2/3-wide
	 * strip at bottom right, a 2/3-tall strip at left and one cell in the centre.
	 */
	public static void loadLayout33() {
		flayout.setBackgroundColor(Color.WHITE);
		
		// Each outline repeats its first point to close the shape. The width is multiplied before
		// dividing, because 2/3 alone is 0 in int arithmetic. Example on a 900x900 canvas: layout1
		// is 600x300 and its shape runs from (10,10) to (595,295). layout2 sits at x=600 and
		// starts at local x=5 (canvas 605), leaving a 10 px white gap.
		PointF[] p1 = new PointF[] { new PointF(full20, full20), new PointF(flayout.getWidth()*2/3-half10, full20),
				new PointF(flayout.getWidth()*2/3-half10, flayout.getHeight()/3-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		// Clears the skip-drawing flag that ViewGroups set by default, so the panel's own onDraw
		// runs.
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p2 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()/3-full20, full20),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()*2/3-half10),
				new PointF(half10, flayout.getHeight()*2/3-half10), new PointF(half10, full20) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout2);
		// layout1 is never moved, so it keeps the top-left corner. Every other panel is positioned
		// by setXY in canvas pixels.
		layout2.setXY(flayout.getWidth()*2/3, 0);	
		
		PointF[] p4 = new PointF[] { new PointF(half10, half10), new PointF(flayout.getWidth()*2/3-full20, half10),
				new PointF(flayout.getWidth()*2/3-full20, flayout.getHeight()/3-full20),
				new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, flayout.getHeight()*2/3);	
		
		PointF[] p3 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()/3-half10, half10),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()*2/3-full20),
				new PointF(full20, flayout.getHeight()*2/3-full20), new PointF(full20, half10) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()/3);
		
		PointF[] p5 = new PointF[] { new PointF(half10, half10), new PointF(flayout.getWidth()/3-half10, half10),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-half10),
				new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/3, flayout.getHeight()/3);
		
		// setLayerType exists only from API 11, so the guard keeps older versions from calling it.
		// On newer versions all five panels draw through a software layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	/**
	 * Three rows: a 2/3 panel and a 1/3 cell on top, one full-width panel in the middle, and a 1/3
	 * cell and a 2/3 panel at the bottom. Outer edges are inset by full20 and shared edges by
	 * half10, as in loadLayout33.
	 */
	public static void loadLayout34() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(full20, full20), new PointF(flayout.getWidth()*2/3-half10, full20),
				new PointF(flayout.getWidth()*2/3-half10, flayout.getHeight()/3-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()/3-full20, full20),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()/3-half10),
				new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, full20) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()*2/3, 0);					
		
		// Full-width middle row: both side edges touch the border and get full20, while top and
		// bottom touch neighbours and get half10.
		PointF[] p2 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()-full20, half10),
				new PointF(flayout.getWidth()-full20, flayout.getHeight()/3-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, half10) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] p3 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()/3-half10, half10),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-full20),
				new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2/3);	
		
		PointF[] p5 = new PointF[] { new PointF(half10, half10), new PointF(flayout.getWidth()*2/3-full20, half10),
				new PointF(flayout.getWidth()*2/3-full20, flayout.getHeight()/3-full20),
				new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/3, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Three rows: a 1/3 cell and a 2/3 panel on top, one full-width panel in the middle, and a 2/3
	 * panel and a 1/3 cell at the bottom. This is the mirror of loadLayout34 within each outer
	 * row.
	 */
	public static void loadLayout35() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(full20, full20), new PointF(flayout.getWidth()/3-half10, full20),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()*2/3-full20, full20),
				new PointF(flayout.getWidth()*2/3-full20, flayout.getHeight()/3-half10),
				new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, full20) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, 0);					
		
		PointF[] p2 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()-full20, half10),
				new PointF(flayout.getWidth()-full20, flayout.getHeight()/3-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, half10) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] p3 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()*2/3-half10, half10),
				new PointF(flayout.getWidth()*2/3-half10, flayout.getHeight()/3-full20),
				new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2/3);	
		
		PointF[] p5 = new PointF[] { new PointF(half10, half10), new PointF(flayout.getWidth()/3-full20, half10),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()/3-full20),
				new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Three columns: the left column is split into a top cell and a 2/3-tall panel, the middle
	 * column is one full-height panel, and the right column is a 2/3-tall panel above a bottom
	 * cell.
	 */
	public static void loadLayout36() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(full20, full20), new PointF(flayout.getWidth()/3-half10, full20),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()/3-half10, half10),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()*2/3-full20),
				new PointF(full20, flayout.getHeight()*2/3-full20), new PointF(full20, half10) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()/3);						
		
		// Full-height middle column: only the top and bottom edges touch the border, so both sides
		// use half10.
		PointF[] p2 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()/3-half10, full20),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()-full20),
				new PointF(half10, flayout.getHeight()-full20), new PointF(half10, full20) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth()/3, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);

		PointF[] p3 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()/3-full20, full20),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()*2/3-half10),
				new PointF(half10, flayout.getHeight()*2/3-half10), new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);	
		
		PointF[] p5 = new PointF[] { new PointF(half10, half10), new PointF(flayout.getWidth()/3-full20, half10),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()/3-full20),
				new PointF(half10, flayout.getHeight()/3-full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Three columns: a 2/3-tall panel above a bottom cell on the left, one full-height panel in
	 * the middle, and a top cell above a 2/3-tall panel on the right.
	 */
	public static void loadLayout37() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(full20, full20), new PointF(flayout.getWidth()/3-half10, full20),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()*2/3-half10),
				new PointF(full20, flayout.getHeight()*2/3-half10), new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()/3-half10, half10),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()/3-full20),
				new PointF(full20, flayout.getHeight()/3-full20), new PointF(full20, half10) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()*2/3);						
		
		PointF[] p2 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()/3-half10, full20),
				new PointF(flayout.getWidth()/3-half10, flayout.getHeight()-full20),
				new PointF(half10, flayout.getHeight()-full20), new PointF(half10, full20) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth()/3, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);

		PointF[] p3 = new PointF[] { new PointF(half10, full20), new PointF(flayout.getWidth()/3-full20, full20),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()/3-half10),
				new PointF(half10, flayout.getHeight()/3-half10), new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);	
		
		PointF[] p5 = new PointF[] { new PointF(half10, half10), new PointF(flayout.getWidth()/3-full20, half10),
				new PointF(flayout.getWidth()/3-full20, flayout.getHeight()*2/3-full20),
				new PointF(half10, flayout.getHeight()*2/3-full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	/**
	 * Two panels split by a slanted line. layout1's lower edge drops from h/3 at the left to h/2
	 * at the right, and layout2 fills the rest below it.
	 */
	public static void loadLayout38() {
		flayout.setBackgroundColor(Color.WHITE);
		
		// The bottom-right corner uses h/2 but the bottom-left uses h/3, which makes the slant.
		// The view is h/2 tall so the lower right corner fits inside it.
		PointF[] p1 = new PointF[] { new PointF(full20, full20), new PointF(flayout.getWidth()-full20, full20),
				new PointF(flayout.getWidth()-full20, flayout.getHeight()/2-half10),
				new PointF(full20, flayout.getHeight()/3-half10), new PointF(full20, full20) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth(), flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()/2));
		flayout.addView(layout1);
		// The top edge runs parallel to layout1's slanted bottom, 10 px lower. Example with a
		// 900-tall canvas: layout1's bottom goes from 295 at the left to 445 at the right.
		// layout2, placed at y=300, starts at 305 and ends at 155+300=455.
		PointF[] p2 = new PointF[] { new PointF(full20, half10), new PointF(flayout.getWidth()-full20, flayout.getHeight()/2-flayout.getHeight()/3+half10),
				new PointF(flayout.getWidth()-full20, flayout.getHeight()*2/3-full20),
				new PointF(full20, flayout.getHeight()*2/3-full20), new PointF(full20, half10) };
		// The two views overlap in the band from h/3 to h/2; only their polygons stay apart.
		// layout2 is added later, so it lies above layout1 in that band.
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(), flayout.getHeight()*2/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()*2/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);		
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}	
	
}
