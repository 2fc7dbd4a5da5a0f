/*
 * Stand-in for AndEngine GLES2's FontManager: loads fonts for drawing. Nothing is drawn here, so
 * no font needs loading.
 */
package org.andengine.opengl.font;

public class FontManager {

	public void loadFont(final Font pFont) {
	}
}
