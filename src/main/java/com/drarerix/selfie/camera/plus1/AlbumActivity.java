/*
 * Shows the photos saved in the app's folder as a three-column grid, newest first, and lets the
 * user share or delete one through a long-press context menu or open it in ViewImageSwipe with a
 * tap. onCreate resolves the temp-photo path and the saved-photos folder into static Utils fields
 * and sets Utils.width and Utils.height to the screen width. onResume rebuilds the grid from the
 * folder and, when Utils.isSave is set, loads an interstitial ad. onCreateContextMenu stores the
 * pressed thumbnail's file path in assetIdViaContextMenu, and the Share and Delete handlers read
 * that path.
 */
package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class AlbumActivity extends Activity {
	/**
	 * Kept across resumes so LoadImage can compare its count with the folder's file count and skip
	 * rebuilding when the two match.
	 */
	ImageAdapter myImageAdapter;
	/**
	 * Absolute path of the photo whose context menu is open, copied from the view's tag; null when
	 * no menu is open.
	 */
	String assetIdViaContextMenu;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try{
			try{
				// Loading the class with Class.forName runs its static initialisation here, on the
				// main thread, before anything else touches it.
				Class.forName("android.os.AsyncTask");
			}catch (Throwable ignore) {
				// ignored
			}
			super.onCreate(savedInstanceState);
			try {
				System.gc();
			} catch (Exception e1) {

			}
			setContentView(R.layout.activity_album);
			String state = Environment.getExternalStorageState();
			File tmpfile = null;
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				try{
					// With storage mounted the temp photo goes under the external Pictures folder,
					// and the catch falls back to the storage root; otherwise it goes to the app's
					// private files directory.
					tmpfile = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" , "tempphoto.jpg");
				}catch(Exception e){
					tmpfile = new File(Environment.getExternalStorageDirectory() , "tempphoto.jpg");
				}
				
			} else {
				tmpfile = new File(getFilesDir(), "tempphoto.jpg");
			}
			Utils.mOriginalPhotoPath = tmpfile.getAbsolutePath();
			File targetDirector=null;
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				try{
					// The saved-photos folder follows the same choice: Pictures/FolderSaved on
					// mounted storage, otherwise FolderSaved inside the private files directory.
					targetDirector = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + Utils.FolderSaved);
				}catch (Exception e2) {
					targetDirector = new File(Environment.getExternalStorageDirectory() + File.separator + Utils.FolderSaved);			
				}
				
			} else {
				targetDirector = new File(getFilesDir() + File.separator + Utils.FolderSaved);
			}

			Utils.targetPath = targetDirector.getAbsolutePath();
			final DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenw = dm.widthPixels;
			// Both are set to the screen width, so the thumbnail height formula in getView gives
			// squares: on a 1080 px screen both are 1080.
			Utils.height = screenw;
			Utils.width = screenw;
			ImageView ivbackhome = (ImageView) findViewById(R.id.ivbackhome);
			ivbackhome.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
			RelativeLayout rlmainroot=(RelativeLayout) findViewById(R.id.rlmainroot);
			Typeface tf = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
			Utils.overrideFonts(this, rlmainroot, tf);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so photos added or deleted while this screen was hidden show up
		// when it returns.
		LoadImage();
		// The flag is cleared before the ad loads, so one save leads to at most one interstitial.
		if (Utils.isSave) {
			Utils.isSave = false;
			initAds();
		}
	}

	public void LoadImage() {
		TextView tv = (TextView) findViewById(R.id.textViewNofify);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		File targetDirector = new File(Utils.targetPath);

		File[] files = targetDirector.listFiles();
		// listFiles returns null when the folder does not exist or is not a directory, and then
		// the grid is left unchanged.
		if (files != null)
			if ((myImageAdapter == null || files.length != myImageAdapter.getCount())) {				
				if (files.length != 0) {
					gridview.setVisibility(View.VISIBLE);
					tv.setVisibility(View.GONE);
					myImageAdapter = new ImageAdapter(this);
					// Each Pair reads lastModified once, so the sort does not query the file
					// system on every comparison.
					Pair[] pairs = new Pair[files.length];
		            for (int i = 0; i < files.length; i++) {
		                pairs[i] = new Pair(files[i]);
		            }

		            // Sort them by timestamp descendant.
		            Arrays.sort(pairs);

		            // Put the files in sorted order.
		            for (int i = 0; i < files.length; i++) {
		                files[i] = pairs[i].f;
		            }
					for (File file : files) {
						myImageAdapter.add(file.getAbsolutePath());
					}
					gridview.setAdapter(myImageAdapter);
				} else {
					if (myImageAdapter != null) {
						// When the folder is empty the old adapter is cleared and reattached so
						// the hidden grid holds no stale paths, and the empty-folder notice is
						// shown instead.
						myImageAdapter.deleteall();
						gridview.setAdapter(myImageAdapter);
					}
					tv.setVisibility(View.VISIBLE);
					gridview.setVisibility(View.GONE);
				}
			}
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Menu");
		// Both items carry the pressed view's id, so onContextItemSelected tells them apart by
		// title.
		menu.add(Menu.NONE, v.getId(), 0, "Share");
		menu.add(Menu.NONE, v.getId(), 0, "Delete");
		// The tag is the absolute path that getView set on the thumbnail.
		assetIdViaContextMenu = (String) v.getTag();
	}

	@Override
	public void onContextMenuClosed(Menu menu) {
		assetIdViaContextMenu = null;

		super.onContextMenuClosed(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean result = false;
		// With no stored path there is no file to act on, so the selection is reported as
		// unhandled.
		if (assetIdViaContextMenu == null) {
			Toast.makeText(getApplicationContext(), "Couldn't delete this photo", Toast.LENGTH_SHORT).show();
			return result;
		}

		if (item.getTitle() == "Share") {
			shareimage();
			result = true;
		} else if (item.getTitle() == "Delete") {
			deleteimage(item);
			result = true;
		} else {
			return result;
		}
		return result;
	}

	private void deleteimage(MenuItem item) {
		File file = new File(assetIdViaContextMenu);
		boolean deleted = file.delete();
		if (deleted == true) {
			// A successful delete lowers the file count, so LoadImage rebuilds the grid without
			// that photo.
			LoadImage();
		} else {
			Toast.makeText(getApplicationContext(), "Couldn't delete this photo", Toast.LENGTH_SHORT).show();
		}
	}

	private void shareimage() {
		File file = new File(assetIdViaContextMenu);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		// The photo is shared as a file URI in the stream extra, and the chooser lets the user
		// pick the target app.
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		startActivity(Intent.createChooser(share, "Share photo"));
	}

	/**
	 * Holds the photo paths in the sorted order, so a grid position is also the index sent to
	 * ViewImageSwipe.
	 */
	public class ImageAdapter extends BaseAdapter {
		public ArrayList<String> itemList = new ArrayList<String>();
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		void add(String path) {
			itemList.add(path);
		}

		void deleteall() {
			itemList.clear();
		}

		@Override
		public int getCount() {
			return itemList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// Each thumbnail is a third of the screen width minus 10 px: 1080 / 3 - 10 = 350, and
			// the height is 1080 * 350 / 1080 = 350.
			final int sizew = dm.widthPixels / 3 -10;
			int sizeh =Utils.height*sizew/Utils.width;
			
			ImageView imageView;
			
			// Layout params and scale type are set only on new views; a recycled view keeps the
			// ones it was given.
			if (convertView == null) {
				imageView=new ImageView(mContext);
				imageView.setLayoutParams(new AbsListView.LayoutParams(sizew, sizeh));
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			} else {
				imageView = (ImageView) convertView;
			}
			final int pos=position;
			// The bitmap is decoded on every bind, bounded by the thumbnail size.
			imageView.setImageBitmap(BitmapLoader.load(AlbumActivity.this, new int[] { sizew, sizeh }, itemList.get(position)));
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent().setClass(mContext, ViewImageSwipe.class);
					intent.putExtra("imageposition", pos);
					startActivity(intent);
				}
			});
			// The tag and context menu are set on every bind because a recycled view may have
			// shown a different file before.
			imageView.setTag(itemList.get(position));
			registerForContextMenu(imageView);
			return imageView;
		}

	}

	/**
	 * compareTo puts the larger timestamp first: with t = 200 and u = 100 it returns -1, so the
	 * newer file sorts ahead.
	 */
	class Pair implements Comparable<Object> {
	    public File f;
	    public long t;
	    public Pair(File file) {
	        f = file;
	        t = file.lastModified();
	    }

	    @Override
	    public int compareTo(Object o) {
	        long u = ((Pair) o).t;
	        return u < t ? -1 : t == u ? 0 : 1;
	    }
	}
	private InterstitialAd interstitial;

	/**
	 * Shows the banner view and starts loading an ad; any exception, such as a layout without the
	 * ad view, is swallowed.
	 */
	private void bannerAds() {
		try{
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.setVisibility(View.VISIBLE);
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		}catch(Exception e){
			
		}
	}

	public void initAds() {
		try{
		interstitial = new InterstitialAd(AlbumActivity.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);
		// The interstitial is shown as soon as it finishes loading; when loading fails, nothing is
		// shown.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		});
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void displayInterstitial() {
		// show is called only after a completed load.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
