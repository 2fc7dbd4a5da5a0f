/*
 * Stand-in for AndEngine GLES2's TextureManager: loads textures for drawing. Nothing is drawn
 * here, so no texture needs loading.
 */
package org.andengine.opengl.texture;

public class TextureManager {

	public void loadTexture(final ITexture pTexture) {
	}
}
