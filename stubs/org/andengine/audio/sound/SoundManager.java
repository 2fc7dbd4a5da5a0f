/*
 * Stand-in for AndEngine GLES2's SoundManager: the SoundPool that the game's sounds play in.
 */
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

	private static final int MAX_SIMULTANEOUS_STREAMS = 5;

	@SuppressWarnings("deprecation")
	private final SoundPool mSoundPool = new SoundPool(MAX_SIMULTANEOUS_STREAMS, AudioManager.STREAM_MUSIC, 0);

	public SoundPool getSoundPool() {
		return mSoundPool;
	}
}
