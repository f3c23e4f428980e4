package com.drarerix.selfie.camera.plus1;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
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
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import java.util.ArrayList;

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

public class EditorActivity extends FragmentActivity implements
		PhotoView.OnPhotoListener {
	private static int[] $SWITCH_TABLE$com$tivapps$squaregrid$EditorActivity$FilterType;
	public static Context ct;
	private static RelativeLayout flayout, imgtop;
	private static ShapeCircle layout6;
	private static ShapePolygon layout1;
	/**
	 * full20 holds 10, the pixel inset of shape points from the frame edges.
	 */
	private static int full20 = 10;
	private static ArrayList<View> listImage;
	private ImageView ivEditPhoto, ivBoder;
	private Boolean isEdit = false;
	private RelativeLayout hsview, rltext, rlstickercontrol;
	private static GPUImageView mGPUImageView;
	
	/**
	 * FilterKind pairs a display name from effect_array with the FilterType it selects.
	 */
	public class FilterKind {
		private String name;
		private FilterType ftype;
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
	
	class SaveImage extends AsyncTask<Void, Void, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... arg0) {
			// No work happens here. saveImage() is called in onPostExecute, so it runs on the main
			// thread.
			return "";
		}

		@Override
		protected void onPostExecute(String imagePath) {
			if (saveImage() != "") {
				// On success this sets Utils.isSave and opens AlbumActivity. This activity is not
				// finished, so it stays on the back stack.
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
	
	/**
	 * This needs ct and flayout set before it is called, since all the fields it uses are static.
	 */
	public static void loadLayout58() {
		flayout.setBackgroundColor(Color.WHITE);
		// This is a diamond inset full20 pixels from each edge, with the first point repeated to
		// close it. For a 400x300 frame: (200,10), (390,150), (200,290), (10,150), (200,10). It
		// needs flayout already laid out, because getWidth is 0 before that.
		final PointF[] points1 = {
				new PointF(flayout.getWidth() / 2, full20),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2, flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() / 2),
				new PointF(flayout.getWidth() / 2, full20) };
		// Each call adds a new shape to flayout and repoints layout1. Shapes added earlier stay in
		// flayout.
		layout1 = new ShapePolygon(ct, points1, flayout.getWidth(),
				flayout.getHeight());
		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout
				.getWidth(), flayout.getHeight()));
		flayout.addView(layout1);
		// setLayerType exists only from API 11, so older releases skip it.
		if (Build.VERSION.SDK_INT >= 11) {
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	public static void loadLayout59() {
		flayout.setBackgroundColor(Color.WHITE);
		// This is a star drawn in stroke order: top, lower right, upper left, upper right, lower
		// left, and back to top. For 500x400: (250,10), (400,390), (10,133), (490,133), (100,390),
		// (250,10). Integer division truncates 400/3 to 133.
		final PointF[] points1 = {
				new PointF(flayout.getWidth() / 2, full20),
				new PointF(flayout.getWidth() * 4 / 5, flayout.getHeight()
						- full20), new PointF(full20, flayout.getHeight() / 3),
				new PointF(flayout.getWidth() - full20, flayout.getHeight() / 3),
				new PointF(flayout.getWidth() / 5, flayout.getHeight()
						- full20), new PointF(flayout.getWidth() / 2, full20) };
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
		// Any failure, including a missing adView, is ignored, and the banner stays unloaded.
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
		// This returns the first view whose tag equals photoIndex, or null when none matches. A
		// view with a null tag throws inside the try and is skipped.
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
	 * This clears every child of every PhotoView, which detaches ivBoder wherever it sits.
	 * Exceptions per child are ignored so the loop goes on.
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
			imgtop.removeView(ivEditPhoto);
		} catch (Exception ex) {
		}
	}

	/**
	 * ivBoder is one shared view. Adding it to a PhotoView while another still holds it makes
	 * Android throw, so RemoveBoder has to run before this.
	 */
	public void AddBoder(PhotoView pv) {
		pv.addView(ivBoder);
	}

	public void RotateLeftSticker() {
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				// The target is the first PhotoView in imgtop that has children. Only the one
				// carrying the border from AddBoder has any, so this picks the selected sticker.
				// If none is found, nothing moves.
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
		for (int i = 0; i < imgtop.getChildCount(); i++) {
			try {
				// The selected sticker is emptied first, which frees ivBoder for reuse. It is then
				// dropped from both imgtop and listImage, so getPhotoView no longer finds it.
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
		try {
			if (isEdit == true) {
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						// Yes clears edit mode, the replace icon, the border and all panels before
						// SaveImage runs. No closes without saving. Dismissing the dialog does
						// neither.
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
			// If building the dialog fails, the activity still closes.
			finish();
		}
	}
	
	// ================ Create List Effect ===============
	private ArrayList<FilterKind> listEffects;
	public void loadListEffects(){
		listEffects = new ArrayList<FilterKind>();
		String[] effectName = getResources().getStringArray(R.array.effect_array);
		for(int i=0;i<effectName.length;i++){
			FilterKind fk = new FilterKind();
			fk.setName(effectName[i]);
			// The position in R.array.effect_array alone picks the filter type. Reordering or
			// inserting names in that array shifts every mapping after the change.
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
	// Case numbers are the values of the FilterType switch table, not ordinals
	private void switchFilterTo(final FilterType type, Context c) {
	    // The ordinal goes through the switch table before matching. A table value with no case
	    // below (25, 28 to 30, and others) leaves the current filter unchanged.
	    switch($SWITCH_TABLE$com$tivapps$squaregrid$EditorActivity$FilterType()[type.ordinal()]){
	    	case 1:
	    		// mFilter is declared in this first case but assigned in every later one, since a
	    		// switch body shares one scope. Moving the declaration into a block breaks the
	    		// other cases.
	    		GPUImageFilter mFilter = new NoneFilter();
	    		mGPUImageView.setFilter(mFilter);
	    		// setFilter alone does not redraw, so every case asks for a render.
	    		mGPUImageView.requestRender();
	    		
	    	  break;

	        case 2:
	        	mFilter = new IF1977Filter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	          break;
	          
	        case 3:
	        	mFilter = new IFAmaroFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 4:
	        	mFilter = new IFBrannanFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 5:
	        	mFilter = new IFEarlybirdFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 6:
	        	mFilter = new IFHefeFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 7:
	        	mFilter = new IFHudsonFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 8:
	        	mFilter = new IFInkwellFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 9:
	        	mFilter = new IFLomoFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 10:
	        	mFilter = new IFLordKelvinFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 11:
	        	mFilter = new IFNashvilleFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 12:
	        	mFilter = new IFRiseFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 13:
	        	mFilter = new IFSierraFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 14:
	        	mFilter = new IFSutroFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 15:
	        	mFilter = new IFToasterFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 16:
	        	mFilter = new IFValenciaFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 17:
	        	mFilter = new IFWaldenFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 18:
	        	mFilter = new IFXprollFilter(c);
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	        	
	          break;
	        case 19:
	        	mFilter = new GPUImageSepiaFilter();
	        	mGPUImageView.setFilter(mFilter);
	        	mGPUImageView.requestRender();
	          break;
	        case 20:
	          PointF centerPoint = new PointF();
	          centerPoint.x = 0.5f;
	          centerPoint.y = 0.5f;
	          // The centre (0.5, 0.5) is the middle of the image in texture coordinates. The
	          // vignette colour is black, and the darkening runs from 0.3 to 0.75 of the distance
	          // out from the centre.
	          mFilter = new GPUImageVignetteFilter(centerPoint, new float[] {
	              0.0f, 0.0f, 0.0f }, 0.3f, 0.75f);
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case 21:
	          GPUImageToneCurveFilter toneCurveFilter = new GPUImageToneCurveFilter();
	          // The curve file and the lookup bitmap in the next case are read again each time
	          // this filter is chosen.
	          toneCurveFilter
	              .setFromCurveFileInputStream(c.getResources()
	                  .openRawResource(R.raw.tone_cuver_sample));
	          mFilter = toneCurveFilter;
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case 22:
	          GPUImageLookupFilter amatorka = new GPUImageLookupFilter();
	          amatorka.setBitmap(BitmapFactory.decodeResource(
	        		  c.getResources(), R.drawable.lookup_amatorka));
	          mFilter = amatorka;
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case 23:
	          // Full intensity (1.0) toward the RGBA colour (0.6, 0.45, 0.3, 1).
	          mFilter = new GPUImageMonochromeFilter(1.0f, new float[]{0.6f, 0.45f, 0.3f,1.f});
	          mGPUImageView.setFilter(mFilter);
	          mGPUImageView.requestRender();
	          break;
	        case 24:
	        	mFilter = new GPUImageSobelEdgeDetection();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case 26:
	        	mFilter = new GPUImageGrayscaleFilter();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case 27:
	        	mFilter = new GPUImageSharpenFilter();
		        	((GPUImageSharpenFilter)mFilter).setSharpness(4.0f);
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case 31:
	        	mFilter = new GPUImageEmbossFilter();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case 35:
	        	mFilter = new GPUImageColorInvertFilter();
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;
	        case 38:
	        	// 1.0 would leave colours unchanged and 0 gives grayscale, so 0.3 strongly
	        	// desaturates.
	        	mFilter = new GPUImageSaturationFilter(0.3f);
		        	mGPUImageView.setFilter(mFilter);
		        	mGPUImageView.requestRender();
		          break;  
		          
	    }
	    
	}
	
	// ================= Switch Filter =========================
	public void Effect2Photo(int index){
		// loadListEffects must run first, and index must lie within listEffects. Only the first 21
		// effect_array names get a type, so a later name holds a null type and switchFilterTo
		// throws reading its ordinal.
		switchFilterTo(listEffects.get(index).getFtype(),this);
	}
}
