/*
 * Drags, pinch-scales and twist-rotates the view it is attached to, and on touch down moves a
 * shared set of edit overlays onto that view. onTouch passes every event to the
 * ScaleGestureDetector, whose ScaleGestureListener packs each pinch step into a TransformInfo for
 * move, while one-finger drags go straight to adjustTranslation. Both map deltas through the
 * view's transform, because on API 11+ touch coordinates arrive in the view's own frame. Before
 * API 11, drag offsets are also summed in static margins that ACTION_UP writes into the layout
 * params, and those statics are shared by every instance.
 */
package com.drarerix.selfie.camera.plus1.touch;

import android.graphics.Matrix;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * This class is responsible for providing touch scaling, rotation, translation
 * functionalities to any view.
 */
public class MultiTouchListener implements View.OnTouchListener {

    /**
     * Id of the finger that drives dragging, or INVALID_POINTER_ID when none does, which makes
     * findPointerIndex in ACTION_MOVE return -1.
     */
    private int mActivePointerId = INVALID_POINTER_ID;
    /**
     * Reference point in local coordinates that move deltas are measured from; on API 11+ only
     * ACTION_DOWN and ACTION_POINTER_UP reset it.
     */
    private float mPrevX;
    private float mPrevY;
    public boolean isRotateEnabled = true;
    public boolean isTranslateEnabled = true;
    public boolean isScaleEnabled = true;
    /**
     * Bounds on the product of the current scale and each pinch factor; e.g. 8.0 × 1.5 = 12.0 is
     * stored as 10.0.
     */
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;
	
	private static final int INVALID_POINTER_ID = -1;
	private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;

	public RelativeLayout stick, text, controlsticker;
    public ImageView imEdit, imText, imBoder;
    
    /**
     * Static, so shared by all listeners: the translation captured at ACTION_DOWN and restored at
     * ACTION_UP before API 11.
     */
    private static int mOldx, mOldy = 0;
    /**
     * Summed margins for the pre-API-11 drag; (0, 0) means not yet seeded from the layout params.
     */
    private static int mNewX = 0;
    private static int mNewY = 0;
    
    /**
     * No overlays and no GestureDetector, so taps and double taps go unseen.
     */
    public MultiTouchListener() {
       mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
    }

