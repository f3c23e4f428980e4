// Stand-in for the devsmart HorizontalListView: a small AdapterView that lays its adapter's views
// out left to right, scrolls sideways with a one-finger drag and reports a tap on an item to its
// OnItemClickListener.
package com.devsmart.android.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter mAdapter;
	/** Set when the adapter or its data changed, so the next layout pass rebuilds the children. */
	private boolean mDataChanged;
	/** Set once the current gesture became a drag, so it scrolls instead of reaching a child. */
	private boolean mDragging;
	/** Total width of the children, found on the last layout pass. */
	private int mContentWidth;
	private final GestureDetector mGestureDetector;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			mDataChanged = true;
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			mDataChanged = true;
			requestLayout();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (e2.getPointerCount() > 1) {
					return false;
				}
				if (!mDragging) {
					mDragging = true;
					if (getParent() != null) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}
				scrollTo(getScrollX() + Math.round(distanceX), 0);
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return !mDragging && clickItemAt(e.getX(), e.getY());
			}
		});
		// A slow tap is still a tap.
		mGestureDetector.setIsLongpressEnabled(false);
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(mObserver);
		}
		// Children are built on the next layout pass, so items added to the adapter's list after
		// this call, without a notify, are still shown.
		mDataChanged = true;
		removeAllViewsInLayout();
		super.scrollTo(0, 0);
		requestLayout();
		invalidate();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/** Keeps the offset between 0 and the part of the content that does not fit. */
	@Override
	public void scrollTo(int x, int y) {
		int max = Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
		super.scrollTo(Math.max(0, Math.min(x, max)), 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		buildChildrenIfNeeded();
		int width = 0;
		int height = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureItem(child, heightMeasureSpec);
			width += child.getMeasuredWidth();
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(
				resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		buildChildrenIfNeeded();
		int heightSpec = MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY);
		int x = getPaddingLeft();
		int y = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			measureItem(child, heightSpec);
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		mContentWidth = x - getPaddingLeft();
		// The content may have shrunk, so the offset is clamped again.
		scrollTo(getScrollX(), 0);
	}

	/** One child per adapter item, made again when the data changed or the count differs. */
	private void buildChildrenIfNeeded() {
		int count = mAdapter == null ? 0 : mAdapter.getCount();
		if (!mDataChanged && count == getChildCount()) {
			return;
		}
		mDataChanged = false;
		removeAllViewsInLayout();
		for (int i = 0; i < count; i++) {
			View child = mAdapter.getView(i, null, this);
			LayoutParams lp = child.getLayoutParams();
			if (lp == null) {
				lp = generateDefaultLayoutParams();
			}
			addViewInLayout(child, -1, lp, true);
		}
	}

	/** Items take their own width; the height follows their layout params within this view's. */
	private void measureItem(View child, int parentHeightSpec) {
		LayoutParams lp = child.getLayoutParams();
		int widthSpec = lp.width >= 0
				? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int heightSpec = getChildMeasureSpec(parentHeightSpec,
				getPaddingTop() + getPaddingBottom(), lp.height);
		child.measure(widthSpec, heightSpec);
	}

	/** Hands the item under (x, y), in this view's coordinates, to the item click listener. */
	private boolean clickItemAt(float x, float y) {
		int cx = Math.round(x) + getScrollX();
		int cy = Math.round(y) + getScrollY();
		int count = mAdapter == null ? 0 : Math.min(mAdapter.getCount(), getChildCount());
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (cx >= child.getLeft() && cx < child.getRight()
					&& cy >= child.getTop() && cy < child.getBottom()) {
				return performItemClick(child, i, mAdapter.getItemId(i));
			}
		}
		return false;
	}

	/**
	 * Every event goes through the gesture detector first, even when a child handles it, so a
	 * drag scrolls and a tap is reported whichever view is under the finger.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDragging = false;
		}
		boolean handled = mGestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev) || handled;
	}

	/** Once a drag starts, the child under the finger gets a cancel and the list takes over. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mDragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return true;
	}
}
