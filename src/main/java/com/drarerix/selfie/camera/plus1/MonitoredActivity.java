package com.drarerix.selfie.camera.plus1;

import android.app.Activity;

/**
 * Base class of activities that run background jobs through Utils.startBackgroundJob.
 */
public class MonitoredActivity extends Activity {
}
