/*
 * Stand-in for AndEngine GLES2's ScreenOrientation, with the activity orientation each one asks for.
 */
package org.andengine.engine.options;

import android.content.pm.ActivityInfo;

public enum ScreenOrientation {
	PORTRAIT_FIXED(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

	private final int mActivityInfoScreenOrientation;

	ScreenOrientation(final int pActivityInfoScreenOrientation) {
		mActivityInfoScreenOrientation = pActivityInfoScreenOrientation;
	}

	public int getActivityInfoScreenOrientation() {
		return mActivityInfoScreenOrientation;
	}
}
