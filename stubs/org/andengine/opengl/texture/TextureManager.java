/*
 * Stand-in for AndEngine GLES2's TextureManager: the set of textures loaded for drawing.
 */
package org.andengine.opengl.texture;

import java.util.HashSet;

public class TextureManager {

	private final HashSet<ITexture> mTexturesLoaded = new HashSet<>();

	public boolean loadTexture(final ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}
}
