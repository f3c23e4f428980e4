package com.drarerix.selfie.camera.plus1;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.drarerix.selfie.camera.plus1.bitmap.BitmapLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Shows the album's photos full screen, one a page, in the album's newest-first order. It opens
 * at the index in the "imageposition" extra; a swipe moves to the next photo.
 */
public class ViewImageSwipe extends Activity {
	private File[] files = new File[0];
	private int screenW, screenH;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenW = dm.widthPixels;
		screenH = dm.heightPixels;

		// With no album path, or a folder that cannot be listed, files stays empty and the pager
		// shows no pages.
		if (Utils.targetPath != null) {
			File[] list = new File(Utils.targetPath).listFiles();
			if (list != null) {
				files = list;
			}
		}
		// The same order as AlbumActivity: newest first by lastModified. The sort is stable, so
		// equal times keep the listFiles order, as there.
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				long ta = a.lastModified();
				long tb = b.lastModified();
				// Compares instead of subtracting, so a large difference between times cannot
				// overflow an int.
				return tb < ta ? -1 : ta == tb ? 0 : 1;
			}
		});

		ViewPager pager = new ViewPager(this);
		pager.setBackgroundColor(Color.BLACK);
		pager.setAdapter(new ImagePagerAdapter());
		// The extra is an index into this sorted array, so it only matches the album's tap when
		// both use the same order.
		pager.setCurrentItem(getIntent().getIntExtra("imageposition", 0), false);
		setContentView(pager);
	}

	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return files.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = new ImageView(ViewImageSwipe.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Each page is sampled down towards screen size. When BitmapLoader returns null, the
			// page is left blank.
			imageView.setImageBitmap(BitmapLoader.load(ViewImageSwipe.this, new int[] { screenW, screenH }, files[position].getAbsolutePath()));
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the ImageView itself, so the key and the page view are the
			// same object.
			return view == object;
		}
	}
}
