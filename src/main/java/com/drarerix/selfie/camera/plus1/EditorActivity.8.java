package com.drarerix.selfie.camera.plus1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

/**
 * Holds static builders for five-cell frame arrangements. Each loadLayoutNN fills flayout with
 * ShapePolygon cells whose outer edges are inset by full20 and whose shared edges are inset by
 * half10 on each side.
 */
public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
	/**
	 * Parent of every cell. All offsets and sizes below are fractions of its current width and
	 * height.
	 */
	private static RelativeLayout flayout;
	/**
	 * References to the cells created by the most recent loadLayout call.
	 */
	private static ShapePolygon  layout1, layout2, layout3, layout4, layout5;
	/**
	 * Context used to construct every ShapePolygon, so it must be assigned before any loadLayout
	 * call.
	 */
	public static Context ct;
	
	/*
	 * Border width in pixels at the outer edges of the layout.
	 * Where two cells meet, each one uses half of it, so the gap between them equals the outer border.
	 * */
	private static int full20 = 10; 

	/**
	 * half10 comes from integer division of full20, so an odd full20 rounds down (11 gives 5). The
	 * two inner halves at a seam would then be one pixel narrower than the outer border, so keep
	 * full20 even.
	 */
	private static int half10 = full20/2;


	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  _______ _______
	 * |   1   |   4   |
	 * |_______|_______|
	 * |       2       |
	 * |_______________|
	 * |   3   |   5   |
	 * |_______|_______|
	 * 
	 * */

	public static void loadLayout28() {
		// The same preconditions apply to every loadLayout method. ct and flayout must be set, and
		// flayout must already be laid out. Before layout, getWidth() and getHeight() return 0, so
		// every cell gets size 0 and vertices such as width / 2 - half10 go negative.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw the vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(full20, full20),            // Top-left point
				new PointF(flayout.getWidth() / 2 - half10, full20),               // Top-right point
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(full20, full20) // Return to the top-left point
		};

		// Vertices are in the cell's own coordinates, from 0 to the cell size, and each cell
		// except layout1 is then passed its offset in flayout through setXY. Take a 1080 x 1500
		// flayout: cell 1 is 540 x 500 and its polygon spans x 10..535, y 10..495. Cell 4 is
		// offset to x 540 with local x 5..530, which is 545..1070 in flayout. That leaves a
		// 10-pixel seam and a 10-pixel right margin.
		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth() / 2, flayout.getHeight() / 3); 
		
		// Clears the View flag that lets the framework skip onDraw, so the polygon is drawn.
		layout1.setWillNotDraw(false);
		// The size passed to ShapePolygon and to LayoutParams is the same expression in every
		// cell, so change both together.
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		// Each call adds five more children to flayout, and nothing in these methods removes
		// earlier ones. layout1..layout5 are only reassigned to the new views. layout1 gets no
		// setXY, so it keeps the default RelativeLayout position at the top-left corner.
		flayout.addView(layout1);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(half10, full20),            // Top-left point
				new PointF(flayout.getWidth() / 2 - full20, full20),               // Top-right point
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(half10, full20) // Return to the top-left point
		};

		
		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout4);
		// Cell 4 uses half10 on its left edge, where it meets cell 1, and full20 on its right
		// edge, which is the outer border.
		layout4.setXY(flayout.getWidth() / 2, 0);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth() - full20, half10),               // Top-right point
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};

		
		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth(), flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),  flayout.getHeight() / 3));
		flayout.addView(layout2);
		// Cell 2 spans the full width of the middle row. Its sides are outer edges (full20), while
		// its top and bottom meet other rows (half10).
		layout2.setXY(0, flayout.getHeight() / 3);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2 - half10, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - full20), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - full20),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};

		
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth() / 2, flayout.getHeight() / 3); 
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout3);
		// The offset is getHeight()*2/3, not twice getHeight()/3, and the two can differ after
		// truncation. With height 1001, getHeight()/3 is 333, so the middle row covers 333..666,
		// while 2002/3 is 667, so the bottom row starts at 667.
		layout3.setXY(0, flayout.getHeight()*2 / 3);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2 - full20, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - full20), // Bottom-right point
				new PointF(half10, flayout.getHeight() / 3 - full20),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};

		
		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight()*2 / 3);
		// setLayerType exists only from API 11. The version check keeps the call from running on
		// older platforms, where it would fail with NoSuchMethodError.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  _________ ________ _________
	 * |  1      |   2    |         |
	 * |_________|________|         |
	 * |   4     |   5    |    3    |
	 * |_________|________|_________|
	 * 
	 * */

	public static void loadLayout29() {
		// Columns are a third of the width and rows half the height. The vertex pattern is the
		// same: full20 where a cell touches the outside of flayout, half10 where it touches
		// another cell.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(full20, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight()/ 2 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight()/ 2 - half10),            // Bottom-left point
				new PointF(full20, full20) // Return to the top-left point
		};

		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth()/ 3, flayout.getHeight() / 2); 
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout1);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, half10),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight()/ 2 - full20), // Bottom-right point
				new PointF(full20, flayout.getHeight()/ 2 - full20),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};

		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth()/ 3, flayout.getHeight() / 2); 
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout4);
		// Cell 4 sits in the bottom half, so its top is a seam (half10) and its bottom is the
		// outer edge (full20).
		layout4.setXY(0, flayout.getHeight() /2);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(half10, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight()/ 2 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight()/ 2 - half10),            // Bottom-left point
				new PointF(half10, full20) // Return to the top-left point
		};

		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth()/ 3, flayout.getHeight() / 2); 
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/ 3, 0);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, half10),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight()/ 2 - full20), // Bottom-right point
				new PointF(half10, flayout.getHeight()/ 2 - full20),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};

		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth()/ 3, flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/ 3, flayout.getHeight() / 2);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(half10, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - full20, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - full20, flayout.getHeight() - full20), // Bottom-right point
				new PointF(half10, flayout.getHeight() - full20),            // Bottom-left point
				new PointF(half10, full20) // Return to the top-left point
		};

		// Cell 3 spans the full height. Its top, bottom and right edges are outer borders
		// (full20), and only its left edge, shared with cells 2 and 5, uses half10.
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth()/ 3, flayout.getHeight()); 
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight()));
		flayout.addView(layout3);
		// Each column is getWidth()/3 wide and truncated. With width 1000 that is 333 per column
		// and an offset of 666 for this one, so the three columns cover 0..999 and leave the last
		// pixel column to the white background.
		layout3.setXY(flayout.getWidth()*2/ 3, 0);
		
				
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}
	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  ________ ________ ________
	 * |        |   2    |   3    |
	 * |        |________|________|
	 * |    1   |   4    |   5    |
	 * |________|________|________|
	 * 
	 * */

	public static void loadLayout30() {
		// Mirror of loadLayout29: the full-height cell is in the left column and the two rows of
		// smaller cells fill the middle and right columns.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(full20, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight() - full20), // Bottom-right point
				new PointF(full20, flayout.getHeight() - full20),            // Bottom-left point
				new PointF(full20, full20) // Return to the top-left point
		};

		// Cell 1 spans the full height, so only its right edge is a seam (half10).
		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth()/3, flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()));
		flayout.addView(layout1);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(half10, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight()/2 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight()/2 - half10),            // Bottom-left point
				new PointF(half10, full20) // Return to the top-left point
		};

		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth()/3, flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - half10, half10),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - half10, flayout.getHeight()/2 - full20), // Bottom-right point
				new PointF(half10, flayout.getHeight()/2 - full20),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};

		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth()/3, flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, flayout.getHeight()/2);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(half10, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - full20, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - full20, flayout.getHeight()/2 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight()/2 - half10),            // Bottom-left point
				new PointF(half10, full20) // Return to the top-left point
		};

		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth()/3, flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout3);
		// Offset 2w/3 is computed as getWidth()*2/3 and may sit one pixel past twice getWidth()/3,
		// as in the loadLayout29 example.
		layout3.setXY(flayout.getWidth()*2/3, 0);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		
				
		PointF[] xyLayout5 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - full20, half10),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - full20, flayout.getHeight()/2 - full20), // Bottom-right point
				new PointF(half10, flayout.getHeight()/2 - full20),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};

		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth()/3, flayout.getHeight()/2); 
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/2);
				
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}
	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  ___________________
	 * |     1   |   4    |
	 * |_________|________|
	 * |   2     |   5    |
	 * |_________|________|
	 * |        3          |
	 * |___________________|
	 * 
	 * */

	public static void loadLayout31() {
		// Two half-width rows on top, then a full-width bottom row, each a third of the height.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(full20, full20),            // Top-left point
				new PointF(flayout.getWidth()/ 2 - half10, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 2 - half10, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(full20, full20) // Return to the top-left point
		};

		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth() / 2, flayout.getHeight()/ 3); 
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() /2,  flayout.getHeight()/ 3));
		flayout.addView(layout1);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(half10, full20),            // Top-left point
				new PointF(flayout.getWidth() / 2  - full20, full20),               // Top-right point
				new PointF(flayout.getWidth()/ 2 - full20, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(half10, full20) // Return to the top-left point
		};
		
		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth() / 2, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()  / 2,  flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2 - half10, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};
		
		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() /2,  flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2  - full20, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};
		
		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth() / 2, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout5);
		// Cell 5 is in the middle row, so both its top and bottom are seams and use half10. Its
		// right edge is an outer border.
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);
		

		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth() - full20, half10),               // Top-right point
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3 - full20), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - full20),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};
		
		// Cell 3 is the full-width bottom row. Its left, right and bottom edges use full20 and its
		// top uses half10.
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth(), flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),  flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2 / 3);
			
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}
	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  ___________________
	 * |        1          |
	 * |___________________|
	 * |   2    |   4      |
	 * |________|__________|
	 * |    3   |    5     |
	 * |________|__________|
	 * 
	 * */

	public static void loadLayout32() {
		// Mirror of loadLayout31: the full-width cell is the top row and the two rows of
		// half-width cells are below it.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(full20, full20),            // Top-left point
				new PointF(flayout.getWidth() - full20, full20),               // Top-right point
				new PointF(flayout.getWidth() - full20, flayout.getHeight()/ 3 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight()/ 3 - half10),            // Bottom-left point
				new PointF(full20, full20) // Return to the top-left point
		};

		// Cell 1 spans the full width, so only its bottom edge is a seam (half10).
		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth(), flayout.getHeight() / 3); 
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth(),  flayout.getHeight() / 3));
		flayout.addView(layout1);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2  - half10, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};
		
		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth()/ 2, flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth()/ 2,  flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() /3);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2  - full20, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - half10), // Bottom-right point
				new PointF(half10, flayout.getHeight() / 3 - half10),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};
		
		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth()/ 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()/ 2,  flayout.getHeight() / 3));
		flayout.addView(layout4);
		// Cell 4 is the middle-right cell: half10 on its left, top and bottom, and full20 on its
		// right.
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() /3);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(full20, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2  - half10, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - full20), // Bottom-right point
				new PointF(full20, flayout.getHeight() / 3 - full20),            // Bottom-left point
				new PointF(full20, half10) // Return to the top-left point
		};
		
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth()/ 2, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth()/ 2,  flayout.getHeight() / 3));
		flayout.addView(layout3);
		// Bottom row: the bottom edge is the outer border (full20), while the top and the shared
		// vertical edge are seams (half10).
		layout3.setXY(0, flayout.getHeight()*2 / 3);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(half10, half10),            // Top-left point
				new PointF(flayout.getWidth() / 2  - full20, half10),               // Top-right point
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - full20), // Bottom-right point
				new PointF(half10, flayout.getHeight() / 3 - full20),            // Bottom-left point
				new PointF(half10, half10) // Return to the top-left point
		};
		
		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth()/2, flayout.getHeight() / 3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth()/2,  flayout.getHeight() / 3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight()*2 / 3);

		
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}
	
}
