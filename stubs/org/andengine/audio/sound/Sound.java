/*
 * Stand-in for AndEngine GLES2's Sound: one loaded sound of the pool, played once at full volume.
 */
package org.andengine.audio.sound;

public class Sound {

	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;

	public Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1);
	}

	public void stop() {
		mSoundManager.getSoundPool().stop(mStreamID);
	}
}
