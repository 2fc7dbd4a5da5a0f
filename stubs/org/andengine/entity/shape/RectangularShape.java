/*
 * Stand-in for AndEngine GLES2's RectangularShape: an entity with a size that can be touched and
 * collide. Bounds are taken in scene space, with the vertical scale about the centre.
 */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements ITouchArea {

	private float mWidth;
	private float mHeight;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getWidthScaled() {
		return mWidth;
	}

	public float getHeightScaled() {
		return mHeight * getScaleY();
	}

	public void setWidth(final float pWidth) {
		mWidth = pWidth;
	}

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Nothing is drawn here, so there is nothing to cull. */
	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	private float getSceneTop() {
		return getSceneY() + (mHeight - getHeightScaled()) / 2;
	}

	public boolean collidesWith(final RectangularShape pOther) {
		return getSceneX() < pOther.getSceneX() + pOther.getWidthScaled()
				&& pOther.getSceneX() < getSceneX() + getWidthScaled()
				&& getSceneTop() < pOther.getSceneTop() + pOther.getHeightScaled()
				&& pOther.getSceneTop() < getSceneTop() + getHeightScaled();
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= getSceneX() && pX <= getSceneX() + getWidthScaled()
				&& pY >= getSceneTop() && pY <= getSceneTop() + getHeightScaled();
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return new float[] { pX - getSceneX(), pY - getSceneY() };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
