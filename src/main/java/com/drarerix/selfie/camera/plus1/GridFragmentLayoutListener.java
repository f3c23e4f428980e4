/*
 * Global layout listener that runs once: when the grid has been laid out and its real size is
 * known, it sets the column width to a third of the grid's width and attaches a GridImageAdapter
 * built from the fragment's data and the grid's height.
 */
package com.drarerix.selfie.camera.plus1;

import android.view.ViewTreeObserver;
import android.widget.GridView;

class GridFragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
     final EditorActivity.GridFragment fragment;
    private final GridView gridview;
    
    GridFragmentLayoutListener(final EditorActivity.GridFragment fragment,
            final GridView gridview) {
        this.fragment = fragment;
        this.gridview = gridview;
    }
    
    @Override
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        // A 1080 px wide grid gets 360 px columns.
        gridview.setColumnWidth(gridview.getWidth() / 3);
        gridview.setAdapter(new EditorActivity.GridImageAdapter(fragment.getActivity(), fragment.mTopicList,
                fragment.mFirstImage, fragment.mImageCount,
                gridview.getHeight()));
        // The listener removes itself so later layout passes do not create a new adapter.
        gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
