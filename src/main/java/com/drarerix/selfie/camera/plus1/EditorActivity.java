/*
 * Runs a photo-collage editor: the user picks a grid, fills its cells with photos, tints and
 * filters the result, adds stickers and text, then saves or shares a JPEG.
 * GridImageAdapter.onClick clears the frame and calls one static loadLayout method, which builds
 * cells into the static fields layout1 to layout6. A touch on imgtop finds the cell under the
 * finger and starts a pick, crop and onActivityResult round trip that draws a tinted photo into
 * that cell. DoGetBitmap snapshots flayout into mGPUImageView for filtering, and stickers and text
 * sit above it as PhotoViews in imgtop. Load must run first, because it sets ct and the shared
 * static views.
 */
package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.devsmart.android.ui.HorizontalListView;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapLoader;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapProcessing;
import com.drarerix.selfie.camera.plus1.filter.IF1977Filter;
import com.drarerix.selfie.camera.plus1.filter.IFAmaroFilter;
import com.drarerix.selfie.camera.plus1.filter.IFBrannanFilter;
import com.drarerix.selfie.camera.plus1.filter.IFEarlybirdFilter;
import com.drarerix.selfie.camera.plus1.filter.IFHefeFilter;
import com.drarerix.selfie.camera.plus1.filter.IFHudsonFilter;
import com.drarerix.selfie.camera.plus1.filter.IFInkwellFilter;
import com.drarerix.selfie.camera.plus1.filter.IFLomoFilter;
import com.drarerix.selfie.camera.plus1.filter.IFLordKelvinFilter;
import com.drarerix.selfie.camera.plus1.filter.IFNashvilleFilter;
import com.drarerix.selfie.camera.plus1.filter.IFRiseFilter;
import com.drarerix.selfie.camera.plus1.filter.IFSierraFilter;
import com.drarerix.selfie.camera.plus1.filter.IFSutroFilter;
import com.drarerix.selfie.camera.plus1.filter.IFToasterFilter;
import com.drarerix.selfie.camera.plus1.filter.IFValenciaFilter;
import com.drarerix.selfie.camera.plus1.filter.IFWaldenFilter;
import com.drarerix.selfie.camera.plus1.filter.IFXprollFilter;
import com.drarerix.selfie.camera.plus1.filter.NoneFilter;
import com.drarerix.selfie.camera.plus1.touch.ComponentFactory;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult. The share
	 * chooser uses the literal 6 instead, and onActivityResult lets that code through its guard
	 * even without RESULT_OK.
	 */
	private final static int PICK_FROM_CAMERA = 1;
	private final static int PICK_FROM_FILE = 2;
	private final static int EDIT_FILE = 3;
	/**
	 * The frame that holds the grid cells, sized square in Load. It is static so the static
	 * loadLayout methods, GetBitmapGrid and the static layout-chooser adapter can reach it. Every
	 * layout method reads its current width and height, so it must already be laid out.
	 */
	private static RelativeLayout flayout;
	/**
	 * Overlay above the frame. It takes the touches that pick a cell and holds the sticker and
	 * text PhotoViews and the replace button ivEditPhoto. saveImage and saveImageTmp capture this
	 * view.
	 */
	private static RelativeLayout imgtop;
	/**
	 * Container positioned and centred in Load. GridImageAdapter.onClick adds a new GPUImageView
	 * to it for each chosen layout, after removing the previous one.
	 */
	private static RelativeLayout rlsave;
	/**
	 * Cells of the current layout. Which of them exist depends on the last loadLayout call,
	 * because GridImageAdapter.onClick sets all six to null before calling one. The touch handler
	 * and ChangeColor skip a null cell, and the digit in a field's name is the value
	 * checkLayoutClick takes for that cell.
	 */
	private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
	/**
	 * Set only by loadLayout60, whose single circular cell the rest of the class treats as cell 6.
	 */
	private static ShapeCircle layout6;
	/**
	 * Shows the filtered copy of the frame. It is recreated on each layout choice, fed by
	 * GetBitmapGrid through the DoGetBitmap tasks, and its current output becomes imgtop's
	 * background while saving.
	 */
	private static GPUImageView mGPUImageView;
	/**
	 * Created and loaded afresh in initAds each time DoGetBitmap3 finishes.
	 */
	private static InterstitialAd interstitial;
	/**
	 * Loading dialog shared by the tasks. Dobackground, DoGetBitmap and DoGetBitmap3 each replace
	 * it with a new one, and DoGetBitmap2 dismisses whichever one is current.
	 */
	private static Dialog progressDialog = null;

	/**
	 * Inset in pixels between a cell outline and the frame border, replaced in Load by 8dp in
	 * pixels. An edge shared by two cells is inset halfMargin on each side, so the gap between two
	 * cells equals the gap at the border.
	 */
	private static int margin = 10;
	/**
	 * Computed once, when the class is initialised: 10 / 2 = 5. Assigning margin later does not
	 * update halfMargin.
	 */
	private static int halfMargin = margin / 2;
	/**
	 * Set to this activity in Load. The static loadLayout methods, the static tasks and initAds
	 * use it as their Context, so it must be set before any of them runs.
	 */
	public static Context ct;
	/**
	 * Sticker and text PhotoViews placed on imgtop. getPhotoView and removeList find entries by
	 * tag, and the list is cleared when a new layout is chosen.
	 */
	private static ArrayList<View> listImage;
	/**
	 * Shared backing list for the bottom strip. Each strip Load method clears it, the adapter's
	 * add appends asset paths or color strings, and rootlayout's click handler reads the entry at
	 * the clicked position.
	 */
	public ArrayList<String> itemList;

	/**
	 * Color strings from R.array.filter_array. They are parsed with Color.parseColor and laid over
	 * each cell photo as a random tint.
	 */
	public ArrayList<String> filterList;

	/**
	 * Color strings from R.array.color_array, used for the background swatches in LoadColor and
	 * for text colors in ColorAdapter.
	 */
	public ArrayList<String> colorList;
	/**
	 * Number of the cell being filled, 1 to 6. The imgtop touch handler sets it, or it is read
	 * from ivEditPhoto's tag, and both startEditFile and the EDIT_FILE result use it to pick the
	 * cell.
	 */
	private int checkLayoutClick;

	/**
	 * Panel of rotate, zoom, move and delete buttons that act on the selected sticker or text
	 * view.
	 */
	private RelativeLayout rlstickercontrol;

	/**
	 * Panel with the text box and the font and color strips.
	 */
	private RelativeLayout rltext;

	/**
	 * Bound in pixels (70dp) used when decoding strip thumbnails, on both sides.
	 */
	private int heightIcon;
	/**
	 * Half the frame width, set near the end of Load. Stickers are placed this wide, and text
	 * bitmaps are capped at twice this width.
	 */
	private int widthIcon;
	/**
	 * Row of page dots. Each dot's tag is its page index, which the click and page listeners pass
	 * to findViewWithTag.
	 */
	private LinearLayout llDots;
	private ViewPager viewPagger;

	private FragmentPageAdapter mAdapter;
	/**
	 * Layout chooser panel. It is shown after the user confirms a new grid and hidden once a
	 * thumbnail is tapped, and GridImageAdapter sizes its thumbnails from this panel's height.
	 */
	private static LinearLayout llpagger;
	/**
	 * The photo-source dialog. It is kept so that showDialogClick opens at most one at a time and
	 * each activity result can dismiss it.
	 */
	private AlertDialog alert;
	/**
	 * Bottom strip. LoadEffect, LoadPattern, LoadColor, LoadHalfSticker and LoadSample each swap
	 * its adapter, and its click handler dispatches on kindeffect.
	 */
	private HorizontalListView rootlayout;

	/**
	 * Panel holding the strip and its caption tvthongbao.
	 */
	private RelativeLayout hsview;

	private EditText edttext;
	/**
	 * Roboto-Light typeface loaded in Load. It is pushed onto the whole UI and onto the effect
	 * labels.
	 */
	private Typeface tf;
	private HorizontalListView hsvcolor;
	private HorizontalListView hsvfont;
	private HorizontalScrollView hsvcontrol;
	/**
	 * Scrolls hsvcontrol to the right in 100-pixel steps.
	 */
	private ImageView btnnextcontrol;

	/**
	 * Confirms the text panel, which either updates the text view being edited or creates a new
	 * one.
	 */
	private ImageView imgok;

	/**
	 * Strip position of the chosen effect. It is written on the UI thread before Dobackground
	 * starts and read in that task's doInBackground.
	 */
	private int posi;
	/**
	 * ivEditPhoto is the replace-photo button placed over a filled cell, with the cell number in
	 * its tag. ivBoder is the frame image that marks the selected PhotoView.
	 */
	private ImageView ivEditPhoto, ivBoder;
	/**
	 * Edit-text button handed to every PhotoView. Its tag is read as the tag of the text view
	 * being edited.
	 */
	private ImageView btnedit;
	private TextView tvthongbao;
	/**
	 * Current mode of the bottom strip: "effect", "bgpattern", "color", "sticker" or "sample" as
	 * set by the Load methods, or empty at start, when a strip tap does nothing.
	 */
	public String kindeffect;

	/**
	 * The untinted photo loaded into each cell on the EDIT_FILE result. ChangeColor re-tints from
	 * these whenever the matching cell has a child.
	 */
	private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;

	/**
	 * Asset URIs of the layout thumbnails, in the order AssetManager lists assets/frame. A
	 * thumbnail's index in this list selects loadLayout(index + 1).
	 */
	private ArrayList<String> listlayout = new ArrayList<String>();
	/**
	 * isEdit marks unsaved changes and makes home and back ask before leaving. isText is true
	 * while the text panel edits an existing text view and false when it will create a new one.
	 */
	private Boolean isEdit = false, isText = false;
	/**
	 * When true, ChangeColor draws a new random tint for each cell. When false, all cells share
	 * the tint drawn first.
	 */
	private Boolean isMulti = true;

	/**
	 * Effect names and their filter types, indexed the same way as the effect strip.
	 */
	private ArrayList<FilterKind> listEffects;

	/**
	 * Calls Load only when savedInstanceState is null, so a recreated activity does not rebuild
	 * its views here.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Loads the AsyncTask class early
		try {
			// Any Throwable from the class lookup is swallowed, so startup carries on.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// ignored
		}
		super.onCreate(savedInstanceState);
		try {
			// Only a hint to the VM. Any exception is ignored.
			System.gc();
		} catch (Exception e) {
			// ignored
		}

		if (savedInstanceState == null) {
			Load();
		}

	}

	/**
	 * Builds the screen in a fixed order: content view, temp and target paths, square frame size,
	 * ct, the color, filter and effect lists, banner ad, layout pager, then every button and
	 * listener. Some listeners refer to widgets assigned later in this method. That works because
	 * a listener runs only after Load has returned.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void Load()
	{
		setContentView(R.layout.activity_editor);
		
		File tmpfile;
		// The storage state is read once and used for both the temp photo and the save folder.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				// One temp file serves three uses: the camera writes to it, a gallery pick is
				// copied into it, and saveImageTmp overwrites it for sharing.
				tmpfile = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures", "tempphoto.jpg");
			} catch (Exception e) {
				tmpfile = new File(Environment.getExternalStorageDirectory(), "tempphoto.jpg");
			}
		} else {
			// Without mounted external storage, both paths fall back under the app's private files
			// directory.
			tmpfile = new File(getFilesDir(), "tempphoto.jpg");
		}
		// Stored statically so that CropImageActivity's caller, the share path and the camera
		// result all read the same path.
		Utils.mOriginalPhotoPath = tmpfile.getAbsolutePath();

		File tmpdir;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				// Folder for saved collages, named by Utils.FolderSaved, under Pictures when
				// external storage is mounted.
				tmpdir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + Utils.FolderSaved);
			} catch (Exception e) {
				tmpdir = new File(Environment.getExternalStorageDirectory() + File.separator + Utils.FolderSaved);
			}
		} else {
			tmpdir = new File(getFilesDir() + File.separator + Utils.FolderSaved);
		}
		Utils.targetPath = tmpdir.getAbsolutePath();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Both dimensions come from widthPixels, so the frame is square and as wide as the screen.
		// On a 1080 x 1920 screen it is 1080 x 1080.
		Utils.height = dm.widthPixels;
		Utils.width = dm.widthPixels;
		
		
		// Must be set before any static loadLayout method, task or initAds runs, since they all
		// take ct as their Context.
		EditorActivity.ct = EditorActivity.this;
		// The three lists are filled here, before the strip adapters or the EDIT_FILE result read
		// them.
		loadColorList();
		loadFilterList();
		loadListEffects();
		bannerAds();
		llpagger = (LinearLayout) findViewById(R.id.llpagger);
		viewPagger = (ViewPager) findViewById(R.id.viewPagger);
		llDots = (LinearLayout) findViewById(R.id.llDots);
		if (Build.VERSION.SDK_INT >= 11) {
			// setLayerType exists from API 11, hence the version check. The pager then draws in a
			// software layer.
			viewPagger.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// margin and halfMargin start as the raw values 10 and 5. Here they are replaced with 8dp and
		// 4dp in pixels. They are static, so every instance shares the last values set.
		margin = Utils.convertDpToPixel(8,EditorActivity.this);
		halfMargin = Utils.convertDpToPixel(4, EditorActivity.this);
		
		// list the frame layouts from assets
		AssetManager am = getAssets();
		// Each file under assets/frame becomes a thumbnail in listing order. GridImageAdapter
		// turns the thumbnail's index into loadLayout(index + 1), so the listing order must match
		// the layout numbering.
		String[] listFile = null;
		try {
			listFile = am.list("frame");
		} catch (IOException e) {
		}
		for (String file : listFile) {
			listlayout.add("assets://frame/" + file);
		}

		// The adapter splits listlayout into pages of 12 thumbnails.
		mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), listlayout, getResources());
		// Keeps up to 6 pages on each side of the current one alive, so nearby pages are not
		// rebuilt when swiped back.
		viewPagger.setOffscreenPageLimit(6);
		viewPagger.setAdapter(mAdapter);

		// One dot per page. The first dot starts selected, matching the pager's first page.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			ImageButton imgDot = new ImageButton(EditorActivity.this);
			imgDot.setTag(i);
			imgDot.setImageResource(R.drawable.dot_selector);
			imgDot.setBackgroundResource(0);
			imgDot.setPadding(5, 5, 5, 5);
			// Dots are 15dp square, and the tag set above is what the listeners look them up by.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(15,EditorActivity.this), Utils.convertDpToPixel(15,EditorActivity.this));
			imgDot.setLayoutParams(params);
			if (i == 0) {
				imgDot.setSelected(true);
			}
			
			imgDot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Ignores clicks from a view without a tag, since the tag carries the page
					// index.
					if (v == null){
						return;
					}
					if (v.getTag() == null){
						return;
					}
					int pos = (Integer) v.getTag();
					// Deselects every other dot, then selects the tapped one after the page change
					// starts.
					for (int i = 0; i < mAdapter.getCount(); i++) {
						if (i == pos) {
							continue;
						}
						((ImageView) llDots.findViewWithTag(i)).setSelected(false);
					}
					viewPagger.setCurrentItem(pos, true);
					((ImageView) llDots.findViewWithTag(pos)).setSelected(true);
				}
			});
			llDots.addView(imgDot);
		}
		// Keeps the dots in step when the user swipes instead of tapping a dot.
		viewPagger.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				for (int i = 0; i < mAdapter.getCount(); i++) {
					if (i == pos) {
						continue;
					}
					((ImageView) llDots.findViewWithTag(i)).setSelected(false);
				}
				((ImageView) llDots.findViewWithTag(pos)).setSelected(true);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		// A single frame image shared by all PhotoViews. A view can have one parent at a time, so
		// RemoveBoder must take it off the old view before AddBoder puts it on another.
		ivBoder = new ImageView(this);
		ivBoder.setImageResource(R.drawable.bodertmp);
		ivBoder.setScaleType(ImageView.ScaleType.FIT_XY);
		ivBoder.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		// Square, one fourteenth of the frame width; on a 1080 frame that is 77 pixels.
		btnedit = new ImageView(this);
		btnedit.setImageResource(R.drawable.icon_edit);
		btnedit.setScaleType(ImageView.ScaleType.FIT_XY);
		btnedit.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width/14, Utils.width/14));
		btnedit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switches from the strip to the text panel in edit mode, with the sticker
				// controls hidden and every selection frame cleared.
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.VISIBLE);
				
				RemoveBoder();
				rlstickercontrol.setVisibility(View.GONE);
				isText = true;
				
				// Finds the text PhotoView by the tag held on btnedit and prefills the box with
				// its stored text.
				PhotoView imageView = getPhotoView(btnedit.getTag().toString());
				edttext.setText(imageView.getStrText());
			}
		});
		
		// Not yet in any parent. The imgtop touch handler adds it over a filled cell.
		ivEditPhoto = new ImageView(this);
		ivEditPhoto.setImageResource(R.drawable.icon_replace);
		ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
		
		rlstickercontrol = (RelativeLayout) findViewById(R.id.rlstickercontrol);
		
		// 70dp in pixels, the bound for strip thumbnails.
		heightIcon = Utils.convertDpToPixel(70, this);
		itemList = new ArrayList<String>();
		// A new list on each Load. The field is static, so it is shared across instances.
		listImage = new ArrayList<View>();
		hsview = (RelativeLayout) findViewById(R.id.rlcontrol);
		rltext = (RelativeLayout) findViewById(R.id.rltext);
		imgok = (ImageView) findViewById(R.id.imgok);
		edttext = (EditText) findViewById(R.id.edttext);
		hsvcolor = (HorizontalListView) findViewById(R.id.hsvcolor);
		hsvfont = (HorizontalListView) findViewById(R.id.hsvfont);
		hsvcontrol = (HorizontalScrollView) findViewById(R.id.hsvcontrol);
		btnnextcontrol = (ImageView) findViewById(R.id.btnnextcontrol);
		btnnextcontrol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps 100 px when that still leaves the right edge inside the content, otherwise
				// jumps to the end. With scroll 300, width 500 and content 1000, 900 < 1000, so it
				// scrolls to 400. With content 850 it asks for 850, and the scroll view clamps to
				// its maximum.
				if (hsvcontrol.getScrollX() + hsvcontrol.getWidth() + 100 < hsvcontrol.getChildAt(0).getMeasuredWidth())
					hsvcontrol.smoothScrollTo(hsvcontrol.getScrollX() + 100, 0);
				else
					hsvcontrol.smoothScrollTo(hsvcontrol.getChildAt(0).getMeasuredWidth(), 0);
			}
		});
		
		ImageView btnHome = (ImageView) findViewById(R.id.btnHome);
		// Home asks to save only when isEdit is set. Yes clears the selection and panels and saves
		// through SaveImage, No finishes, and an exception anywhere also finishes.
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					if (isEdit) {
						DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
								case DialogInterface.BUTTON_POSITIVE:
									isEdit = false;
									RemoveEditReplace();
									RemoveBoder();
									hsview.setVisibility(View.GONE);
									rltext.setVisibility(View.GONE);
									rlstickercontrol.setVisibility(View.GONE);
									// SaveImage captures the collage and opens the album on
									// success.
									new SaveImage().execute();
									break;
									
								case DialogInterface.BUTTON_NEGATIVE:
									finish();

									break;
								}
							}
						};
						AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
						builder.setMessage("Do you want to save photo before exit collage?").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
					} else {
						finish();
					}
				} catch (Exception e) {
					finish();
				}
			}
		});

		ImageView btnSelectLayout = (ImageView) findViewById(R.id.btnSelectLayout);
		// Drops the selection and panels and clears isEdit, then asks before showing the chooser.
		// The current collage stays until a thumbnail is tapped.
		btnSelectLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				isEdit = false;
				AlertDialog.Builder builder = new AlertDialog.Builder(EditorActivity.this);
				builder.setMessage("Do you want to create photo with new grid ?").setCancelable(false)
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Only reveals the chooser. GridImageAdapter.onClick does the
								// rebuild.
								llpagger.setVisibility(LinearLayout.VISIBLE);
							}
						}).setNegativeButton("No", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				AlertDialog alert = builder.create();
				alert.show();

			}
		});
		ImageView btnChangeMulti = (ImageView) findViewById(R.id.btnChangeMulti);
		btnChangeMulti.bringToFront();
		// Re-tints every filled cell with fresh random colors and marks the collage edited.
		btnChangeMulti.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				isEdit = true;
				isMulti = true;
				ChangeColor();
			}
		});
		ImageView btnEffect = (ImageView) findViewById(R.id.btnLoadEffects);
		btnEffect.bringToFront();
		// Opens the strip in effect mode. Items come from assets/effect, and a tap runs
		// Dobackground.
		btnEffect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.VISIBLE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				tvthongbao.setText("Effects");
				LoadEffect();
			}
		});
		ImageView btnLoadPattern = (ImageView) findViewById(R.id.btnLoadPattern);
		btnLoadPattern.bringToFront();
		// Opens the strip with background patterns from assets/bgpattern. A tap tiles the pattern
		// behind the cells.
		btnLoadPattern.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				tvthongbao.setText("Select background pattern for photo");
				hsview.setVisibility(View.VISIBLE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				LoadPattern();
			}
		});
		ImageView btnLoadColor = (ImageView) findViewById(R.id.btnLoadColor);
		btnLoadColor.bringToFront();
		// Opens the strip with color swatches from colorList. A tap fills the gaps between cells
		// with that color.
		btnLoadColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				tvthongbao.setText("Select background color for photo");
				hsview.setVisibility(View.VISIBLE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				LoadColor();
			}
		});
		ImageView btnLoadSticker = (ImageView) findViewById(R.id.btnLoadSticker);
		btnLoadSticker.bringToFront();
		// Opens the strip with stickers from assets/sticker. A tap adds a PhotoView on imgtop.
		btnLoadSticker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				tvthongbao.setText("Select lovely sticker for photo");
				hsview.setVisibility(View.VISIBLE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				LoadHalfSticker();
			}
		});
		ImageView btnLoadSample = (ImageView) findViewById(R.id.btnLoadSample);
		btnLoadSample.bringToFront();
		// Opens the strip with sample text images from assets/sample, which are placed the same
		// way as stickers.
		btnLoadSample.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				tvthongbao.setText("Select sample text for photo");
				hsview.setVisibility(View.VISIBLE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				LoadSample();
			}
		});
		ImageView btnLoadText = (ImageView) findViewById(R.id.btnLoadTextFont);
		btnLoadText.bringToFront();
		// Opens the text panel to create a new text view: isText becomes false and the box is
		// emptied.
		btnLoadText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.VISIBLE);
				rlstickercontrol.setVisibility(View.GONE);
				isText = false;
				edttext.setText("");
			}
		});
		ImageView btnSave = (ImageView) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The replace button and selection frame are cleared first so that they are not
				// drawn into the captured image.
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				isEdit = false;
				new SaveImage().execute();
			}
		});
		ImageView btnShare = (ImageView) findViewById(R.id.btnShare);
		btnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				isEdit = false;

				String filename = saveImageTmp();
				if (filename == "") {
					Toast.makeText(getApplicationContext(), "Couldn't share photo, error", Toast.LENGTH_SHORT).show();
				} else {
					final File file = new File(filename);
					// Share Intent
					final Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					// Request code 6 passes onActivityResult's guard whatever the result, and no
					// case there handles it.
					startActivityForResult(Intent.createChooser(intent, "Share photo"), 6);
				}
			}
		});
		ImageView btnrotateleft = (ImageView) findViewById(R.id.btnrotateleft);
		btnrotateleft.bringToFront();
		// Each sticker button marks the collage edited and acts on the selected PhotoView, which
		// is the first child of imgtop that has children of its own, the selection frame.
		btnrotateleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				RotateLeftSticker();
			}
		});
		ImageView btnrotateright = (ImageView) findViewById(R.id.btnrotateright);
		btnrotateright.bringToFront();
		// Same target as the left rotation, with the opposite sign.
		btnrotateright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				RotateRightSticker();
			}
		});
		ImageView btnzoomin = (ImageView) findViewById(R.id.btnzoomin);
		btnzoomin.bringToFront();
		// Zoom in and zoom out use the same selection rule with opposite steps.
		btnzoomin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				ZoomInSticker();
			}
		});
		ImageView btnzoomout = (ImageView) findViewById(R.id.btnzoomout);
		btnzoomout.bringToFront();
		btnzoomout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				ZoomOutSticker();
			}
		});
		ImageView btnleft = (ImageView) findViewById(R.id.btnleft);
		btnleft.bringToFront();
		// The four move buttons use the same selection rule, each passing its own direction.
		btnleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				MoveLeftSticker();
			}
		});
		ImageView btnright = (ImageView) findViewById(R.id.btnright);
		btnright.bringToFront();
		btnright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				MoveRightSticker();
			}
		});
		ImageView btnup = (ImageView) findViewById(R.id.btnup);
		btnup.bringToFront();
		btnup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				MoveUpSticker();
			}
		});
		ImageView btndown = (ImageView) findViewById(R.id.btndown);
		btndown.bringToFront();
		btndown.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				MoveDownSticker();
			}
		});
		ImageView btndeleteSticker = (ImageView) findViewById(R.id.btndeleteSticker);
		btndeleteSticker.bringToFront();
		// Delete acts on the same selected view and also hides the control panel.
		btndeleteSticker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				DeleteSticker();
			}
		});

		// Applies the text panel. It hides the panel and keyboard, then updates the text view
		// being edited or creates a new one from the trimmed text.
		imgok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// INVISIBLE rather than GONE, so the panel keeps its space in the layout.
				rltext.setVisibility(View.INVISIBLE);

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the soft keyboard that the text box opened.
				imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);
				// Trimmed, so text made only of spaces counts as empty.
				String textContent = edttext.getText().toString().trim();

				if (isText) {
					// Clearing the text of an existing view deletes it. The view leaves listImage,
					// and Utils.recycleImagesFromView is called on rlsave with the view's tag.
					if (textContent.isEmpty()) {
						removeList(btnedit.getTag().toString());
						Utils.recycleImagesFromView(rlsave, btnedit.getTag().toString());
					} else {
						// Re-renders with the font and color stored on the view, so only the text
						// changes.
						PhotoView imageView = getPhotoView(btnedit.getTag().toString());

						// Removed here and added again after setImage, so the view appears in
						// listImage once.
						removeList(btnedit.getTag().toString());

						Typeface tf = Typeface.createFromAsset(EditorActivity.this.getAssets(), imageView.getStrFont());

						Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor(imageView.getStrColor()), tf);
						// Text wider than twice widthIcon is scaled to that width and keeps its
						// ratio. With widthIcon 540, a 1500 x 200 bitmap gets 1080 x 1080 * 200 /
						// 1500 = 144. Narrower bitmaps keep their own size.
						if (btmp.getWidth() > (widthIcon * 2)) {
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, (widthIcon * 2) * btmp.getHeight() / btmp.getWidth());
							imageView.setLayoutParams(params);
						} else {
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
							imageView.setLayoutParams(params);
						}

						imageView.setImage(btmp);
						listImage.add(imageView);
						imageView.setStrText(textContent);
						RemoveBoder();
					}
				} else {
					
					// A new text view starts white, in Roboto-Light, at (50, 50), and is selected
					// by nothing until touched.
					if (!textContent.isEmpty()) {
						Typeface tff = Typeface.createFromAsset(EditorActivity.this.getAssets(), "font/Roboto-Light.ttf");
						Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor("#ffffff"), tff);
						
						// Each PhotoView gets the shared panels and buttons, so its own touch
						// handling can show and hide them.
						PhotoView imageView = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, EditorActivity.this);
						imageView.setListener(EditorActivity.this, hsview, rltext,rlstickercontrol, ivBoder,ivEditPhoto, btnedit);
						
						if (btmp.getWidth() > (widthIcon * 2)) {
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, (widthIcon * 2) * btmp.getHeight() / btmp.getWidth());
							imageView.setLayoutParams(params);
						} else {
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
							imageView.setLayoutParams(params);
						}
						
						imageView.setXY(50, 50);
						imageView.setStrText(textContent);
						imageView.setStrColor("#ffffff");
						imageView.setStrFont("font/Roboto-Light.ttf");
						
						// The tag is "text_" plus a random number below 100000. getPhotoView and
						// removeList find the view by this tag.
						Random ran = new Random();
						int itag = ran.nextInt(100000);
						imageView.setTag("text_" + itag);
						imageView.setImage(btmp);
						// Added to imgtop and listImage together. The sticker buttons search
						// imgtop, while getPhotoView searches listImage.
						imgtop.addView(imageView);
						listImage.add(imageView);
					
						RemoveBoder();
					}
					
				}
			}
		});
		// Set here, after the listeners that use it are built but before any of them can run.
		widthIcon = Utils.width / 2;
			
		tvthongbao = (TextView) findViewById(R.id.tvthongbao);
		rlsave = (RelativeLayout) findViewById(R.id.rlsave);
		
		flayout = (RelativeLayout) findViewById(R.id.llimage);
		// The frame is Utils.width square.
		flayout.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width, Utils.height));
		
		RelativeLayout.LayoutParams tableRowParams = new RelativeLayout.LayoutParams(Utils.width, Utils.height);
		tableRowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Centres the frame vertically in the height left after 110dp of bars, then moves it 25dp
		// down. At 3 px per dp, with a 1920-pixel screen and a 1080 frame: (1920 - 330 - 1080) / 2
		// + 75 = 330.
		tableRowParams.setMargins(0,(dm.heightPixels -Utils.convertDpToPixel(110,EditorActivity.this)-Utils.height)/2+Utils.convertDpToPixel(25,EditorActivity.this), 0, 0);
		rlsave.setLayoutParams(tableRowParams);
		// Empty means no strip mode, so strip taps do nothing until a Load method sets one.
		kindeffect = "";

		ivEditPhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					RemoveEditReplace();
					RemoveBoder();
					hsview.setVisibility(View.GONE);
					rltext.setVisibility(View.GONE);
					rlstickercontrol.setVisibility(View.GONE);
					// The button's tag holds the cell number set when it was placed. A missing tag
					// throws, and the exception is swallowed.
					checkLayoutClick = (Integer) ivEditPhoto.getTag();
					showDialogClick();
				} catch (Exception ee) {
				}
			}
		});
		imgtop = (RelativeLayout) findViewById(R.id.imgtop);
		imgtop.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width, Utils.height));
		// Hit-tests every cell on each touch. An empty cell opens the photo-source dialog, and a
		// filled one gets the replace button at its centre. Returning false leaves the event to
		// imgtop itself.
		imgtop.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// RemoveEditReplace takes ivEditPhoto out of imgtop first, which lets the addView
				// calls below add it again without it already having a parent.
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				

				// checkPosition is given the cell's offset and the touch point in imgtop's
				// coordinates.
				if ((layout1 != null) && layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {
					if (layout1.getChildCount() == 0) {
						checkLayoutClick = 1;
						showDialogClick();
					} else {
						// Centres a 40dp button on the cell. With the cell at x 0 and 540 wide,
						// and 20dp = 60 px, leftMargin is 0 + 270 - 60 = 210.
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this),Utils.convertDpToPixel(40,EditorActivity.this));
						newlp.leftMargin = layout1.getXEdge() + layout1.getWidth()/2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout1.getYEdge() + layout1.getHeight()/2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						// The button's click turns this tag back into checkLayoutClick.
						ivEditPhoto.setTag(1);
						imgtop.addView(ivEditPhoto);
					}
					
					// bringToFront moves the cell to the end of flayout's child list, so it draws
					// above its siblings.
					layout1.bringToFront();
				} 

				// Cells 2 to 6 repeat the same test, each with its own number.
				if ((layout2 != null) && layout2.checkPosition(layout2.getXEdge(), layout2.getYEdge(), (int) event.getX(), (int) event.getY())) {
					if (layout2.getChildCount() == 0) {		
						checkLayoutClick = 2;
						showDialogClick();
					} else {
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this), Utils.convertDpToPixel(40,EditorActivity.this));
						newlp.leftMargin = layout2.getXEdge() + layout2.getWidth() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout2.getYEdge() + layout2.getHeight() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						ivEditPhoto.setTag(2);
						imgtop.addView(ivEditPhoto);
					}
					layout2.bringToFront();
				}
				
				if ((layout3 != null) && layout3.checkPosition(layout3.getXEdge(), layout3.getYEdge(), (int) event.getX(),(int) event.getY()))
				{
					if (layout3.getChildCount() == 0) {
						checkLayoutClick = 3;
						showDialogClick();
					} 
					else 
					{
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this),Utils.convertDpToPixel(40,EditorActivity.this));
						newlp.leftMargin = layout3.getXEdge() + layout3.getWidth() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout3.getYEdge() + layout3.getHeight() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						ivEditPhoto.setTag(3);
						imgtop.addView(ivEditPhoto);
					}
					layout3.bringToFront();
				} 

				if ((layout4 != null) && layout4.checkPosition(layout4.getXEdge(), layout4.getYEdge(), (int) event.getX(),(int) event.getY())) {
					if (layout4.getChildCount() == 0) {
						checkLayoutClick = 4;
						showDialogClick();
					} else {
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this),Utils.convertDpToPixel(40,EditorActivity.this));
						newlp.leftMargin = layout4.getXEdge() + layout4.getWidth() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout4.getYEdge() + layout4.getHeight() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						ivEditPhoto.setTag(4);
						imgtop.addView(ivEditPhoto);
					}
					layout4.bringToFront();
				}
				// layout 5	
		    	if ((layout5 != null) && layout5.checkPosition(layout5.getXEdge(), layout5.getYEdge(), (int) event.getX(),(int) event.getY())) {
					if (layout5.getChildCount() == 0) {
						checkLayoutClick = 5;
						showDialogClick();
					} else {
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this),Utils.convertDpToPixel(40,EditorActivity.this));
						newlp.leftMargin = layout5.getXEdge() + layout5.getWidth() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout5.getYEdge() + layout5.getHeight() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						ivEditPhoto.setTag(5);
						imgtop.addView(ivEditPhoto);
					}
					layout5.bringToFront();
				}
		    	
		    // layout 6
				if ((layout6 != null) && layout6.checkPosition(layout6.getXEdge(), layout6.getYEdge(), (int) event.getX(),(int) event.getY())) {
					// Cell 6 exists only after loadLayout60, and checkPosition here is
					// ShapeCircle's own test.
					if (layout6.getChildCount() == 0) {
						checkLayoutClick = 6;
						showDialogClick();
					} else {
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this),Utils.convertDpToPixel(40,EditorActivity.this));
						newlp.leftMargin = layout6.getXEdge() + layout6.getWidth() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout6.getYEdge() + layout6.getHeight() / 2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						ivEditPhoto.setTag(6);
						imgtop.addView(ivEditPhoto);
					}
					layout6.bringToFront();
				}
			
				return false;
			}
		});
	
		rootlayout = (HorizontalListView) findViewById(R.id.rootlayout);
		rootlayout.bringToFront();
		// Dispatches a strip tap by kindeffect. Background changes are repainted into the GPU
		// snapshot with DoGetBitmap. Stickers and sample text go on imgtop above the snapshot and
		// need none. Effects go through Dobackground.
		rootlayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				isEdit = true;
				if (kindeffect.equals("bgpattern")) {
					ApplyBackground(itemList.get(position));
					// The background belongs to flayout, so the snapshot in mGPUImageView is
					// refreshed to include it.
					new DoGetBitmap().execute();
				} else if (kindeffect.equals("color")) {
					ApplyColor(itemList.get(position));
					new DoGetBitmap().execute();
				} else if (kindeffect.equals("alphatext") || kindeffect.equals("sample") || kindeffect.equals("sticker") || kindeffect.equals("sticker3")) {
					// Sticker-like modes add a PhotoView to imgtop, above the filtered image.
					ApplySticker(itemList.get(position));
				} else if (kindeffect.equals("effect")) {
					// Stored for Dobackground's worker thread, which reads it in Effect2Photo.
					posi = position;
					new Dobackground().execute();
				}
			}
		});
		

		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		
		// Loaded once and pushed by Utils.overrideFonts into the views under rlmainroot.
		tf = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);

		viewPagger.setVisibility(View.VISIBLE);
		
		// Color and font strips for the text panel. Tapping an item in either acts on the current
		// text box.
		ColorAdapter colorAdapter = new ColorAdapter(this);
		hsvcolor.setAdapter(colorAdapter);

		FontAdapter fontAdapter = new FontAdapter(this);
		hsvfont.setAdapter(fontAdapter);
	}

	/**
	 * Applies the effect at posi. It shows the loading dialog, switches the GPU filter off the UI
	 * thread, then starts DoGetBitmap2, which refreshes the snapshot and dismisses this task's
	 * dialog.
	 */
	public class Dobackground extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(EditorActivity.this);
				// Transparent window background, so only the dialog_loading layout shows.
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.setContentView(R.layout.dialog_loading);

				progressDialog.show();
				progressDialog.setCancelable(false);
			} catch (Exception ee) {
			}
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// Exceptions are swallowed, and DoGetBitmap2 still starts from onPostExecute.
				Effect2Photo(posi);
			} catch (Exception ee) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Chained here so the snapshot refresh begins only after the filter switch has
			// returned.
			new DoGetBitmap2().execute();
		}
	}

	/**
	 * Strip adapter for background colors. It shares the activity's itemList, so add appends to
	 * the list the strip click reads, and getCount follows that list.
	 */
	public class ImageAdapterColor extends BaseAdapter {
	    public static final int ACTIVITY_CREATE=10;
	    Context mContext;

	    public ImageAdapterColor(Context c) {
	        mContext = c;
	    }

	    public int getCount() {
	        // Counts the shared itemList, so the strip grows as LoadColor adds entries.
	        return itemList.size();
	    }

	    void add(String path) {
	        // Appends to the same itemList the click handler indexes.
	        itemList.add(path);
	    }

	    public Object getItem(int arg0) {
	        return null;
	    }

	    public long getItemId(int position) {
	        return 0;
	    }

	    public View getView(final int position, View convertView, ViewGroup parent) {
	    	View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
	    	ImageView imageView = (ImageView) retval.findViewById(R.id.image);
	    	// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	    	imageView.setBackgroundColor(Color.parseColor(itemList.get(position)));
	    	RelativeLayout rlImagecontex=(RelativeLayout) retval.findViewById(R.id.rlicontext);
	    	// Hides the label bar that effect items show.
	    	rlImagecontex.setVisibility(View.GONE);
	        return retval;
	    }
	}

    /**
     * Opens the photo-source list unless one is already showing. Item 0 takes a photo, and any
     * other item picks one from the gallery.
     */
    public void showDialogClick() {
        if(alert == null || !alert.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.pick_a_photo);
            builder.setItems(R.array.select_photo, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                	if(item == 0) {
                		doTakePhotoAction();
                	} else {
                		doPickPhotoAction();
                	}

                	// The dialog is also dismissed in onActivityResult for each of the three requests,
                	// so a dialog left open after returning still closes.
                	if(alert != null && alert.isShowing()) {
                		alert.dismiss();
                	}
                }
            });

            // Kept in alert so the activity results below can dismiss it.
            alert = builder.create();
            alert.show();
        }
    }

    /**
     * Starts the camera, writing to the shared temp location. If no camera app exists, a toast is
     * shown instead.
     */
    private void doTakePhotoAction() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
        	String state = Environment.getExternalStorageState();
        	Uri mImageCaptureUri;
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// When external storage is mounted, the camera writes to Utils.mOriginalPhotoPath.
				// Otherwise it writes through InternalStorageContentProvider. The PICK_FROM_CAMERA
				// result reads that same path.
				mImageCaptureUri = Uri.fromFile(new File(Utils.mOriginalPhotoPath));
			} else {
				// Without mounted storage, the output goes to
				// InternalStorageContentProvider.CONTENT_URI instead of a file URI.
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}

			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);

            // The result comes back as PICK_FROM_CAMERA.
            startActivityForResult(intent, PICK_FROM_CAMERA);
        } catch (ActivityNotFoundException e) {
        	Toast.makeText(this, "No camera app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens any app that returns image content. The result arrives as PICK_FROM_FILE with a
     * content URI.
     */
    private void doPickPhotoAction() {

        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        startActivityForResult(intent, PICK_FROM_FILE);
    }

    /**
     * Handles the steps of filling a cell. A camera shot or gallery pick goes to
     * CropImageActivity, and the crop result is drawn into the cell chosen by checkLayoutClick.
     * Other results without RESULT_OK are ignored, except request code 6, which passes the guard
     * and matches no case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       
        if((resultCode == RESULT_OK) || (requestCode == 6)){
	        	switch(requestCode) {
	        		case PICK_FROM_CAMERA: {
	        			if(alert != null && alert.isShowing()) {
	        				alert.dismiss();
	        			}
	        			// The camera wrote to mOriginalPhotoPath, so the crop reads from there.
	        			startEditFile(Utils.mOriginalPhotoPath);
	        			break;
	        		}
	        	
	        		case PICK_FROM_FILE: {
	        			try {
		        			if(alert != null && alert.isShowing()) {
		        				alert.dismiss();
		        			}
		        			
		        			// The picked content is copied to the temp file so the crop is always
		        			// given a plain file path.
		        			File tmp = new File(Utils.mOriginalPhotoPath);
		        			InputStream inputStream = getContentResolver().openInputStream(data.getData());
		        			FileOutputStream fileOutputStream = new FileOutputStream(tmp);
		        			// Both streams are closed in finally, even if the copy fails.
		        			try {
		        				copyStream(inputStream, fileOutputStream);
		        			} finally {
		        				inputStream.close();
		        				fileOutputStream.close();
		        			}
		
				        	startEditFile(Utils.mOriginalPhotoPath);
	        			}
	        			catch(Exception e) {
	        				// A failed copy only prints the stack trace, and no crop is started.
	        				e.printStackTrace();
	        			}
	        			break;
	        		}
	        	
	        		case EDIT_FILE: {
	        			if(alert != null && alert.isShowing()) {
	        				alert.dismiss();
	        			}
	        			// CropImageActivity returns the cropped file's path under "image-path". A
	        			// null path changes nothing.
	        			String path = data.getStringExtra("image-path");
	        			
	        			if( path != null){
	        				
	        				isEdit = true ;
		        			// load bang random
	        				ImageView imageViewPi;
	        				RelativeLayout.LayoutParams paramsPi;
	        				Random r = new Random();
	        				// One random tint per result, drawn from filterList.
	        				int tintIndex = r.nextInt(filterList.size());
	        				if (checkLayoutClick == 1 ){ 
		        				// Loads the cropped file with the frame's width and height as
		        				// bounds. The untinted bitmap stays in bm1 so ChangeColor can
		        				// re-tint it later.
		        				bm1 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			// The cell shows the photo with a filterList color laid over it.
			        			// 30 and false are passed through to
			        			// BitmapProcessing.overlaybitmap.
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1, Color.parseColor(filterList.get(tintIndex)), 30,false));
			    		   		
		    		   	        // A cell holds one image, so the old one goes first.
		    		   	        layout1.removeAllViews();
		    		   	        layout1.addView(imageViewPi);
			        			// Fills the cell by matching one side and letting the other
			        			// overflow. For a 540 x 1080 cell (ratio 0.5) and a 1000 x 750
			        			// photo (1.33): 0.5 < 1.33, so the height is 1080 and the width is
			        			// 1080 * 1000 / 750 = 1440.
			        			if ((float) layout1.getWidth() / layout1.getHeight() >= (float) bm1.getWidth() / bm1.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout1.getWidth(), layout1.getWidth() * bm1.getHeight() / bm1.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
		    		           
	        				} else if (checkLayoutClick == 2 ) {
		        				// Cells 2 to 6 repeat cell 1's steps with their own bitmap field.
		        				bm2 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2, Color.parseColor(filterList.get(tintIndex)), 30,false));
			    		   		
		    		   	        layout2.removeAllViews();
		    		   	        layout2.addView(imageViewPi);
			        			if ((float) layout2.getWidth() / layout2.getHeight() >= (float) bm2.getWidth() / bm2.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout2.getWidth(), layout2.getWidth() * bm2.getHeight() / bm2.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout2.getHeight() * bm2.getWidth() / bm2.getHeight(), layout2.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
	        				} else if (checkLayoutClick == 3 ) {
		        				bm3 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3, Color.parseColor(filterList.get(tintIndex)), 30,false));
			    		   		
		    		   	        layout3.removeAllViews();
		    		   	        layout3.addView(imageViewPi);
			        			if ((float) layout3.getWidth() / layout3.getHeight() >= (float) bm3.getWidth() / bm3.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout3.getWidth(), layout3.getWidth() * bm3.getHeight() / bm3.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout3.getHeight() * bm3.getWidth() / bm3.getHeight(), layout3.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
	        				} else if (checkLayoutClick == 4 ) { 
		        				bm4 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4, Color.parseColor(filterList.get(tintIndex)), 30,false));
			    		   		
		    		   	        layout4.removeAllViews();
		    		   	        layout4.addView(imageViewPi);
			        			if ((float) layout4.getWidth() / layout4.getHeight() >= (float) bm4.getWidth() / bm4.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout4.getWidth(), layout4.getWidth() * bm4.getHeight() / bm4.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout4.getHeight() * bm4.getWidth() / bm4.getHeight(), layout4.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
	        				} else if (checkLayoutClick == 5 ) { 
		        				bm5 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5, Color.parseColor(filterList.get(tintIndex)), 30,false));
			    		   		
		    		   	        layout5.removeAllViews();
		    		   	        layout5.addView(imageViewPi);
			        			if ((float) layout5.getWidth() / layout5.getHeight() >= (float) bm5.getWidth() / bm5.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout5.getWidth(), layout5.getWidth() * bm5.getHeight() / bm5.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout5.getHeight() * bm5.getWidth() / bm5.getHeight(), layout5.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
	        				} else if (checkLayoutClick == 6 ) { 
		        				bm6 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6, Color.parseColor(filterList.get(tintIndex)), 30,false));
			    		   		
		    		   	        layout6.removeAllViews();
		    		   	        layout6.addView(imageViewPi);
			        			if ((float) layout6.getWidth() / layout6.getHeight() >= (float) bm6.getWidth() / bm6.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout6.getWidth(), layout6.getWidth() * bm6.getHeight() / bm6.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout6.getHeight() * bm6.getWidth() / bm6.getHeight(), layout6.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
	        				}
		        			// Snapshots the updated frame into mGPUImageView, so filters include
		        			// the new photo.
		        			new DoGetBitmap().execute();
	        				
	        			}
	        			
	        			break;
	        		}

	        	}
        }
    }

    /**
     * Copies until end of stream in 1 KB chunks. The caller owns both streams and closes them.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        // read returns -1 at end of stream and may return fewer bytes than the buffer holds, so
        // only bytesRead bytes are written each time.
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Starts the crop for the cell in checkLayoutClick. It passes the file path as an extra and
     * the cell's pixel size through Utils.widthtmp and Utils.heighttmp. A value outside 1 to 6
     * leaves those sizes as they were.
     */
    private void startEditFile(String path) {

		Intent intent = new Intent(this, CropImageActivity.class);
		// No transition animation.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", path);
		if (checkLayoutClick == 1 ){ 
			Utils.widthtmp = layout1.getWidth() ;
			Utils.heighttmp = layout1.getHeight();
		}else if (checkLayoutClick == 2 ){ 
			Utils.widthtmp = layout2.getWidth() ;
			Utils.heighttmp = layout2.getHeight();
		}else if (checkLayoutClick == 3 ){ 
			
			Utils.widthtmp = layout3.getWidth() ;
			Utils.heighttmp = layout3.getHeight();
		}else if (checkLayoutClick == 4 ){ 
			Utils.widthtmp = layout4.getWidth() ;
			Utils.heighttmp = layout4.getHeight();
		}else if (checkLayoutClick == 5 ){ 
			Utils.widthtmp = layout5.getWidth() ;
			Utils.heighttmp = layout5.getHeight();
		}else if (checkLayoutClick == 6 ){ 
			Utils.widthtmp = layout6.getWidth() ;
			Utils.heighttmp = layout6.getHeight();
		}
        
        startActivityForResult(intent, EDIT_FILE);
    }

    /**
     * Redraws each filled cell from its stored bitmap with a new random tint, then refreshes the
     * snapshot once. A cell counts as filled when it has a child view.
     */
    private void ChangeColor() {
    	ImageView imageViewPi;
		RelativeLayout.LayoutParams paramsPi;
		Random r = new Random();
		// Drawn once and kept for every cell when isMulti is false.
		int tintIndex = r.nextInt(filterList.size());
    	if (layout1 != null && layout1.getChildCount()!=0 ){
	
			imageViewPi = new ImageView(this);
			if (isMulti ){
    			tintIndex = r.nextInt(filterList.size());
    		}
			// Same fit rule as in onActivityResult, applied to bm1 with the new tint.
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1, Color.parseColor(filterList.get(tintIndex)), 30,false));
			layout1.removeAllViews();
			layout1.addView(imageViewPi);
			if ((float) layout1.getWidth() / layout1.getHeight() >= (float) bm1.getWidth() / bm1.getHeight()) {
                // Source is wider than destination so autofit height:
				paramsPi = new RelativeLayout.LayoutParams(layout1.getWidth(), layout1.getWidth() * bm1.getHeight() / bm1.getWidth());
            } else {
                // Source is taller than destination so autofit width:
            	paramsPi = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
            }
	        
			imageViewPi.setLayoutParams(paramsPi);
	}
	if (layout2 != null && layout2.getChildCount()!=0 ){
		imageViewPi = new ImageView(this);
		if (isMulti ){
			tintIndex = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2, Color.parseColor(filterList.get(tintIndex)), 30,false));
			layout2.removeAllViews();
			layout2.addView(imageViewPi);
			if ((float) layout2.getWidth() / layout2.getHeight() >= (float) bm2.getWidth() / bm2.getHeight()) {
                    // Source is wider than destination so autofit height:
				paramsPi = new RelativeLayout.LayoutParams(layout2.getWidth(), layout2.getWidth() * bm2.getHeight() / bm2.getWidth());
            } else {
                    // Source is taller than destination so autofit width:
                	paramsPi = new RelativeLayout.LayoutParams(layout2.getHeight() * bm2.getWidth() / bm2.getHeight(), layout2.getHeight());
                }
		        
			imageViewPi.setLayoutParams(paramsPi);
	}if (layout3 != null && layout3.getChildCount()!=0 ){
		imageViewPi = new ImageView(this);
		if (isMulti ){
			tintIndex = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3, Color.parseColor(filterList.get(tintIndex)), 30,false));
			layout3.removeAllViews();
			layout3.addView(imageViewPi);
			if ((float) layout3.getWidth() / layout3.getHeight() >= (float) bm3.getWidth() / bm3.getHeight()) {
                    // Source is wider than destination so autofit height:
				paramsPi = new RelativeLayout.LayoutParams(layout3.getWidth(), layout3.getWidth() * bm3.getHeight() / bm3.getWidth());
            } else {
                    // Source is taller than destination so autofit width:
                	paramsPi = new RelativeLayout.LayoutParams(layout3.getHeight() * bm3.getWidth() / bm3.getHeight(), layout3.getHeight());
                }
		        
			imageViewPi.setLayoutParams(paramsPi);
	
	}
	if (layout4 != null && layout4.getChildCount()!=0 ){
	
		imageViewPi = new ImageView(this);
		if (isMulti ){
			tintIndex = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4, Color.parseColor(filterList.get(tintIndex)), 30,false));
			layout4.removeAllViews();
			layout4.addView(imageViewPi);
			if ((float) layout4.getWidth() / layout4.getHeight() >= (float) bm4.getWidth() / bm4.getHeight()) {
                    // Source is wider than destination so autofit height:
				paramsPi = new RelativeLayout.LayoutParams(layout4.getWidth(), layout4.getWidth() * bm4.getHeight() / bm4.getWidth());
            } else {
                    // Source is taller than destination so autofit width:
                	paramsPi = new RelativeLayout.LayoutParams(layout4.getHeight() * bm4.getWidth() / bm4.getHeight(), layout4.getHeight());
                }
		        
			imageViewPi.setLayoutParams(paramsPi);
	
	}if (layout5 != null && layout5.getChildCount()!=0 ){
	
		imageViewPi = new ImageView(this);
		if (isMulti ){
			tintIndex = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5, Color.parseColor(filterList.get(tintIndex)), 30,false));
			layout5.removeAllViews();
			layout5.addView(imageViewPi);
			if ((float) layout5.getWidth() / layout5.getHeight() >= (float) bm5.getWidth() / bm5.getHeight()) {
                    // Source is wider than destination so autofit height:
				paramsPi = new RelativeLayout.LayoutParams(layout5.getWidth(), layout5.getWidth() * bm5.getHeight() / bm5.getWidth());
            } else {
                    // Source is taller than destination so autofit width:
                	paramsPi = new RelativeLayout.LayoutParams(layout5.getHeight() * bm5.getWidth() / bm5.getHeight(), layout5.getHeight());
                }
		        
			imageViewPi.setLayoutParams(paramsPi);
	
	}if (layout6 != null && layout6.getChildCount()!=0 ){
	
		imageViewPi = new ImageView(this);
		if (isMulti ){
			tintIndex = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6, Color.parseColor(filterList.get(tintIndex)), 30,false));
			layout6.removeAllViews();
			layout6.addView(imageViewPi);
			if ((float) layout6.getWidth() / layout6.getHeight() >= (float) bm6.getWidth() / bm6.getHeight()) {
                    // Source is wider than destination so autofit height:
				paramsPi = new RelativeLayout.LayoutParams(layout6.getWidth(), layout6.getWidth() * bm6.getHeight() / bm6.getWidth());
            } else {
                    // Source is taller than destination so autofit width:
                	paramsPi = new RelativeLayout.LayoutParams(layout6.getHeight() * bm6.getWidth() / bm6.getHeight(), layout6.getHeight());
                }
		        
			imageViewPi.setLayoutParams(paramsPi);
	
		}
    	// One snapshot after all cells are redrawn.
    	new DoGetBitmap().execute();
    }

    //load cac effect .
    private void LoadEffect() {
    	// Fills the strip with effect thumbnails from assets/effect. The adapter is set before
    	// items are added, and getCount reads itemList directly. Strip position N maps to
    	// listEffects entry N, so the asset listing must line up with effect_array.
    	itemList.clear();
    	kindeffect = "effect";
        String[] listFile = null;
        AssetManager am = getAssets();
        try {
            listFile = am.list("effect");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If listing fails, the strip keeps its previous adapter, but itemList is already empty.
        if(listFile != null) {
	        ImageAdapterEffect myImageAdapter = new ImageAdapterEffect(this);
	        rootlayout.setAdapter(myImageAdapter);
	        
            for(String file : listFile) {
            	myImageAdapter.add("effect/" + file);
            }
        }

    }

    /**
     * Fills the strip with patterns from assets/bgpattern. A tap tiles the chosen one behind the
     * cells.
     */
    private void LoadPattern() {
    	itemList.clear();
    	kindeffect = "bgpattern";
        String[] listFile = null;
        AssetManager am = getAssets();
        try {
            listFile = am.list("bgpattern");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(listFile != null) {
	        ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
	        rootlayout.setAdapter(myImageAdapter);
	    
           for(String file : listFile) {
            	myImageAdapter.add("bgpattern/" + file);
            }
        }

    }

    /**
     * Fills the strip with swatches from colorList. A tap sets flayout's background color.
     */
    private void LoadColor() {
    		itemList.clear();
    		kindeffect = "color";
    		ImageAdapterColor myImageAdapter = new ImageAdapterColor(this);
	        rootlayout.setAdapter(myImageAdapter);
	        for(String file : colorList){
	            myImageAdapter.add(file);
	        }
	}

    /**
     * Fills the strip with stickers from assets/sticker.
     */
    private void LoadHalfSticker() {
    	itemList.clear();
    	kindeffect = "sticker";

        String[] listFile = null;
        AssetManager am = getAssets();
        try {
            listFile = am.list("sticker");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(listFile != null) {
	        ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
	        rootlayout.setAdapter(myImageAdapter);
	    
            for(String file : listFile) {
            	myImageAdapter.add("sticker/" + file);
            }
        }

    }

	/**
	 * Same as LoadHalfSticker for assets/sample, with kindeffect "sample".
	 */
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
		if (listFile != null) {
			ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
			rootlayout.setAdapter(myImageAdapter);
			for (String file : listFile) {
				myImageAdapter.add("sample/" + file);
			}
		}
	}

	/**
	 * Decodes an asset into a new PhotoView on imgtop. The view is widthIcon wide, keeps the
	 * asset's ratio and is set with a top margin of half flayout's height. A 300 x 200 asset with
	 * widthIcon 540 becomes 540 x 360. A failed decode leaves a null bitmap, whose use throws and
	 * shows the toast.
	 */
	public void ApplySticker(String strName) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			if (Build.VERSION.SDK_INT < 11) {
				try {
					// Set by reflection below API 11, and any failure is ignored.
					options.getClass().getField("inNativeAlloc")
							.setBoolean(options, true);
				} catch (Exception nsf) {
				}

			}
			// With inScaled false the asset keeps its pixel size instead of being scaled for
			// screen density.
			options.inScaled = false;
			Bitmap btmp = null;
			AssetManager assetManager = getApplicationContext().getAssets();
			InputStream istr = null;
			try {
				istr = assetManager.open(strName);
				btmp = BitmapFactory.decodeStream(istr, null, options);
			} catch (IOException ioe) {
			} catch (OutOfMemoryError e) {
			} finally {
				// The stream is closed whether or not decoding succeeded.
				if (istr != null) istr.close();
			}

			PhotoView imageView = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, this);
			imageView.setListener(this, hsview, rltext, rlstickercontrol,
					ivBoder, ivEditPhoto, btnedit);
			imageView.setImage(btmp);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon, (widthIcon
					* btmp.getHeight() / btmp.getWidth()));
			params.setMargins(0, flayout.getHeight() / 2, 0, 0);
			imageView.setLayoutParams(params);
			imgtop.addView(imageView);

			listImage.add(imageView);
			// Tagged with the strip mode, so every sticker shares the tag "sticker" and every
			// sample the tag "sample".
			imageView.setTag(kindeffect);
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Tiles an asset behind the cells in both directions, replacing the white set by loadLayout.
	 */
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
			InputStream istr = null;
			try {
				istr = assetManager.open(strName);
				btmp = BitmapFactory.decodeStream(istr, null, options);
			} catch (IOException ioe) {
			} catch (OutOfMemoryError e) {
			} finally {
				if (istr != null) istr.close();
			}
			// An asset that can't be read or decoded leaves the background as it was and shows the
			// toast below.
			if (btmp == null) throw new IOException(strName);

			// A tiled BitmapDrawable repeats the bitmap across the view instead of stretching it.
			BitmapDrawable tileMe = new BitmapDrawable(btmp);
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

	/**
	 * Replaces flayout's background with a solid color. A string that Color.parseColor rejects
	 * shows the toast.
	 */
	public void ApplyColor(String strName) {
		try {
			flayout.setBackgroundColor(Color.parseColor(strName));
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					"Couln't make photo with this dress, please try again with other dress.",
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Copies R.array.color_array into a new list.
	 */
	public void loadColorList() {
		colorList = new ArrayList<String>();
		String[] colorName = getResources().getStringArray(R.array.color_array);
		for (int i = 0; i < colorName.length; i++) {
			colorList.add(colorName[i]);
		}
	}

	/**
	 * Copies R.array.filter_array into a new list of tint colors.
	 */
	public void loadFilterList() {
		filterList = new ArrayList<String>();
		String[] colorName = getResources().getStringArray(R.array.filter_array);
		for (int i = 0; i < colorName.length; i++) {
			filterList.add(colorName[i]);
		}
	}

	/**
	 * Writes the collage to a new JPEG in Utils.targetPath and returns its path. It puts the GPU
	 * output behind imgtop, captures imgtop through its drawing cache, then restores imgtop in
	 * finally. The file name is the yyyyMMdd date followed by epoch milliseconds and ".jpg".
	 */
	@SuppressLint("SimpleDateFormat")
	public String saveImage() {
		imgtop.setBackgroundDrawable(new BitmapDrawable(mGPUImageView
				.getCurrent()));
		// The drawing cache holds imgtop rendered over its new background, with every sticker and
		// text view on top.
		imgtop.setDrawingCacheEnabled(true);
		imgtop.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap bm = imgtop.getDrawingCache();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String currentDateandTime = sdf.format(new Date());
		String currentSeconds = String.valueOf(System.currentTimeMillis());
		String filename = currentDateandTime + currentSeconds + ".jpg";
		File root = new File(Utils.targetPath);
		// Creates the folder on the first save.
		if (!root.exists()) {
			root.mkdirs();
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// Full quality, compressed in memory before the file is written.
			bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
			File f = new File(root.getAbsolutePath() + File.separator
					+ filename);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			try {
				fo.write(bytes.toByteArray());
				fo.flush();
			} finally {
				fo.close();
			}
			// Registers the file in MediaStore. A failure there still counts as a successful save.
			try {
				addImageGallery(root.getAbsolutePath() + File.separator
						+ filename);
			} catch (Exception ex) {

			}
			return root.getAbsolutePath() + File.separator + filename;

		} catch (Exception e) {
			return "";
		} finally {
			// Turns the cache off and drops the temporary background, so imgtop is transparent
			// again over the live GPU view.
			imgtop.setDrawingCacheEnabled(false);
			imgtop.setBackgroundDrawable(null);
		}
	}

	/**
	 * Inserts a row for the file into MediaStore's external images table, with its path and JPEG
	 * type.
	 */
	private void addImageGallery(String url) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, url);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Same capture as saveImage, but it overwrites mOriginalPhotoPath and skips MediaStore, for
	 * sharing.
	 */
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
			File f = new File(Utils.mOriginalPhotoPath);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);
			try {
				fo.write(bytes.toByteArray());
				fo.flush();
			} finally {
				fo.close();
			}
			return Utils.mOriginalPhotoPath;
		} catch (Exception e) {
			return "";
		} finally {
			imgtop.setDrawingCacheEnabled(false);
			imgtop.setBackgroundDrawable(null);
		}
	}

	/**
	 * Copies flayout's drawing cache with createBitmap, so the result stays valid after the cache
	 * is disabled. flayout must already have a size.
	 */
	public static Bitmap GetBitmapGrid() {
		flayout.setDrawingCacheEnabled(true);
		flayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		Bitmap bm = Bitmap.createBitmap(flayout.getDrawingCache());
		flayout.setDrawingCacheEnabled(false);
		return bm;
	}

	/**
	 * Removes every listImage entry whose tag equals tag. Stepping i back after a removal
	 * re-checks the entry that shifted into slot i. Entries with a null tag throw inside the try
	 * and are skipped.
	 */
	public void removeList(String tag) {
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

	/**
	 * Part of PhotoView.OnPhotoListener. Nothing happens here.
	 */
	@Override
	public void onModifyPhoto(PhotoView mCurrentView) {
	}

	/**
	 * Builds a new interstitial each time and shows it as soon as it loads. A failed load does
	 * nothing. ct must already be set.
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
	 * Shows the ad only when it has loaded, which onAdLoaded guarantees for its call.
	 */
	public static void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * One cell covering the frame, inset margin on every side. Each loadLayout method first paints
	 * flayout white, which is what shows between the cell outlines.
	 */
	public static void loadLayout1() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() - margin, margin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight()
				- margin);
		points[3] = new PointF(margin, flayout.getHeight() - margin);
		// The outline repeats its first point to close it, as in the other layouts.
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(),
				flayout.getHeight());
		// Cells are ViewGroups, which skip onDraw unless setWillNotDraw(false) is called, so each
		// cell needs this to draw itself.
		layout1.setWillNotDraw(false);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(params);
		flayout.addView(layout1);
		if (Build.VERSION.SDK_INT >= 11) {
			// setLayerType exists from API 11. The cell then draws in a software layer, like the
			// cells of every other layout.
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two cells stacked vertically, each half the frame height. layout1 is inset halfMargin at its
	 * bottom edge and layout2 halfMargin at its top edge.
	 */
	public static void loadLayout2() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() - margin, margin);
		points[2] = new PointF(flayout.getWidth() - margin,
				flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] points1 = new PointF[5];
		points1[0] = new PointF(margin, halfMargin);
		points1[1] = new PointF(flayout.getWidth() - margin, halfMargin);
		points1[2] = new PointF(flayout.getWidth() - margin,
				flayout.getHeight() / 2 - margin);
		points1[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		points1[4] = new PointF(margin, halfMargin);
		layout2 = new ShapePolygon(ct, points1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(params1);
		flayout.addView(layout2);
		// Placed at half height, while its points stay relative to its own corner. With a 1080
		// frame, margin 24 and halfMargin 12, layout1's outline ends at y 528 and layout2's starts
		// at 540 + 12 = 552, a 24-pixel gap equal to margin.
		layout2.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two side-by-side columns, each half the frame width: layout1 on the left and layout2 on the
	 * right.
	 */
	public static void loadLayout3() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin,
				flayout.getHeight() - margin);
		points[3] = new PointF(margin, flayout.getHeight() - margin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(halfMargin, margin);
		pointsC[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		pointsC[2] = new PointF(flayout.getWidth() / 2 - margin,
				flayout.getHeight() - margin);
		pointsC[3] = new PointF(halfMargin, flayout.getHeight() - margin);
		pointsC[4] = new PointF(halfMargin, margin);
		layout2 = new ShapePolygon(ct, pointsC, flayout.getWidth() / 2,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout2.setLayoutParams(paramsC);
		flayout.addView(layout2);
		// With width 1080, margin 24 and halfMargin 12, layout1 spans x 24 to 528, and layout2,
		// offset 540, spans 552 to 1056. The seam is 24 pixels, like the outer border.
		layout2.setXY(flayout.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * A left half-width cell at full height, with the right half split into layout2 on top and
	 * layout3 below.
	 */
	public static void loadLayout4() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin,
				flayout.getHeight() - margin);
		points[3] = new PointF(margin, flayout.getHeight() - margin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(halfMargin, margin);
		pointsC[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		pointsC[2] = new PointF(flayout.getWidth() / 2 - margin,
				flayout.getHeight() / 2 - halfMargin);
		pointsC[3] = new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin);
		pointsC[4] = new PointF(halfMargin, margin);
		layout2 = new ShapePolygon(ct, pointsC, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsC = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setLayoutParams(paramsC);
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointsB = new PointF[5];
		pointsB[0] = new PointF(halfMargin, halfMargin);
		pointsB[1] = new PointF(flayout.getWidth() / 2 - margin, halfMargin);
		pointsB[2] = new PointF(flayout.getWidth() / 2 - margin,
				flayout.getHeight() / 2 - margin);
		pointsB[3] = new PointF(halfMargin, flayout.getHeight() / 2 - margin);
		pointsB[4] = new PointF(halfMargin, halfMargin);
		layout3 = new ShapePolygon(ct, pointsB, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setLayoutParams(paramsB);
		flayout.addView(layout3);

		// layout3's corner is at the frame's centre, so it fills the bottom-right quarter.
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * The left column is split into layout1 above and layout3 below, and layout2 fills the right
	 * half at full height.
	 */
	public static void loadLayout5() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin,
				flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsB = new PointF[5];
		pointsB[0] = new PointF(margin, halfMargin);
		pointsB[1] = new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin);
		pointsB[2] = new PointF(flayout.getWidth() / 2 - halfMargin,
				flayout.getHeight() / 2 - margin);
		pointsB[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		pointsB[4] = new PointF(margin, halfMargin);
		layout3 = new ShapePolygon(ct, pointsB, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setLayoutParams(paramsB);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 2);

		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(halfMargin, margin);
		pointsC[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		pointsC[2] = new PointF(flayout.getWidth() / 2 - margin,
				flayout.getHeight() - margin);
		pointsC[3] = new PointF(halfMargin, flayout.getHeight() - margin);
		pointsC[4] = new PointF(halfMargin, margin);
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

	/**
	 * The top row is split into layout1 and layout3, and layout2 spans the whole bottom half.
	 */
	public static void loadLayout6() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin,
				flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setLayoutParams(params);
		flayout.addView(layout1);

		PointF[] pointsB = new PointF[5];
		pointsB[0] = new PointF(halfMargin, margin);
		pointsB[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		pointsB[2] = new PointF(flayout.getWidth() / 2 - margin,
				flayout.getHeight() / 2 - halfMargin);
		pointsB[3] = new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin);
		pointsB[4] = new PointF(halfMargin, margin);
		layout3 = new ShapePolygon(ct, pointsB, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams paramsB = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setLayoutParams(paramsB);
		flayout.addView(layout3);

		layout3.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointsC = new PointF[5];
		pointsC[0] = new PointF(margin, halfMargin);
		pointsC[1] = new PointF(flayout.getWidth() - margin, halfMargin);
		pointsC[2] = new PointF(flayout.getWidth() - margin,
				flayout.getHeight() / 2 - margin);
		pointsC[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		pointsC[4] = new PointF(margin, halfMargin);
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

	public static void loadLayout7() {
		flayout.setBackgroundColor(Color.WHITE);
		// Each cell is a closed outline of five points, the last repeating the first. Points are
		// measured from the cell's own corner. An edge on the frame border is inset by margin, and
		// an edge shared with another cell is inset by halfMargin. For a 720 x 1280 frame, this top
		// cell is 720 x 640 with corners (10,10) and (710,635).
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() - margin, margin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(margin, halfMargin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout2);
		// Bottom-left quarter, placed directly under layout1's left half.
		layout2.setXY(0, flayout.getHeight() / 2);

		// Bottom-right cell. Its left edge is inset by halfMargin so it shares the middle gap with the
		// bottom-left cell.
		points = new PointF[5];
		points[0] = new PointF(halfMargin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(halfMargin, halfMargin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Four equal quarters: layout1 top-left, layout4 top-right, layout2 bottom-left and layout3
	 * bottom-right.
	 */
	public static void loadLayout8() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(halfMargin, margin);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(margin, halfMargin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(halfMargin, halfMargin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three full-width rows a third of the height each, from top to bottom layout1, layout2,
	 * layout3. Only the middle row uses halfMargin on both its top and bottom.
	 */
	public static void loadLayout9() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() - margin, margin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 3 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 3));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 3 - halfMargin);
		points[4] = new PointF(margin, halfMargin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - margin);
		points[3] = new PointF(margin, flayout.getHeight() / 3 - margin);
		points[4] = new PointF(margin, halfMargin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three full-height columns a third of the width each, from left to right layout1, layout2,
	 * layout3.
	 */
	public static void loadLayout10() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 3 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin);
		points[3] = new PointF(margin, flayout.getHeight() - margin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight()));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 3 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() - margin);
		points[4] = new PointF(halfMargin, margin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 3 - margin, margin);
		points[2] = new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() - margin);
		points[4] = new PointF(halfMargin, margin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left half is layout1 at full height. The right half is three rows, layout2, layout3 and
	 * layout4 from top to bottom.
	 */
	public static void loadLayout11() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() - margin);
		points[3] = new PointF(margin, flayout.getHeight() - margin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - halfMargin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin);
		points[4] = new PointF(halfMargin, margin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - halfMargin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin);
		points[4] = new PointF(halfMargin, halfMargin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 3 - margin);
		points[4] = new PointF(halfMargin, halfMargin);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout4);
		// With a 1080 frame, the right column's rows start at 0, 360 and 720.
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left half is three rows, layout1, layout3 and layout4 from top to bottom. layout2 fills
	 * the right half at full height.
	 */
	public static void loadLayout12() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 3 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 3 - halfMargin);
		points[4] = new PointF(margin, halfMargin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 3);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - margin);
		points[3] = new PointF(margin, flayout.getHeight() / 3 - margin);
		points[4] = new PointF(margin, halfMargin);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight() * 2 / 3);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 2 - margin, margin);
		points[2] = new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() - margin);
		points[4] = new PointF(halfMargin, margin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 2, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top half is layout1 at full width. The bottom half is three columns, layout2, layout3
	 * and layout4 from left to right.
	 */
	public static void loadLayout13() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() - margin, margin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 3 - halfMargin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(margin, halfMargin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 3 - halfMargin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(halfMargin, halfMargin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout3);
		// With width 1080, the bottom columns start at 0, 360 and 720.
		layout3.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, halfMargin);
		points[1] = new PointF(flayout.getWidth() / 3 - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(halfMargin, halfMargin);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top half is three columns, layout1, layout3 and layout4 from left to right. layout2
	 * spans the whole bottom half.
	 */
	public static void loadLayout14() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] points = new PointF[5];
		points[0] = new PointF(margin, margin);
		points[1] = new PointF(flayout.getWidth() / 3 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(margin, margin);
		layout1 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout1);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 3 - halfMargin, margin);
		points[2] = new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(halfMargin, margin);
		layout3 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 3, 0);

		points = new PointF[5];
		points[0] = new PointF(halfMargin, margin);
		points[1] = new PointF(flayout.getWidth() / 3 - margin, margin);
		points[2] = new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() / 2 - halfMargin);
		points[3] = new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin);
		points[4] = new PointF(halfMargin, margin);
		layout4 = new ShapePolygon(ct, points, flayout.getWidth() / 3, flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3, flayout.getHeight() / 2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, 0);

		points = new PointF[5];
		points[0] = new PointF(margin, halfMargin);
		points[1] = new PointF(flayout.getWidth() - margin, halfMargin);
		points[2] = new PointF(flayout.getWidth() - margin, flayout.getHeight() / 2 - margin);
		points[3] = new PointF(margin, flayout.getHeight() / 2 - margin);
		points[4] = new PointF(margin, halfMargin);
		layout2 = new ShapePolygon(ct, points, flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three columns: layout1 at full height on the left, the middle column split into layout2
	 * above and layout4 below, and layout3 at full height on the right.
	 */
	public static void loadLayout15() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin),
				new PointF(margin, flayout.getHeight() - margin),
				new PointF(margin, margin), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);

		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] pointslayout2 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2
						- halfMargin), new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin),
				new PointF(halfMargin, margin), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		// The top edge uses halfMargin because it faces layout2. The bottom edge uses margin because,
		// placed at height/2 with height/2 rows, it lands on the frame's bottom border.
		PointF[] pointslayout4 = { new PointF(halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 3 - halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2
						- margin), new PointF(halfMargin, flayout.getHeight() / 2 - margin),
				new PointF(halfMargin, halfMargin), };

		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		PointF[] pointslayout3 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - margin, margin),
				new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() - margin),
				new PointF(halfMargin, flayout.getHeight() - margin),
				new PointF(halfMargin, margin), };

		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Rows a third of the height each: layout1 across the top, layout2 and layout4 side by side in
	 * the middle, and layout3 across the bottom.
	 */
	public static void loadLayout16() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() - margin, margin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - halfMargin),
				new PointF(margin, flayout.getHeight() / 3 - halfMargin),
				new PointF(margin, margin), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));
		flayout.addView(layout1);

		// Left edge margin at the frame border, right edge at width/2 - halfMargin facing layout4.
		PointF[] pointslayout2 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3
						- halfMargin), new PointF(margin, flayout.getHeight() / 3 - halfMargin),
				new PointF(margin, halfMargin), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		PointF[] pointslayout4 = { new PointF(halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 2 - margin, halfMargin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3
						- halfMargin), new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),
				new PointF(halfMargin, halfMargin), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		PointF[] pointslayout3 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() - margin, halfMargin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - margin),
				new PointF(margin, flayout.getHeight() / 3 - margin),
				new PointF(margin, halfMargin), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);

		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top row is layout1, two thirds wide, beside layout3. The bottom row is layout2, one
	 * third wide, beside layout4, so the vertical seam sits at 2/3 above and at 1/3 below.
	 */
	public static void loadLayout17() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() * 2 / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() * 2 / 3 - halfMargin, flayout.getHeight() / 2
						- halfMargin), new PointF(margin, flayout.getHeight() / 2 - halfMargin),
				new PointF(margin, margin), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout1);

		// Right edge is the frame border (margin), left edge faces layout1 (halfMargin).
		PointF[] point3 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - margin, margin),
				new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() / 2
						- halfMargin), new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin),
				new PointF(halfMargin, margin), };

		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] pointslayout2 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() / 3 - halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2
						- margin), new PointF(margin, flayout.getHeight() / 2 - margin),
				new PointF(margin, halfMargin), };

		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] pointslayout4 = { new PointF(halfMargin, halfMargin),
				new PointF(flayout.getWidth() * 2 / 3 - margin, halfMargin),
				new PointF(flayout.getWidth() * 2 / 3 - margin, flayout.getHeight() / 2
						- margin), new PointF(halfMargin, flayout.getHeight() / 2 - margin),
				new PointF(halfMargin, halfMargin), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() * 2 / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		// With width 1080, layout1 is 720 wide and layout3 starts at 720. Below, layout2 is 360
		// wide and layout4 starts at 360 and is 720 wide, so both rows end at 1080.
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The left column has layout1, two thirds tall, over layout3. The right column has layout2,
	 * one third tall, over layout4, so the horizontal seams alternate.
	 */
	public static void loadLayout18() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() * 2 / 3
						- halfMargin), new PointF(margin, flayout.getHeight() * 2 / 3 - halfMargin),
				new PointF(margin, margin), };
		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3));

		flayout.addView(layout1);

		PointF[] pointslayout3 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3
						- margin), new PointF(margin, flayout.getHeight() / 3 - margin),
				new PointF(margin, halfMargin), };

		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));
		flayout.addView(layout3);
		// With height 1080, layout3 starts at 720, right under layout1's 720 rows.
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		PointF[] pointslayout2 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - margin, margin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3
						- halfMargin), new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),
				new PointF(halfMargin, margin), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] pointslayout4 = { new PointF(halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 2 - margin, halfMargin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() * 2 / 3
						- margin), new PointF(halfMargin, flayout.getHeight() * 2 / 3 - margin),
				new PointF(halfMargin, halfMargin), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() * 2 / 3));

		flayout.addView(layout4);
		// Starts at height/3 and is height*2/3 tall, so it ends at the frame bottom; its bottom
		// inset is therefore margin.
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * layout1 and layout2 are full-height columns. The right column is split into layout3 above
	 * and layout4 below.
	 */
	public static void loadLayout19() {
		flayout.setBackgroundColor(Color.WHITE);

		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin),
				new PointF(margin, flayout.getHeight() - margin),
				new PointF(margin, margin), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 3,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout1);

		PointF[] pointslayout2 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin),
				new PointF(halfMargin, flayout.getHeight() - margin),
				new PointF(halfMargin, margin), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout2);
		// With width 1080, the columns start at 0, 360 and 720.
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] pointslayout3 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - margin, margin),
				new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() / 2
						- halfMargin), new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin),
				new PointF(halfMargin, margin), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout3);
		// The right column, so the right edge inset is margin and the left edge inset is halfMargin.
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		PointF[] pointslayout4 = { new PointF(halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 3 - margin, halfMargin),
				new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() / 2
						- margin), new PointF(halfMargin, flayout.getHeight() / 2 - margin),
				new PointF(halfMargin, halfMargin), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() * 2 / 3, flayout.getHeight() / 2);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * The left column is split into layout1 and layout4, and layout2 and layout3 are full-height
	 * columns to its right.
	 */
	public static void loadLayout20() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2
						- halfMargin), new PointF(margin, flayout.getHeight() / 2 - halfMargin),
				new PointF(margin, margin), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout1);
		// Sits under layout1 in the left column, so its top inset is halfMargin and its bottom and
		// left insets are margin.
		PointF[] pointslayout4 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() / 3 - halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() / 2
						- margin), new PointF(margin, flayout.getHeight() / 2 - margin),
				new PointF(margin, halfMargin), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight() / 2);
		PointF[] pointslayout2 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin),
				new PointF(halfMargin, flayout.getHeight() - margin),
				new PointF(halfMargin, margin), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 3, 0);

		PointF[] pointslayout3 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 3 - margin, margin),
				new PointF(flayout.getWidth() / 3 - margin, flayout.getHeight() - margin),
				new PointF(halfMargin, flayout.getHeight() - margin),
				new PointF(halfMargin, margin), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth() / 3,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2 / 3, 0);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * The top row is layout1 and layout4 side by side, with layout2 and layout3 as full-width rows
	 * beneath.
	 */
	public static void loadLayout21() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] pointslayout1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3
						- halfMargin), new PointF(margin, flayout.getHeight() / 3 - halfMargin),
				new PointF(margin, margin), };

		layout1 = new ShapePolygon(ct, pointslayout1, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout1);
		// Right half of the top row: top and right edges are border (margin), while left and
		// bottom edges face neighbours (halfMargin).
		PointF[] pointslayout4 = { new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - margin, margin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3
						- halfMargin), new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),
				new PointF(halfMargin, margin), };
		layout4 = new ShapePolygon(ct, pointslayout4, flayout.getWidth() / 2,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 3));

		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);
		PointF[] pointslayout2 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() - margin, halfMargin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3
						- halfMargin), new PointF(margin, flayout.getHeight() / 3 - halfMargin),
				new PointF(margin, halfMargin), };
		layout2 = new ShapePolygon(ct, pointslayout2, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 3);

		// Bottom row, so the lower edge at height/3 - margin meets the frame border.
		PointF[] pointslayout3 = { new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() - margin, halfMargin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3
						- margin), new PointF(margin, flayout.getHeight() / 3 - margin),
				new PointF(margin, halfMargin), };
		layout3 = new ShapePolygon(ct, pointslayout3, flayout.getWidth(),
				flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),
				flayout.getHeight() / 3));

		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() * 2 / 3);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two full-width rows, layout1 and layout2, over a bottom row split into layout3 and layout4.
	 */
	public static void loadLayout22(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(margin,margin),
												 new PointF(flayout.getWidth()-margin,margin),
												 new PointF(flayout.getWidth()-margin,flayout.getHeight()/3-halfMargin),
												 new PointF(margin,flayout.getHeight()/3-halfMargin),
		                        			     new PointF(margin,margin)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth(),flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 2
		PointF[] p2 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()-margin,halfMargin),
												 new PointF(flayout.getWidth()-margin,flayout.getHeight()/3-halfMargin),
												 new PointF(margin,flayout.getHeight()/3-halfMargin),
		                        			     new PointF(margin,halfMargin)};
		layout2=new ShapePolygon(ct,p2,flayout.getWidth(),flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		// Both edges of this panel border other panels, so top and bottom are inset by halfMargin.
		// With a 1080x1620 frame it sits at y=540 and spans 1080x540, with its outline from (10,5)
		// to (1070,535).
		layout2.setXY(0, flayout.getHeight()/3);
		//Layout 3
		PointF[] p3 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/3-margin),
												 new PointF(margin,flayout.getHeight()/3-margin),
		                        			     new PointF(margin,halfMargin)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2/3);
		//Layout 4
		PointF[] p4 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/3-margin),
												 new PointF(halfMargin,flayout.getHeight()/3-margin),
		                        			     new PointF(halfMargin,halfMargin)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}

	/**
	 * The left half is split into layout1 and layout5. The right half is split into three rows,
	 * layout2, layout3 and layout4.
	 */
	public static void loadLayout23(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(margin,margin),
												 new PointF(flayout.getWidth()/2-halfMargin,margin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/2-halfMargin),
												 new PointF(margin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(margin,margin)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/2,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 5
		PointF[] p5 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/2-margin),
												 new PointF(margin,flayout.getHeight()/2-margin),
		                        			     new PointF(margin,halfMargin)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		// Shares its top edge with layout1, so that edge is inset by halfMargin instead of margin.
		layout5.setXY(0, flayout.getHeight()/2);
		//Layout 2
		PointF[] p2 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/2-margin,margin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/3-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/3-halfMargin),
		                        			     new PointF(halfMargin,margin)};
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/2,flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/2, 0);
		//Layout 3
		PointF[] p3 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/3-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/3-halfMargin),
		                        			     new PointF(halfMargin,halfMargin)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		// With height 1080, the right column's rows start at 0, 360 and 720, while the left column
		// splits at 540.
		layout3.setXY(flayout.getWidth()/2, flayout.getHeight()/3);
		//Layout 4
		PointF[] p4 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/3-margin),
												 new PointF(halfMargin,flayout.getHeight()/3-margin),
	        			                         new PointF(halfMargin,halfMargin)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/2, flayout.getHeight()*2/3);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}

	/**
	 * The left half is split into three rows, layout1, layout3 and layout4. The right half is
	 * split into layout2 above and layout5 below.
	 */
	public static void loadLayout24(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(margin,margin),
												 new PointF(flayout.getWidth()/2-halfMargin,margin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/3-halfMargin),
												 new PointF(margin,flayout.getHeight()/3-halfMargin),
		                        			     new PointF(margin,margin)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/2,flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 3
		PointF[] p3 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/3-halfMargin),
												 new PointF(margin,flayout.getHeight()/3-halfMargin),
		                        			     new PointF(margin,halfMargin)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()/3);
		//Layout 4
		PointF[] p4 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/3-margin),
												 new PointF(margin,flayout.getHeight()/3-margin),
		                        			     new PointF(margin,halfMargin)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()*2/3);
		//Layout 2
		PointF[] p2 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/2-margin,margin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/2-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(halfMargin,margin)};
		// Left edge borders the left column, so it is inset by halfMargin. Top and right edges touch
		// the frame, so they use margin.
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/2, 0);
		//Layout 5
		PointF[] p5 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/2-margin),
												 new PointF(halfMargin,flayout.getHeight()/2-margin),
		                        			     new PointF(halfMargin,halfMargin)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}

	/**
	 * The top half is layout1 and layout5 side by side. The bottom half is three columns, layout2,
	 * layout3 and layout4.
	 */
	public static void loadLayout25(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(margin,margin),
												 new PointF(flayout.getWidth()/2-halfMargin,margin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/2-halfMargin),
												 new PointF(margin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(margin,margin)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/2,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 5
		PointF[] p5 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/2-margin,margin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/2-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(halfMargin,margin)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, 0);
		//Layout 2
		PointF[] p2 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/3-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()/2-margin),
												 new PointF(margin,flayout.getHeight()/2-margin),
		                        			     new PointF(margin,halfMargin)};
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/3,flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/2);
		//Layout 3
		PointF[] p3 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/3-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()/2-margin),
												 new PointF(halfMargin,flayout.getHeight()/2-margin),
		                        			     new PointF(halfMargin,halfMargin)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		// The middle bottom column, with seams on both sides and on top, so only its bottom edge
		// uses margin.
		layout3.setXY(flayout.getWidth()/3, flayout.getHeight()/2);
		//Layout 4
		PointF[] p4 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/3-margin,halfMargin),
												 new PointF(flayout.getWidth()/3-margin,flayout.getHeight()/2-margin),
												 new PointF(halfMargin,flayout.getHeight()/2-margin),
		            			                 new PointF(halfMargin,halfMargin)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()*2/3, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}

	/**
	 * The top half is three columns, layout1, layout3 and layout4. The bottom half is layout2 and
	 * layout5 side by side.
	 */
	public static void loadLayout26(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(margin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()/2-halfMargin),
												 new PointF(margin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(margin,margin)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 3
		PointF[] p3 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()/2-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(halfMargin,margin)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()/3, 0);
		//Layout 4
		PointF[] p4 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/3-margin,margin),
												 new PointF(flayout.getWidth()/3-margin,flayout.getHeight()/2-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/2-halfMargin),
		            			                 new PointF(halfMargin,margin)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()*2/3, 0);
		//Layout 2
		PointF[] p2 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-halfMargin,flayout.getHeight()/2-margin),
												 new PointF(margin,flayout.getHeight()/2-margin),
		                        			     new PointF(margin,halfMargin)};
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/2);
		//Layout 5
		PointF[] p5 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,halfMargin),
												 new PointF(flayout.getWidth()/2-margin,flayout.getHeight()/2-margin),
												 new PointF(halfMargin,flayout.getHeight()/2-margin),
		                        			     new PointF(halfMargin,halfMargin)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}

	/**
	 * The outer columns are each split in two, with layout1 over layout4 on the left and layout3
	 * over layout5 on the right. layout2 runs full height in the middle.
	 */
	public static void loadLayout27(){
		flayout.setBackgroundColor(Color.WHITE);
		//Layout 1
		PointF[] p1 = {
												 new PointF(margin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()/2-halfMargin),
												 new PointF(margin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(margin,margin)};
		layout1=new ShapePolygon(ct,p1,flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l1=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout1.setLayoutParams(l1);
		flayout.addView(layout1);
		//Layout 4
		PointF[] p4 = {
												 new PointF(margin,halfMargin),
												 new PointF(flayout.getWidth()/3-halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()/2-margin),
												 new PointF(margin,flayout.getHeight()/2-margin),
		                        			     new PointF(margin,halfMargin)};
		layout4=new ShapePolygon(ct,p4,flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l4=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout4.setLayoutParams(l4);
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()/2);
		//Layout 2
		PointF[] p2 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,margin),
												 new PointF(flayout.getWidth()/3-halfMargin,flayout.getHeight()-margin),
												 new PointF(halfMargin,flayout.getHeight()-margin),
		                        			     new PointF(halfMargin,margin)};
		// Touches both the top and bottom of the frame, so those edges use margin, while both
		// sides border other columns and use halfMargin.
		layout2=new ShapePolygon(ct,p2,flayout.getWidth()/3,flayout.getHeight());
		layout2.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l2=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
		layout2.setLayoutParams(l2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		//Layout 3
		PointF[] p3 = {
												 new PointF(halfMargin,margin),
												 new PointF(flayout.getWidth()/3-margin,margin),
												 new PointF(flayout.getWidth()/3-margin,flayout.getHeight()/2-halfMargin),
												 new PointF(halfMargin,flayout.getHeight()/2-halfMargin),
		                        			     new PointF(halfMargin,margin)};
		layout3=new ShapePolygon(ct,p3,flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l3=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout3.setLayoutParams(l3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);
		//Layout 5
		PointF[] p5 = {
												 new PointF(halfMargin,halfMargin),
												 new PointF(flayout.getWidth()/3-margin,halfMargin),
												 new PointF(flayout.getWidth()/3-margin,flayout.getHeight()/2-margin),
												 new PointF(halfMargin,flayout.getHeight()/2-margin),
		                        			     new PointF(halfMargin,halfMargin)};
		layout5=new ShapePolygon(ct,p5,flayout.getWidth()/3,flayout.getHeight()/2);
		layout5.setWillNotDraw(false);
	    RelativeLayout.LayoutParams l5=new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		layout5.setLayoutParams(l5);
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/2);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
	    {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	}

	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  _______ _______
	 * |   1   |   4   |
	 * |_______|_______|
	 * |       2       |
	 * |_______________|
	 * |   3   |   5   |
	 * |_______|_______|
	 * 
	 * */

	public static void loadLayout28() {
		// The same preconditions apply to every loadLayout method. ct and flayout must be set, and
		// flayout must already be laid out. Before layout, getWidth() and getHeight() return 0, so
		// every cell gets size 0 and vertices such as width / 2 - halfMargin go negative.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw the vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(margin, margin),            // Top-left point
				new PointF(flayout.getWidth() / 2 - halfMargin, margin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(margin, margin) // Return to the top-left point
		};

		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth() / 2, flayout.getHeight() / 3); 
		
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 3));
		flayout.addView(layout1);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(halfMargin, margin),            // Top-left point
				new PointF(flayout.getWidth() / 2 - margin, margin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, margin) // Return to the top-left point
		};

		
		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout4);
		// Cell 4 uses halfMargin on its left edge, where it meets cell 1, and margin on its right
		// edge, which is the outer border.
		layout4.setXY(flayout.getWidth() / 2, 0);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};

		
		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth(), flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth(),  flayout.getHeight() / 3));
		flayout.addView(layout2);
		// Cell 2 spans the full width of the middle row. Its sides are outer edges (margin), while
		// its top and bottom meet other rows (halfMargin).
		layout2.setXY(0, flayout.getHeight() / 3);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - margin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - margin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};

		
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth() / 2, flayout.getHeight() / 3); 
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout3);
		// For a 1080 frame the rows start at 0, 360 and 720, and each is 360 tall.
		layout3.setXY(0, flayout.getHeight()*2 / 3);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2 - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - margin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() / 3 - margin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};

		
		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight()*2 / 3);
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  _________ ________ _________
	 * |  1      |   2    |         |
	 * |_________|________|         |
	 * |   4     |   5    |    3    |
	 * |_________|________|_________|
	 * 
	 * */

	public static void loadLayout29() {
		// Columns are a third of the width and rows half the height. The vertex pattern is the
		// same: margin where a cell touches the outside of flayout, halfMargin where it touches
		// another cell.
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(margin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight()/ 2 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight()/ 2 - halfMargin),            // Bottom-left point
				new PointF(margin, margin) // Return to the top-left point
		};

		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth()/ 3, flayout.getHeight() / 2); 
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout1);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight()/ 2 - margin), // Bottom-right point
				new PointF(margin, flayout.getHeight()/ 2 - margin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};

		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth()/ 3, flayout.getHeight() / 2); 
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout4);
		// Cell 4 sits in the bottom half, so its top is a seam (halfMargin) and its bottom is the
		// outer edge (margin).
		layout4.setXY(0, flayout.getHeight() /2);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(halfMargin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight()/ 2 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight()/ 2 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, margin) // Return to the top-left point
		};

		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth()/ 3, flayout.getHeight() / 2); 
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/ 3, 0);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight()/ 2 - margin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight()/ 2 - margin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};

		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth()/ 3, flayout.getHeight() / 2);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight() / 2));
		flayout.addView(layout5);
		// Offset at one third of the width and half the height, directly below layout2.
		layout5.setXY(flayout.getWidth()/ 3, flayout.getHeight() / 2);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(halfMargin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - margin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - margin, flayout.getHeight() - margin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() - margin),            // Bottom-left point
				new PointF(halfMargin, margin) // Return to the top-left point
		};

		// Cell 3 spans the full height. Its top, bottom and right edges are outer borders
		// (margin), and only its left edge, shared with cells 2 and 5, uses halfMargin.
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth()/ 3, flayout.getHeight()); 
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth()/ 3, flayout.getHeight()));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/ 3, 0);
		
				
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}

	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  ________ ________ ________
	 * |        |   2    |   3    |
	 * |        |________|________|
	 * |    1   |   4    |   5    |
	 * |________|________|________|
	 * 
	 * */

	public static void loadLayout30() {
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(margin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight() - margin), // Bottom-right point
				new PointF(margin, flayout.getHeight() - margin),            // Bottom-left point
				new PointF(margin, margin) // Return to the top-left point
		};

		// Cell 1 spans the full height, so only its right edge is a seam (halfMargin).
		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth()/3, flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()));
		flayout.addView(layout1);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(halfMargin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight()/2 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight()/2 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, margin) // Return to the top-left point
		};

		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth()/3, flayout.getHeight()/2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - halfMargin, flayout.getHeight()/2 - margin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight()/2 - margin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};

		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth()/3, flayout.getHeight()/2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, flayout.getHeight()/2);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(halfMargin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - margin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - margin, flayout.getHeight()/2 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight()/2 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, margin) // Return to the top-left point
		};

		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth()/3, flayout.getHeight()/2);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout3);
		// layout3 is the top-right cell, so its top and right edges use margin.
		layout3.setXY(flayout.getWidth()*2/3, 0);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		
				
		PointF[] xyLayout5 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth()/ 3 - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth()/ 3 - margin, flayout.getHeight()/2 - margin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight()/2 - margin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};

		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth()/3, flayout.getHeight()/2); 
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth()/3, flayout.getHeight()/2));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/2);
				
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}

	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  ___________________
	 * |     1   |   4    |
	 * |_________|________|
	 * |   2     |   5    |
	 * |_________|________|
	 * |        3          |
	 * |___________________|
	 * 
	 * */

	public static void loadLayout31() {
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(margin, margin),            // Top-left point
				new PointF(flayout.getWidth()/ 2 - halfMargin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 2 - halfMargin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(margin, margin) // Return to the top-left point
		};

		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth() / 2, flayout.getHeight()/ 3); 
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth() /2,  flayout.getHeight()/ 3));
		flayout.addView(layout1);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(halfMargin, margin),            // Top-left point
				new PointF(flayout.getWidth() / 2  - margin, margin),               // Top-right point
				new PointF(flayout.getWidth()/ 2 - margin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, margin) // Return to the top-left point
		};
		
		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth() / 2, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()  / 2,  flayout.getHeight() / 3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2 - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};
		
		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth() / 2, flayout.getHeight() / 3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth() /2,  flayout.getHeight() / 3));
		flayout.addView(layout2);
		// layout2 is the middle-left cell, with halfMargin on its top, bottom and right.
		layout2.setXY(0, flayout.getHeight() / 3);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2  - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};
		
		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth() / 2, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth() / 2,  flayout.getHeight() / 3));
		flayout.addView(layout5);
		// Cell 5 is in the middle row, so both its top and bottom are seams and use halfMargin. Its
		// right edge is an outer border.
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight() / 3);
		

		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3 - margin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - margin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};
		
		// Cell 3 is the full-width bottom row. Its left, right and bottom edges use margin and its
		// top uses halfMargin.
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth(), flayout.getHeight() / 3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth(),  flayout.getHeight() / 3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2 / 3);
			
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}

	/*
	 * Draw five polygons to form a layout. The measure is proportional to the size of the main layout
	 *  ___________________
	 * |        1          |
	 * |___________________|
	 * |   2    |   4      |
	 * |________|__________|
	 * |    3   |    5     |
	 * |________|__________|
	 * 
	 * */

	public static void loadLayout32() {
		flayout.setBackgroundColor(Color.WHITE);

		/*
		 * PointF(x,y) represents a 2D point with two floating coordinates.
		 * */
		// Draw vertices of layout 1 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout1 = { 
				new PointF(margin, margin),            // Top-left point
				new PointF(flayout.getWidth() - margin, margin),               // Top-right point
				new PointF(flayout.getWidth() - margin, flayout.getHeight()/ 3 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight()/ 3 - halfMargin),            // Bottom-left point
				new PointF(margin, margin) // Return to the top-left point
		};

		// Cell 1 spans the full width, so only its bottom edge is a seam (halfMargin).
		layout1 = new ShapePolygon(ct, xyLayout1, flayout.getWidth(), flayout.getHeight() / 3); 
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new LayoutParams(flayout.getWidth(),  flayout.getHeight() / 3));
		flayout.addView(layout1);
		
		// Draw vertices of layout 2 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout2 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2  - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};
		
		layout2 = new ShapePolygon(ct, xyLayout2, flayout.getWidth()/ 2, flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new LayoutParams(flayout.getWidth()/ 2,  flayout.getHeight() / 3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() /3);
		
		// Draw vertices of layout 4 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout4 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2  - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - halfMargin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() / 3 - halfMargin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};
		
		layout4 = new ShapePolygon(ct, xyLayout4, flayout.getWidth()/ 2, flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new LayoutParams(flayout.getWidth()/ 2,  flayout.getHeight() / 3));
		flayout.addView(layout4);
		// Cell 4 is the middle-right cell: halfMargin on its left, top and bottom, and margin on its
		// right.
		layout4.setXY(flayout.getWidth() / 2, flayout.getHeight() /3);
		
		// Draw vertices of layout 3 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout3 = { 
				new PointF(margin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2  - halfMargin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 3 - margin), // Bottom-right point
				new PointF(margin, flayout.getHeight() / 3 - margin),            // Bottom-left point
				new PointF(margin, halfMargin) // Return to the top-left point
		};
		
		layout3 = new ShapePolygon(ct, xyLayout3, flayout.getWidth()/ 2, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new LayoutParams(flayout.getWidth()/ 2,  flayout.getHeight() / 3));
		flayout.addView(layout3);
		// Bottom row: the bottom edge is the outer border (margin), while the top and the shared
		// vertical edge are seams (halfMargin).
		layout3.setXY(0, flayout.getHeight()*2 / 3);
		
		// Draw vertices of layout 5 in order: starting at the top-left and moving clockwise.
		PointF[] xyLayout5 = { 
				new PointF(halfMargin, halfMargin),            // Top-left point
				new PointF(flayout.getWidth() / 2  - margin, halfMargin),               // Top-right point
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() / 3 - margin), // Bottom-right point
				new PointF(halfMargin, flayout.getHeight() / 3 - margin),            // Bottom-left point
				new PointF(halfMargin, halfMargin) // Return to the top-left point
		};
		
		layout5 = new ShapePolygon(ct, xyLayout5, flayout.getWidth()/2, flayout.getHeight() / 3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new LayoutParams(flayout.getWidth()/2,  flayout.getHeight() / 3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() / 2, flayout.getHeight()*2 / 3);

		
		
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
	}

	/**
	 * Five cells in a pinwheel: layout1 across the top two thirds, layout2 down the right two
	 * thirds, layout4 across the bottom from one third, layout3 down the left from one third, and
	 * layout5 as the centre square.
	 */
	public static void loadLayout33() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(margin, margin), new PointF(flayout.getWidth()*2/3-halfMargin, margin),
				new PointF(flayout.getWidth()*2/3-halfMargin, flayout.getHeight()/3-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p2 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()/3-margin, margin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()*2/3-halfMargin),
				new PointF(halfMargin, flayout.getHeight()*2/3-halfMargin), new PointF(halfMargin, margin) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()*2/3, 0);	
		
		PointF[] p4 = new PointF[] { new PointF(halfMargin, halfMargin), new PointF(flayout.getWidth()*2/3-margin, halfMargin),
				new PointF(flayout.getWidth()*2/3-margin, flayout.getHeight()/3-margin),
				new PointF(halfMargin, flayout.getHeight()/3-margin), new PointF(halfMargin, halfMargin) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, flayout.getHeight()*2/3);	
		
		PointF[] p3 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()/3-halfMargin, halfMargin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()*2/3-margin),
				new PointF(margin, flayout.getHeight()*2/3-margin), new PointF(margin, halfMargin) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()/3);
		
		PointF[] p5 = new PointF[] { new PointF(halfMargin, halfMargin), new PointF(flayout.getWidth()/3-halfMargin, halfMargin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()/3-halfMargin),
				new PointF(halfMargin, flayout.getHeight()/3-halfMargin), new PointF(halfMargin, halfMargin) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		// The centre square meets other cells on all four sides, so each of its edges uses
		// halfMargin.
		layout5.setXY(flayout.getWidth()/3, flayout.getHeight()/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Three rows: a 2/3 panel and a 1/3 cell on top, one full-width panel in the middle, and a 1/3
	 * cell and a 2/3 panel at the bottom. Outer edges are inset by margin and shared edges by
	 * halfMargin, as in loadLayout33.
	 */
	public static void loadLayout34() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(margin, margin), new PointF(flayout.getWidth()*2/3-halfMargin, margin),
				new PointF(flayout.getWidth()*2/3-halfMargin, flayout.getHeight()/3-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()/3-margin, margin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()/3-halfMargin),
				new PointF(halfMargin, flayout.getHeight()/3-halfMargin), new PointF(halfMargin, margin) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		// layout4 is the top-right third, beside layout1's two thirds.
		layout4.setXY(flayout.getWidth()*2/3, 0);					
		
		// Full-width middle row: both side edges touch the border and get margin, while top and
		// bottom touch neighbours and get halfMargin.
		PointF[] p2 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()-margin, halfMargin),
				new PointF(flayout.getWidth()-margin, flayout.getHeight()/3-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, halfMargin) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] p3 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()/3-halfMargin, halfMargin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()/3-margin),
				new PointF(margin, flayout.getHeight()/3-margin), new PointF(margin, halfMargin) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2/3);	
		
		PointF[] p5 = new PointF[] { new PointF(halfMargin, halfMargin), new PointF(flayout.getWidth()*2/3-margin, halfMargin),
				new PointF(flayout.getWidth()*2/3-margin, flayout.getHeight()/3-margin),
				new PointF(halfMargin, flayout.getHeight()/3-margin), new PointF(halfMargin, halfMargin) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/3, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Top row: layout1, one third wide, and layout4, two thirds wide. Middle row: layout2 across
	 * the full width. Bottom row: layout3, two thirds wide, and layout5, one third wide.
	 */
	public static void loadLayout35() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(margin, margin), new PointF(flayout.getWidth()/3-halfMargin, margin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()/3-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()*2/3-margin, margin),
				new PointF(flayout.getWidth()*2/3-margin, flayout.getHeight()/3-halfMargin),
				new PointF(halfMargin, flayout.getHeight()/3-halfMargin), new PointF(halfMargin, margin) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth()/3, 0);					
		
		PointF[] p2 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()-margin, halfMargin),
				new PointF(flayout.getWidth()-margin, flayout.getHeight()/3-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, halfMargin) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(), flayout.getHeight()/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()/3));
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight()/3);

		PointF[] p3 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()*2/3-halfMargin, halfMargin),
				new PointF(flayout.getWidth()*2/3-halfMargin, flayout.getHeight()/3-margin),
				new PointF(margin, flayout.getHeight()/3-margin), new PointF(margin, halfMargin) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()*2/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()*2/3, flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight()*2/3);	
		
		PointF[] p5 = new PointF[] { new PointF(halfMargin, halfMargin), new PointF(flayout.getWidth()/3-margin, halfMargin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()/3-margin),
				new PointF(halfMargin, flayout.getHeight()/3-margin), new PointF(halfMargin, halfMargin) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Left column: layout1, one third tall, over layout4. Middle: layout2 at full height. Right
	 * column: layout3, two thirds tall, over layout5.
	 */
	public static void loadLayout36() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(margin, margin), new PointF(flayout.getWidth()/3-halfMargin, margin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()/3-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()/3, flayout.getHeight()/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()/3-halfMargin, halfMargin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()*2/3-margin),
				new PointF(margin, flayout.getHeight()*2/3-margin), new PointF(margin, halfMargin) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout4);
		// Starts at a third of the height, right under layout1, and reaches the bottom since it is
		// two thirds tall.
		layout4.setXY(0, flayout.getHeight()/3);						
		
		// Full-height middle column: only the top and bottom edges touch the border, so both sides
		// use halfMargin.
		PointF[] p2 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()/3-halfMargin, margin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()-margin),
				new PointF(halfMargin, flayout.getHeight()-margin), new PointF(halfMargin, margin) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth()/3, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);

		PointF[] p3 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()/3-margin, margin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()*2/3-halfMargin),
				new PointF(halfMargin, flayout.getHeight()*2/3-halfMargin), new PointF(halfMargin, margin) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);	
		
		PointF[] p5 = new PointF[] { new PointF(halfMargin, halfMargin), new PointF(flayout.getWidth()/3-margin, halfMargin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()/3-margin),
				new PointF(halfMargin, flayout.getHeight()/3-margin), new PointF(halfMargin, halfMargin) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()*2/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Left column: layout1, two thirds tall, over layout4. Middle: layout2 at full height. Right
	 * column: layout3, one third tall, over layout5.
	 */
	public static void loadLayout37() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(margin, margin), new PointF(flayout.getWidth()/3-halfMargin, margin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()*2/3-halfMargin),
				new PointF(margin, flayout.getHeight()*2/3-halfMargin), new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout1);
		PointF[] p4 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()/3-halfMargin, halfMargin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()/3-margin),
				new PointF(margin, flayout.getHeight()/3-margin), new PointF(margin, halfMargin) };
		layout4 = new ShapePolygon(ct, p4, flayout.getWidth()/3, flayout.getHeight()/3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout4);
		layout4.setXY(0, flayout.getHeight()*2/3);						
		
		PointF[] p2 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()/3-halfMargin, margin),
				new PointF(flayout.getWidth()/3-halfMargin, flayout.getHeight()-margin),
				new PointF(halfMargin, flayout.getHeight()-margin), new PointF(halfMargin, margin) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth()/3, flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()));
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth()/3, 0);

		PointF[] p3 = new PointF[] { new PointF(halfMargin, margin), new PointF(flayout.getWidth()/3-margin, margin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()/3-halfMargin),
				new PointF(halfMargin, flayout.getHeight()/3-halfMargin), new PointF(halfMargin, margin) };
		layout3 = new ShapePolygon(ct, p3, flayout.getWidth()/3, flayout.getHeight()/3);
		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()/3));
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth()*2/3, 0);	
		
		PointF[] p5 = new PointF[] { new PointF(halfMargin, halfMargin), new PointF(flayout.getWidth()/3-margin, halfMargin),
				new PointF(flayout.getWidth()/3-margin, flayout.getHeight()*2/3-margin),
				new PointF(halfMargin, flayout.getHeight()*2/3-margin), new PointF(halfMargin, halfMargin) };
		layout5 = new ShapePolygon(ct, p5, flayout.getWidth()/3, flayout.getHeight()*2/3);
		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/3, flayout.getHeight()*2/3));
		flayout.addView(layout5);
		// Starts at a third of the height and is two thirds tall, so it ends at the frame's
		// bottom.
		layout5.setXY(flayout.getWidth()*2/3, flayout.getHeight()/3);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * Two full-width cells split by a slanted seam. layout1 is half the height, with its bottom
	 * edge running from a third of the height at the left to half at the right. layout2 starts at
	 * a third of the height, and its top follows the same slope. With height 1080 and halfMargin
	 * 12, layout1's bottom runs from y 348 to 528 and layout2's top from 372 to 552.
	 */
	public static void loadLayout38() {
		flayout.setBackgroundColor(Color.WHITE);
		
		PointF[] p1 = new PointF[] { new PointF(margin, margin), new PointF(flayout.getWidth()-margin, margin),
				new PointF(flayout.getWidth()-margin, flayout.getHeight()/2-halfMargin),
				new PointF(margin, flayout.getHeight()/3-halfMargin), new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, p1, flayout.getWidth(), flayout.getHeight()/2);
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()/2));
		flayout.addView(layout1);
		PointF[] p2 = new PointF[] { new PointF(margin, halfMargin), new PointF(flayout.getWidth()-margin, flayout.getHeight()/2-flayout.getHeight()/3+halfMargin),
				new PointF(flayout.getWidth()-margin, flayout.getHeight()*2/3-margin),
				new PointF(margin, flayout.getHeight()*2/3-margin), new PointF(margin, halfMargin) };
		layout2 = new ShapePolygon(ct, p2, flayout.getWidth(), flayout.getHeight()*2/3);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()*2/3));
		flayout.addView(layout2);
		// The two cells overlap between a third and half of the height, and each outline keeps to
		// its own side of the seam.
		layout2.setXY(0, flayout.getHeight()/3);		
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}	

    /**
     * Two full-height cells split by a slanted seam. layout1 is half the width, with its right
     * edge running from half the width at the top to a third at the bottom. layout2 starts at a
     * third of the width and follows that slope. With width 1080 and halfMargin 12, layout1's
     * right edge goes from x 528 to 348 and layout2's left edge from 552 to 372.
     */
    public static void loadLayout39() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] allPoints1 = new PointF[] {
                new PointF(margin, margin), new PointF(flayout.getWidth() / 2 - halfMargin, margin),
                new PointF(flayout.getWidth() / 3 - halfMargin, flayout.getHeight() - margin),

                new PointF(margin, flayout.getHeight() - margin), new PointF(margin, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);
        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout1);

        PointF[] allPoints2 = new PointF[] {
                new PointF(flayout.getWidth() / 2 - flayout.getWidth() / 3 + halfMargin, margin),
                new PointF(flayout.getWidth() * 2 / 3 - margin, margin),
                new PointF(flayout.getWidth() * 2 / 3 - margin, flayout.getHeight() - margin),

                new PointF(halfMargin, flayout.getHeight() - margin),
                new PointF(flayout.getWidth() / 2 - flayout.getWidth() / 3 + halfMargin, margin) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth() * 2 / 3,
                flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() * 2 / 3, flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(flayout.getWidth() / 3, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * Four triangles meeting near the centre: layout1 points down from the top edge, layout4
     * points left from the right edge, layout2 points up from the bottom and layout3 points right
     * from the left edge. Corners are inset by halfMargin + halfMargin / 2. With halfMargin 12
     * that is 12 + 6 = 18 px, so the four tips stop 18 px short of the centre.
     */
    public static void loadLayout40() {
        flayout.setBackgroundColor(Color.WHITE);

        PointF[] allPoints1 = new PointF[] {
                // top
                new PointF(margin + halfMargin + halfMargin / 2, margin),
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2, margin),
                // top middle
                new PointF(flayout.getWidth() / 2, flayout.getHeight() / (2) - halfMargin - halfMargin / 2),
                // top
                new PointF(margin + halfMargin + halfMargin / 2, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);

        PointF[] allPoints4 = new PointF[] {
        // middle middle
                new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - margin,
                        margin + halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - margin,
                        flayout.getHeight() - margin - halfMargin - halfMargin / 2),

                // middle middle
                new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] allPoints2 = new PointF[] {
                // middle middle
                new PointF(flayout.getWidth() / 2, halfMargin + halfMargin / 2),
                // right
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2,
                        flayout.getHeight() / (2) - margin),

                // left
                new PointF(margin + halfMargin + halfMargin / 2,
                        flayout.getHeight() / (2) - margin),
                // middle middle
                new PointF(flayout.getWidth() / 2, halfMargin + halfMargin / 2) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        // Placed in the bottom half, so its tip at local y 18 lies 18 px below the centre.
        layout2.setXY(0, flayout.getHeight() / 2);

        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(margin, margin + halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin - halfMargin / 2,
                        flayout.getHeight() / 2),
                // bot left
                new PointF(margin, flayout.getHeight()
                        - (margin + halfMargin + halfMargin / 2)),
                new PointF(margin, margin + halfMargin + halfMargin / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * A downward triangle from the top (layout1), with the area below split into layout3 on the
     * left and layout4 on the right. Each of those has a top edge sloping down from its outer top
     * corner toward the centre.
     */
    public static void loadLayout41() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] allPoints1 = new PointF[] {
                // top
                new PointF(margin + halfMargin + halfMargin / 2, margin),
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2, margin),
                // top middle
                new PointF(flayout.getWidth() / 2, flayout.getHeight() / (2) - halfMargin - halfMargin / 2),
                // top
                new PointF(margin + halfMargin + halfMargin / 2, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);

        PointF[] allPoints4 = new PointF[] {
                // middle left
                new PointF(halfMargin, flayout.getHeight() / 2 + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - margin, margin + halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() - margin),

                new PointF(halfMargin, flayout.getHeight() - margin),
                new PointF(halfMargin, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);
        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(margin, margin + halfMargin + halfMargin / 2),
                // middle mid
                new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() / 2
                        + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() - margin),
                // down left 2
                new PointF(margin, flayout.getHeight() - margin),

                new PointF(margin, margin + halfMargin), };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * A left-pointing triangle on the right (layout4) with its tip at the centre. layout1 fills
     * the top half and layout2 the bottom half, each with an edge slanting toward that tip.
     */
    public static void loadLayout42() {
        flayout.setBackgroundColor(Color.WHITE);
        // top left
        PointF[] allPoints1 = new PointF[] {
                new PointF(margin, margin),
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2, margin),
                new PointF(flayout.getWidth() / 2 - halfMargin / 2, flayout.getHeight()
                        / (2) - (halfMargin)),
                // bot left
                new PointF(margin, flayout.getHeight() / 2 - halfMargin),
                // top left
                new PointF(margin, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);
        // middle right
        PointF[] allPoints4 = new PointF[] {
        // middle middle
                new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - margin,
                        margin + halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - margin,
                        flayout.getHeight() - margin - halfMargin - halfMargin / 2),

                new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] allPoints2 = new PointF[] {
                // top left
                new PointF(margin, halfMargin),
                new PointF(flayout.getWidth() / (2) - halfMargin / 2, halfMargin),
                // bot right
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2,
                        flayout.getHeight() / (2) - (margin)),
                // bot left
                new PointF(margin, flayout.getHeight() / 2 - margin),

                new PointF(margin, halfMargin) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * An upward triangle at the bottom (layout2) with its tip near the centre. layout3 on the left
     * and layout4 on the right have lower edges that slope from near the centre down to the outer
     * bottom corners.
     */
    public static void loadLayout43() {
        flayout.setBackgroundColor(Color.WHITE);

        // middle right
        PointF[] allPoints4 = new PointF[] {
                // top left
                new PointF(halfMargin, margin),
                // top right
                new PointF(flayout.getWidth() / 2 - margin, margin),
                // bot right
                new PointF(flayout.getWidth() / (2) - margin,
                        flayout.getHeight() - margin - halfMargin - halfMargin / 2),
                new PointF(halfMargin, flayout.getHeight() / (2) - halfMargin - halfMargin / 2),
                // top left
                new PointF(halfMargin, margin) };
        layout4 = new ShapePolygon(ct, allPoints4, flayout.getWidth() / 2, flayout.getHeight());
        layout4.setWillNotDraw(false);

        layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout4);

        layout4.setXY(flayout.getWidth() / 2, 0);

        PointF[] allPoints2 = new PointF[] {
                new PointF(flayout.getWidth() / 2, halfMargin / 2),
                // right
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2,
                        flayout.getHeight() / (2) - margin),

                new PointF(margin + halfMargin + halfMargin / 2,
                        flayout.getHeight() / (2) - margin),
                new PointF(flayout.getWidth() / 2, halfMargin / 2)

        };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);
        // top left
        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(margin, margin),
                // top middle left
                new PointF(flayout.getWidth() / 2 - halfMargin, margin),
                new PointF(flayout.getWidth() / 2 - halfMargin,
                        flayout.getHeight() / 2 - halfMargin - halfMargin / 2),
                new PointF(margin, flayout.getHeight() - margin - halfMargin - halfMargin / 2),
                new PointF(margin, margin) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * A right-pointing triangle on the left (layout3) with its tip at the centre. layout1 across
     * the top and layout2 across the bottom each have an edge slanting toward that tip.
     */
    public static void loadLayout44() {
        flayout.setBackgroundColor(Color.WHITE);
        // top left
        PointF[] allPoints1 = new PointF[] {
                new PointF(margin + halfMargin + halfMargin / 2, margin),
                // top right
                new PointF(flayout.getWidth() - (margin), margin),
                // bot right
                new PointF(flayout.getWidth() - (margin), flayout.getHeight() / 2 - (halfMargin)),
                // bot mid 2
                new PointF(flayout.getWidth() / 2 + halfMargin / 2, flayout.getHeight()
                        / 2 - (halfMargin)),
                new PointF(margin + halfMargin + halfMargin / 2, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);
        PointF[] allPoints2 = new PointF[] {
                new PointF(flayout.getWidth() / 2 + halfMargin / 2, halfMargin),
                new PointF(flayout.getWidth() - (margin), halfMargin),
                // bot right
                new PointF(flayout.getWidth() - (margin), flayout.getHeight() / 2 - (margin)),
                new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight() / 2 - (margin)),
                new PointF(flayout.getWidth() / 2 + halfMargin / 2, halfMargin) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight() / 2);
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout2);

        layout2.setXY(0, flayout.getHeight() / 2);

        PointF[] allPoints3 = new PointF[] {
                // top left
                new PointF(margin, margin + halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin - halfMargin / 2,
                        flayout.getHeight() / 2),
                // bot left
                new PointF(margin, flayout.getHeight()
                        - (margin + halfMargin + halfMargin / 2)),
                new PointF(margin, margin + halfMargin + halfMargin / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three triangles: layout1 in the lower-left, layout3 in the lower-right, and layout2 pointing
     * down between them from the top edge.
     */
    public static void loadLayout45() {
        flayout.setBackgroundColor(Color.WHITE);
        PointF[] allPoints1 = new PointF[] {
                new PointF(margin, margin + halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin - halfMargin / 2,
                        flayout.getHeight() - margin),
                // bot left
                new PointF(margin, flayout.getHeight() - margin),
                new PointF(margin, margin + halfMargin + halfMargin / 2) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout1);

        PointF[] allPoints2 = new PointF[] {
                new PointF(margin + halfMargin + halfMargin / 2, margin),
                // top right
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2, margin),
                new PointF(flayout.getWidth() / 2, flayout.getHeight() - (margin) - halfMargin
                        - halfMargin / 2),
                new PointF(margin + halfMargin + halfMargin / 2, margin) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(0, 0);

        PointF[] allPoints3 = new PointF[] {
                new PointF(flayout.getWidth() / 2 - margin, margin + halfMargin + halfMargin / 2),
                // right
                new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() - margin),

                // bot left 2
                new PointF(halfMargin + halfMargin / 2, flayout.getHeight() - margin),
                new PointF(flayout.getWidth() / 2 - margin,
                        margin + halfMargin + halfMargin / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight());
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout3);

        layout3.setXY(flayout.getWidth() / 2, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Three triangles: layout1 in the top-left, layout3 in the bottom-left, and layout2 pointing
     * left from the right edge with its tip at mid-height.
     */
    public static void loadLayout46() {
        flayout.setBackgroundColor(Color.WHITE);

        PointF[] allPoints1 = new PointF[] {
                // top left
                new PointF(margin, margin),
                // top right
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2, margin),
                // mid left
                new PointF(margin, flayout.getHeight() / 2 - (halfMargin) - halfMargin / 2),
                // top left
                new PointF(margin, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth(), flayout.getHeight() / 2);
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout1);
        PointF[] allPoints2 = new PointF[] {
                new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight() / 2),
                // top right
                new PointF(flayout.getWidth() - (margin), margin + halfMargin + halfMargin / 2),
                // bot right
                new PointF(flayout.getWidth() - (margin),
                        flayout.getHeight() - margin - (halfMargin) - halfMargin / 2),
                new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight() / 2) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth(), flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(0, 0);

        PointF[] allPoints3 = new PointF[] {
                new PointF(margin, halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() - (margin) - halfMargin - halfMargin / 2,
                        flayout.getHeight() / 2 - margin),
                new PointF(margin, flayout.getHeight() / (2) - (margin)),
                // left
                new PointF(margin, halfMargin + halfMargin / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth(), flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2));
        flayout.addView(layout3);

        layout3.setXY(0, flayout.getHeight() / 2);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    /**
     * layout1 and layout2 split the frame into halves, each notched at mid-height for the diamond
     * layout3. The diamond is half the frame in each direction and placed at a quarter of the
     * width and height, so it is centred.
     */
    public static void loadLayout47() {
        flayout.setBackgroundColor(Color.WHITE);

        // left half, with a notch on its right edge for the centre diamond
        PointF[] allPoints1 = new PointF[] {
                new PointF(margin, margin),
                // top middle left
                new PointF(flayout.getWidth() / 2 - halfMargin, margin),
                new PointF(flayout.getWidth() / 2 - halfMargin,
                        flayout.getHeight() / 4 - halfMargin / 2),
                new PointF(flayout.getWidth() / 4 - halfMargin - halfMargin / 2,
                        flayout.getHeight() / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() * 3
                        / (4) + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight() - margin),
                new PointF(margin, flayout.getHeight() - margin),
                new PointF(margin, margin) };
        layout1 = new ShapePolygon(ct, allPoints1, flayout.getWidth() / 2, flayout.getHeight());
        layout1.setWillNotDraw(false);

        layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout1);

        // right half, with a notch on its left edge for the centre diamond
        PointF[] allPoints2 = new PointF[] {
                new PointF(halfMargin, margin),
                new PointF(flayout.getWidth() / 2 - margin, margin),
                new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight() - margin),

                new PointF(halfMargin, flayout.getHeight() - margin),
                new PointF(halfMargin, flayout.getHeight() * 3 / (4) + halfMargin / 2),
                new PointF(flayout.getWidth() / (4) + halfMargin + halfMargin / 2,
                        flayout.getHeight() / 2),
                new PointF(halfMargin, flayout.getHeight() / 4 - halfMargin / 2),
                new PointF(halfMargin, margin) };
        layout2 = new ShapePolygon(ct, allPoints2, flayout.getWidth() / 2, flayout.getHeight());
        layout2.setWillNotDraw(false);

        layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight()));
        flayout.addView(layout2);

        layout2.setXY(flayout.getWidth() / 2, 0);

        // centre diamond
        PointF[] allPoints3 = new PointF[] {
                new PointF(flayout.getWidth() / 4, halfMargin + halfMargin / 2),
                new PointF(flayout.getWidth() / 2 - halfMargin - halfMargin / 2,
                        flayout.getHeight() / 4),
                new PointF(flayout.getWidth() / 4, flayout.getHeight() / 2 - halfMargin
                        - halfMargin / 2),
                // star left
                new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 4),
                // star up
                new PointF(flayout.getWidth() / 4, halfMargin + halfMargin / 2) };
        layout3 = new ShapePolygon(ct, allPoints3, flayout.getWidth() / 2, flayout.getHeight() / 2);
        layout3.setWillNotDraw(false);

        layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2,
                flayout.getHeight() / 2));
        flayout.addView(layout3);

        // With a 1080 frame the diamond's box runs from 270 to 810 on both axes. With halfMargin
        // 12, its points stop 18 px inside that box.
        layout3.setXY(flayout.getWidth() / 4, flayout.getHeight() / 4);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

	/**
	 * Two triangles split along the diagonal from top-right to bottom-left. layout1 is the
	 * upper-left half and layout2 the lower-right half, each with its diagonal corners pulled in
	 * by halfMargin + halfMargin / 2.
	 */
	public static void loadLayout48() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						margin),
				new PointF(margin, flayout.getHeight() - halfMargin - margin
						- halfMargin / 2), new PointF(margin, margin), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);
		PointF[] vertices2 = {
				new PointF(flayout.getWidth() - margin, halfMargin + margin
						+ halfMargin / 2),
				new PointF(flayout.getWidth() - margin, flayout.getHeight()
						- margin),
				new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight()
						- margin), new PointF(flayout.getWidth() - margin,
						halfMargin + margin + halfMargin / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * The mirror of loadLayout48: layout1 is the upper-right triangle and layout2 the lower-left,
	 * split along the diagonal from top-left to bottom-right.
	 */
	public static void loadLayout49() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = {
				new PointF(margin + halfMargin + halfMargin / 2, margin),
				new PointF(flayout.getWidth() - margin, margin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight()
						- margin - halfMargin - halfMargin / 2),
				new PointF(margin + halfMargin + halfMargin / 2, margin) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(margin, halfMargin + margin + halfMargin / 2),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						flayout.getHeight() - margin),
				new PointF(margin, flayout.getHeight() - margin),
				new PointF(margin, halfMargin + margin + halfMargin / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);

		layout2.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three triangles: layout1 pointing down from the top edge, layout3 pointing right from the
	 * left edge, and layout2 filling the lower-right half below the diagonal.
	 */
	public static void loadLayout50() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin + halfMargin + halfMargin / 2, margin),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						margin), new PointF(flayout.getWidth() / 2,
						flayout.getHeight() / 2 - halfMargin - halfMargin / 2),
				new PointF(margin + halfMargin + halfMargin / 2, margin), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(flayout.getWidth() - margin, halfMargin + margin
						+ halfMargin / 2),
				new PointF(flayout.getWidth() - margin, flayout.getHeight()
						- margin),
				new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight()
						- margin), new PointF(flayout.getWidth() - margin,
						halfMargin + margin + halfMargin / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] vertices3 = {
				new PointF(margin, margin + halfMargin + halfMargin / 2),
				new PointF(flayout.getWidth() / 2 - halfMargin - halfMargin / 2,
						flayout.getHeight() / 2),
				new PointF(margin, flayout.getHeight() - margin - halfMargin
						- halfMargin / 2),
				new PointF(margin, margin + halfMargin + halfMargin / 2), };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three triangles: layout1 pointing down from the top, layout4 pointing left from the right
	 * edge, and layout2 as the lower-left half below the diagonal.
	 */
	public static void loadLayout51() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin + halfMargin + halfMargin / 2, margin),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						margin), new PointF(flayout.getWidth() / 2,
						flayout.getHeight() / 2 - halfMargin - halfMargin / 2),
				new PointF(margin + halfMargin + halfMargin / 2, margin), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices4 = {
				new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2 - margin, margin + halfMargin
						+ halfMargin / 2),
				new PointF(flayout.getWidth() / 2 - margin,
						flayout.getHeight() - margin - halfMargin - halfMargin / 2),
				new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2), };
		layout4 = new ShapePolygon(ct, vertices4, flayout.getWidth() / 2,
				flayout.getHeight());
		layout4.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout4.setLayoutParams(lp4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		PointF[] vertices2 = {
				new PointF(margin, halfMargin + margin + halfMargin / 2),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						flayout.getHeight() - margin),
				new PointF(margin, flayout.getHeight() - margin),
				new PointF(margin, halfMargin + margin + halfMargin / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three triangles: layout1 as the upper-right half, layout2 pointing up from the bottom edge,
	 * and layout3 pointing right from the left edge.
	 */
	public static void loadLayout52() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = {
				new PointF(margin + halfMargin + halfMargin / 2, margin),
				new PointF(flayout.getWidth() - margin, margin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight()
						- margin - halfMargin - halfMargin / 2),
				new PointF(margin + halfMargin + halfMargin / 2, margin) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);
		PointF[] vertices2 = {
				new PointF(flayout.getWidth() / 2, halfMargin + halfMargin / 2),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						flayout.getHeight() / 2 - margin),
				new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight() / 2
						- margin),
				new PointF(flayout.getWidth() / 2, halfMargin + halfMargin / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		PointF[] vertices3 = {
				new PointF(margin, margin + halfMargin + halfMargin / 2),
				new PointF(flayout.getWidth() / 2 - halfMargin - halfMargin / 2,
						flayout.getHeight() / 2),
				new PointF(margin, flayout.getHeight() - margin - halfMargin
						- halfMargin / 2),
				new PointF(margin, margin + halfMargin + halfMargin / 2),

		};
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Three triangles: layout1 as the upper-left half, layout4 pointing left from the right edge,
	 * and layout2 pointing up from the bottom edge.
	 */
	public static void loadLayout53() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						margin), new PointF(margin, flayout.getHeight()
						- halfMargin - margin - halfMargin / 2), new PointF(margin,
						margin) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices4 = {
				new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2 - margin, margin + halfMargin
						+ halfMargin / 2),
				new PointF(flayout.getWidth() / 2 - margin,
						flayout.getHeight() - margin - halfMargin - halfMargin / 2),
				new PointF(halfMargin + halfMargin / 2, flayout.getHeight() / 2), };
		layout4 = new ShapePolygon(ct, vertices4, flayout.getWidth() / 2,
				flayout.getHeight());
		layout4.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout4.setLayoutParams(lp4);
		flayout.addView(layout4);
		layout4.setXY(flayout.getWidth() / 2, 0);

		PointF[] vertices2 = {
				new PointF(flayout.getWidth() / 2, halfMargin + halfMargin / 2),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						flayout.getHeight() / 2 - margin),
				new PointF(margin + halfMargin + halfMargin / 2, flayout.getHeight() / 2
						- margin),
				new PointF(flayout.getWidth() / 2, halfMargin + halfMargin / 2), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 is the top-left quarter. layout2 is the right column, whose bottom edge slants from
	 * mid-height down to the bottom-right. layout3 is the bottom half, whose right edge slants out
	 * along that seam.
	 */
	public static void loadLayout54() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin,
						flayout.getHeight() / 2 - halfMargin),
				new PointF(margin, flayout.getHeight() / 2 - halfMargin),
				new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - margin, margin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight()
						- margin - halfMargin),
				new PointF(halfMargin, flayout.getHeight() / 2 - halfMargin),
				new PointF(halfMargin, margin) };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth() / 2,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, 0);

		PointF[] vertices3 = {
				new PointF(margin, halfMargin),
				new PointF(flayout.getWidth() / 2, halfMargin),
				new PointF(flayout.getWidth() - margin - margin,
						flayout.getHeight() / 2 - margin),
				new PointF(margin, flayout.getHeight() / 2 - margin),
				new PointF(margin, halfMargin) };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * layout1 covers the top half with its left edge slanting from the top-left toward the centre.
	 * layout3 is the left half, whose top edge slants from the top-left corner down past the
	 * centre. layout2 is the bottom-right quarter.
	 */
	public static void loadLayout55() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin + halfMargin, margin),
				new PointF(flayout.getWidth() - margin, margin),
				new PointF(flayout.getWidth() - margin,
						flayout.getHeight() / 2 - halfMargin),
				new PointF(flayout.getWidth() / 2, flayout.getHeight() / 2
						- halfMargin), new PointF(margin + halfMargin, margin) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = { new PointF(halfMargin, halfMargin),
				new PointF(flayout.getWidth() / 2 - margin, halfMargin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight()
						/ 2 - margin), new PointF(halfMargin, flayout.getHeight()
						/ 2 - margin), new PointF(halfMargin, halfMargin) };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth() / 2,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight() / 2);
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(flayout.getWidth() / 2, flayout.getHeight() / 2);

		PointF[] vertices3 = {
				new PointF(margin, margin + margin),
				new PointF(flayout.getWidth() / 2 - halfMargin,
						flayout.getHeight() / 2 + halfMargin),
				new PointF(flayout.getWidth() / 2 - halfMargin,
						flayout.getHeight() - margin),
				new PointF(margin, flayout.getHeight() - margin),
				new PointF(margin, margin + margin) };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A diagonal band between two corner triangles: layout1 in the top-left, layout3 in the
	 * bottom-right, and layout2 as the four-sided band rising from the left edge to the right edge
	 * between them.
	 */
	public static void loadLayout56() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = { new PointF(margin, margin),
				new PointF(flayout.getWidth() - margin - halfMargin - halfMargin / 2,
						margin),
				new PointF(margin, flayout.getHeight() / 2 - halfMargin),
				new PointF(margin, margin) };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(margin, flayout.getHeight() / 2 + halfMargin + halfMargin
						/ 2),
				new PointF(flayout.getWidth() - margin, halfMargin + margin
						+ halfMargin / 2),
				new PointF(flayout.getWidth() - margin,
						flayout.getHeight() / 2 - halfMargin - halfMargin / 2),
				new PointF(margin, flayout.getHeight() - margin - halfMargin
						- halfMargin / 2),
				new PointF(margin, flayout.getHeight() / 2 + halfMargin + halfMargin
						/ 2) };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] vertices3 = { new PointF(flayout.getWidth() - margin, halfMargin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 2
						- margin),
				new PointF(margin + halfMargin + halfMargin / 2,
						flayout.getHeight() / 2 - margin),
				new PointF(flayout.getWidth() - margin, halfMargin) };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth(),
				flayout.getHeight() / 2);
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight() / 2);
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(0, flayout.getHeight() / 2);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * A slanted band between two triangles: layout1 in the lower-left, layout3 in the upper-right,
	 * and layout2 as the parallelogram running from the top-left to the bottom-right between them.
	 */
	public static void loadLayout57() {
		flayout.setBackgroundColor(Color.WHITE);
		PointF[] vertices1 = {
				new PointF(margin, margin + halfMargin + halfMargin),
				new PointF(flayout.getWidth() / 2 - halfMargin, flayout.getHeight()
						- margin),
				new PointF(margin, flayout.getHeight() - margin),
				new PointF(margin, margin + halfMargin + halfMargin), };
		layout1 = new ShapePolygon(ct, vertices1, flayout.getWidth() / 2,
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout1.setLayoutParams(lp);
		flayout.addView(layout1);

		PointF[] vertices2 = {
				new PointF(margin + halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - halfMargin, margin),
				new PointF(flayout.getWidth() - margin - halfMargin,
						flayout.getHeight() - margin), new PointF(flayout.getWidth() / 2 + halfMargin,
						flayout.getHeight() - margin), new PointF(margin + halfMargin, margin), };
		layout2 = new ShapePolygon(ct, vertices2, flayout.getWidth(),
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				flayout.getWidth(), flayout.getHeight());
		layout2.setLayoutParams(lp2);
		flayout.addView(layout2);
		layout2.setXY(0, 0);

		PointF[] vertices3 = {
				new PointF(halfMargin, margin),
				new PointF(flayout.getWidth() / 2 - margin, margin),
				new PointF(flayout.getWidth() / 2 - margin, flayout.getHeight()
						- margin - halfMargin - halfMargin),
				new PointF(halfMargin, margin), };
		layout3 = new ShapePolygon(ct, vertices3, flayout.getWidth() / 2,
				flayout.getHeight());
		layout3.setWillNotDraw(false);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
				flayout.getWidth() / 2, flayout.getHeight());
		layout3.setLayoutParams(lp3);
		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() / 2, 0);

		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * Saves on the UI thread. doInBackground does nothing, and onPostExecute calls saveImage,
	 * which works with views and so must run there. On success it sets Utils.isSave, shows a toast
	 * and opens AlbumActivity.
	 */
	class SaveImage extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... arg0) {
			return "";
		}

		@Override
		protected void onPostExecute(String imagePath) {
			if (saveImage() != "") {
				Utils.isSave = true;
				Toast.makeText(getApplicationContext(), "Save successful",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent().setClass(EditorActivity.this,
						AlbumActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(),
						"Couldn't save photo, error", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	public static void loadLayout58() {
		flayout.setBackgroundColor(Color.WHITE);
		// This is a diamond inset margin pixels from each edge, with the first point repeated to
		// close it. For a 400x300 frame: (200,10), (390,150), (200,290), (10,150), (200,10). It
		// needs flayout already laid out, because getWidth is 0 before that.
		final PointF[] points1 = {
				new PointF(flayout.getWidth() / 2, margin),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2, flayout.getHeight() - margin),
				new PointF(margin, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2, margin) };
		layout1 = new ShapePolygon(ct, points1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout
				.getWidth(), flayout.getHeight()));
		flayout.addView(layout1);
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * One star-shaped cell. The five tips are listed in star order, each edge jumping to the
	 * second tip along, so the outline crosses itself, and ShapePolygon decides how the crossing
	 * parts are filled.
	 */
	public static void loadLayout59() {
		flayout.setBackgroundColor(Color.WHITE);
		final PointF[] points1 = {
				new PointF(flayout.getWidth() / 2, margin),
				new PointF(flayout.getWidth() * 4 / 5, flayout.getHeight()
						- margin), new PointF(margin, flayout.getHeight() / 3),
				new PointF(flayout.getWidth() - margin, flayout.getHeight() / 3),
				new PointF(flayout.getWidth() / 5, flayout.getHeight()
						- margin), new PointF(flayout.getWidth() / 2, margin) };
		layout1 = new ShapePolygon(ct, points1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout
				.getWidth(), flayout.getHeight()));
		flayout.addView(layout1);
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	/**
	 * One circular cell held in layout6 rather than layout1, so the touch handler treats it as
	 * cell 6. ShapeCircle takes only the frame size.
	 */
	public static void loadLayout60() {
		flayout.setBackgroundColor(Color.WHITE);
		layout6 = new ShapeCircle(ct, flayout.getWidth(), flayout.getHeight());
		layout6.setWillNotDraw(false);
		layout6.setLayoutParams(new RelativeLayout.LayoutParams(flayout
				.getWidth(), flayout.getHeight()));
		flayout.addView(layout6);
		if (Build.VERSION.SDK_INT >= 11) {
			layout6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	// ========================= Load Ad ===============================
	private void bannerAds() {
		// Loads a banner into R.id.adView. Any exception, such as a missing view, is swallowed.
		try {
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} catch (Exception ex) {
		}
	}

	// ========================= Photo On Click Touch =======================
	public PhotoView getPhotoView(String photoIndex) {
		// Returns the first listImage entry whose tag equals photoIndex, or null. Entries with a
		// null tag throw inside the try and are skipped.
		PhotoView pv = null;
		for (int i = 0; i < listImage.size(); i++) {
			try {
				if (listImage.get(i).getTag().equals(photoIndex)) {
					pv = (PhotoView) listImage.get(i);
					break;
				}
			} catch (Exception e) {
			}
		}
		return pv;
	}

	/**
	 * Clearing every PhotoView's children removes ivBoder from whichever view holds it. That
	 * deselects all stickers, so the sticker buttons find no target until one is selected again.
	 */
	public void RemoveBoder() {
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView) {
					((PhotoView) imgtop.getChildAt(i)).removeAllViews();
				}
			} catch (Exception ex) {
			}
		}
	}

	public void RemoveEditReplace() {
		try {
			// Removing a view that is not a child of imgtop does nothing.
			imgtop.removeView(ivEditPhoto);
		} catch (Exception ex) {
		}
	}

	/**
	 * ivBoder must have no parent here, so RemoveBoder has to run first if another PhotoView holds
	 * it.
	 */
	public void AddBoder(PhotoView pv) {
		pv.addView(ivBoder);
	}

	public void RotateLeftSticker() {
		// Rotates the first PhotoView on imgtop that has a child, the one carrying ivBoder, by
		// passing -10f to RotateView. With nothing selected, nothing happens.
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).RotateView(-10f);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void RotateRightSticker() {
		// Same as RotateLeftSticker with +10f.
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).RotateView(10f);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void ZoomInSticker() {
		// Passes 0.1f to ZoomView on the selected PhotoView. ZoomOutSticker passes -0.1f.
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).ZoomView(0.1f);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void ZoomOutSticker() {
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).ZoomView(-0.1f);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void MoveLeftSticker() {
		// Passes -10 to MoveViewHorizontal on the selected PhotoView. MoveRightSticker passes 10,
		// and the vertical pair does the same with MoveViewVertical.
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).MoveViewHorizontal(-10);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void MoveRightSticker() {
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).MoveViewHorizontal(10);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void MoveUpSticker() {
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).MoveViewVertical(-10);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void MoveDownSticker() {
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					((PhotoView) imgtop.getChildAt(i)).MoveViewVertical(10);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	public void DeleteSticker() {
		// Deletes the selected PhotoView: hides the control panel, removes the view's children,
		// removes the view from imgtop and drops it from listImage.
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				if (imgtop.getChildAt(i) instanceof PhotoView
						&& ((PhotoView) imgtop.getChildAt(i)).getChildCount() != 0) {
					rlstickercontrol.setVisibility(View.GONE);
					PhotoView pv = (PhotoView) imgtop.getChildAt(i);
					pv.removeAllViews();
					imgtop.removeView(pv);
					listImage.remove(pv);
					return;
				}
			} catch (Exception e) {
			}
		}
	}

	// ========================= Save Image ===============================
	@Override
	public void onBackPressed() {
		// Mirrors the home button. With unsaved edits it asks whether to save: Yes clears the
		// selection and panels and runs SaveImage, No finishes. Otherwise, or on any exception, it
		// finishes.
		try {
			if (isEdit == true) {
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE:
							isEdit = false;
							RemoveEditReplace();
							RemoveBoder();
							hsview.setVisibility(View.GONE);
							rltext.setVisibility(View.GONE);
							rlstickercontrol.setVisibility(View.GONE);
							new SaveImage().execute();
							break;

						case DialogInterface.BUTTON_NEGATIVE:
							finish();
							break;
						}
					}
				};
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(
						"Do you want to save photo before exit collage?")
						.setPositiveButton("Yes", dialogClickListener)
						.setNegativeButton("No", dialogClickListener).show();
			} else {
				finish();
			}
		} catch (Exception ex) {
			finish();
		}
	}

	/**
	 * Pairs each name in R.array.effect_array with a filter type by position: 0 is NONE, 1 to 17
	 * the IF filters, 18 VIGNETTE, 19 LOOKUP_AMATORKA and 20 MONOCHROME. A name past index 20
	 * keeps a null type. The effect strip labels items by the same index, so effect_array and the
	 * assets/effect listing must stay in the same order.
	 */
	public void loadListEffects(){
		listEffects = new ArrayList<FilterKind>();
		String[] effectName = getResources().getStringArray(R.array.effect_array);
		for(int i=0;i<effectName.length;i++){
			FilterKind fk = new FilterKind();
			fk.setName(effectName[i]);
			if(i==0){fk.setFtype(FilterType.NONE);}
			else if(i==1){fk.setFtype(FilterType.I_AMARO);}
			else if(i==2){fk.setFtype(FilterType.I_BRANNAN);}
			else if(i==3){fk.setFtype(FilterType.I_XPROII);}
			else if(i==4){fk.setFtype(FilterType.I_EARLYBIRD);}
			else if(i==5){fk.setFtype(FilterType.I_HEFE);}
			else if(i==6){fk.setFtype(FilterType.I_HUDSON);}
			else if(i==7){fk.setFtype(FilterType.I_INKWELL);}
			else if(i==8){fk.setFtype(FilterType.I_LOMO);}
			else if(i==9){fk.setFtype(FilterType.I_LORDKELVIN);}
			else if(i==10){fk.setFtype(FilterType.I_NASHVILLE);}
			else if(i==11){fk.setFtype(FilterType.I_RISE);}
			else if(i==12){fk.setFtype(FilterType.I_SIERRA);}
			else if(i==13){fk.setFtype(FilterType.I_SUTRO);}
			else if(i==14){fk.setFtype(FilterType.I_TOASTER);}
			else if(i==15){fk.setFtype(FilterType.I_VALENCIA);}
			else if(i==16){fk.setFtype(FilterType.I_WALDEN);}
			else if(i==17){fk.setFtype(FilterType.I_1977);}
			else if(i==18){fk.setFtype(FilterType.VIGNETTE);}
			else if(i==19){fk.setFtype(FilterType.LOOKUP_AMATORKA);}
			else if(i==20){fk.setFtype(FilterType.MONOCHROME);}
			listEffects.add(fk);
		}
	}

	// ================ Switch Filter ====================
	private void switchFilterTo(final FilterType type, Context c) {
	    // A type with no case below (CONTRAST, SOBEL_EDGE_DETECTION and others) leaves the
	    // current filter unchanged.
	    switch(type){
	    	// mFilter is declared in this case, but its scope is the whole switch block, so later
	    	// cases assign it without declaring it again. Each case sets a new filter on
	    	// mGPUImageView and asks for a redraw.
	    	case NONE:
	    		GPUImageFilter mFilter = new NoneFilter();
	    		mGPUImageView.setFilter(mFilter);
	    		mGPUImageView.requestRender();
	    		
	    	  break;

	        // The IF filter classes are built with a Context.
	        case I_1977:
	        	mFilter = new IF1977Filter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	          break;
	          
	        case I_AMARO:
	        	mFilter = new IFAmaroFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_BRANNAN:
	        	mFilter = new IFBrannanFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_EARLYBIRD:
	        	mFilter = new IFEarlybirdFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_HEFE:
	        	mFilter = new IFHefeFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_HUDSON:
	        	mFilter = new IFHudsonFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_INKWELL:
	        	mFilter = new IFInkwellFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_LOMO:
	        	mFilter = new IFLomoFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_LORDKELVIN:
	        	mFilter = new IFLordKelvinFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_NASHVILLE:
	        	mFilter = new IFNashvilleFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_RISE:
	        	mFilter = new IFRiseFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_SIERRA:
	        	mFilter = new IFSierraFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_SUTRO:
	        	mFilter = new IFSutroFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_TOASTER:
	        	mFilter = new IFToasterFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_VALENCIA:
	        	mFilter = new IFValenciaFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_WALDEN:
	        	mFilter = new IFWaldenFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case I_XPROII:
	        	mFilter = new IFXprollFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case SEPIA:
	        	mFilter = new GPUImageSepiaFilter();
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	          break;
	        case VIGNETTE:
	          // Vignette centred at (0.5, 0.5) in texture coordinates and shading toward black.
	          // The shading starts at 0.3 and is full at 0.75 from the centre.
	          PointF centerPoint = new PointF();
	          centerPoint.x = 0.5f;
	          centerPoint.y = 0.5f;
	          mFilter = new GPUImageVignetteFilter(centerPoint, new float[] {
	              0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case TONE_CURVE:
	          // Reads the curve from the raw resource tone_cuver_sample.
	          GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
	          toneCurveFilter
	              .setFromCurveFileInputStream(c.getResources()
	                  .openRawResource(R.raw.tone_cuver_sample));
	          mFilter = toneCurveFilter;
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case LOOKUP_AMATORKA:
	          // Maps colors through the lookup_amatorka drawable.
	          GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
	          amatorka.setBitmap(BitmapFactory.decodeResource(
	        		  c.getResources(), R.drawable.lookup_amatorka));
	          mFilter = amatorka;
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case MONOCHROME:
	          // Full intensity toward the color (0.6, 0.45, 0.3) with alpha 1.
	          mFilter = new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f,1.f});
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case EDGE:
	        	mFilter = new GPUImageSobelEdgeDetection();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case GRAYSCALE:
	        	mFilter = new GPUImageGrayscaleFilter();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case SHARPEN:
	        	// Sharpness 4.0.
	        	mFilter = new GPUImageSharpenFilter();
		        	((GPUImageSharpenFilter)mFilter).setSharpness(4.0f);
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case EMBOSS:
	        	mFilter = new GPUImageEmbossFilter();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case INVERT:
	        	mFilter = new GPUImageColorInvertFilter();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case SATURATION:
	        	// Saturation 0.3, below the library's neutral value of 1.0.
	        	mFilter = new GPUImageSaturationFilter(0.3f);
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;  
		          
	    }
	    
	}

	// ================= Switch Filter =========================
	public void Effect2Photo(int index){
		// index is the strip position handed over by Dobackground, and this runs on that task's
		// worker thread.
		switchFilterTo(listEffects.get(index).getFtype(),this);
	}

	/**
	 * Swatch strip of the text panel. A tap re-renders the text being edited in the tapped color
	 * or, in create mode, makes a new text view in that color. An unparseable color or a missing
	 * view ends in the toast.
	 */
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
			// The tag holds the color string that the click reads back.
			imageView.setTag(colorList.get(_position));
			imageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					try {
						String kindcolor = imageView.getTag().toString();

						String textContent = edttext.getText().toString().trim();
						// Same edit and create branches as imgok, using the tapped color instead
						// of the stored or default one.
						if (isText) {
							if (textContent.isEmpty()) {
								removeList(btnedit.getTag().toString());
								Utils.recycleImagesFromView(rlsave, btnedit.getTag().toString());
							} else {
								PhotoView imageView = getPhotoView(btnedit.getTag().toString());

								// Removed and added again below, so the view appears once in
								// listImage.
								removeList(btnedit.getTag().toString());
								Typeface tf = Typeface.createFromAsset(getAssets(),
										imageView.getStrFont());
								Bitmap btmp = Utils.convertStringtoBitmap(textContent,
										Color.parseColor(kindcolor), tf);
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
								// Stores the color so that a later font change keeps it.
								imageView.setStrColor(kindcolor);
								RemoveBoder();
							}
						} else {
							if (!textContent.isEmpty()) {
								Typeface tf = Typeface.createFromAsset(getAssets(),
										"font/Roboto-Light.ttf");
								Bitmap btmp = Utils.convertStringtoBitmap(textContent,
										Color.parseColor(kindcolor), tf);
								PhotoView imageView = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, EditorActivity.this);
								imageView.setListener(EditorActivity.this, hsview, rltext, rlstickercontrol, ivBoder, ivEditPhoto, btnedit);
								if (btmp.getWidth() > widthIcon * 2) {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, widthIcon * 2 * btmp.getHeight() / btmp.getWidth());
									imageView.setLayoutParams(params);
								} else {
									RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
									imageView.setLayoutParams(params);
								}
								// New text from this strip uses Roboto-Light at (50, 50).
								imageView.setXY(50, 50);
								imageView.setStrText(textContent);
								imageView.setStrColor(kindcolor);
								imageView.setStrFont("font/Roboto-Light.ttf");
								int itag = new Random().nextInt(100000);
								imageView.setTag("text_" + itag);
								imageView.setImage(btmp);
								
								imgtop.addView(imageView);
								listImage.add(imageView);
								RemoveBoder();
							}
						}
					} catch (Exception e) {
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
	 * Shows the loading dialog, waits 100 ms, captures flayout with GetBitmapGrid, hands the copy
	 * to mGPUImageView, then dismisses the dialog. It is static, so it works only through the
	 * static ct, flayout and mGPUImageView.
	 */
	public static class DoGetBitmap extends AsyncTask < Void, Void, Void > {
		protected void onPreExecute() {
			try {
				// Uses ct as its Context, so Load must have run.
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
				// Errors in the wait, capture or setImage are swallowed, and the dialog still
				// closes in onPostExecute.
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
	 * Same capture as DoGetBitmap, without a dialog of its own. It dismisses the one Dobackground
	 * opened.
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

	/**
	 * Same as DoGetBitmap, and it calls initAds after dismissing, so an interstitial is requested
	 * after each layout choice.
	 */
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
			
			initAds();
		}
	}

	/**
	 * Filter kinds that switchFilterTo can switch on. loadListEffects assigns some of them by
	 * position.
	 */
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

	/**
	 * Font strip of the text panel, which lists assets/font once in the constructor. Each item
	 * previews the word "text" in its font. A tap re-renders the edited text in that font or
	 * creates a new white text view in it.
	 */
	public class FontAdapter extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;
		String[] listFile = null;
		Context mContext;

		public FontAdapter(Context c) {
			mContext = c;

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
			// A Typeface is created from the asset on each getView call.
			Typeface tf = Typeface.createFromAsset(getAssets(), "font/" + listFile[_position]);
			tView.setTypeface(tf);
			tView.setTextColor(Color.parseColor("#ffffff"));
			tView.setTextSize(50);
			tView.setText("text");
			// The tag is the asset path, which Typeface.createFromAsset takes on click.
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
								// Keeps the view's stored color and changes only the font.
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
								// Stores the font so that a later color change keeps it.
								imageView.setStrFont(kindfont);
								RemoveBoder();
							}
						} else {
							if (!textContent.isEmpty()) {

								Typeface tf = Typeface.createFromAsset(getAssets(),
											kindfont);
								Bitmap btmp = Utils.convertStringtoBitmap(textContent,
										Color.parseColor("#ffffff"), tf);
								PhotoView imageView = ComponentFactory.create(ComponentFactory.COMPONENT_IMAGE, EditorActivity.this);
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
	 * Pages listlayout into GridFragments of 12 thumbnails each. A null list gives a single page
	 * of one item.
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

			// Index of the page's first thumbnail: page 2 starts at 24.
			args.putInt("firstImage", mNumItems * position);

			int imageCount = mNumItems;
			// The last page carries the remainder. With 60 thumbnails the remainder is 0 and the
			// count stays 12; with 61 it is 1.
			if (position == mNumFragments - 1 && mTopicList != null) {

				int numTopics = mTopicList.size();
				int rem = numTopics % mNumItems;

				if (rem > 0) {
					imageCount = rem;
				}
			}
			args.putInt("imageCount", imageCount);
			// Every page gets the whole list and takes its slice starting at firstImage.
			args.putSerializable("topicList", mTopicList);

			GridFragment f = new GridFragment();
			f.setArguments(args);
			return f;
		}

		@Override
		public int getCount() {
			return mNumFragments;
		}

		void setup() {
			if (mTopicList == null) {
				mNumItems = DEFAULT_NUM_ITEMS;
				mNumFragments = DEFAULT_NUM_FRAGMENTS;
			} else {
				int numTopics = mTopicList.size();
				int numTopicsPerPage = 12;

				// Ceiling of numTopics / 12: 60 gives 5 pages and 61 gives 6.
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
	 * One page of the layout chooser. It reads firstImage and topicList from its arguments and
	 * inflates R.layout.gridview. The page size of 12 is fixed here, and GridImageAdapter.getCount
	 * trims a short last page.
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
			mNum = args != null ? args.getInt("num") : 0;
			if (args != null) {
				mTopicList = (ArrayList < String > ) args.getSerializable("topicList");

				mFirstImage = args.getInt("firstImage");
			}

			final int numTopicsPerPage = 12;

			mImageCount = numTopicsPerPage;
			// Align the first image to the start of its page
			mFirstImage = (mFirstImage / numTopicsPerPage) * numTopicsPerPage;
		}

		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);

			final GridView gridview = (GridView) getView().findViewById(R.id.gridView);
			if (Build.VERSION.SDK_INT >= 11) {
				// Software layer, as for the pager and the cells.
				gridview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

			ViewTreeObserver treeObserver = gridview.getViewTreeObserver();
			// Registered first, so the adapter exists when the listener below reads it.
			treeObserver.addOnGlobalLayoutListener(new GridFragmentLayoutListener(this, gridview));

			treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				public void onGlobalLayout() {

					// Sets each item's height to one column's width: a 1080-pixel grid with 4
					// columns gives 270.
					final int numColumns = gridview.getNumColumns();

					if (mTopicList != null && !mTopicList.isEmpty() && numColumns > 0) {
						int columnWidth = (gridview.getWidth() / numColumns);

						((GridImageAdapter) gridview.getAdapter()).setItemHeight(columnWidth);
					}

				}
			});
		}

		public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			// The fragment manager attaches the view later, so false is passed for attachToRoot.
			View view = inflater.inflate(R.layout.gridview, container, false);

			return view;
		}
	}

    /**
     * Shows one page of layout thumbnails through the image loader and turns a tap into a full
     * layout rebuild. Item i on the page stands for listlayout entry offset + i.
     */
    public static class GridImageAdapter extends BaseAdapter implements View.OnClickListener {
        private int mImageOffset = 0;
        private int mImageCount = -1;
        private int mNumTopics = 0;
        private Context mContext;
        private ArrayList<String> mArrayList;
        private ImageLoader imageLoader;
        private int mItemHeight;
        public GridImageAdapter(Activity context, ArrayList<String> arrayList, int imageOffset, int imageCount, int rowHeight) {
            // Caches in memory and on disk, with ic_stub shown while loading, for an empty URI and
            // on failure.
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).showStubImage(R.drawable.ic_stub).showImageForEmptyUri(R.drawable.ic_stub).showImageOnFail(R.drawable.ic_stub).build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).build();
            // Initialises the shared ImageLoader with this configuration on each adapter
            // construction.
            ImageLoader.getInstance().init(config);
            this.imageLoader = ImageLoader.getInstance();
            mArrayList = arrayList;
            mContext = context;
            mImageOffset = imageOffset;
            mImageCount = imageCount;
            mNumTopics = arrayList != null ? arrayList.size() : 0;
        }

        @Override
        public int getCount() {
            int count = mImageCount;
            // Trims the last page: offset 48, count 12 and 55 thumbnails give 55 - 48 = 7 items.
            if (mImageOffset + mImageCount >= mNumTopics) {
                count = mNumTopics - mImageOffset;
            }
            return count;
        }

        @Override
        public String getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return mImageOffset + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // Recycles row views and keeps the ViewHolder in the view's tag.
            if (v == null) {
                int layout = R.layout.griditem;
                v = ((Activity) mContext).getLayoutInflater().inflate(layout, null);

                holder = new ViewHolder();

                holder.imgview = (ImageView) v.findViewById(R.id.image);

            } else {
                holder = (ViewHolder) v.getTag();
            }

            if (holder != null) {
                int numTopics = mArrayList.size();
                int index = mImageOffset + position;
                // Clamps the index into the list, so an out-of-range position shows the first or
                // last thumbnail.
                if (index < 0)
                    index = 0;
                if (index >= numTopics)
                    index = numTopics - 1;
                // Thumbnail side from the chooser panel height: for a 1200-pixel panel, (1200 -
                // 100) / 4 - 20 = 255.
                int wtmp = (llpagger.getHeight() - 100) / 4 - 20;
                this.imageLoader.displayImage(mArrayList.get(index), holder.imgview);
                holder.imgview.setLayoutParams(new RelativeLayout.LayoutParams(wtmp, wtmp));
                holder.imgview.setOnClickListener(this);
                // The global thumbnail index, which onClick turns into a layout number.
                holder.imgview.setTag(index);
            }
            v.setTag(holder);
            return v;
        }

        @Override
        public void onClick(View v) {
            // Rebuilds the collage for the tapped layout. It removes the old GPU view, empties the
            // frame, overlay and sticker list, hides the chooser and clears every cell field.
            if (v != null) {
                if (v.getTag() == null)
                    return;
                try {
                    if (mGPUImageView != null)
                        rlsave.removeView(mGPUImageView);
                } catch (Exception e) {
                }

                // Earlier photos, stickers and text are discarded along with their views.
                flayout.removeAllViews();
                imgtop.removeAllViews();
                listImage.clear();
                llpagger.setVisibility(View.GONE);
                // Cleared so that cells from the previous layout are no longer hit-tested or
                // re-tinted. The tag index i then selects loadLayout(i + 1), and an index of 60 or
                // more builds no cell.
                layout1 = null;
                layout2 = null;
                layout3 = null;
                layout4 = null;
                layout5 = null;
                layout6 = null;
                // The tag holds the index of the chosen layout
                if (Integer.parseInt(v.getTag().toString()) == 0)
                    loadLayout1();
                else if (Integer.parseInt(v.getTag().toString()) == 1)
                    loadLayout2();
                else if (Integer.parseInt(v.getTag().toString()) == 2)
                    loadLayout3();
                else if (Integer.parseInt(v.getTag().toString()) == 3)
                    loadLayout4();
                else if (Integer.parseInt(v.getTag().toString()) == 4)
                    loadLayout5();
                else if (Integer.parseInt(v.getTag().toString()) == 5)
                    loadLayout6();
                else if (Integer.parseInt(v.getTag().toString()) == 6)
                    loadLayout7();
                else if (Integer.parseInt(v.getTag().toString()) == 7)
                    loadLayout8();
                else if (Integer.parseInt(v.getTag().toString()) == 8)
                    loadLayout9();
                else if (Integer.parseInt(v.getTag().toString()) == 9)
                    loadLayout10();
                else if (Integer.parseInt(v.getTag().toString()) == 10)
                    loadLayout11();
                else if (Integer.parseInt(v.getTag().toString()) == 11)
                    loadLayout12();
                else if (Integer.parseInt(v.getTag().toString()) == 12)
                    loadLayout13();
                else if (Integer.parseInt(v.getTag().toString()) == 13)
                    loadLayout14();
                else if (Integer.parseInt(v.getTag().toString()) == 14)
                    loadLayout15();
                else if (Integer.parseInt(v.getTag().toString()) == 15)
                    loadLayout16();
                else if (Integer.parseInt(v.getTag().toString()) == 16)
                    loadLayout17();
                else if (Integer.parseInt(v.getTag().toString()) == 17)
                    loadLayout18();
                else if (Integer.parseInt(v.getTag().toString()) == 18)
                    loadLayout19();
                else if (Integer.parseInt(v.getTag().toString()) == 19)
                    loadLayout20();
                else if (Integer.parseInt(v.getTag().toString()) == 20)
                    loadLayout21();
                else if (Integer.parseInt(v.getTag().toString()) == 21)
                    loadLayout22();
                else if (Integer.parseInt(v.getTag().toString()) == 22)
                    loadLayout23();
                else if (Integer.parseInt(v.getTag().toString()) == 23)
                    loadLayout24();
                else if (Integer.parseInt(v.getTag().toString()) == 24)
                    loadLayout25();
                else if (Integer.parseInt(v.getTag().toString()) == 25)
                    loadLayout26();
                else if (Integer.parseInt(v.getTag().toString()) == 26)
                    loadLayout27();
                else if (Integer.parseInt(v.getTag().toString()) == 27)
                    loadLayout28();
                else if (Integer.parseInt(v.getTag().toString()) == 28)
                    loadLayout29();
                else if (Integer.parseInt(v.getTag().toString()) == 29)
                    loadLayout30();
                else if (Integer.parseInt(v.getTag().toString()) == 30)
                    loadLayout31();
                else if (Integer.parseInt(v.getTag().toString()) == 31)
                    loadLayout32();
                else if (Integer.parseInt(v.getTag().toString()) == 32)
                    loadLayout33();
                else if (Integer.parseInt(v.getTag().toString()) == 33)
                    loadLayout34();
                else if (Integer.parseInt(v.getTag().toString()) == 34)
                    loadLayout35();
                else if (Integer.parseInt(v.getTag().toString()) == 35)
                    loadLayout36();
                else if (Integer.parseInt(v.getTag().toString()) == 36)
                    loadLayout37();
                else if (Integer.parseInt(v.getTag().toString()) == 37)
                    loadLayout38();
                else if (Integer.parseInt(v.getTag().toString()) == 38)
                    loadLayout39();
                else if (Integer.parseInt(v.getTag().toString()) == 39)
                    loadLayout40();
                else if (Integer.parseInt(v.getTag().toString()) == 40)
                    loadLayout41();
                else if (Integer.parseInt(v.getTag().toString()) == 41)
                    loadLayout42();
                else if (Integer.parseInt(v.getTag().toString()) == 42)
                    loadLayout43();
                else if (Integer.parseInt(v.getTag().toString()) == 43)
                    loadLayout44();
                else if (Integer.parseInt(v.getTag().toString()) == 44)
                    loadLayout45();
                else if (Integer.parseInt(v.getTag().toString()) == 45)
                    loadLayout46();
                else if (Integer.parseInt(v.getTag().toString()) == 46)
                    loadLayout47();
                else if (Integer.parseInt(v.getTag().toString()) == 47)
                    loadLayout48();
                else if (Integer.parseInt(v.getTag().toString()) == 48)
                    loadLayout49();
                else if (Integer.parseInt(v.getTag().toString()) == 49)
                    loadLayout50();
                else if (Integer.parseInt(v.getTag().toString()) == 50)
                    loadLayout51();
                else if (Integer.parseInt(v.getTag().toString()) == 51)
                    loadLayout52();
                else if (Integer.parseInt(v.getTag().toString()) == 52)
                    loadLayout53();
                else if (Integer.parseInt(v.getTag().toString()) == 53)
                    loadLayout54();
                else if (Integer.parseInt(v.getTag().toString()) == 54)
                    loadLayout55();
                else if (Integer.parseInt(v.getTag().toString()) == 55)
                    loadLayout56();
                else if (Integer.parseInt(v.getTag().toString()) == 56)
                    loadLayout57();
                else if (Integer.parseInt(v.getTag().toString()) == 57)
                    loadLayout58();
                else if (Integer.parseInt(v.getTag().toString()) == 58)
                    loadLayout59();
                else if (Integer.parseInt(v.getTag().toString()) == 59)
                    loadLayout60();

                // A fresh GPUImageView at the square frame size, added to rlsave. imgtop is raised
                // so stickers and touches stay above it.
                mGPUImageView = new GPUImageView(ct);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(Utils.width, Utils.height);
                mGPUImageView.setLayoutParams(lp);
                rlsave.addView(mGPUImageView);
                imgtop.bringToFront();

                // Snapshots the new, empty layout into the GPU view, then requests an
                // interstitial.
                new DoGetBitmap3().execute();
            }
        }

        /**
         * Only records the height; the cells keep the size getView gives them.
         */
        public void setItemHeight(int height) {
            mItemHeight = height;
        }

        /**
         * Holds the thumbnail view so that recycled rows skip findViewById.
         */
        class ViewHolder {
            ImageView imgview;
        }

    }

    /**
     * Effect strip adapter. Position N shows the thumbnail itemList[N] labelled with
     * listEffects[N]'s name, and Effect2Photo later applies listEffects[N], so the two lists must
     * stay aligned.
     */
    public class ImageAdapterEffect extends BaseAdapter {
        Context mContext;
        public static final int ACTIVITY_CREATE = 10;

        public ImageAdapterEffect(Context c) {
            mContext = c;
        }

        /**
         * Appends to the activity's shared itemList.
         */
        void add(String path) {
            itemList.add(path);
        }

        public int getCount() {
            return itemList.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
            ImageView imageView = (ImageView) retval.findViewById(R.id.image);

            TextView text = (TextView) retval.findViewById(R.id.text);
            text.setText(listEffects.get(position).getName());
            // A white glow of radius 20 behind the label.
            text.setShadowLayer(20, 0, 0, Color.WHITE);
            Utils.overrideFonts(EditorActivity.this, text, tf);
            // Decodes the asset bounded by heightIcon on both sides.
            Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] { heightIcon, heightIcon }, itemList.get(position));
            imageView.setImageBitmap(bm);
            // Tags the row with its filter type.
            retval.setTag(listEffects.get(position).getFtype());
            RelativeLayout rlbar = (RelativeLayout) retval.findViewById(R.id.rlicontext);
            // Shows the label bar that the other strips hide.
            rlbar.setVisibility(View.VISIBLE);
            return retval;

        }
    }

    /**
     * Strip adapter for patterns, stickers and sample text. It shows thumbnails only, with the
     * label bar hidden, and stores items in the shared itemList.
     */
    public class ImageAdapterSticker extends BaseAdapter {
        Context mContext;
        public static final int ACTIVITY_CREATE = 10;

        public ImageAdapterSticker(Context c) {
            mContext = c;
        }

        void add(String path) {
            itemList.add(path);
        }

        public int getCount() {
            return itemList.size();
        }

        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        // create a new ImageView for each item referenced by the Adapter
        public View getView(int position, View convertView, ViewGroup parent) {
            View retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
            ImageView imageView = (ImageView) retval.findViewById(R.id.image);

            // Decodes each thumbnail bounded by heightIcon on both sides, on every getView call.
            Bitmap bm = BitmapLoader.loadFromAsset(mContext, new int[] { heightIcon, heightIcon }, itemList.get(position));
            imageView.setImageBitmap(bm);
            RelativeLayout rlbar = (RelativeLayout) retval.findViewById(R.id.rlicontext);
            rlbar.setVisibility(View.GONE);
            return retval;
        }
    }

	/**
	 * Pairs an effect's display name with its FilterType. loadListEffects builds these.
	 */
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

}
