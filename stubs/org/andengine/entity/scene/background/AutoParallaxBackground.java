/*
 * Stand-in for AndEngine GLES2's AutoParallaxBackground: the parallax value grows by the change
 * per second on each update.
 */
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {

	private float mParallaxChangePerSecond;

	public AutoParallaxBackground(final float pRed, final float pGreen, final float pBlue, final float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	public void setParallaxChangePerSecond(final float pParallaxChangePerSecond) {
		mParallaxChangePerSecond = pParallaxChangePerSecond;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mParallaxValue += mParallaxChangePerSecond * pSecondsElapsed;
		super.onUpdate(pSecondsElapsed);
	}
}
