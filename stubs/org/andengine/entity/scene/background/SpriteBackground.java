/*
 * Stand-in for AndEngine GLES2's SpriteBackground: one sprite behind the scene, which stays put.
 * Nothing is drawn here, so the sprite is not kept.
 */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground implements IBackground {

	public SpriteBackground(final Sprite pSprite) {
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
