/*
 * Subclasses the engine's Sprite without adding any behaviour. Its single constructor passes
 * position, texture region and buffer manager straight to Sprite.
 */
package gs.grapestudio.frozenwings.util;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GMSprite extends Sprite {
	
	public GMSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}
	
}
