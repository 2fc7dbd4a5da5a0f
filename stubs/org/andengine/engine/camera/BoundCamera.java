/*
 * Stand-in for AndEngine GLES2's BoundCamera. The game sets no bounds, so it is a plain Camera.
 */
package org.andengine.engine.camera;

public class BoundCamera extends Camera {

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
