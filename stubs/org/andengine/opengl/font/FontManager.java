/*
 * Stand-in for AndEngine GLES2's FontManager: the fonts loaded for drawing.
 */
package org.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {

	private final ArrayList<Font> mFontsManaged = new ArrayList<>();

	public void loadFont(final Font pFont) {
		mFontsManaged.add(pFont);
	}
}
