// Stand-in for the ad service's AdView: an empty banner view that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** There is no ad service, so the request is dropped and the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
