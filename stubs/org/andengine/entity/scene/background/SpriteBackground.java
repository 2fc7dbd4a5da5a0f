/*
 * Stand-in for AndEngine GLES2's SpriteBackground: one sprite behind the scene, which stays put.
 */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground implements IBackground {

	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		mSprite = pSprite;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
