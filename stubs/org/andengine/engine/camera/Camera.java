/*
 * Stand-in for AndEngine GLES2's Camera: the part of the scene that the screen shows, kept as its
 * centre and size. Nothing is drawn here.
 */
package org.andengine.engine.camera;

import org.andengine.entity.IEntity;

public class Camera {

	private final float mWidth;
	private final float mHeight;
	private float mCenterX;
	private float mCenterY;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		setCenter(pX + pWidth / 2, pY + pHeight / 2);
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}

	/** The entity that the camera keeps centred on; the game only ever clears it. */
	public void setChaseEntity(final IEntity pChaseEntity) {
		mChaseEntity = pChaseEntity;
	}

	public IEntity getChaseEntity() {
		return mChaseEntity;
	}

	public float getCenterX() {
		return mCenterX;
	}

	public float getCenterY() {
		return mCenterY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
