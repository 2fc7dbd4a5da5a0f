/*
 * Stand-in for AndEngine GLES2's RatioResolutionPolicy. The game gives it the display's own
 * ratio, so the render view fills the window, as the layout params already make it.
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
