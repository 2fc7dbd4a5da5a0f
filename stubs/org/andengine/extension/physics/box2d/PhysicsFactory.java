/*
 * Stand-in for AndEngine GLES2's Box2D extension PhysicsFactory: fixture definitions, and box
 * bodies the size of a shape at its centre, 32 pixels to the metre.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.shape.RectangularShape;

/**
 * The body is placed at the shape's local position plus half its unscaled size, unlike AndEngine,
 * which uses the shape's scene centre and rotation.
 */
public class PhysicsFactory {

	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32;

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final RectangularShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final float ratio = PIXEL_TO_METER_RATIO_DEFAULT;
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set((pShape.getX() + pShape.getWidth() / 2) / ratio, (pShape.getY() + pShape.getHeight() / 2) / ratio);
		final Body body = pPhysicsWorld.createBody(bodyDef);

		final PolygonShape boxShape = new PolygonShape();
		boxShape.setAsBox(pShape.getWidthScaled() / 2 / ratio, pShape.getHeightScaled() / 2 / ratio);
		pFixtureDef.shape = boxShape;
		body.createFixture(pFixtureDef);
		boxShape.dispose();
		return body;
	}
}
