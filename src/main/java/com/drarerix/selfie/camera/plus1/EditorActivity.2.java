package com.drarerix.selfie.camera.plus1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.drarerix.selfie.camera.plus1.touch.ComponentFactory;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
	public ArrayList<String> itemList;
	private com.devsmart.android.ui.HorizontalListView rootlayout;
	private int checkLayoutClick, widthIcon, heightIcon, posi;
	private static int full20 = 10,half10 = full20/2; 
	public String kindeffect;
	public static Context ct;
	private LinearLayout llDots;
	/**
	 * These static views hold the most recently loaded editor's views.
	 */
	private static RelativeLayout rlsave,flayout,imgtop;
	private RelativeLayout rltext,hsview,rlstickercontrol;
	private HorizontalScrollView hsvcontrol;
	private ImageView imgok,ivBoder, ivEditPhoto, btnnextcontrol,btnedit;
	private TextView tvthongbao;
	private ViewPager viewPagger;
	private static LinearLayout llpagger;
	private ArrayList<String> listlayout = new ArrayList<String>();
	private FragmentPageAdapter mAdapter;
	private EditText edttext;
	private Boolean isEdit = false, isText = false, isMulti = true;
	private AlertDialog alert;
	private com.devsmart.android.ui.HorizontalListView hsvcolor, hsvfont;
	private static ShapePolygon layout1, layout2, layout3, layout4,layout5;
	private static ShapeCircle layout6;
	private static ArrayList<View> listImage;
	private Typeface tf;

	class SaveImage extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected String doInBackground(Void... arg0) {
			return "";
			
		}

		protected void onPostExecute(String result) {

			// Saving runs here on the main thread. The value from doInBackground is never read. A
			// non-empty path from saveImage means success, which opens the album.
			if (saveImage() != "") {
				Utils.isSave = true;
				Toast.makeText(getApplicationContext(), "Save successful", Toast.LENGTH_SHORT).show();

				Intent intent = new Intent().setClass(EditorActivity.this, AlbumActivity.class);
				startActivity(intent);
			} else {
				Toast.makeText(getApplicationContext(), "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Builds the whole editor screen. Paths, screen size and dp sizes must be in Utils before the
	 * views that use them are sized.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void Load()
	{
		setContentView(R.layout.activity_editor);
		
		File tmpfile;
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				// The temporary photo lives in Pictures on external storage. If building that path
				// throws, it falls back to the storage root.
				tmpfile = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures", "tempphoto.jpg");
			} catch (Exception e) {
				tmpfile = new File(Environment.getExternalStorageDirectory(), "tempphoto.jpg");
			}
		} else {
			// Without mounted external storage, both the temporary photo and the output folder go
			// under the app's private files directory.
			tmpfile = new File(getFilesDir(), "tempphoto.jpg");
		}
		Utils.mOriginalPhotoPath = tmpfile.getAbsolutePath();

		File tmpdir;
		String tt;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try {
				tt = Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + Utils.FolderSaved;
				
				tmpdir = new File(tt);
			} catch (Exception e) {
				tmpdir = new File(Environment.getExternalStorageDirectory() + File.separator + Utils.FolderSaved);
			}
		} else {
			tmpdir = new File(getFilesDir() + File.separator + Utils.FolderSaved);
		}
		Utils.targetPath = tmpdir.getAbsolutePath();

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Both sides take the screen width, so the canvas is square. On a 1080 px wide screen it
		// is 1080 x 1080.
		Utils.height = dm.widthPixels;
		Utils.width = dm.widthPixels;
		
		
		// The static context keeps a reference to this activity.
		EditorActivity.ct = EditorActivity.this;
		loadColorList();
		loadFilterList();
		loadListEffects();
		bannerAds();
		llpagger = (LinearLayout) findViewById(R.id.llpagger);
		viewPagger = (ViewPager) findViewById(R.id.viewPagger);
		llDots = (LinearLayout) findViewById(R.id.llDots);
		if (Build.VERSION.SDK_INT >= 11) {
			// The pager draws in software on API 11 and above, where layer types exist.
			viewPagger.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// full20 and half10 start as the raw values 10 and 5. Here they are replaced with 8dp and
		// 4dp in pixels. They are static, so every instance shares the last values set.
		full20 = Utils.convertDpToPixel(8,EditorActivity.this);
		half10 = Utils.convertDpToPixel(4, EditorActivity.this);
		
		// list the frame layouts from assets
		AssetManager am = getAssets();
		String[] listFile = null;
		try {
			listFile = am.list("frame");
		} catch (IOException e) {
		}
		for (String file : listFile) {
			listlayout.add("assets://frame/" + file);
		}

		mAdapter = new FragmentPageAdapter(getSupportFragmentManager(), listlayout, getResources());
		// Up to six pages on each side of the current one stay alive, so swiping between frames
		// doesn't rebuild them.
		viewPagger.setOffscreenPageLimit(6);
		viewPagger.setAdapter(mAdapter);

		// One dot per page. Each dot's tag is its page index, and both listeners find dots through
		// findViewWithTag. So tags 0..count-1 must stay unique within llDots.
		for (int i = 0; i < mAdapter.getCount(); i++) {
			ImageButton imgDot = new ImageButton(EditorActivity.this);
			imgDot.setTag(i);
			imgDot.setImageResource(R.drawable.dot_selector);
			imgDot.setBackgroundResource(0);
			imgDot.setPadding(5, 5, 5, 5);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(15,EditorActivity.this), Utils.convertDpToPixel(15,EditorActivity.this));
			imgDot.setLayoutParams(params);
			// The pager starts on page 0, so the first dot starts selected.
			if (i == 0) {
				imgDot.setSelected(true);
			}
			
			imgDot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (v == null){
						return;
					}
					if (v.getTag() == null){
						return;
					}
					int pos = (Integer) v.getTag();
					for (int i = 0; i < mAdapter.getCount(); i++) {
						if (i == pos) {
							continue;
						}
						((ImageView) llDots.findViewWithTag(i)).setSelected(false);
					}
					// Other dots are cleared first, then the target is selected, so exactly one
					// dot stays selected.
					viewPagger.setCurrentItem((Integer) pos, true);
					((ImageView) llDots.findViewWithTag((Integer) pos)).setSelected(true);
				}
			});
			llDots.addView(imgDot);
		}
		viewPagger.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int pos) {
				for (int i = 0; i < mAdapter.getCount(); i++) {
					if (i == pos) {
						continue;
					}
					((ImageView) llDots.findViewWithTag(i)).setSelected(false);
				}
				((ImageView) llDots.findViewWithTag((Integer) pos)).setSelected(true);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		
		ivBoder = new ImageView(this);
		ivBoder.setImageResource(R.drawable.bodertmp);
		ivBoder.setScaleType(ImageView.ScaleType.FIT_XY);
		ivBoder.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		btnedit = new ImageView(this);
		btnedit.setImageResource(R.drawable.icon_edit);
		btnedit.setScaleType(ImageView.ScaleType.FIT_XY);
		// The edit button is a fourteenth of the canvas width, e.g. 77 px for 1080.
		btnedit.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width/14, Utils.width/14));
		btnedit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.VISIBLE);
				
				RemoveBoder();
				rlstickercontrol.setVisibility(View.GONE);
				isText = true;
				
				// btnedit's tag must hold the tag string of the text PhotoView to edit. The same
				// tag is read again when the text is confirmed.
				PhotoView imageView = getPhotoView(btnedit.getTag().toString());
				edttext.setText(imageView.getStrText());
			}
		});
		
		ivEditPhoto = new ImageView(this);
		ivEditPhoto.setImageResource(R.drawable.icon_replace);
		ivEditPhoto.setScaleType(ImageView.ScaleType.FIT_XY);
		
		rlstickercontrol = (RelativeLayout) findViewById(R.id.rlstickercontrol);
		
		heightIcon = Utils.convertDpToPixel(70, this);
		itemList = new ArrayList<String>();
		listImage = new ArrayList<View>();
		hsview = (RelativeLayout) findViewById(R.id.rlcontrol);
		rltext = (RelativeLayout) findViewById(R.id.rltext);
		imgok = (ImageView) findViewById(R.id.imgok);
		edttext = (EditText) findViewById(R.id.edttext);
		hsvcolor = (com.devsmart.android.ui.HorizontalListView) findViewById(R.id.hsvcolor);
		hsvfont = (com.devsmart.android.ui.HorizontalListView) findViewById(R.id.hsvfont);
		hsvcontrol = (HorizontalScrollView) findViewById(R.id.hsvcontrol);
		btnnextcontrol = (ImageView) findViewById(R.id.btnnextcontrol);
		btnnextcontrol.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This pages the control strip 100 px at a time. When a step would pass the end,
				// it scrolls to the content width instead, and the scroll view clamps that to its
				// maximum. With scrollX 300, width 720 and content 1100: 300 + 720 + 100 >= 1100,
				// so it jumps to the end.
				if (hsvcontrol.getScrollX() + hsvcontrol.getWidth() + 100 < hsvcontrol.getChildAt(0).getMeasuredWidth())
					hsvcontrol.smoothScrollTo(hsvcontrol.getScrollX() + 100, 0);
				else
					hsvcontrol.smoothScrollTo(hsvcontrol.getChildAt(0).getMeasuredWidth(), 0);
			}
		});
		
		ImageView btnHome = (ImageView) findViewById(R.id.btnHome);
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					// The save prompt is shown only after an edit. Any failure while showing it
					// still closes the editor.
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
									// "Yes" clears overlays so they are not saved, then saves.
									// "No" leaves without saving.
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
								// Showing the pager lets the user pick a new grid. "No" just
								// closes the dialog.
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
		btnChangeMulti.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				// Unlike the other panel buttons, this one marks the photo as edited before
				// changing the colour.
				isEdit = true;
				isMulti = true;
				ChangeColor();
			}
		});
		ImageView btnEffect = (ImageView) findViewById(R.id.btnLoadEffects);
		btnEffect.bringToFront();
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
				// An empty name from saveImageTmp means the temporary image could not be written.
				if (filename == "") {
					Toast.makeText(getApplicationContext(), "Couldn't share photo, error", Toast.LENGTH_SHORT).show();
				} else {
					final File file = new File(filename);
					// Share Intent
					final Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
					// Request code 6 marks the share chooser's result.
					startActivityForResult(Intent.createChooser(intent, "Share photo"), 6);
				}
			}
		});
		ImageView btnrotateleft = (ImageView) findViewById(R.id.btnrotateleft);
		btnrotateleft.bringToFront();
		btnrotateleft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				RotateLeftSticker();
			}
		});
		ImageView btnrotateright = (ImageView) findViewById(R.id.btnrotateright);
		btnrotateright.bringToFront();
		btnrotateright.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				RotateRightSticker();
			}
		});
		ImageView btnzoomin = (ImageView) findViewById(R.id.btnzoomin);
		btnzoomin.bringToFront();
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
		btndeleteSticker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				isEdit = true;
				DeleteSticker();
			}
		});

		imgok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rltext.setVisibility(View.INVISIBLE);

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edttext.getWindowToken(), 0);
				// Trimming makes whitespace-only input count as empty.
				String textContent = edttext.getText().toString().trim();

				// isText is true when an existing text sticker is being edited (set by btnedit)
				// and false for new text (set by btnLoadText). Empty text deletes an edited
				// sticker and adds nothing when creating one.
				if (isText) {
					if (textContent.isEmpty()) {
						removeList(btnedit.getTag().toString());
						// The removed sticker's bitmaps under rlsave are recycled, found by the
						// same tag.
						Utils.recycleImagesFromView(rlsave, btnedit.getTag().toString());
					} else {
						PhotoView imageView = getPhotoView(btnedit.getTag().toString());

						removeList(btnedit.getTag().toString());

						// The sticker is redrawn with its stored font and colour, so editing the
						// words keeps its style.
						Typeface tf = Typeface.createFromAsset(EditorActivity.this.getAssets(), imageView.getStrFont());

						Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor(imageView.getStrColor()), tf);
						// Text bitmaps wider than two icon widths (the full screen width) are
						// scaled down, keeping their aspect ratio. With widthIcon 540, a 1500 x
						// 200 bitmap becomes 1080 x 144. Narrower text keeps its natural size.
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
					
					if (!textContent.isEmpty()) {
						Typeface tff = Typeface.createFromAsset(EditorActivity.this.getAssets(), "font/Roboto-Light.ttf");
						Bitmap btmp = Utils.convertStringtoBitmap(textContent, Color.parseColor("#ffffff"), tff);
						
						PhotoView imageView = (PhotoView) ComponentFactory.create(0, EditorActivity.this);
						imageView.setListener(EditorActivity.this, hsview, rltext,rlstickercontrol, ivBoder,ivEditPhoto, btnedit);
						
						if (btmp.getWidth() > (widthIcon * 2)) {
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthIcon * 2, (widthIcon * 2) * btmp.getHeight() / btmp.getWidth());
							imageView.setLayoutParams(params);
						} else {
							RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(btmp.getWidth(), btmp.getHeight());
							imageView.setLayoutParams(params);
						}
						
						// New text always starts at (50, 50) in white Roboto Light. The stored
						// colour and font are reused when it is edited.
						imageView.setXY(50, 50);
						imageView.setStrText(textContent);
						imageView.setStrColor("#ffffff");
						imageView.setStrFont("font/Roboto-Light.ttf");
						
						Random ran = new Random();
						// Text stickers are tagged "text_" plus a number in 0..99999. Later
						// lookups by tag depend on this tag.
						int itag = ran.nextInt(100000);
						imageView.setTag("text_" + itag);
						imageView.setImage(btmp);
						imgtop.addView(imageView);
						listImage.add(imageView);
					
						RemoveBoder();
					}
					
				}
			}
		});
		// Half the canvas width, e.g. 540 for 1080. Text is capped at twice this. It is set before
		// any click can reach the text handler.
		widthIcon = Utils.width / 2;
			
		tvthongbao = (TextView) findViewById(R.id.tvthongbao);
		rlsave = (RelativeLayout) findViewById(R.id.rlsave);
		
		flayout = (RelativeLayout) findViewById(R.id.llimage);
		flayout.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width, Utils.height));
		
		RelativeLayout.LayoutParams tableRowParams = new RelativeLayout.LayoutParams(Utils.width, Utils.height);
		tableRowParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// This centres the square canvas vertically in the screen height left after 110dp of
		// toolbars, then shifts it down 25dp. At density 3 on a 1920 px high screen: (1920 - 330 -
		// 1080) / 2 + 75 = 330 px.
		tableRowParams.setMargins(0,(dm.heightPixels -Utils.convertDpToPixel(110,EditorActivity.this)-Utils.height)/2+Utils.convertDpToPixel(25,EditorActivity.this), 0, 0);
		rlsave.setLayoutParams(tableRowParams);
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
					// The tag holds the cell number 1 to 6 set by the touch handler.
					// showDialogClick works on that cell through checkLayoutClick.
					checkLayoutClick = (Integer) ivEditPhoto.getTag();
					showDialogClick();
				} catch (Exception ee) {
				}
			}
		});
		imgtop = (RelativeLayout) findViewById(R.id.imgtop);
		imgtop.setLayoutParams(new RelativeLayout.LayoutParams(Utils.width, Utils.height));
		// Every touch first clears the edit overlays and panels, then hit-tests each of the six
		// cells on its own. An empty cell opens the photo picker for that cell. A filled cell gets
		// the replace button centred on it, tagged with the cell number.
		imgtop.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				RemoveEditReplace();
				RemoveBoder();
				hsview.setVisibility(View.GONE);
				rltext.setVisibility(View.GONE);
				rlstickercontrol.setVisibility(View.GONE);
				

				if ((layout1 != null) && layout1.checkPosition(layout1.getXEdge(), layout1.getYEdge(), (int) event.getX(), (int) event.getY())) {
					if (layout1.getChildCount() == 0) {
						checkLayoutClick = 1;
						showDialogClick();
					} else {
						RelativeLayout.LayoutParams newlp = new RelativeLayout.LayoutParams(Utils.convertDpToPixel(40,EditorActivity.this),Utils.convertDpToPixel(40,EditorActivity.this));
						// The button is 40dp square, so subtracting 20dp centres it. At density 3,
						// a cell at x 0 that is 540 px wide gives 270 - 60 = 210.
						newlp.leftMargin = layout1.getXEdge() + layout1.getWidth()/2 - Utils.convertDpToPixel(20,EditorActivity.this);
						newlp.topMargin = layout1.getYEdge() + layout1.getHeight()/2 - Utils.convertDpToPixel(20,EditorActivity.this);
						ivEditPhoto.setLayoutParams(newlp);
						ivEditPhoto.setTag(1);
						imgtop.addView(ivEditPhoto);
					}
					
					// Raising the touched cell keeps it drawn above the cells that overlap it.
					layout1.bringToFront();
				} 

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
	
		rootlayout = (com.devsmart.android.ui.HorizontalListView) findViewById(R.id.rootlayout);
		rootlayout.bringToFront();
		rootlayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				isEdit = true;
				// kindeffect picks what a tap in the list does. It starts as "", which matches no
				// branch, so taps do nothing until a panel sets it.
				if (kindeffect.equals("bgpattern")) {
					ApplyBackground(itemList.get(position));
					DoGetBitmap doback = new DoGetBitmap();
					doback.execute();
				} else if (kindeffect.equals("color")) {
					ApplyColor(itemList.get(position));
					DoGetBitmap doback = new DoGetBitmap();
					doback.execute();
				} else if (kindeffect.equals("alphatext") || kindeffect.equals("sample") || kindeffect.equals("sticker") || kindeffect.equals("sticker3")) {
					ApplySticker(itemList.get(position));
				} else if (kindeffect.equals("effect")) {
					// The effect task takes no parameters, so the tapped position is passed
					// through this field.
					posi = position;
					Dobackground doback = new Dobackground();
					doback.execute();
				}
			}
		});
		

		RelativeLayout rlmainroot = (RelativeLayout) findViewById(R.id.rlmainroot);
		
		// Roboto Light is applied to every view under the root layout.
		tf = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);

		viewPagger.setVisibility(View.VISIBLE);
		
		ColorAdapter colorAdapter = new ColorAdapter(this);
		hsvcolor.setAdapter(colorAdapter);

		FontAdapter fontAdapter = new FontAdapter(this);
		hsvfont.setAdapter(fontAdapter);
	}

	/**
	 * Shows a loading dialog the user can't dismiss, applies the effect off the main thread, then
	 * chains DoGetBitmap2. Errors in the effect are swallowed, so the chain still runs.
	 */
	public class Dobackground extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			try {
				progressDialog = new Dialog(EditorActivity.this);
				// ColorDrawable(0) is fully transparent, so only the loading layout is visible.
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				// A window feature must be requested before setContentView, so this order must
				// stay.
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
				Effect2Photo(posi);
			} catch (Exception ee) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			DoGetBitmap2 doback = new DoGetBitmap2();
			doback.execute();
		}
	}

}
