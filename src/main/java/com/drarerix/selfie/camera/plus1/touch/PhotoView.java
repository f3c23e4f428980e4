/*
 * Movable photo item: a RelativeLayout that shows the bitmap as its background and hands touch
 * handling to a MultiTouchListener. The constructor installs a plain listener, and setListener
 * swaps in one that manages the shared edit overlays and reports double taps to an
 * OnPhotoListener. Step methods zoom, shift and rotate the view by given deltas, using ViewHelper
 * on API 11+ and layout margins before that. The text, color and font strings are carried for
 * callers, and only a non-empty text changes touch behaviour.
 */
package com.drarerix.selfie.camera.plus1.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

public class PhotoView extends RelativeLayout implements BaseComponent {
	private OnPhotoListener listener;
	/**
	 * These start empty, so MultiTouchListener's getStrText().isEmpty() works before any text is
	 * set.
	 */
	private String strText = "", strColor = "", strFont = "";
	
	protected PhotoView(Context context) {
		super(context);
		
		// This listener has no GestureDetector, so double taps reach no OnPhotoListener until
		// setListener is called.
		this.setOnTouchListener(new MultiTouchListener());
	}
	
	public void setImage(Bitmap photoImage) {
		this.setBackgroundDrawable(new BitmapDrawable(photoImage));
	}
	
	public void setListener(OnPhotoListener listener, RelativeLayout stick, RelativeLayout text, RelativeLayout controlsticker, ImageView imBoder, ImageView imEdit, ImageView imText) {
		this.listener = listener;
		this.setOnTouchListener(new MultiTouchListener(new GestureListener(), stick, text, controlsticker, imBoder, imEdit, imText));
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void setXY(int x, int y) {
		// Before API 11 the position becomes margins, with right and bottom negated to mirror left
		// and top; RelativeLayout.LayoutParams must already be attached.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ViewHelper.setX(this, x);
			ViewHelper.setY(this, y);
		} else {
			LayoutParams lParams = (LayoutParams) getLayoutParams();
			lParams.leftMargin = x;
			lParams.rightMargin = -x;
			lParams.topMargin = y;
			lParams.bottomMargin = -y;
			setLayoutParams(lParams);
		}
	}
	
	public void ZoomView(float delta) {
		float mScale = ViewHelper.getScaleX(PhotoView.this) + delta;
		// An additive step clamped to [0.1, 10], separate from MultiTouchListener's bounds; e.g.
		// 9.8 + 0.5 gives 10.
		mScale = Math.max(0.1f, Math.min(10.0f, mScale));
		
		ViewHelper.setScaleX(this, mScale);
		ViewHelper.setScaleY(this, mScale);
	}
	
	public void MoveViewHorizontal(int delta) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Relative to the current position, so repeated calls add up.
			ViewHelper.setX(this, ViewHelper.getX(PhotoView.this) + delta);
		} else {
			LayoutParams lParams = (LayoutParams) getLayoutParams();
			lParams.leftMargin = lParams.leftMargin + delta;
			lParams.rightMargin = lParams.rightMargin - delta;
			setLayoutParams(lParams);
		}
	}
	
	public void MoveViewVertical(int delta) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ViewHelper.setY(this, ViewHelper.getY(PhotoView.this) + delta);
		} else {
			LayoutParams lParams = (LayoutParams) getLayoutParams();
			lParams.topMargin = lParams.topMargin + delta;
			lParams.bottomMargin = lParams.bottomMargin - delta;
			setLayoutParams(lParams);
		}
	}
	
	public void RotateView(float delta) {
		// Same single-step wrap as MultiTouchListener; e.g. -170 - 20 = -190 becomes 170.
		float mDeltaAngle = adjustAngle(ViewHelper.getRotation(PhotoView.this) + delta);
       ViewHelper.setRotation(PhotoView.this, mDeltaAngle);
	}
	
	private float adjustAngle(float degrees) {
       if (degrees > 180.0f) {
      	 degrees -= 360.0f;
       } else if (degrees < -180.0f) {
      	 degrees += 360.0f;
       }
      return degrees;
    }
	
	private class GestureListener extends GestureDetector.SimpleOnGestureListener{

		@Override
		public boolean onDown(MotionEvent e) {
			return true;
		}
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// A double tap asks the owner to edit this item and is ignored when no OnPhotoListener
			// is set.
			if(listener != null)
				listener.onModifyPhoto(PhotoView.this);
			return true;
		}
		
	}
	
	public interface OnPhotoListener{
		public void onModifyPhoto(PhotoView photoView);
	}

	public String getStrText() {
		return this.strText;
	}

	public void setStrText(String strText) {
		this.strText = strText;
	}

	public String getStrColor() {
		return strColor;
	}

	public void setStrColor(String strColor) {
		this.strColor = strColor;
	}

	public String getStrFont() {
		return strFont;
	}

	public void setStrFont(String strFont) {
		this.strFont = strFont;
	}

}
