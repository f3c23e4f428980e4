/*
 * Main menu screen for the app. On first launch it adds a home-screen shortcut once, then on every
 * start it works out where saved pictures and the temporary photo live and publishes those paths
 * and the screen width through static fields on Utils. It stacks three full-width LayoutPolygon
 * strips as tap targets. Each tap records a choice in Utils.kindPress and runs DoStart, which
 * shows a waiting dialog and then opens the album, editor or credits screen. Pressing back shows a
 * rating panel unless the user has ticked the box that stores "nodisplay" as "1".
 */
package com.drarerix.selfie.camera.plus1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;

import java.io.File;

public class MainActivity extends Activity {
	private Button btnrateus, btnexit, btncancel;
	/**
	 * Shared between DoStart, which creates and shows it, and onPause, which dismisses it;
	 * onPostExecute never closes it, so it stays up until this activity pauses.
	 */
	private Dialog progressDialog = null;
	private RelativeLayout rlrating;
	private CheckBox cbagain;
	/**
	 * Does no background work; it only orders the steps: onPreExecute shows the waiting dialog on
	 * the UI thread, then onPostExecute reads Utils.kindPress and starts the matching screen.
	 */
	public class DoStart extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
		@Override
		protected void onPreExecute() {
			// Closes any dialog left from an earlier tap before a new one replaces the reference,
			// so quick repeated taps do not leave orphaned dialogs on screen.
			try{

				if(progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}catch (Exception e) {
			}
			try{
				
        		progressDialog = new Dialog(MainActivity.this);
    			progressDialog.getWindow().setBackgroundDrawable(
    				      new ColorDrawable(android.graphics.Color.TRANSPARENT));
    			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    			progressDialog.setContentView(R.layout.dialog_waiting);
 
    			progressDialog.show();
    			// Back cannot close the dialog, so it stays until onPause or the next onPreExecute
    			// dismisses it.
    			progressDialog.setCancelable(false);			

			}catch (Exception e) {
			}
        
		}
	    @Override
	    protected void onPostExecute(Void s) {
			// Value 1 opens the album, 2 the editor and 3 the credits; any other value starts
			// nothing and the waiting dialog stays up.
			if(Utils.kindPress == 1){
				// isSave is cleared only for the album path; the editor and credits paths leave it
				// as it was.
				Utils.isSave = false;
				Intent i = new Intent().setClass(MainActivity.this, AlbumActivity.class);
                startActivity(i);
			}else if(Utils.kindPress == 2){
				Intent i = new Intent().setClass(MainActivity.this, EditorActivity.class);
                startActivity(i);
			}else if(Utils.kindPress == 3){
				Intent i = new Intent().setClass(MainActivity.this, CreditActivity.class);
                startActivity(i);
			}
		 }
	 }		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
            Class.forName("android.os.AsyncTask");
        } catch(Throwable ignore) {}
		super.onCreate(savedInstanceState);
		try {
             System.gc();
         } catch (Exception e) {
         }
		setContentView(R.layout.activity_main);
		
		
		// The flag is written only after addShortcutIcon returns; if that call throws, the catch
		// skips the write and the shortcut is tried again on the next launch.
		try{
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
	        isAppInstalled = preferences.getBoolean("isAppInstalled", false);
	        if(!isAppInstalled){
    			addShortcutIcon();
	        	SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isAppInstalled", true);
                editor.commit();
	        }
		}catch(Exception e){
			e.printStackTrace();
		}
		// With external storage mounted, pictures go under its Pictures folder; otherwise they go
		// under the app's private files directory.
		String state = Environment.getExternalStorageState();
		File folder = null;
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try{
				folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + Utils.FolderSaved);
			}catch(Exception e){
				folder = new File(Environment.getExternalStorageDirectory() + File.separator + Utils.FolderSaved);
			}
		} else {
			folder = new File(getFilesDir() + File.separator
					+ Utils.FolderSaved);
		}
		// The path is published even if mkdirs below fails, because that failure is swallowed, so
		// other screens may see a folder that does not exist yet.
		Utils.targetPath = folder.getAbsolutePath();
		try{
			if (!folder.exists()) {
				folder.mkdirs();
			}
		}catch(Exception e1){
			
		}
		// The temporary photo file follows the same mounted-or-not choice as the picture folder,
		// but sits directly in Pictures or the files directory rather than in Utils.FolderSaved.
		File tmpfile = null;

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			try{
				tmpfile = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures", "tempphoto.jpg");
			}catch(Exception e){
				tmpfile = new File(Environment.getExternalStorageDirectory(), "tempphoto.jpg");
			}
		} else {
			tmpfile = new File(getFilesDir(), "tempphoto.jpg");
		}
		Utils.mOriginalPhotoPath = tmpfile.getAbsolutePath();
		
		DisplayMetrics metrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    Utils.height = metrics.widthPixels;
	    Utils.width = metrics.widthPixels;

		
		// Splits the screen height into eighths; on a 1920-pixel-tall screen h is 240, so the
		// editor strip sits at y 960, album at 1200 and credits at 1440.
		int h = metrics.heightPixels/8;
		int w = metrics.widthPixels;
		
		RelativeLayout rlmain = (RelativeLayout)findViewById(R.id.rlmain);
		LayoutPolygon rlAlbum = new LayoutPolygon(this);
		RelativeLayout.LayoutParams layoutParamsAlbum = new RelativeLayout.LayoutParams(w, 
				   h);
		rlAlbum.setLayoutParams(layoutParamsAlbum);
		rlAlbum.setXY(0, h*5);
		rlAlbum.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.kindPress = 1;
				new DoStart().execute();

			}
		});
		rlmain.addView(rlAlbum);
		
		LayoutPolygon rlCamera = new LayoutPolygon(this);
		RelativeLayout.LayoutParams layoutParamsCamera = new RelativeLayout.LayoutParams(w, 
				   h);
		rlCamera.setLayoutParams(layoutParamsCamera);
		rlCamera.setXY(0, h*4);
		rlCamera.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.kindPress = 2;
				new DoStart().execute();

			}
		});
		rlmain.addView(rlCamera);
		
		LayoutPolygon rlMore = new LayoutPolygon(this);
		RelativeLayout.LayoutParams layoutParamsMore = new RelativeLayout.LayoutParams(w, 
				   h);
		rlMore.setLayoutParams(layoutParamsMore);
		rlMore.setXY(0, h*6);
		rlMore.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Utils.kindPress = 3;
				new DoStart().execute();

			}
		});
		rlmain.addView(rlMore);
		rlrating = (RelativeLayout)findViewById(R.id.rlrating);
		btnrateus = (Button)findViewById(R.id.btnrateus);
		btnexit = (Button)findViewById(R.id.btnExit);
		btncancel = (Button)findViewById(R.id.btnCancel);
		cbagain = (CheckBox)findViewById(R.id.cbagain);
		// Starts hidden; onBackPressed shows it, and btnCancel hides it again.
		rlrating.setVisibility(View.GONE);
		
		
		btnrateus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, 
				Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
			}
		});
		
		btnexit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btncancel.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				rlrating.setVisibility(View.GONE);
			}
		});
		
		// Stores the choice as the string "1" or "0", which is the form onBackPressed compares
		// against.
		cbagain.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					SharedPreferences settings = PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("nodisplay", "1");	
					editor.commit();
				}else{
					SharedPreferences settings = PreferenceManager
							.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("nodisplay", "0");	
					editor.commit();
				}
			}
		});
		
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
		        "font/Roboto-Light.ttf");
		Utils.overrideFonts(this, rlmain, typeFace);
	}

	
	/**
	 * Holds only the preference value read in onCreate; nothing else reads it.
	 */
	private boolean isAppInstalled = false;
	@Override
	public void onPause()
	{
	    super.onPause();
	    try{
	    	if(progressDialog!=null && progressDialog.isShowing())
	    	{
	    		progressDialog.dismiss();
	    	}
	    }catch (Exception e) {
	     }
	}
	@Override
	public void onBackPressed() {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// A missing preference counts as "0", so the panel appears until the box is ticked; once
		// "1" is stored, back falls through to the default behaviour and closes the screen.
		if(settings.getString("nodisplay", "0").equals("0")){
			rlrating.setVisibility(View.VISIBLE);
			rlrating.bringToFront();
		}else{
			super.onBackPressed();
		}
		
	}
	/**
	 * Asks the launcher, through its install-shortcut broadcast, to add an icon that starts this
	 * activity with ACTION_MAIN, labelled with the app name and the launcher icon.
	 */
	private void addShortcutIcon()
	{
	    Intent shortcutIntent = new Intent(getApplicationContext(),MainActivity.class);
	    shortcutIntent.setAction(Intent.ACTION_MAIN);

	    Intent addIntent = new Intent();
	    addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,shortcutIntent);
	    addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));
	    addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(
	            getApplicationContext(), R.drawable.ic_launcher));

	    addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
	    getApplicationContext().sendBroadcast(addIntent);
	}
}
