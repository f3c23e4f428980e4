package com.drarerix.selfie.camera.plus1;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.drarerix.selfie.camera.plus1.touch.ComponentFactory;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
	
	private int widthIcon;
	
	private ImageView btnedit;
	private EditText edttext;
	public ArrayList<String> colorList;
	private Typeface tf;
	private RelativeLayout hsview,rltext,rlstickercontrol;
	private ImageView ivBoder,ivEditPhoto;
	private int posi;
	private Boolean isText = false;
	
	private static ArrayList < View > listImage;
	
	private static RelativeLayout rlsave,imgtop;
	private static GPUImageView mGPUImageView;
	private static Dialog progressDialog = null;
	public static Context ct;
	
	public class ColorAdapter extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;
		Context mContext;

		public ColorAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return colorList.size();
		}

		public View getView(int _position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewcolor,
					null);
			final ImageView imageView = (ImageView) retval.findViewById(R.id.image);
			imageView.setBackgroundColor(Color.parseColor(colorList.get(_position)));
			// The tag carries the raw color string, which the click handler parses again.
			imageView.setTag(colorList.get(_position));
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					try {
						String kindcolor = imageView.getTag().toString();

						String textContent = edttext.getText().toString().trim();
						if (isText) {
							if (textContent.isEmpty()) {
								// Editing a sticker down to empty text removes it instead of
								// re-rendering it.
								removeList(btnedit.getTag().toString());
								Utils.recycleImagesFromView(rlsave, btnedit.getTag().toString());
							} else {
								// Fetched by btnedit's tag before removeList. The same view is
								// re-rendered with the new color, keeps its font, and is added
								// again at the end of listImage.
								PhotoView imageView = getPhotoView(btnedit.getTag().toString());

								removeList(btnedit.getTag().toString());
								Typeface tf = Typeface.createFromAsset(getAssets(),
										imageView.getStrFont());
								Bitmap btmp = Utils.convertStringtoBitmap(textContent,
										Color.parseColor(kindcolor), tf);
								// A bitmap wider than twice widthIcon is capped at that width,
								// keeping its aspect ratio. For example, widthIcon 100 and a
								// 500x100 bitmap give 200x40. Multiplying before dividing keeps
								// integer precision.
								if (btmp.getWidth() > widthIcon * 2) {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, widthIcon * 2 * btmp.getHeight() / btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
								imageView.setImage(btmp);
								listImage.add(imageView);
								imageView.setStrText(textContent);
								imageView.setStrColor(kindcolor);
								RemoveBoder();
							}
						} else {
							if (!textContent.isEmpty()) {
								// New text always starts in Roboto-Light at position 50,50. The
								// font path is stored on the view so later color edits can rebuild
								// the bitmap.
								Typeface tf = Typeface.createFromAsset(getAssets(),
										"font/Roboto-Light.ttf");
								Bitmap btmp = Utils.convertStringtoBitmap(textContent,
										Color.parseColor(kindcolor), tf);
								PhotoView imageView = (PhotoView) ComponentFactory.create(0, EditorActivity.this);
								imageView.setListener(EditorActivity.this, hsview, rltext, rlstickercontrol, ivBoder, ivEditPhoto, btnedit);
								if (btmp.getWidth() > widthIcon * 2) {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, widthIcon * 2 * btmp.getHeight() / btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
								imageView.setXY(50, 50);
								imageView.setStrText(textContent);
								imageView.setStrColor(kindcolor);
								imageView.setStrFont("font/Roboto-Light.ttf");
								// The tag is "text_" plus a number from 0 to 99999. It is the key
								// later passed to removeList, getPhotoView and
								// recycleImagesFromView.
								int itag = new Random().nextInt(100000);
								imageView.setTag("text_" + itag);
								imageView.setImage(btmp);
								
								imgtop.addView(imageView);
								listImage.add(imageView);
								RemoveBoder();
							}
						}
					} catch (Exception e) {
						// Also reached when Color.parseColor rejects a color string or a font
						// asset fails to load. Either way the sticker is left as it was before the
						// step that threw.
						Toast.makeText(getApplicationContext(), "Your device don't support this color", Toast.LENGTH_SHORT).show();
					}
				}
			});

			return retval;

		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}
	}
	
	/**
	 * Shows the loading dialog, then on a background thread builds the grid bitmap and hands it to
	 * mGPUImageView. Any exception in a step is swallowed, so the dialog is still dismissed
	 * afterwards.
	 */
	public static class DoGetBitmap extends AsyncTask < Void, Void, Void > {
		protected void onPreExecute() {
			try {
				// Static task: the dialog is built on the static context ct, which must be set
				// before execute(). This replaces the shared progressDialog reference.
				progressDialog = new Dialog(ct);
				progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
				// Android requires requestWindowFeature before setContentView, so these two calls
				// must stay in this order.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.setContentView(R.layout.dialog_loading);
				progressDialog.show();
				progressDialog.setCancelable(false);
			} catch (Exception e) {}
		}

		@Override
		protected Void doInBackground(Void...arg0) {
			try {
				Thread.sleep(100);
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {}

			return null;
		}

		protected void onPostExecute(Void result) {
			try {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {}
		}
	}
	
	/**
	 * Opens no dialog of its own. It dismisses whatever progressDialog holds when it finishes,
	 * which is the one Dobackground opened before chaining to it.
	 */
	public static class DoGetBitmap2 extends AsyncTask < Void, Void, Void > {
		protected void onPreExecute() {

		}

		@Override
		protected Void doInBackground(Void...arg0) {
			try {
				Thread.sleep(100);
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {}

			return null;
		}

		protected void onPostExecute(Void result) {
			try {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {}
		}
	}
	
	public static class DoGetBitmap3 extends AsyncTask < Void, Void, Void > {
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(ct);
				progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.setContentView(R.layout.dialog_loading);
				progressDialog.show();
				progressDialog.setCancelable(false);
			} catch (Exception e) {}
		}

		@Override
		protected Void doInBackground(Void...arg0) {
			try {
				Thread.sleep(100);
				Bitmap bmp = GetBitmapGrid();
				mGPUImageView.setImage(bmp);
			} catch (Exception e) {}

			return null;
		}

		protected void onPostExecute(Void result) {
			try {
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {}
			
			// Runs after the dialog is dismissed, even if dismissing threw.
			initAds();
		}
	}
	
	/**
	 * Shows the loading dialog and applies effect posi in the background. It then starts
	 * DoGetBitmap2, so the same dialog stays up until the grid bitmap is set.
	 */
	public class Dobackground extends AsyncTask < Void, Void, Void > {
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(EditorActivity.this);
				progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.setContentView(R.layout.dialog_loading);
				progressDialog.show();
				progressDialog.setCancelable(false);
			} catch (Exception e) {}
		}

		@Override
		protected Void doInBackground(Void...arg0) {
			try {
				Effect2Photo(posi);
			} catch (Exception e) {}

			return null;
		}

		@SuppressWarnings("deprecation")
		protected void onPostExecute(Void result) {
			DoGetBitmap2 doback = new DoGetBitmap2();
			doback.execute();
		}
	}

	public class FilterKind {
		private FilterType ftype;
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public FilterType getFtype() {
			return ftype;
		}

		public void setFtype(FilterType ftype) {
			this.ftype = ftype;
		}
	}

	private enum FilterType {
		NONE,
		I_1977,
		I_AMARO,
		I_BRANNAN,
		I_EARLYBIRD,
		I_HEFE,
		I_HUDSON,
		I_INKWELL,
		I_LOMO,
		I_LORDKELVIN,
		I_NASHVILLE,
		I_RISE,
		I_SIERRA,
		I_SUTRO,
		I_TOASTER,
		I_VALENCIA,
		I_WALDEN,
		I_XPROII,
		SEPIA,
		VIGNETTE,
		TONE_CURVE,
		LOOKUP_AMATORKA,
		MONOCHROME,
		EDGE,
		CONTRAST,
		GRAYSCALE,
		SHARPEN,
		SOBEL_EDGE_DETECTION,
		THREE_X_THREE_CONVOLUTION,
		FILTER_GROUP,
		EMBOSS,
		POSTERIZE,
		GAMMA,
		BRIGHTNESS,
		INVERT,
		HUE,
		PIXELATION,
		SATURATION,
		EXPOSURE,
		HIGHLIGHT_SHADOW,
		OPACITY,
		RGB,
		WHITE_BALANCE,
		BLEND_COLOR_BURN,
		BLEND_COLOR_DODGE,
		BLEND_DARKEN,
		BLEND_DIFFERENCE,
		BLEND_DISSOLVE,
		BLEND_EXCLUSION,
		BLEND_SOURCE_OVER,
		BLEND_HARD_LIGHT,
		BLEND_LIGHTEN,
		BLEND_ADD,
		BLEND_DIVIDE,
		BLEND_MULTIPLY,
		BLEND_OVERLAY,
		BLEND_SCREEN,
		BLEND_ALPHA,
		BLEND_COLOR,
		BLEND_HUE,
		BLEND_SATURATION,
		BLEND_LUMINOSITY,
		BLEND_LINEAR_BURN,
		BLEND_SOFT_LIGHT,
		BLEND_SUBTRACT,
		BLEND_CHROMA_KEY,
		BLEND_NORMAL
	}
	
	public class FontAdapter extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;
		String[] listFile = null;
		Context mContext;

		public FontAdapter(Context c) {
			mContext = c;

			// If listing the font folder throws, listFile stays null.
			AssetManager assets = getAssets();
			try {
				listFile = assets.list("font");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		public int getCount() {
			return listFile.length;
		}

		public View getView(final int _position, View convertView, ViewGroup parent) {
			View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.textitem,
					null);
			final TextView tView = (TextView) retval.findViewById(R.id.text);
			Typeface tf = Typeface.createFromAsset(getAssets(), "font/" + listFile[_position]);
			tView.setTypeface(tf);
			tView.setTextColor(Color.parseColor("#ffffff"));
			tView.setTextSize(50);
			tView.setText("text");
			// The tag is the full asset path. It is passed to createFromAsset and stored as the
			// sticker's font.
			tView.setTag("font/" + listFile[_position]);
			tView.setOnClickListener(new View.OnClickListener() {
				@SuppressWarnings("deprecation")
				public void onClick(View arg0) {
					try {
						String kindfont = tView.getTag().toString();

						String textContent = edttext.getText().toString().trim();
						if (isText) {
							if (textContent.isEmpty()) {
								removeList(btnedit.getTag().toString());
								Utils.recycleImagesFromView(rlsave, btnedit.getTag().toString());
							} else {
								PhotoView imageView = getPhotoView(btnedit.getTag().toString());

								removeList(btnedit.getTag().toString());
								Typeface tf = Typeface.createFromAsset(getAssets(), kindfont);
								// A font change keeps the sticker's stored color. Newly created
								// text defaults to white.
								Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor(imageView.getStrColor()), tf);
								if (btmp.getWidth() > widthIcon * 2) {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, widthIcon * 2 * btmp.getHeight() / btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
								imageView.setImage(btmp);
								listImage.add(imageView);
								imageView.setStrText(textContent);
								imageView.setStrFont(kindfont);
								RemoveBoder();
							}
						} else {
							if (!textContent.isEmpty()) {

								Typeface tf = Typeface.createFromAsset(getAssets(),
											kindfont);
								Bitmap btmp = Utils.convertStringtoBitmap(textContent,
										Color.parseColor("#ffffff"), tf);
								PhotoView imageView = (PhotoView) ComponentFactory.create(0, EditorActivity.this);
								imageView.setListener(EditorActivity.this, hsview, rltext, rlstickercontrol, ivBoder, ivEditPhoto, btnedit);
								if (btmp.getWidth() > widthIcon * 2) {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, widthIcon * 2 * btmp.getHeight() / btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
								imageView.setXY(50, 50);
								imageView.setStrText(textContent);
								imageView.setStrColor("#ffffff");
								imageView.setStrFont(kindfont);
								int itag = new Random().nextInt(100000);
								imageView.setTag("text_" + itag);
								imageView.setImage(btmp);
									
								imgtop.addView(imageView);
								listImage.add(imageView);
								RemoveBoder();
							}
						}
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "Your device don't support this font", Toast.LENGTH_SHORT).show();
					}
				}
			});

			return retval;
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

	}
	
	/**
	 * Pages hold 12 topics each. The last page may be partly filled.
	 */
	public class FragmentPageAdapter extends FragmentStatePagerAdapter {
		static final int DEFAULT_NUM_FRAGMENTS = 1;
		static final int DEFAULT_NUM_ITEMS = 1;

		private int mNumItems = 0;
		private int mNumFragments = 0;
		private ArrayList < String > mTopicList;

		public FragmentPageAdapter(FragmentManager fm, ArrayList < String > list, Resources re) {
			super(fm);

			mTopicList = list;
			setup();
		}

		@Override
		public Fragment getItem(int position) {
			Bundle args = new Bundle();

			// Page p starts at topic 12*p.
			args.putInt("firstImage", mNumItems * position);

			int imageCount = mNumItems;
			// On the last page only the remainder is shown. For example, 25 topics give a
			// last-page count of 25 % 12 = 1. An exact multiple keeps the full 12.
			if (position == mNumFragments - 1) {

				int numTopics = mTopicList.size();
				int rem = numTopics % mNumItems;

				if (rem > 0) {
					imageCount = rem;
				}
			}
			args.putInt("imageCount", imageCount);
			args.putSerializable("topicList", mTopicList);

			GridFragment f = new GridFragment();
			f.setArguments(args);
			return f;
		}

		@Override
		public int getCount() {
			return mNumFragments;
		}

		/**
		 * With no list there is one page. Otherwise the page count is topics divided by 12,
		 * rounded up: 25 topics give 2 + 1 = 3 pages, and 0 topics give 0 pages.
		 */
		void setup() {
			if (mTopicList == null) {
				mNumItems = DEFAULT_NUM_ITEMS;
				mNumFragments = DEFAULT_NUM_FRAGMENTS;
			} else {
				int numTopics = mTopicList.size();
				int numTopicsPerPage = 12;

				int numFragments = numTopics / numTopicsPerPage;
				if (numTopics % numTopicsPerPage != 0) {
					numFragments += 1;
				}
				mNumFragments = numFragments;

				mNumItems = numTopicsPerPage;
			}
		}
	}
	
	/**
	 * Shows one page of the topic grid. Its range comes from the arguments set in
	 * FragmentPageAdapter.getItem.
	 */
	public static class GridFragment extends Fragment {
		int mNum;
		ArrayList < String > mTopicList;
		int mFirstImage = 0;
		int mImageCount = -1;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			Bundle args = getArguments();
			// Missing arguments leave mNum 0, mFirstImage 0 and mTopicList null.
			mNum = args != null ? args.getInt("num") : 0;
			if (args != null) {
				mTopicList = (ArrayList < String > ) args.getSerializable("topicList");

				mFirstImage = args.getInt("firstImage");
			}

			final int numTopicsPerPage = 12;

			// Every page is sized for 12 here. The imageCount argument is not read.
			mImageCount = numTopicsPerPage;
			// Align the first image to the start of its page
			mFirstImage = (mFirstImage / numTopicsPerPage) * numTopicsPerPage;
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);

			final GridView gridview = (GridView) getView().findViewById(R.id.gridView);
			// setLayerType exists only from API 11, hence the version check.
			if (Build.VERSION.SDK_INT >= 11) {
				gridview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

			ViewTreeObserver treeObserver = gridview.getViewTreeObserver();

			treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				public void onGlobalLayout() {

					final int numColumns = ((GridView) gridview).getNumColumns();

					// The numColumns check avoids dividing by zero before the grid has measured
					// its columns. Cells are made square. For example, a 720-pixel grid with 4
					// columns gives 180-pixel items.
					if (!mTopicList.isEmpty() && numColumns > 0) {
						int columnWidth = (gridview.getWidth() / numColumns);

						((TpAdapter) gridview.getAdapter()).setItemHeight(columnWidth);
					}

				}
			});
		}

		public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.gridview, container, false);

			return view;
		}
	}

}
