package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.drarerix.selfie.camera.plus1.touch.ComponentFactory;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Photo editor screen.
 */
public class EditorActivity extends FragmentActivity implements
		PhotoView.OnPhotoListener {
	/**
	 * These static fields are shared by all instances. The static layout and ad methods read them,
	 * so an instance must assign them first.
	 */
	public static Context ct;
	public String kindeffect;
	public ArrayList<String> itemList;
	public ArrayList<String> colorList;
	public ArrayList<String> filterList;
	private static RelativeLayout flayout, imgtop;
	private RelativeLayout rltext, rlstickercontrol, hsview;
	private static GPUImageView mGPUImageView;
	private com.devsmart.android.ui.HorizontalListView rootlayout;

	private int widthIcon;

	// Gap around and between the collage cells
	private static int full20 = 10;
	/**
	 * Each cell is inset full20 at the frame's outer edges and half10 at an edge it shares with
	 * another cell, so two neighbours leave full20 between them, the same as the outer margin. For
	 * a 600 px wide frame in loadLayout3, the left cell ends at 300 - 5 = 295. The right cell is
	 * placed at 300 and starts at 305, a 10 px gap, and it ends at 300 + 290 = 590.
	 */
	private static int half10 = full20 / 2;

	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private ImageView ivBoder, ivEditPhoto, btnedit;
	private static ArrayList<View> listImage;

	private static InterstitialAd interstitial;

	private void LoadSample() {
		itemList.clear();
		kindeffect = "sample";
		String[] listFile = null;
		AssetManager am = getAssets();
		try {
			listFile = am.list("sample");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// If listing fails, the adapter is left as it was, although itemList has already been
		// cleared.
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				// am.list returns bare names, so the prefix turns them into asset paths that
				// ApplySticker can open.
				myImageAdapter.add("sample/" + file);
			}
		}
	}

	public void ApplySticker(String strName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The field is set by reflection so the code runs where it is absent, and any failure
			// is ignored.
			if (Build.VERSION.SDK_INT < 11) {
				try {
					options.getClass().getField("inNativeAlloc")
							.setBoolean(options, true);
				} catch (Exception nsf) {
				}

			}
			options.inScaled = false;
			// Decode errors and OutOfMemoryError are swallowed and leave btmp null. The
			// getHeight() call below then throws, and the outer catch shows the toast.
			Bitmap btmp = null;
			AssetManager assetManager = getApplicationContext().getAssets();
			try {
				InputStream istr = assetManager.open(strName);
				btmp = BitmapFactory.decodeStream(istr, null, options);
				istr.close();
			} catch (IOException ioe) {
			} catch (OutOfMemoryError e) {
			}

			PhotoView imageView = (PhotoView) ComponentFactory.create(0, this);
			imageView.setListener(this, hsview, rltext, rlstickercontrol,
					ivBoder, ivEditPhoto, btnedit);
			imageView.setImage(btmp);
			// The height keeps the bitmap's aspect ratio. For widthIcon 100 and a 400x600 bitmap
			// it is 100 * 600 / 400 = 150. Multiplying before dividing avoids losing the fraction
			// in integer math.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon, (widthIcon
					* btmp.getHeight() / btmp.getWidth()));
			// New stickers start at the vertical middle of the frame.
			params.setMargins(0, flayout.getHeight() / 2, 0, 0);
			imageView.setLayoutParams(params);
			imgtop.addView(imageView);

			listImage.add(imageView);
			// The tag records kindeffect at the time of adding, and removeList matches on it.
			imageView.setTag(kindeffect);
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.",
					Toast.LENGTH_LONG).show();
		}
	}

	public void ApplyBackground(String strName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			if (Build.VERSION.SDK_INT < 11) {
				try {
					options.getClass().getField("inNativeAlloc")
							.setBoolean(options, true);
				} catch (Exception nsf) {
				}

			}
			options.inScaled = false;
			Bitmap btmp = null;
			AssetManager assetManager = getApplicationContext().getAssets();
			try {
				InputStream istr = assetManager.open(strName);
				btmp = BitmapFactory.decodeStream(istr, null, options);
				istr.close();
			} catch (IOException ioe) {
			} catch (OutOfMemoryError e) {
			}

			BitmapDrawable tileMe = new BitmapDrawable(btmp);
			// The bitmap is repeated on both axes so a small pattern fills the whole frame.
			tileMe.setTileModeX(Shader.TileMode.REPEAT);
			tileMe.setTileModeY(Shader.TileMode.REPEAT);
			flayout.setBackgroundDrawable(tileMe);
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.",
					Toast.LENGTH_LONG).show();
		}
	}

	public void ApplyColor(String strName) {
		try {
			// Color.parseColor throws IllegalArgumentException for strings it cannot read, which
			// shows the toast.
			flayout.setBackgroundColor(Color.parseColor(strName));
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.",
					Toast.LENGTH_LONG).show();
		}
	}

	public void loadColorList() {
		colorList = new ArrayList<String>();
		String[] colorName = getResources().getStringArray(R.array.color_array);
		for (int i = 0; i < colorName.length; i++) {
			colorList.add(colorName[i]);
		}
	}

	public void loadFilterList() {
		filterList = new ArrayList<String>();
		String[] colorName = getResources().getStringArray(R.array.filter_array);
		for (int i = 0; i < colorName.length; i++) {
			filterList.add(colorName[i]);
		}
	}

	@SuppressLint("SimpleDateFormat")
	public String saveImage() {
		// The filtered photo is set as imgtop's background so the cached bitmap shows it beneath
		// the stickers. The finally block removes it again on success and on failure alike.
		imgtop.setBackgroundDrawable(new BitmapDrawable(mGPUImageView
				.getCurrent()));
		imgtop.setDrawingCacheEnabled(true);
		imgtop.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		// The drawing cache bitmap belongs to imgtop. It must be compressed before the finally
		// block disables the cache, which releases it.
		Bitmap bm = imgtop.getDrawingCache();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String currentDateandTime = sdf.format(new Date());
		String currentSeconds = String.valueOf(System.currentTimeMillis());
		// The name is a date prefix followed by the millisecond clock. Two saves in the same
		// millisecond share a name, and the second overwrites the first because createNewFile then
		// returns false and FileOutputStream truncates.
		String filename = currentDateandTime + currentSeconds + ".jpg";
		File root = new File(Utils.targetPath);
		if (!root.exists()) {
			root.mkdirs();
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			File f = new File(root.getAbsolutePath() + File.separator
					+ filename);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(bytes.toByteArray());
			fo.flush();
			fo.close();
			// A failed gallery insert does not fail the save, and the path is still returned.
			try {
				addImageGallery(root.getAbsolutePath() + File.separator
						+ filename);
			} catch (Exception ex) {

			}
			return root.getAbsolutePath() + File.separator + filename;

		} catch (Exception e) {
			// An empty string is the only failure signal returned to callers.
			return "";
		} finally {
			imgtop.setDrawingCacheEnabled(false);
			imgtop.setBackgroundDrawable(null);
		}
	}

	private void addImageGallery(String url) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, url);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	@SuppressLint("SimpleDateFormat")
	public String saveImageTmp() {
		imgtop.setBackgroundDrawable(new BitmapDrawable(mGPUImageView
				.getCurrent()));
		imgtop.setDrawingCacheEnabled(true);
		imgtop.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap bm = imgtop.getDrawingCache();
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			// The path is always the same, so each call replaces the previous temporary image.
			File f = new File(Utils.mOriginalPhotoPath);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			fo.write(bytes.toByteArray());
			fo.flush();
			fo.close();
			return Utils.mOriginalPhotoPath;
		} catch (Exception e) {
			return "";
		} finally {
			imgtop.setDrawingCacheEnabled(false);
			imgtop.setBackgroundDrawable(null);
		}
	}

	public static Bitmap GetBitmapGrid() {
		flayout.setDrawingCacheEnabled(true);
		flayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		// The cache is copied first because disabling it on the next line drops the cached bitmap.
		Bitmap bm = Bitmap.createBitmap(flayout.getDrawingCache());
		flayout.setDrawingCacheEnabled(false);
		return bm;
	}

	public void removeList(String tag) {
		// i-- makes the loop revisit the index after removal, since the next element shifts into
		// it. An entry with a null tag throws on equals and is skipped. Only listImage changes
		// here; the views stay in imgtop.
		for (int i = 0; i < listImage.size(); i++) {
			try {
				if (listImage.get(i).getTag().equals(tag)) {
					listImage.remove(i);
					i--;
				}
			} catch (Exception ex) {

			}
		}
	}

	@Override
	public void onModifyPhoto(PhotoView mCurrentView) {
	}

	/**
	 * ct must be set before this call. The listener shows the ad as soon as it loads.
	 */
	public static void initAds() {
		interstitial = new InterstitialAd(ct);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		});

	}

	/**
	 * initAds must have run first, otherwise interstitial is null.
	 */
	public static void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Like every loadLayoutN, this relies on flayout already being laid out. Before layout
	 * getWidth() and getHeight() are 0, which gives zero-sized cells and negative corner points.
	 * Each polygon has five points, with the last repeating the first to close the outline.
	 */
	public static void loadLayout1() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() - full20, full20);
		points[2] = new PointF(flayout.getWidth() - full20, flayout.getHeight()
				- full20);
		points[3] = new PointF(full20, flayout.getHeight() - full20);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(params);
		flayout.addView(layout1);
		// setLayerType exists only from API 11, so older releases keep the default layer.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two cells stacked vertically, each half the frame height. layout1 is inset half10 at its
	 * bottom edge and layout2 half10 at its top edge.
	 */
	public static void loadLayout2() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() - full20, full20);
		points[2] = new PointF(flayout.getWidth() - full20,
				flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(full20, half10);
		points1[1] = new PointF(flayout.getWidth() - full20, half10);
		points1[2] = new PointF(flayout.getWidth() - full20,
				flayout.getHeight() / 2 - full20);
		points1[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		points1[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, points1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(params1);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two cells side by side, each half the frame width. layout2 is moved to x = width / 2.
	 */
	public static void loadLayout3() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() - full20);
		points[3] = new PointF(full20, flayout.getHeight() - full20);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(half10, full20);
		pointsC[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		pointsC[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() - full20);
		pointsC[3] = new PointF(half10, flayout.getHeight() - full20);
		pointsC[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, pointsC, flayout.getWidth() / 2,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout2.setLayoutParams(paramsC);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * layout1 is the full-height left half, layout2 the top-right quarter and layout3 the
	 * bottom-right quarter.
	 */
	public static void loadLayout4() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() - full20);
		points[3] = new PointF(full20, flayout.getHeight() - full20);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(half10, full20);
		pointsC[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		pointsC[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() / 2 - half10);
		pointsC[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		pointsC[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, pointsC, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setLayoutParams(paramsC);
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointsB = new PointF[5];
		pointsB[0] = new PointF(half10, half10);
		pointsB[1] = new PointF(flayout.getWidth() / 2 - full20, half10);
		pointsB[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() / 2 - full20);
		pointsB[3] = new PointF(half10, flayout.getHeight() / 2 - full20);
		pointsB[4] = new PointF(half10, half10);
		layout3 = new ShapePolygon(ct, pointsB, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setLayoutParams(paramsB);
		flayout.addView(layout3);

		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * The field names do not follow position here. layout1 is top-left, layout3 is bottom-left and
	 * layout2 is the full-height right half.
	 */
	public static void loadLayout5() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsB = new PointF[5];
		pointsB[0] = new PointF(full20, half10);
		pointsB[1] = new PointF(flayout.getWidth() / 2 - half10, half10);
		pointsB[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() / 2 - full20);
		pointsB[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		pointsB[4] = new PointF(full20, half10);
		layout3 = new ShapePolygon(ct, pointsB, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setLayoutParams(paramsB);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 2);

		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(half10, full20);
		pointsC[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		pointsC[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() - full20);
		pointsC[3] = new PointF(half10, flayout.getHeight() - full20);
		pointsC[4] = new PointF(half10, full20);
		layout2 = new ShapePolygon(ct, pointsC, flayout.getWidth() / 2,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout2.setLayoutParams(paramsC);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout6() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(full20, full20);
		points[1] = new PointF(flayout.getWidth() / 2 - half10, full20);
		points[2] = new PointF(flayout.getWidth() / 2 - half10,
				flayout.getHeight() / 2 - half10);
		points[3] = new PointF(full20, flayout.getHeight() / 2 - half10);
		points[4] = new PointF(full20, full20);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsB = new PointF[5];
		pointsB[0] = new PointF(half10, full20);
		pointsB[1] = new PointF(flayout.getWidth() / 2 - full20, full20);
		pointsB[2] = new PointF(flayout.getWidth() / 2 - full20,
				flayout.getHeight() / 2 - half10);
		pointsB[3] = new PointF(half10, flayout.getHeight() / 2 - half10);
		pointsB[4] = new PointF(half10, full20);
		layout3 = new ShapePolygon(ct, pointsB, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setLayoutParams(paramsB);
		flayout.addView(layout3);

		// layout3 is the top-right quarter here, and layout2 below is the full-width bottom half.
		layout3.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(full20, half10);
		pointsC[1] = new PointF(flayout.getWidth() - full20, half10);
		pointsC[2] = new PointF(flayout.getWidth() - full20,
				flayout.getHeight() / 2 - full20);
		pointsC[3] = new PointF(full20, flayout.getHeight() / 2 - full20);
		pointsC[4] = new PointF(full20, half10);
		layout2 = new ShapePolygon(ct, pointsC, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(paramsC);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

}
