package com.drarerix.selfie.camera.plus1.touch;

import android.graphics.PointF;

/**
 * A 2-D vector. set(PointF) copies another vector.
 */
public class Vector2D extends PointF {

	public Vector2D() {
		super();
	}

	/**
	 * The signed angle in degrees that turns vector1 onto vector2, from -180 to 180. In screen
	 * coordinates (y down) a positive angle is clockwise, the same sense as View rotation.
	 */
	public static float getAngle(Vector2D vector1, Vector2D vector2) {
		// The difference of two atan2 results lies between -360 and 360. Folding it back gives the
		// shorter turn: 170° to -170° is -340, returned as 20.
		double degrees = Math.toDegrees(Math.atan2(vector2.y, vector2.x) - Math.atan2(vector1.y, vector1.x));
		if (degrees > 180) {
			degrees -= 360;
		} else if (degrees < -180) {
			degrees += 360;
		}
		return (float) degrees;
	}
}
