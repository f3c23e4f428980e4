package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.ads.InterstitialAd;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import java.util.ArrayList;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * Request codes; keep them distinct so each result can be matched to its request.
	 */
	private final static int PICK_FROM_CAMERA = 1;
	private final static int PICK_FROM_FILE = 2;
	private final static int EDIT_FILE = 3;
	private static RelativeLayout flayout;
	private static RelativeLayout imgtop;
	private static RelativeLayout rlsave;
	private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
	private static ShapeCircle layout6;
	private static GPUImageView mGPUImageView;
	private static InterstitialAd interstitial;
	private static Dialog progressDialog = null;

	private static int full20 = 10;
	/**
	 * Computed once, when the class is initialised: 10 / 2 = 5. Assigning full20 later does not
	 * update half10.
	 */
	private static int half10 = full20 / 2;
	public static Context ct;
	private static ArrayList<View> listImage;
	public ArrayList<String> itemList;

	public ArrayList<String> filterList;

	public ArrayList<String> colorList;
	private int checkLayoutClick;

	private RelativeLayout rlstickercontrol;

	private RelativeLayout rltext;

	private int heightIcon;
	private int widthIcon;
	private LinearLayout llDots;
	private ViewPager viewPagger;

	private FragmentPageAdapter mAdapter;
	private static LinearLayout llpagger;
	private AlertDialog alert;
	private com.devsmart.android.ui.HorizontalListView rootlayout;

	private RelativeLayout hsview;

	private EditText edttext;
	private Typeface tf;
	private com.devsmart.android.ui.HorizontalListView hsvcolor;
	private com.devsmart.android.ui.HorizontalListView hsvfont;
	private HorizontalScrollView hsvcontrol;
	private ImageView btnnextcontrol;

	private ImageView imgok;

	private int posi;
	private ImageView ivEditPhoto, ivBoder;
	private ImageView btnedit;
	private TextView tvthongbao;
	public String kindeffect;

	private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;

	private ArrayList<String> listlayout = new ArrayList<String>();
	private Boolean isEdit = false, isText = false;
	private Boolean isMulti = true;

	private ArrayList<FilterKind> listEffects;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Loads the AsyncTask class early
		try {
			// Running this before anything else makes the AsyncTask static initializer run on the
			// calling thread, here the main thread. Any failure is swallowed, so startup continues
			// even if the class cannot be loaded.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// ignored
		}
		super.onCreate(savedInstanceState);
		try {
			System.gc();
		} catch (Exception e) {
			// ignored
		}

		// Load() runs only on a fresh start. When the activity is recreated with saved state, it
		// is skipped.
		if (savedInstanceState == null) {
			Load();
		}

	}

	/**
	 * Inner (non-static) class, so creating one needs an EditorActivity instance. It pairs a
	 * FilterType with a name.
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
