/*
 * Stand-in for AndEngine GLES2's AudioOptions: whether the engine makes a sound manager. No
 * music is played here, so the music flag is only kept.
 */
package org.andengine.engine.options;

public class AudioOptions {

	private boolean mNeedsSound;
	private boolean mNeedsMusic;

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}

	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}
}
