/*
 * Stand-in for AndEngine GLES2's Box2D extension PhysicsConnector: after each step it puts the
 * shape's centre where its body is. The game keeps its sprites upright, so rotation is not
 * carried over.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.shape.RectangularShape;

public class PhysicsConnector implements IUpdateHandler {

	private final RectangularShape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;

	public PhysicsConnector(final RectangularShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		mShape = pShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mUpdatePosition) {
			final Vector2 position = mBody.getPosition();
			final float ratio = PhysicsFactory.PIXEL_TO_METER_RATIO_DEFAULT;
			mShape.setPosition(position.x * ratio - mShape.getWidth() / 2, position.y * ratio - mShape.getHeight() / 2);
		}
	}
}
