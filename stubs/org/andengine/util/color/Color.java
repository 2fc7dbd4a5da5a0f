/*
 * Stand-in for AndEngine GLES2's Color: red, green, blue and alpha from 0 to 1. Nothing is drawn
 * here, so the components are not kept.
 */
package org.andengine.util.color;

public class Color {

	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
	}
}
