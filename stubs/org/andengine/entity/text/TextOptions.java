/*
 * Stand-in for AndEngine GLES2's TextOptions: the alignment a Text starts with, which only
 * changes how it is drawn, and nothing is drawn here.
 */
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {

	public TextOptions(final HorizontalAlign pHorizontalAlign) {
	}
}
