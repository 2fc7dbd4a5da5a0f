/*
 * Loads bitmap textures by file name through GSTextureFactory and returns regions and atlases for
 * the hurdle, lower-hurdle and bird images. loadSplashScreen loads only the splash image, while
 * loadAllTextures loads the rest. The getters look textures up by the same names, so they return
 * usable textures only after loadAllTextures has run.
 */
package gs.grapestudio.frozenwings.manager;

import gs.grapestudio.frozenwings.factory.GSTextureFactory;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GSTextureManager {

	/**
	 * Static, so every instance shares the activity passed to the latest constructor.
	 */
	public static BaseGameActivity activity;

	public GSTextureManager(BaseGameActivity activity) {
		GSTextureManager.activity = activity;
	}

	public void loadSplashScreen() {

		GSTextureFactory.loadTexture("splash.png");

	}
	
	public void loadAllTextures() {

		
		
		GSTextureFactory.loadTexture("game_bg.png");
		GSTextureFactory.loadTexture("cross.png");
		GSTextureFactory.loadTexture("play_button.png");
		GSTextureFactory.loadTexture("play_button_pressed.png");
		GSTextureFactory.loadTexture("game_bg.png");
		GSTextureFactory.loadTexture("fish.png");
		GSTextureFactory.loadTexture("ground.png");
		GSTextureFactory.loadTexture("hurdle.png");
		GSTextureFactory.loadTexture("hurdle_down.png");
		GSTextureFactory.loadTexture("popup.png");
		GSTextureFactory.loadTexture("replay.png");
		GSTextureFactory.loadTexture("fb_share.png");
		GSTextureFactory.loadTexture("leaderboard.png");
		GSTextureFactory.loadTexture("leaderboard_btn.png");
		GSTextureFactory.loadTexture("leaderboard_btn_pressed.png");
		
	}

	
	
	/**
	 * The atlas getters return the whole atlas loaded for a file, where the region getters below
	 * return the region cut from it.
	 */
	public BitmapTextureAtlas getHurdleBitmapAtlas() {
		return GSTextureFactory.getLoadedTextureAtlas("hurdle.png");
	}

	public BitmapTextureAtlas getHurdleDownBitmapAtlas() {
		return GSTextureFactory.getLoadedTextureAtlas("hurdle_down.png");
	}

	public TextureRegion getHurdleTexture() {
		return GSTextureFactory.getLoadedTexture("hurdle.png");
	}

	public TextureRegion getHurdleDownTexture() {
		return GSTextureFactory.getLoadedTexture("hurdle_down.png");
	}

	/**
	 * The bird is drawn from fish.png, the same name loadAllTextures loads.
	 */
	public TextureRegion getBirdTexture() {
		return GSTextureFactory.getLoadedTexture("fish.png");
	}

}
