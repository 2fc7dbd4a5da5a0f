/*
 * Loads four sound effects from the mfx/ asset folder when it is constructed, then plays or stops
 * each one by an integer tag defined in GMConstants.Sounds.
 */
package gs.grapestudio.frozenwings.manager;

import gs.grapestudio.frozenwings.util.GMConstants;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.ui.activity.BaseGameActivity;

public class GSSoundManager {
	
private Sound fly_sound;
private Sound point_sound;
private Sound hit_sound;
private Sound die_sound;

	public GSSoundManager(BaseGameActivity activity){
		// The base path is static on SoundFactory, so it also applies to any later asset load
		// through the factory.
		SoundFactory.setAssetBasePath("mfx/");
		try {
			this.fly_sound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx_wing.ogg");
			this.point_sound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx_point.ogg");
			this.hit_sound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx_hit.ogg");
			this.die_sound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, "sfx_die.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Any tag that matches none of the four cases is ignored.
	 */
	public void playSound(int type){
		
		switch (type) {
		
		case GMConstants.Sounds.fly_sound_tag: 
			fly_sound.play();
			break;
			
		case GMConstants.Sounds.point_sound_tag:
			point_sound.play();
			break;
			
		case GMConstants.Sounds.hit_sound_tag:
			hit_sound.play();
			break;
			
		case GMConstants.Sounds.die_sound_tag:
			die_sound.play();
			break;

		}
	}
	
	public void stopSound(int type){
		
		switch (type) {
		
		case GMConstants.Sounds.fly_sound_tag: 
			fly_sound.stop();
			break;
			
		case GMConstants.Sounds.point_sound_tag:
			point_sound.stop();
			break;
			
		case GMConstants.Sounds.hit_sound_tag:
			hit_sound.stop();
			break;
			
		case GMConstants.Sounds.die_sound_tag:
			die_sound.stop();
			break;

		}

		
	}
	
	/**
	 * Stops all four sounds whether or not they are playing.
	 */
	public void stopAllSound(){
		fly_sound.stop();
		point_sound.stop();
		hit_sound.stop();
		die_sound.stop();
	}

}
