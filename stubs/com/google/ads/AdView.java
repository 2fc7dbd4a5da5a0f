/*
 * Stand-in for the Google ads SDK's AdView: a View the size of its banner. There is no ad network
 * here, so loading an ad leaves the banner empty.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	private final AdSize mAdSize;

	public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
		super(pActivity);
		mAdSize = pAdSize;
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(mAdSize.getWidth() * density), Math.round(mAdSize.getHeight() * density));
	}
}
