/*
 * Stand-in for AndEngine GLES2's Font: a typeface at a size and colour, which measures text.
 * Nothing is drawn here, so it has no glyph texture.
 */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {

	private final FontManager mFontManager;
	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mFontManager = pFontManager;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public void load() {
		mFontManager.loadFont(this);
	}

	public float getLineHeight() {
		final Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
		return fontMetrics.descent - fontMetrics.ascent;
	}

	public float getStringWidth(final CharSequence pText) {
		return mPaint.measureText(pText.toString());
	}
}
