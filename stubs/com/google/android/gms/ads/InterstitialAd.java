// Stand-in for the ad service's InterstitialAd: it never has an ad, so it is never loaded and
// never shown. Load requests are counted so tests can see one was made.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	/** loadAd calls made by any instance since the class was loaded. */
	private static int sLoadRequests;

	public InterstitialAd(Context context) {
	}

	public static int getLoadRequestCount() {
		return sLoadRequests;
	}

	/** No ad is ever served, so the unit id is not needed. */
	public void setAdUnitId(String adUnitId) {
	}

	/** No load ever succeeds or reports back, so the listener is never called. */
	public void setAdListener(AdListener listener) {
	}

	/** Counts the request; no ad ever arrives. */
	public void loadAd(AdRequest request) {
		sLoadRequests++;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
