/*
 * Shows a static credits page in a WebView and gives the screen a back button and the Roboto Light
 * font. The WebView setup runs inside its own try block, so if it throws, the back button and font
 * are still applied.
 */
package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

@SuppressLint("SetJavaScriptEnabled") public class CreditActivity extends Activity {
	private WebView wview;
	/**
	 * The whole credits page is this inline HTML string.
	 */
	private String CONTENT_ABOUT = "<html><div style=\"margin:10px;\"><p><a style=\"text-decoration: none; color:#f4efef\" href=\"http://www.freepik.com/\">Vector graphics and icons by freepik</a></p><p>If have something wrong please give me email to add more Credit or remove photo</p></div></html>";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			System.gc();
		} catch (Exception e1) {

		}
		setContentView(R.layout.activity_credit);
		try {
			wview = (WebView) findViewById(R.id.wvcredit);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// From API 11 on, the WebView draws with a software layer.
				wview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			wview.getSettings().setJavaScriptEnabled(true);
			wview.setScrollbarFadingEnabled(false);
			wview.setVerticalScrollBarEnabled(false);
			wview.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					// The cache is cleared after each load because the page comes entirely from
					// the inline string.
					view.clearCache(true);
				}
			});
			// The HTML is loaded directly as text/html.
			wview.loadData(CONTENT_ABOUT, "text/html", "UTF-8");
		} catch (Exception e) {

		}
		ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
		ivbackhome.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);
	}
}
