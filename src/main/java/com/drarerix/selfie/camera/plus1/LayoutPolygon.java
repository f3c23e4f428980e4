/*
 * RelativeLayout that serves as a movable touch component: getView returns the layout itself, and
 * setXY places it at the given position. On API 11 and later it sets X and Y through ViewHelper;
 * on older versions it moves the view with margins.
 */
package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;
import com.drarerix.selfie.camera.plus1.touch.BaseComponent;

@SuppressLint("DrawAllocation")
public class LayoutPolygon extends RelativeLayout implements BaseComponent {

	public LayoutPolygon(Context context) {
		super(context);

	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void setXY(int x, int y) {
		if (Build.VERSION.SDK_INT >= 11) {
			ViewHelper.setX(this, x);
			ViewHelper.setY(this, y);
		} else {
			// The parent must supply RelativeLayout.LayoutParams or the cast fails. Left and right
			// margins change by opposite amounts, so x = 50 gives left 50 and right -50, and top
			// and bottom work the same way with y.
			LayoutParams layoutParams = (LayoutParams) getLayoutParams();
			layoutParams.leftMargin = x;
			layoutParams.rightMargin = -x;
			layoutParams.topMargin = y;
			layoutParams.bottomMargin = -y;
			setLayoutParams(layoutParams);
		}
	}
}
