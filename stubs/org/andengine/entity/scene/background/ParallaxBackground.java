/*
 * Stand-in for AndEngine GLES2's ParallaxBackground. Each entity is offset by the parallax value
 * times its factor, wrapped to its shape's width as the repeated drawing would show it. Nothing
 * is drawn here, so each update places the shape at that offset. The backdrop colour is not kept.
 */
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.shape.RectangularShape;

public class ParallaxBackground implements IBackground {

	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<>();
	protected float mParallaxValue;

	public ParallaxBackground(final float pRed, final float pGreen, final float pBlue) {
	}

	public void attachParallaxEntity(final ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final ParallaxEntity parallaxEntity : mParallaxEntities) {
			final RectangularShape shape = parallaxEntity.mShape;
			shape.setPosition((mParallaxValue * parallaxEntity.mParallaxFactor) % shape.getWidth(), shape.getY());
		}
	}

	public static class ParallaxEntity {

		final float mParallaxFactor;
		final RectangularShape mShape;

		public ParallaxEntity(final float pParallaxFactor, final RectangularShape pShape) {
			mParallaxFactor = pParallaxFactor;
			mShape = pShape;
		}
	}
}
