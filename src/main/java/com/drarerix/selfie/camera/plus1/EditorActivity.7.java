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
 * Editor screen whose static helpers fill the shared frame flayout with photo panels. Each
 * loadLayout method builds one collage arrangement from ShapePolygon views cut to the frame's
 * current size.
 */
public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener{
    /**
     * Every panel is built with this context, so it must be assigned before any loadLayout method
     * runs.
     */
    public static Context ct;
    private static RelativeLayout flayout;
    /**
     * Each loadLayout method reassigns these, so only the panels from the most recent call are
     * held here. loadLayout22 never assigns layout5, which keeps whatever an earlier call left in
     * it.
     */
    private static ShapePolygon layout1,layout2,layout3,layout4,layout5;
    // Outer margin of a panel; inner edges between adjacent panels use half of it
    private static int full20=10;
    /**
     * Integer division: 10 gives 5. An odd margin such as 15 gives 7, so seams would be 14 wide
     * while outer borders stay 15.
     */
    private static int half10=full20/2;
	/**
	 * Full-width panel in the top third, full-width panel in the middle third, and the bottom
	 * third split into two halves. All sizes come from flayout.getWidth() and getHeight(), which
	 * are 0 until the frame has been laid out. Calling earlier yields zero-size views with
	 * negative polygon points. Children are only added, so the frame is expected to be empty
	 * beforehand.
	 */
	public static void loadLayout22(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(full20,full20),
												 new PointF(flayout.getWidth()-full20,full20),
												 new PointF(flayout.getWidth()-full20,flayout.getHeight()/3-half10),
												 new PointF(full20,flayout.getHeight()/3-half10),
		                        			     new PointF(full20,full20)};
		// Points are in the panel's own coordinates, and the first point is repeated to close the
		// outline. The size passed here is the same as the LayoutParams size below; keep the two
		// in step.
		layout1=new ShapePolygon(ct,p1,flayout.getWidth(),flayout.getHeight()/3);
		// Clears the will-not-draw flag so the view's own onDraw is invoked.
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
		layout1.setLayoutParams(l1);
		// No setXY call, so this panel stays at the frame's top-left corner.
		flayout.addView(layout1);
		//Layout 2
		PointF[] p2 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()-full20,half10),
												 new PointF(flayout.getWidth()-full20,flayout.getHeight()/3-half10),
												 new PointF(full20,flayout.getHeight()/3-half10),
		                        			     new PointF(full20,half10)};
		layout2=new ShapePolygon(ct,p2,flayout.getWidth(),flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		// Both edges of this panel border other panels, so top and bottom are inset by half10.
		// With a 1080x1620 frame it sits at y=540 and spans 1080x540, with its outline from (10,5)
		// to (1070,535).
		layout2.setXY(0, flayout.getHeight()/3);
		//Layout 3
		PointF[] p3 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/2-half10,half10),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-full20),
												 new PointF(full20,flayout.getHeight()/3-full20),
		                        			     new PointF(full20,half10)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		// Multiplying before dividing keeps the offset equal to the end of the middle third when
		// the height is not a multiple of 3. For height 1001, *2/3 gives 667, while /3*2 would
		// give 666.
		layout3.setXY(0, flayout.getHeight()*2/3);
		//Layout 4
		PointF[] p4 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/2-full20,half10),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-full20),
												 new PointF(half10,flayout.getHeight()/3-full20),
		                        			     new PointF(half10,half10)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		// With a 1080-wide frame the left half's right edge is at 540-5=535, and this panel's left
		// edge is at 540+5=545. That leaves a 10 px seam, the same as the outer border.
		layout4.setXY(flayout.getWidth()/2, flayout.getHeight()*2/3);
		
		// setLayerType exists only from API 11, so the guard keeps older devices from calling a
		// missing method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}
	/**
	 * Left column split into two halves (layout1 above layout5). Right column split into three
	 * thirds (layout2, layout3, layout4). Same sizing precondition as loadLayout22.
	 */
	public static void loadLayout23(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(full20,full20),
												 new PointF(flayout.getWidth()/2-half10,full20),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-half10),
												 new PointF(full20,flayout.getHeight()/2-half10),
		                        			     new PointF(full20,full20)};
		// With a 1080x1620 frame this view is 540x810, with its outline from (10,10) to (535,805).
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/2,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 5
		PointF[] p5 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/2-half10,half10),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-full20),
												 new PointF(full20,flayout.getHeight()/2-full20),
		                        			     new PointF(full20,half10)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		// Shares its top edge with layout1, so that edge is inset by half10 instead of full20.
		layout5.setXY(0, flayout.getHeight()/2);
		//Layout 2
		PointF[] p2 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/2-full20,full20),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-half10),
												 new PointF(half10,flayout.getHeight()/3-half10),
		                        			     new PointF(half10,full20)};
		// Right-column heights use /3 while the left column uses /2, so horizontal seams on the
		// two sides do not line up.
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/2,flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/2, 0);
		//Layout 3
		PointF[] p3 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/2-full20,half10),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-half10),
												 new PointF(half10,flayout.getHeight()/3-half10),
		                        			     new PointF(half10,half10)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()/2, flayout.getHeight()/3);
		//Layout 4
		PointF[] p4 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/2-full20,half10),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-full20),
												 new PointF(half10,flayout.getHeight()/3-full20),
	        			                         new PointF(half10,half10)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, flayout.getHeight()*2/3);
		// All five panels exist in this arrangement, so layout5 also gets a software layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}
	/**
	 * Left column in three thirds (layout1, layout3, layout4). Right column in two halves
	 * (layout2, layout5). Same sizing precondition as loadLayout22.
	 */
	public static void loadLayout24(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(full20,full20),
												 new PointF(flayout.getWidth()/2-half10,full20),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-half10),
												 new PointF(full20,flayout.getHeight()/3-half10),
		                        			     new PointF(full20,full20)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/2,flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 3
		PointF[] p3 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/2-half10,half10),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-half10),
												 new PointF(full20,flayout.getHeight()/3-half10),
		                        			     new PointF(full20,half10)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()/3);
		//Layout 4
		PointF[] p4 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/2-half10,half10),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-full20),
												 new PointF(full20,flayout.getHeight()/3-full20),
		                        			     new PointF(full20,half10)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()*2/3);
		//Layout 2
		PointF[] p2 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/2-full20,full20),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-half10),
												 new PointF(half10,flayout.getHeight()/2-half10),
		                        			     new PointF(half10,full20)};
		// Left edge borders the left column, so it is inset by half10. Top and right edges touch
		// the frame, so they use full20.
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/2, 0);
		//Layout 5
		PointF[] p5 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/2-full20,half10),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-full20),
												 new PointF(half10,flayout.getHeight()/2-full20),
		                        			     new PointF(half10,half10)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}
	/**
	 * Top row holds layout1 and layout5. Bottom row is split into three thirds (layout2, layout3,
	 * layout4). Same sizing precondition as loadLayout22.
	 */
	public static void loadLayout25(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(full20,full20),
												 new PointF(flayout.getWidth()/2-half10,full20),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-half10),
												 new PointF(full20,flayout.getHeight()/2-half10),
		                        			     new PointF(full20,full20)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth(),flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 5
		PointF[] p5 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/2-full20,full20),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-half10),
												 new PointF(half10,flayout.getHeight()/2-half10),
		                        			     new PointF(half10,full20)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, 0);
		//Layout 2
		PointF[] p2 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/3-half10,half10),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-full20),
												 new PointF(full20,flayout.getHeight()/2-full20),
		                        			     new PointF(full20,half10)};
		// Thirds truncate. For a 1000-wide frame each is 333 wide, placed at x=0, 333 and 666, so
		// the last one ends at 999.
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/3,flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/2);
		//Layout 3
		PointF[] p3 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/3-half10,half10),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-full20),
												 new PointF(half10,flayout.getHeight()/2-full20),
		                        			     new PointF(half10,half10)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()/3, flayout.getHeight()/2);
		//Layout 4
		PointF[] p4 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/3-full20,half10),
												 new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/2-full20),
												 new PointF(half10,flayout.getHeight()/2-full20),
		            			                 new PointF(half10,half10)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()*2/3, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}
	/**
	 * Top row in three thirds (layout1, layout3, layout4). Bottom row in two halves (layout2,
	 * layout5). Same sizing precondition as loadLayout22.
	 */
	public static void loadLayout26(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(full20,full20),
												 new PointF(flayout.getWidth()/3-half10,full20),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-half10),
												 new PointF(full20,flayout.getHeight()/2-half10),
		                        			     new PointF(full20,full20)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 3
		PointF[] p3 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/3-half10,full20),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-half10),
												 new PointF(half10,flayout.getHeight()/2-half10),
		                        			     new PointF(half10,full20)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()/3, 0);
		//Layout 4
		PointF[] p4 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/3-full20,full20),
												 new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/2-half10),
												 new PointF(half10,flayout.getHeight()/2-half10),
		            			                 new PointF(half10,full20)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()*2/3, 0);
		//Layout 2
		PointF[] p2 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/2-half10,half10),
												 new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-full20),
												 new PointF(full20,flayout.getHeight()/2-full20),
		                        			     new PointF(full20,half10)};
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/2);
		//Layout 5
		PointF[] p5 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/2-full20,half10),
												 new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-full20),
												 new PointF(half10,flayout.getHeight()/2-full20),
		                        			     new PointF(half10,half10)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}
	/**
	 * Three columns. The left and right columns are split into halves (layout1 over layout4,
	 * layout3 over layout5), and layout2 fills the middle column at full height. Same sizing
	 * precondition as loadLayout22.
	 */
	public static void loadLayout27(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(full20,full20),
												 new PointF(flayout.getWidth()/3-half10,full20),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-half10),
												 new PointF(full20,flayout.getHeight()/2-half10),
		                        			     new PointF(full20,full20)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 4
		PointF[] p4 = {
												 new PointF(full20,half10),
												 new PointF(flayout.getWidth()/3-half10,half10),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-full20),
												 new PointF(full20,flayout.getHeight()/2-full20),
		                        			     new PointF(full20,half10)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()/2);
		//Layout 2
		PointF[] p2 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/3-half10,full20),
												 new PointF(flayout.getWidth()/3-half10,flayout.getHeight()-full20),
												 new PointF(half10,flayout.getHeight()-full20),
		                        			     new PointF(half10,full20)};
		// Touches both the top and bottom of the frame, so those edges use full20, while both
		// sides border other columns and use half10.
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		//Layout 3
		PointF[] p3 = {
												 new PointF(half10,full20),
												 new PointF(flayout.getWidth()/3-full20,full20),
												 new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/2-half10),
												 new PointF(half10,flayout.getHeight()/2-half10),
		                        			     new PointF(half10,full20)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);
		//Layout 5
		PointF[] p5 = {
												 new PointF(half10,half10),
												 new PointF(flayout.getWidth()/3-full20,half10),
												 new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/2-full20),
												 new PointF(half10,flayout.getHeight()/2-full20),
		                        			     new PointF(half10,half10)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/3,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}
}
