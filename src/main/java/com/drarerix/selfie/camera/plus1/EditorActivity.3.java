package com.drarerix.selfie.camera.plus1;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.devsmart.android.ui.HorizontalListView;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapLoader;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapProcessing;
import com.drarerix.selfie.camera.plus1.touch.PhotoView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

public class EditorActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

    private int checkLayoutClick;
    /**
     * Static fields, so they are shared by every instance of this activity. Slots 1–5 are
     * polygons, and slot 6 is a circle.
     */
    private static ShapePolygon layout1, layout2, layout3, layout4, layout5;
    private static ShapeCircle layout6;

    
    private AlertDialog alert;
    
    private HorizontalListView rootlayout;

    /**
     * Shared backing list for whichever adapter is on rootlayout. Every Load method clears it
     * before filling it again.
     */
    public ArrayList<String> itemList;
    /**
     * Colors drawn at random for the tint overlay on each slot.
     */
    public ArrayList<String> filterList; //danh sach mau de chon random
    public ArrayList<String> colorList;
    
    /**
     * Records which list is showing: "effect", "bgpattern", "color" or "sticker".
     */
    public String kindeffect;

    /**
     * bm1–bm6 hold the untinted bitmap for slots 1–6. ChangeColor recolors from these.
     */
    private Bitmap bm1, bm2, bm3, bm4, bm5, bm6;
    
    private Boolean isEdit = false; //is detect if user edited anything
    private Boolean isMulti = true;
    
    
	/**
	 * Adapter for the color list. Each item shows its color as a plain background with the context
	 * overlay hidden.
	 */
	public class ImageAdapterColor extends BaseAdapter {
	    public static final int ACTIVITY_CREATE=10;
	    Context mContext;

	    public ImageAdapterColor(Context c) {
	        mContext = c;
	    }

	    public int getCount() {
	        // Reads the outer itemList directly, so clearing that list empties this adapter too.
	        return itemList.size();
	    }

	    void add(String path) {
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
	    	// An entry Color.parseColor cannot read throws IllegalArgumentException while the row
	    	// is drawn.
	    	imageView.setBackgroundColor(Color.parseColor(itemList.get(position)));
	    	RelativeLayout rlImagecontex=(RelativeLayout) retval.findViewById(R.id.rlicontext);
	    	rlImagecontex.setVisibility(View.GONE);
	        return retval;
	    }
	}

    public void showDialogClick() {
        // The guard keeps repeated taps from stacking a second dialog on top of one already
        // showing.
        if(alert == null || !alert.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.pick_a_photo);
            builder.setItems(R.array.select_photo, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                	// Item 0 must stay the camera entry in R.array.select_photo. Every other index
                	// opens the gallery.
                	if(item == 0) {
                		doTakePhotoAction();
                	} else {
                		doPickPhotoAction();
                	}

                	// The dialog is also dismissed in onActivityResult for cases 1–3, so a dialog
                	// left open after returning still closes.
                	if(alert != null && alert.isShowing()) {
                		alert.dismiss();
                	}
                }
            });

            alert = builder.create();
            alert.show();
        }
    }

    private void doTakePhotoAction() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
        	String state = Environment.getExternalStorageState();
        	Uri mImageCaptureUri;
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// When external storage is mounted, the camera writes to Utils.mOriginalPhotoPath.
				// Otherwise it writes through InternalStorageContentProvider. Case 1 of
				// onActivityResult reads that same path.
				mImageCaptureUri = Uri.fromFile(new File(Utils.mOriginalPhotoPath));
			} else {
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}

			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);

            // request code 1: take picture
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {

        }
    }

    private void doPickPhotoAction() {

        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");

        // request code 2: pick from gallery
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       
        // Request code 6 passes this check even when the result is not RESULT_OK, but no case
        // below handles 6, so it ends here without doing anything.
        if((resultCode == RESULT_OK) || (requestCode == 6)){
	        	switch(requestCode) {
	        		case 1: {
	        			if(alert != null && alert.isShowing()) {
	        				alert.dismiss();
	        			}
	        			startEditFile(Utils.mOriginalPhotoPath);
	        			break;
	        		}
	        	
	        		case 2: {
	        			try {
		        			if(alert != null && alert.isShowing()) {
		        				alert.dismiss();
		        			}
		        			
		        			// A picked image is copied over the same file the camera writes to.
		        			// That lets both sources continue through startEditFile with one path.
		        			File tmp = new File(Utils.mOriginalPhotoPath);
		        			InputStream inputStream = getContentResolver().openInputStream(data.getData());
		        			FileOutputStream fileOutputStream = new FileOutputStream(tmp);
		        			copyStream(inputStream, fileOutputStream);
		        			fileOutputStream.close();
		
				        	startEditFile(Utils.mOriginalPhotoPath);
	        			}
	        			catch(Exception e) {
	        				e.printStackTrace();
	        			}
	        			break;
	        		}
	        	
	        		case 3: {
	        			if(alert != null && alert.isShowing()) {
	        				alert.dismiss();
	        			}
	        			// The crop screen returns its output path in "image-path". A null path
	        			// leaves every slot and isEdit unchanged.
	        			String path = data.getStringExtra("image-path");
	        			
	        			if( path != null){
	        				
	        				// Set only when a cropped photo actually comes back.
	        				isEdit = true ;
		        			// load bang random
	        				ImageView imageViewPi;
	        				RelativeLayout.LayoutParams paramsPi;
	        				Random r = new Random();
	        				// filterList must not be empty, or nextInt throws
	        				// IllegalArgumentException. Each entry must be a string
	        				// Color.parseColor accepts.
	        				int iran = r.nextInt(filterList.size());
	        				// checkLayoutClick picks the slot (1–6) that receives the cropped
	        				// photo. Any other value loads no bitmap, but isEdit is already set
	        				// and DoGetBitmap still runs.
	        				if (checkLayoutClick == 1 ){ 
		        				bm1 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1, Color.parseColor(filterList.get(iran)), 30,false));
			    		   		
		    		   	        // Each slot holds exactly one child: the old view is removed
		    		   	        // before the new one is added. ChangeColor treats getChildCount()
		    		   	        // != 0 as "this slot has a photo".
		    		   	        layout1.removeAllViews();
		    		   	        layout1.addView(imageViewPi);
			        			// Cover fit: the view takes the full side of the layout whose
			        			// ratio wins and overflows on the other side. For example, a
			        			// 600x400 slot (ratio 1.5) and an 800x800 bitmap (ratio 1.0) take
			        			// this branch and get a 600x600 view, which is 200 taller than the
			        			// slot. The size is computed in ints with multiplication before
			        			// division, so it truncates: 600*333/500 gives 399.
			        			if ((float) layout1.getWidth() / layout1.getHeight() >= (float) bm1.getWidth() / bm1.getHeight()) {
		    	                    // Source is wider than destination so autofit height:
			        				paramsPi = new RelativeLayout.LayoutParams(layout1.getWidth(), layout1.getWidth() * bm1.getHeight() / bm1.getWidth());
		    	                } else {
		    	                    // Source is taller than destination so autofit width:
		    	                	paramsPi = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth() / bm1.getHeight(), layout1.getHeight());
		    	                }
		    			        
			        			imageViewPi.setLayoutParams(paramsPi);
		    		           
	        				} else if (checkLayoutClick == 2 ) {
		        				bm2 = BitmapLoader.load(this, new int[] { Utils.width, Utils.height }, path);
			        			imageViewPi = new ImageView(this);
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2, Color.parseColor(filterList.get(iran)), 30,false));
			    		   		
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
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3, Color.parseColor(filterList.get(iran)), 30,false));
			    		   		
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
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4, Color.parseColor(filterList.get(iran)), 30,false));
			    		   		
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
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5, Color.parseColor(filterList.get(iran)), 30,false));
			    		   		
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
			        			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6, Color.parseColor(filterList.get(iran)), 30,false));
			    		   		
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
		        			DoGetBitmap doback = new DoGetBitmap();
        					doback.execute();
	        				
	        			}
	        			
	        			break;
	        		}

	        	}
        }
    }

    /**
     * Copies until read() returns -1. Neither stream is closed here; the caller owns both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }
    
    private void startEditFile(String path) {

		Intent intent = new Intent(this, CropImageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", path);
		// The selected slot's size is stored in Utils before the crop screen starts. If
		// checkLayoutClick is outside 1–6, the previous values stay. A slot that has not been laid
		// out yet reports 0x0.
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
        
        // request code 3: edited photo comes back from the crop screen
        startActivityForResult(intent, 3);
    }

  
    private void ChangeColor() {
    	ImageView imageViewPi;
		RelativeLayout.LayoutParams paramsPi;
		Random r = new Random();
		int iran = r.nextInt(filterList.size());
    	// Relies on the rule that bmN was loaded whenever layoutN has a child. The tint is
    	// reapplied to the untinted bitmap, so repeated calls do not stack colors.
    	if (layout1 != null && layout1.getChildCount()!=0 ){
	
			imageViewPi = new ImageView(this);
			// With isMulti, each filled slot draws its own random color. Otherwise every slot
			// reuses the single color drawn above.
			if (isMulti ){
    			iran = r.nextInt(filterList.size());
    		}
			imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1, Color.parseColor(filterList.get(iran)), 30,false));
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
			iran = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2, Color.parseColor(filterList.get(iran)), 30,false));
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
			iran = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3, Color.parseColor(filterList.get(iran)), 30,false));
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
			iran = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4, Color.parseColor(filterList.get(iran)), 30,false));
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
			iran = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5, Color.parseColor(filterList.get(iran)), 30,false));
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
			iran = r.nextInt(filterList.size());
		}
		imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6, Color.parseColor(filterList.get(iran)), 30,false));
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
    	// Started after the slot views are replaced, both here and after a crop result.
    	DoGetBitmap doback = new DoGetBitmap();
		doback.execute();
    }

    
    //load cac effect .
    private void LoadEffect() {
    	// Cleared before listing. If listing the assets fails, the previous adapter stays attached
    	// over an empty list.
    	itemList.clear();
    	kindeffect = "effect";
        String[] listFile = null;
        AssetManager am = getAssets();
        try {
            listFile = am.list("effect");
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(listFile != null) {
	        ImageAdapterEffect myImageAdapter = new ImageAdapterEffect(this);
	        rootlayout.setAdapter(myImageAdapter);
	        
            for(String file : listFile) {
            	// Asset names come back relative to the folder, so the folder prefix is added to
            	// form a full asset path.
            	myImageAdapter.add("effect/" + file);
            }
        }

    }
    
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
	        // Patterns are shown with the sticker adapter, and the paths are prefixed with
	        // "bgpattern/".
	        ImageAdapterSticker myImageAdapter = new ImageAdapterSticker(this);
	        rootlayout.setAdapter(myImageAdapter);
	    
           for(String file : listFile) {
            	myImageAdapter.add("bgpattern/" + file);
            }
        }

    }
    private void LoadColor() {
    		itemList.clear();
    		kindeffect = "color";
    		ImageAdapterColor myImageAdapter = new ImageAdapterColor(this);
	        rootlayout.setAdapter(myImageAdapter);
	        // Colors come from colorList, not from assets, so no listing can fail here.
	        for(String file : colorList){
	            myImageAdapter.add(file);
	        }
	}

    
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
}
