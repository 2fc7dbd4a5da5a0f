/*
 * Stand-in for AndEngine GLES2's PhysicsHandler: moves its entity by its velocity times the
 * seconds elapsed on each update.
 */
package org.andengine.engine.handler.physics;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

public class PhysicsHandler implements IUpdateHandler {

	private final IEntity mEntity;
	private float mVelocityX;

	public PhysicsHandler(final IEntity pEntity) {
		mEntity = pEntity;
	}

	public void setVelocityX(final float pVelocityX) {
		mVelocityX = pVelocityX;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mEntity.setPosition(mEntity.getX() + mVelocityX * pSecondsElapsed, mEntity.getY());
	}
}
