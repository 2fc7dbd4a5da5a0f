package gs.grapestudio.frozenwings.util;

import android.util.Log;

/**
 * Writes the game's messages to the Android log under one tag.
 */
public class GMLogger {

	private static final String TAG = "FrozenWings";

	public static void i(String message) {
		Log.i(TAG, message);
	}

	public static void e(Exception e) {
		Log.e(TAG, String.valueOf(e.getMessage()), e);
	}
}
