/*
 * Stand-in for AndEngine GLES2's RenderSurfaceView: a plain View, since there is no GL here. It
 * hands its touches to the engine.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.BaseGameActivity;

public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/** The listener is the activity, which creates the game when it first resumes. */
	public void setRenderer(final Engine pEngine, final BaseGameActivity pRendererListener) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		return mEngine.onTouch(this, pEvent);
	}
}
