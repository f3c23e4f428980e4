/*
 * Crops the image named by the "image-path" extra at the fixed aspect ratio Utils.widthtmp :
 * Utils.heighttmp, with optional 90° rotations, and writes the crop back over the same file.
 * onCreate loads the bitmap, bounded by the screen width, and wires the buttons. Save takes the
 * crop on the UI thread, and Utils.startBackgroundJob runs saveOutput with mHandler. saveOutput
 * scales the crop down, writes it as JPEG, returns RESULT_OK with the path and finishes; Discard
 * returns RESULT_CANCELED. onDestroy recycles the loaded bitmap.
 */
package com.drarerix.selfie.camera.plus1;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.drarerix.selfie.camera.plus1.bitmap.BitmapLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class CropImageActivity extends MonitoredActivity {

    /**
     * The format used when the crop is written; the quality is 90.
     */
    private Bitmap.CompressFormat mOutputFormat = Bitmap.CompressFormat.JPEG;
    private Bitmap mBitmap;

    /**
     * Created when the activity is constructed, so it posts to the main thread; it is passed to
     * the background job.
     */
    private final Handler mHandler = new Handler();

    private CropImageView mImageView;
    private ContentResolver mContentResolver;
    /**
     * Both the source image and the destination of the saved crop.
     */
    private String mImagePath = null;


    public static final String CIRCLE_CROP = "circleCrop";
    public static final String ACTION_INLINE_DATA = "inline-data";

    public static final String ORIENTATION_IN_DEGREES = "orientation_in_degrees";
	public static final String ASPECT_Y = "aspectY";
	public static final String ASPECT_X = "aspectX";
	public static final String SCALE = "scale";
	public static final String OUTPUT_X = "outputX";
	public static final String OUTPUT_Y = "outputY";
	public static final String SCALE_UP_IF_NEEDED = "scaleUpIfNeeded";
	public static final String RETURN_DATA = "return-data";
	public static final String RETURN_DATA_AS_BITMAP = "data";

    @Override
    public void onCreate(Bundle icicle) {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {
			// ignored
		}
        super.onCreate(icicle);

        mContentResolver = getContentResolver();

        setContentView(R.layout.cropimage);
        
		String state = Environment.getExternalStorageState();
		File tmpfile = null;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try{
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
				targetDirector = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + Utils.FolderSaved);
			}catch (Exception e) {
				targetDirector = new File(Environment.getExternalStorageDirectory() + File.separator + Utils.FolderSaved);			
			}
			
		} else {
			targetDirector = new File(getFilesDir() + File.separator + Utils.FolderSaved);
		}

		Utils.targetPath = targetDirector.getAbsolutePath();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenw = dm.widthPixels;
		// Same square bounds as in the album screen: both values are the screen width.
		Utils.height = screenw ;
		Utils.width =  screenw ;
        mImageView = (CropImageView) findViewById(R.id.CropImageView);
		bannerAds();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {

            mImagePath = extras.getString("image-path");
            mBitmap = BitmapLoader.load(this, new int[]{Utils.width,Utils.height},mImagePath);
            // The ratio comes from Utils.widthtmp and Utils.heighttmp, and setFixedAspectRatio
            // below keeps the crop box locked to it.
            mImageView.setAspectRatio(Utils.widthtmp, Utils.heighttmp);            
        }

        // With no extras or a failed decode there is nothing to crop, and returning early skips
        // wiring buttons on a screen that is already closing.
        if (mBitmap == null) {
            finish();
            return;
        } else {
            mImageView.setFixedAspectRatio(true);
            mImageView.setImageBitmap(mBitmap);
        }

        findViewById(R.id.discard).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });

        findViewById(R.id.save).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                    	 // Any exception during save closes the screen without setting a result,
                    	 // so the caller gets the default RESULT_CANCELED.
                    	 try {
							onSaveClicked();
						} catch (Exception e) {
							finish();
						}
                    }
                });

        findViewById(R.id.rotateLeft).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        mImageView.rotateImage(-90);
                    }
                });

        findViewById(R.id.rotateRight).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        mImageView.rotateImage(90);
                    }
                });
        RelativeLayout rlmainroot=(RelativeLayout) findViewById(R.id.rlmainroot);
		Typeface tf = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");
		Utils.overrideFonts(this, rlmainroot, tf);
    }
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

    private void onSaveClicked() throws Exception {
        // The crop is taken here on the UI thread, so the background job only scales and writes a
        // finished bitmap.
        Bitmap b=mImageView.getCroppedImage();
        Utils.startBackgroundJob(this, null, getString(R.string.saving_image),new Runnable() {
                public void run() {
                	saveOutput(b);
                }
            }, mHandler);               	
    }

    private void saveOutput(Bitmap croppedImage) {
    	// A crop wider than Utils.widthtmp is scaled to that width with its aspect kept: 1200x900
    	// with widthtmp 800 gives 800 x (800 * 900 / 1200) = 800x600.
    	if(croppedImage.getWidth()>Utils.widthtmp){
			croppedImage=Utils.resizeImage(croppedImage, Utils.widthtmp, Utils.widthtmp*croppedImage.getHeight()/croppedImage.getWidth(), croppedImage.getConfig(), false);
		}
        OutputStream outputStream = null;
        try {
            
            // Opening the file URI through the content resolver overwrites the original image in
            // place.
            outputStream = mContentResolver.openOutputStream(Uri.fromFile(new File(mImagePath)));
            if (outputStream != null) {
                croppedImage.compress(mOutputFormat, 90, outputStream);
            }
        } catch (IOException ex) {
            // A write failure cancels and returns early, so RESULT_OK is never set for a file that
            // was not written.
            setResult(RESULT_CANCELED);
            finish();
            return;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    	 Bundle extras = new Bundle();
         // The intent's action is the path itself, and the same path is also sent in the
         // "image-path" extra.
         Intent intent = new Intent(mImagePath);
         intent.putExtras(extras);
         intent.putExtra("image-path",mImagePath);

        setResult(RESULT_OK, intent);

        // The crop is freed after saving. mBitmap, which the crop view may still show (a crop of
        // the whole photo is that same bitmap), is freed in onDestroy.
        if (croppedImage != mBitmap) croppedImage.recycle();
        finish();
    }
    
    

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loaded bitmap is released only here, once the crop view can no longer show it.
        if(mBitmap!=null){
        	mBitmap.recycle();        	
        }
    }
}
