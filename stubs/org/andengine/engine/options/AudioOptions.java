/*
 * Stand-in for AndEngine GLES2's AudioOptions: whether the engine makes a sound manager. No
 * music is played here, so the music flag is not kept.
 */
package org.andengine.engine.options;

public class AudioOptions {

	private boolean mNeedsSound;

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}

	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		return this;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}
}