    public MultiTouchListener(GestureDetector.SimpleOnGestureListener listener, RelativeLayout st, RelativeLayout rltext, RelativeLayout rlstickercontrol, ImageView ib, ImageView ie, ImageView it) {
    	stick = st;
       	text = rltext;
       	controlsticker = rlstickercontrol;
       	this.imBoder = ib;
        this.imEdit = ie;
        this.imText = it;
        mScaleGestureDetector = new ScaleGestureDetector(new ScaleGestureListener());
        mGestureDetector = new GestureDetector(listener);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
       // Fed first and regardless of isTranslateEnabled, so pinch and rotate keep working; its
       // isInProgress then stops the drag code from moving the view mid-pinch.
       mScaleGestureDetector.onTouchEvent(view, event);

       // The GestureDetector call also sits inside this check, so disabling translation stops tap
       // and double-tap delivery.
       if (isTranslateEnabled) {
      	int action = event.getAction();
      	switch (action & MotionEvent.ACTION_MASK) {
         	case MotionEvent.ACTION_DOWN: {
            	mPrevX = event.getX();
            	mPrevY = event.getY();
            	mOldx = (int) ViewHelper.getTranslationX(view);
            	mOldy = (int) ViewHelper.getTranslationY(view);
            	// A new drag seeds its margins from this view again (see adjustTranslation).
            	mNewX = mNewY = 0;
            	// The id, not the index, is kept because indices shift as other fingers lift.
            	mActivePointerId = event.getPointerId(0);
            	
            	try {
            		view.bringToFront();
            		
            		// Only when this view lacks the overlays: children are cleared from every
            		// PhotoView sibling first, since a View can have just one parent. Siblings
            		// that are not PhotoViews fail the cast and are skipped by the inner catch.
            		if (((PhotoView) view).getChildCount() == 0 ) {
            			for (int i = 0; i < ((RelativeLayout) view.getParent()).getChildCount(); i++) {
            				try {
            					((PhotoView)((RelativeLayout) view.getParent()).getChildAt(i)).removeAllViews();
            				} catch (Exception e) {

            				}
            			}

            			((PhotoView) view).addView(imBoder);
	                	// The text control is attached only for items with non-empty text, and
	                	// carries this view's tag.
	                	if (!((PhotoView) view).getStrText().isEmpty()) {
	        				((PhotoView) view).addView(imText);
	        				imText.setTag(((PhotoView) view).getTag());
	        			}
            		}
               	} catch (Exception e) {
               		// Cast or add failures are printed; the down event still counts as handled.
               		e.printStackTrace();
               	}

               	break;
           	}

	           case MotionEvent.ACTION_MOVE: {
	               int pointerIndex = event.findPointerIndex(mActivePointerId);
	               if (pointerIndex != -1) {
	                   float currX = event.getX(pointerIndex);
	                   float currY = event.getY(pointerIndex);
	                   
	                   if (!mScaleGestureDetector.isInProgress()) {
	                   	// On API 11+ the event is in the already-translated frame, so the offset
	                   	// from the down point is exactly the step left to apply; e.g. down at 50,
	                   	// move to 58, translate 8, and the same screen spot then reads 50 again.
	                   	adjustTranslation(view, currX - mPrevX, currY - mPrevY);
	                   	
	                   	// Before API 11 the reference point is advanced every step, making each
	                   	// delta an increment.
	                   	if (Build.VERSION.SDK_INT < 11) {
	                   		mPrevX = currX;
	                       mPrevY = currY;
	                   	}
	                   }
	               }
	               break;
	           }

	           case MotionEvent.ACTION_UP: 
	        	   // Only the second constructor sets stick. On release the sticker and text
	        	   // panels hide, the control panel shows and imEdit is detached.
	        	   if ( event.getAction() == MotionEvent.ACTION_UP && stick != null) {
	  				stick.setVisibility(View.GONE);
	  				text.setVisibility(View.GONE);
	  				
	  				controlsticker.setVisibility(View.VISIBLE);
	  				
	  				try {
	  					if (imEdit.getParent() != null)
		  					((RelativeLayout) imEdit.getParent()).removeView(imEdit);
	  				} catch (Exception e) {
	  					
	  				}
	  			}
	        	   
	            mActivePointerId = INVALID_POINTER_ID;
	            // Before API 11 the drag is committed to layout: translation returns to its
	            // ACTION_DOWN value and the summed margins take its place, with right and bottom
	            // negated.
	            if (Build.VERSION.SDK_INT < 11) 
	            	if (!mScaleGestureDetector.isInProgress()) {
		            	ViewHelper.setTranslationX(view, mOldx);
		            	ViewHelper.setTranslationY(view, mOldy);
		            	RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		            	lParams.leftMargin = mNewX;
		            	lParams.topMargin = mNewY;
		            	lParams.rightMargin = -mNewX;
		            	lParams.bottomMargin = -mNewY;
		            	view.setLayoutParams(lParams);
	            	}
 	            
	            break;

	           case MotionEvent.ACTION_CANCEL:
	               mActivePointerId = INVALID_POINTER_ID;
	               break;

	           case MotionEvent.ACTION_POINTER_UP: {
	               int pointerIndex = (action& MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	               int pointerId = event.getPointerId(pointerIndex);
	               if (pointerId == mActivePointerId) {
	                   // Hands the drag to the other of the first two fingers and rebases the
	                   // reference on it, so the view does not jump.
	                   int newPointerIndex = pointerIndex == 0 ? 1 : 0;
	                   mPrevX = event.getX(newPointerIndex);
	                   mPrevY = event.getY(newPointerIndex);
	                   mActivePointerId = event.getPointerId(newPointerIndex);
	               }
	               break;
	           }
      	}
      
       if (mGestureDetector != null) mGestureDetector.onTouchEvent(event);
       }
       // Consuming every event keeps this view receiving the rest of the gesture.
       return true;
    }

    /**
     * Brings an angle into [-180, 180] with a single 360 step; e.g. 170 + 30 = 200 becomes -160.
     */
    private static float adjustAngle(float degrees) {
       if (degrees > 180.0f) {
      	 degrees -= 360.0f;
       } else if (degrees < -180.0f) {
      	 degrees += 360.0f;
       }
      return degrees;
    }

    /**
     * The pivot moves to the gesture focus first, so the scale and rotation that follow turn about
     * the fingers.
     */
    private static void move(View view, TransformInfo info) {
       computeRenderOffset(view, info.pivotX, info.pivotY);
       adjustTranslation(view, info.deltaX, info.deltaY);

       // Assume that scaling still maintains aspect ratio.
       float scale = ViewHelper.getScaleX(view) * info.deltaScale;
       scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
       ViewHelper.setScaleX(view, scale);
       ViewHelper.setScaleY(view, scale);

       float rotation = adjustAngle(ViewHelper.getRotation(view) + info.deltaAngle);
       ViewHelper.setRotation(view, rotation);
    }
    
    /**
     * The local-frame delta is mapped as a vector, which ignores the translation part of the
     * matrix, into parent space, then added to the translation.
     */
    private static void adjustTranslation(View view, float deltaX, float deltaY) {
	    float[] deltaVector = { deltaX, deltaY };	
	    if (Build.VERSION.SDK_INT >= 11) {
	    	view.getMatrix().mapVectors(deltaVector);
	    } else {
	    	Matrix m = new Matrix();
		    m.setScale(ViewHelper.getScaleX(view), ViewHelper.getScaleY(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
		    m.setRotate(ViewHelper.getRotation(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
		    m.mapVectors(deltaVector);
	    }
	    
	    ViewHelper.setTranslationX(view, ViewHelper.getTranslationX(view) + deltaVector[0]);
	    ViewHelper.setTranslationY(view, ViewHelper.getTranslationY(view) + deltaVector[1]);
	    
	    if (Build.VERSION.SDK_INT < 11) {
	    	// Seeds from the current margins on the first step after ACTION_DOWN and truncates to
	    	// int each step; e.g. leftMargin 40 with delta 5 gives 45, and a later -3 gives 42.
	    	if (mNewX == 0 && mNewY == 0) {
				RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
				mNewX = (int) (lParams.leftMargin + deltaVector[0]);
				mNewY = (int) (lParams.topMargin + deltaVector[1]);
	    	} else {
	    		mNewX = (int) (mNewX + deltaVector[0]);
				mNewY = (int) (mNewY + deltaVector[1]);
	    	}
	    }
	}
    
    private static void computeRenderOffset(View view, float pivotX, float pivotY) {
       if (ViewHelper.getPivotX(view) == pivotX && ViewHelper.getPivotY(view) == pivotY) {
      	 return;
       }

       // The local origin is mapped before and after the pivot change, and the shift between the
       // two is taken out of the translation so the view stays put. E.g. at 2× scale, moving pivot
       // x from 0 to 100 moves the origin from 0 to -100, so translation grows by 100.
       float[] prevPoint = { 0.0f, 0.0f };
       if (Build.VERSION.SDK_INT >= 11) {
			view.getMatrix().mapPoints(prevPoint);
		} else {
			Matrix m = new Matrix();
			m.setScale(ViewHelper.getScaleX(view), ViewHelper.getScaleY(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
			m.setRotate(ViewHelper.getRotation(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
			m.mapPoints(prevPoint);
		}

       ViewHelper.setPivotX(view, pivotX);
       ViewHelper.setPivotY(view, pivotY);

       float[] currPoint = { 0.0f, 0.0f };
       if (Build.VERSION.SDK_INT >= 11) {
	   		view.getMatrix().mapPoints(currPoint);
		} else {
			Matrix m = new Matrix();
			m.setScale(ViewHelper.getScaleX(view), ViewHelper.getScaleY(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
			m.setRotate(ViewHelper.getRotation(view), ViewHelper.getPivotX(view), ViewHelper.getPivotY(view));
			m.mapPoints(currPoint);
		}

       float offsetX = currPoint[0] - prevPoint[0];
       float offsetY = currPoint[1] - prevPoint[1];
       ViewHelper.setTranslationX(view, ViewHelper.getTranslationX(view) - offsetX);
       ViewHelper.setTranslationY(view, ViewHelper.getTranslationY(view) - offsetY);
    }

    /**
     * Pivot and span vector are captured once in onScaleBegin, and every step is measured against
     * them.
     */
    private class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
       private float mPivotX;
       private float mPivotY;
       private Vector2D mPrevSpanVector = new Vector2D();

       @Override
       public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
	       mPivotX = detector.getFocusX();
	       mPivotY = detector.getFocusY();
	       mPrevSpanVector.set(detector.getCurrentSpanVector());
	       return true;
       }

       @Override
       public boolean onScale(View view, ScaleGestureDetector detector) {
	       TransformInfo info = new TransformInfo();
	       // A disabled component stays neutral: factor 1, angle 0, offset 0.
	       info.deltaScale = isScaleEnabled ? detector.getScaleFactor() : 1.0f;
	       info.deltaAngle = isRotateEnabled ? Vector2D.getAngle(mPrevSpanVector, detector.getCurrentSpanVector()) : 0.0f;
	       info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX : 0.0f;
	       info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY : 0.0f;
	       info.pivotX = mPivotX;
	       info.pivotY = mPivotY;
	       info.minimumScale = minimumScale;
	       info.maximumScale = maximumScale;
	
	       // Before API 11 the computed step is discarded, so pinching changes nothing there.
	       if (Build.VERSION.SDK_INT >= 11) {
	      	 MultiTouchListener.move(view, info);
	       }
	       return false;
       	}
    }

   private class TransformInfo {
       public float deltaX;
       public float deltaY;
       public float deltaScale;
       public float deltaAngle;
       public float pivotX;
       public float pivotY;
       public float minimumScale;
       public float maximumScale;
   }
}
