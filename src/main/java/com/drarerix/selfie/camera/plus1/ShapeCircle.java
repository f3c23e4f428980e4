/*
 * A RelativeLayout that draws a dashed blue circle inset inside its own bounds and can test
 * whether a point falls within that circle. Each draw rebuilds the circle's path and a matching
 * Region, and checkPosition reads that Region. Because of this, a hit test only works after the
 * view has been drawn at least once. It places itself either through ViewHelper translation or
 * through layout margins, depending on the platform level.
 */
package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.drarerix.selfie.camera.plus1.touch.BaseComponent;

@SuppressLint("DrawAllocation")
public class ShapeCircle extends RelativeLayout implements BaseComponent{
		/**
		 * Created in onDraw, so it stays null until the first draw.
		 */
		public Region region;
		public Path path;
		public Paint paint;
		public int width,height;
		public ShapeCircle(Context context, int _w, int _h) {
			super(context);
			width = _w;
			height = _h;
			paint = new Paint();
	        paint.setColor(Color.parseColor("#1da4f7"));
	        paint.setStrokeWidth(5);
	        paint.setStyle(Paint.Style.STROKE);
	        paint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
	        paint.setDither(true);
	        paint.setAntiAlias(true);
	        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		}
	    @Override
	    protected void onDraw(Canvas canvas) 
	    {
	        super.onDraw(canvas);
	        region = new Region();
	        path = new Path();
	        // Centred in the view with a 20-pixel inset; for a 200 by 200 view the centre is
	        // (100,100) and the radius 80.
	        path.addCircle(width/2,height/2, width/2-20, Path.Direction.CW);
	        region.setPath(path, new Region(0, 0, width, height));
	        // Clipping to the same path cuts off the half of the 5-pixel stroke that lies outside
	        // the circle, so only the inner part of the dashed line shows.
	        canvas.clipPath(path);
	        canvas.drawPath(path, paint);
	    }
	    /**
	     * Turns the screen point (posx,posy) into view-local coordinates by subtracting the view
	     * origin (x,y); for origin (50,50) and point (150,150) it tests (100,100), the centre.
	     */
	    public Boolean checkPosition(int x,int y,int posx, int posy)
	    {
	    	if(!region.contains(posx-x, posy-y))
	    	{
	    		return false;
	    	}
	    	else
	    	{
	    		return true;
	    	}
	    }
	    public View getView()
	    {
	    	return this;
	    }
	    /**
	     * From API 11 it moves the view by translation; below that it falls back to margins, which
	     * needs the layout params to be RelativeLayout.LayoutParams.
	     */
	    public void setXY(int x,int y)
	    {
	    	if (android.os.Build.VERSION.SDK_INT >= 11) {
		    	ViewHelper.setX(this, x);
		    	ViewHelper.setY(this, y);
	    	}else{
	    		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this
						.getLayoutParams();
	    		layoutParams.leftMargin = x;
				layoutParams.topMargin = y;
				this.setLayoutParams(layoutParams);
	    	}
	    }
		/**
		 * Reads the ViewHelper position on every platform level, unlike setXY, which switches to
		 * margins below API 11.
		 */
		public int getXEdge() {
			return (int)ViewHelper.getX(this);
		}
		public int getYEdge() {
			return (int)ViewHelper.getY(this);
		}
}
