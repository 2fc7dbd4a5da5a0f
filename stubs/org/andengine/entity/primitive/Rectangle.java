/*
 * Stand-in for AndEngine GLES2's Rectangle: a shape of a given size.
 */
package org.andengine.entity.primitive;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class Rectangle extends RectangularShape {

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	/** Nothing is drawn here, so the colour is not kept. */
	public void setColor(final Color pColor) {
	}
}
