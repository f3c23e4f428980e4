/*
 * Contract for placeable items: expose the backing View and position it at x, y.
 */
package com.drarerix.selfie.camera.plus1.touch;

import android.view.View;

public interface BaseComponent {
	public View getView();
	public void setXY(int x, int y);
}
