/*
 * A RelativeLayout that draws a dashed blue outline through a given list of points and hit-tests
 * points against the area they enclose. Each draw rebuilds the path from _points and converts it
 * into a Region limited to the view's width and height, and checkPosition reads that Region.
 * Because of this, hit tests need at least one prior draw. Positioning either uses ViewHelper
 * translation or layout margins, depending on the platform level, and getXE/getYE read back
 * through the same switch.
 */
package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.drarerix.selfie.camera.plus1.touch.BaseComponent;

@SuppressLint("DrawAllocation")
public class ShapePolygon extends RelativeLayout  implements BaseComponent{
		public Region region;
		public Path path;
		public Paint paint;
		public int width,height;
		/**
		 * Points are in view-local coordinates; onDraw reads _points[0], so an empty array throws
		 * there.
		 */
		public PointF[] _points;
		/**
		 * Mirrors setXY: from API 11 it returns the translated position, and below that it returns
		 * the left margin.
		 */
		public int getXE()
		{
			if(android.os.Build.VERSION.SDK_INT >= 11)
			{
				return (int)ViewHelper.getX(this);
			}
			else
			{
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this
						.getLayoutParams();
				return layoutParams.leftMargin;
			}
		}
		public int getYE()
		{
			if(android.os.Build.VERSION.SDK_INT >= 11)
			{
				return (int)ViewHelper.getY(this);
			}
			else
			{
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this
						.getLayoutParams();
				return layoutParams.topMargin;
			}
		}
		public ShapePolygon(Context context,PointF[] points ,int _w, int _h) {
			super(context);
			_points = points;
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
	        // The path is a polyline from the first point through each later one in order; for
	        // (0,0), (100,0), (50,80) it traces two sides of a triangle.
	        path.moveTo(_points[0].x, _points[0].y);
	        for(int i=1;i<_points.length;i++)
	        {
	        	path.lineTo(_points[i].x, _points[i].y);
	        }
	        // The Region treats the path as a filled area and keeps only what lies inside 0..width
	        // by 0..height, so points outside the view bounds never hit.
	        region.setPath(path, new Region(0, 0, width, height));
	        canvas.clipPath(path);
	        canvas.drawPath(path, paint);
	    }
	    /**
	     * Subtracts the view origin (x,y) from the screen point before testing; for origin (10,10)
	     * and point (60,30) it tests local (50,20).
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
	     * Below API 11 this writes margins, which needs the layout params to be
	     * RelativeLayout.LayoutParams.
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
		 * Always reads the ViewHelper position, so below API 11 it can differ from getXE, which
		 * reads margins there.
		 */
		public int getXEdge() {
			return (int)ViewHelper.getX(this);
		}
		public int getYEdge() {
			return (int)ViewHelper.getY(this);
		}
}
