package com.drarerix.selfie.camera.plus1.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Detects two-finger pinch gestures from the first two pointers: their midpoint (focus), the
 * vector from the first to the second (span vector) and how much its length changed (scale
 * factor).
 * <p>
 * As in the platform detector, the scale factor is measured against the span of the last event
 * whose onScale returned true. When onScale returns false, it keeps being measured against the
 * same earlier span, so the factor accumulates. MultiTouchListener relies on that: it returns
 * false, and because it scales the view itself, the events it gets are in the view's own
 * coordinates, where the span shrinks as the view grows. current span / start span is then the
 * scale still missing, which it multiplies onto the view.
 */
public class ScaleGestureDetector {

	public interface OnScaleGestureListener {
		/**
		 * Called for each move during the gesture. Returning true makes the current span the new
		 * reference of getScaleFactor.
		 */
		public boolean onScale(View view, ScaleGestureDetector detector);

		/**
		 * Called when a second finger goes down. Returning false ignores this gesture.
		 */
		public boolean onScaleBegin(View view, ScaleGestureDetector detector);

		public void onScaleEnd(View view, ScaleGestureDetector detector);
	}

	public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {

		public boolean onScale(View view, ScaleGestureDetector detector) {
			return false;
		}

		public boolean onScaleBegin(View view, ScaleGestureDetector detector) {
			return true;
		}

		public void onScaleEnd(View view, ScaleGestureDetector detector) {
		}
	}

	private final OnScaleGestureListener mListener;
	private boolean mInProgress;
	private float mFocusX;
	private float mFocusY;
	private final Vector2D mCurrSpanVector = new Vector2D();
	private float mCurrLen;
	private float mPrevLen;

	public ScaleGestureDetector(OnScaleGestureListener listener) {
		mListener = listener;
	}

	/**
	 * Feeds one touch event of view. A finger going down or up while two or more stay down ends
	 * the gesture and begins a new one with the new first two fingers, so a change of fingers does
	 * not make the view jump.
	 */
	public boolean onTouchEvent(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// ACTION_DOWN also ends any gesture left open by a lost UP or CANCEL.
				end(view);
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				end(view);
				// -1 skips nothing, since the new finger is already counted in this event.
				begin(view, event, -1);
				break;

			case MotionEvent.ACTION_POINTER_UP:
				end(view);
				// The lifted pointer is still in this event, so it is left out. The remaining
				// first two fingers start a new gesture.
				begin(view, event, event.getActionIndex());
				break;

			case MotionEvent.ACTION_MOVE:
				// Needs two pointers because setState reads two.
				if (mInProgress && event.getPointerCount() >= 2) {
					setState(event, -1);
					if (mListener.onScale(view, this)) {
						mPrevLen = mCurrLen;
					}
				}
				break;
		}
		return true;
	}

	/**
	 * Begins a gesture when at least two pointers other than the one at index skip are down.
	 */
	private void begin(View view, MotionEvent event, int skip) {
		// getPointerCount still includes the skipped pointer, so it is taken off the count.
		int count = event.getPointerCount() - (skip >= 0 ? 1 : 0);
		if (count < 2) {
			return;
		}
		setState(event, skip);
		// Each gesture measures from its own start span, so its first factor is 1.
		mPrevLen = mCurrLen;
		// If onScaleBegin returns false, moves are ignored until the next finger change.
		mInProgress = mListener.onScaleBegin(view, this);
	}

	private void end(View view) {
		if (mInProgress) {
			mInProgress = false;
			mListener.onScaleEnd(view, this);
		}
	}

	/**
	 * Reads focus and span from the first two pointers, leaving out the one at index skip.
	 */
	private void setState(MotionEvent event, int skip) {
		// Skip 0 reads pointers 1 and 2, skip 1 reads 0 and 2, and skip -1 or 2 reads 0 and 1.
		int i0 = skip == 0 ? 1 : 0;
		int i1 = i0 + 1;
		if (i1 == skip) {
			i1++;
		}
		float x0 = event.getX(i0);
		float y0 = event.getY(i0);
		float x1 = event.getX(i1);
		float y1 = event.getY(i1);
		mFocusX = (x0 + x1) / 2;
		mFocusY = (y0 + y1) / 2;
		mCurrSpanVector.set(x1 - x0, y1 - y0);
		mCurrLen = mCurrSpanVector.length();
	}

	public boolean isInProgress() {
		return mInProgress;
	}

	public float getFocusX() {
		return mFocusX;
	}

	public float getFocusY() {
		return mFocusY;
	}

	/**
	 * The current span vector, from the first finger to the second. It is reused for every event,
	 * so keep a copy, not the instance.
	 */
	public Vector2D getCurrentSpanVector() {
		return mCurrSpanVector;
	}

	/**
	 * Current span length / reference span length; 1 when the reference span is 0.
	 */
	public float getScaleFactor() {
		// Two fingers on the same point give a span of 0. Returning 1 then avoids dividing by
		// zero.
		return mPrevLen > 0 ? mCurrLen / mPrevLen : 1.0f;
	}
}
