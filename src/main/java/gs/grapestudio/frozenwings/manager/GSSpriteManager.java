/*
 * Builds and holds the game's sprites. Splash, menu, popup-dialog and play-screen images are
 * loaded through GSSpriteFactory, while the bird and four hurdles are inner classes that read and
 * write this manager's shared fields. While GSSceneManager.update_flag is set, each frame a hurdle
 * that reaches x ≤ -100 is moved back to the camera's right edge. Each of the two upper hurdles
 * picks a random slot that its lower partner then reads, so each pair's sizes stay matched. The
 * upper hurdles add a point as they pass the bird, and the bird ends the run on a hit by saving
 * and submitting the best score and opening the popup. createGamePlaySprites must run before any
 * of these updates, because they use fontManager, soundManager and the hurdle and bird fields it
 * sets.
 */
package gs.grapestudio.frozenwings.manager;

import gs.grapestudio.frozenwings.FrozenWings;
import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.util.GMConstants;
import gs.grapestudio.frozenwings.views.GMPopUpDialog;

import java.util.Random;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class GSSpriteManager {

	/**
	 * Static, so it holds the activity of the most recently constructed manager; the sprites built
	 * in createGamePlaySprites take their vertex buffer manager from it.
	 */
	public static BaseGameActivity activity;
	private Sprite splash_sprite, play_pressed_sprite, game_bg_sprite, ground_bg_sprite,
			dialog_sprite, replay_sprite, fb_sprite,lb_sprite,lb_pressed_sprite;
	private HurdleSprite hurdle_sprite;
	private HurdleSprite1 hurdle_sprite1;
	private HurdleSprite2 hurdle_sprite2;
	private HurdleSprite3 hurdle_sprite3;
	private BirdSprite fish_bg_sprite;
	private Sprite cancel_sprite;
	/**
	 * hurdle_slot and hurdle_slot1 carry each top hurdle's last random slot to its matching lower
	 * hurdle; points lives here so every hurdle adds to the same counter.
	 */
	private int CAMERA_WIDTH = 0, CAMERA_HEIGHT = 0, points = 0, best_score = 0,hurdle_slot=0,hurdle_slot1=0;
	private GSFontManager fontManager;
	private GSSoundManager soundManager;
	private GSDataPreference app_pref;
	private FrozenWings mMain;

	/**
	 * The player sprite; on each update it checks itself against all four hurdles and ends the run
	 * on contact.
	 */
	public class BirdSprite extends Sprite {

		public BirdSprite(float pX, float pY, ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager) {
			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		}

		/**
		 * Clearing the ignore flag lets AndEngine call onManagedUpdate again, which resumes
		 * collision checks.
		 */
		public void startOnManagedUpdate() {
			this.setIgnoreUpdate(false);
		}

		public void stopOnManagedUpdate() {
			this.setIgnoreUpdate(true);

		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);
			// A hit counts only while update_flag is set.
			if ((this.collidesWith(hurdle_sprite)
					|| this.collidesWith(hurdle_sprite1)
					|| this.collidesWith(hurdle_sprite2)
					|| this.collidesWith(hurdle_sprite3))
					&& GSSceneManager.update_flag) {

				
				soundManager.playSound(GMConstants.Sounds.hit_sound_tag);
				// The stored best is read again on every hit, so best_score holds the saved value
				// even when this run scores less.
				best_score = app_pref.getBest_score();
				// Example: points 7 with a stored best of 5 saves and submits 7, while points 3
				// with a stored best of 5 writes 5 back and submits 5.
				if (points > best_score)
				{
					best_score = points;
					app_pref.setBest_score(points);
					mMain.submitScore(best_score);
				}
				
				else
				{
					app_pref.setBest_score(best_score);
					mMain.submitScore(best_score);
				}
					
				// The popup gets this manager and the camera size, and then the game objects are
				// reset.
				new GMPopUpDialog(GSSpriteManager.this, mMain,
						CAMERA_WIDTH, CAMERA_HEIGHT);
				mMain.resetGamePlayObjects();
			}
		}
	}

	/**
	 * An upper hurdle; it recycles itself off the left edge and is one of the two hurdles that add
	 * points.
	 */
	public class HurdleSprite extends Sprite {
		public HurdleSprite(float pX, float pY, ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager,
				GSTextureManager textureManager) {

			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		}

		public void stopOnManagedUpdate() {
			this.setIgnoreUpdate(true);
		}

		public void startOnManagedUpdate() {
			this.setIgnoreUpdate(false);
		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);
			if (GSSceneManager.update_flag) {
				// At x ≤ -100 the hurdle is taken to have left the screen, and toggle places it at
				// the right edge again.
				if (HurdleSprite.this.getX() <= (-100)) {
					toggle(this);
				}
				// A point is added while the hurdle's x lies strictly between the bird's x and 3
				// px past it. For example, with the bird at x = 0, a hurdle at x = 1.5 scores.
				// Only the upper hurdles run this check, so a pair adds to points from one hurdle
				// only.
				if (this.getX() > fish_bg_sprite.getX()
						&& this.getX() < fish_bg_sprite.getX() + 3.0f) {

					points = points+1;
					// The tag must match the one given to setFontLocation in createGamePlaySprites.
					fontManager.setText(GMConstants.points_tag, points + "");
					soundManager.playSound(GMConstants.Sounds.point_sound_tag);

				}

			}
		}

		/**
		 * Maps the slot to a height: slot 0 gives y -100, slot 1 gives -150, slot 2 gives -200 and
		 * slot 3 gives -50, always at x = CAMERA_WIDTH.
		 */
		private void toggle(HurdleSprite pHurdle) {

			Random r = new Random();
			// nextInt(4) returns 0 to 3, so exactly one branch below always runs. The slot is left
			// in hurdle_slot for HurdleSprite2.
			hurdle_slot = r.nextInt(4);

			if (hurdle_slot == 0) {
				HurdleSprite.this.setPosition(CAMERA_WIDTH,
						-100);

			} else if (hurdle_slot == 1) {
				HurdleSprite.this.setPosition(CAMERA_WIDTH,
						-150);
			} else if (hurdle_slot == 2) {
				HurdleSprite.this.setPosition(CAMERA_WIDTH,
						-200);
			} else if (hurdle_slot == 3) {
				HurdleSprite.this.setPosition(CAMERA_WIDTH,
						-50);
			}
			
		}
	}
	
	
	
	/**
	 * The second upper hurdle. It starts 220 px behind the first (CAMERA_WIDTH + 620 against +
	 * 400), so the two pairs come in turn.
	 */
	public class HurdleSprite1 extends Sprite {
		public HurdleSprite1(float pX, float pY, ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager,
				GSTextureManager textureManager) {

			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
			
			
		}

		public void stopOnManagedUpdate() {
			this.setIgnoreUpdate(true);
		}

		public void startOnManagedUpdate() {
			this.setIgnoreUpdate(false);
		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);
			if (GSSceneManager.update_flag) {
				if (HurdleSprite1.this.getX() <= (-100)) {
					toggle(this);
				}
				if (this.getX() > fish_bg_sprite.getX()
						&& this.getX() < fish_bg_sprite.getX() + 3.0f) {

					points = points+1;
					fontManager.setText(GMConstants.points_tag, points + "");
					soundManager.playSound(GMConstants.Sounds.point_sound_tag);

				}

			}
		}

		private void toggle(HurdleSprite1 pHurdle) {

			Random r = new Random();
			// The slot is left in hurdle_slot1 for HurdleSprite3. Slot 0 gives y -250, slot 1
			// gives -125, slot 2 gives -75 and slot 3 gives -175.
			hurdle_slot1 = r.nextInt(4);

			if (hurdle_slot1 == 0) {
				HurdleSprite1.this.setPosition(CAMERA_WIDTH,
						-250);

			} else if (hurdle_slot1 == 1) {
				HurdleSprite1.this.setPosition(CAMERA_WIDTH,
						-125);
			} else if (hurdle_slot1 == 2) {
				HurdleSprite1.this.setPosition(CAMERA_WIDTH,
						-75);
			} else if (hurdle_slot1 == 3) {
				HurdleSprite1.this.setPosition(CAMERA_WIDTH,
						-175);
			}
			
		}
	}

	
	/**
	 * A lower hurdle paired with HurdleSprite through hurdle_slot; it recycles like the others but
	 * never adds points.
	 */
	public class HurdleSprite2 extends Sprite {
		public HurdleSprite2(float pX, float pY, ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager,
				GSTextureManager textureManager) {

			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		}

		public void stopOnManagedUpdate() {
			this.setIgnoreUpdate(true);
		}

		public void startOnManagedUpdate() {
			this.setIgnoreUpdate(false);
		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);
			if (GSSceneManager.update_flag) {
				if (HurdleSprite2.this.getX() <= (-100)) {
					toggle(this);

				}
			}
		}

		private void toggle(HurdleSprite2 pHurdle) {

			// Scale and height follow the slot HurdleSprite last wrote to hurdle_slot, so each slot
			// here must stay matched to the same index there. With the camera's height of 480, slot 0
			// gives y = 480 / 2.7 ≈ 178.
			if (hurdle_slot == 0) {
				HurdleSprite2.this.setScaleY(0.2f);
				HurdleSprite2.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 2.7f);
			} else if (hurdle_slot == 1) {
				HurdleSprite2.this.setScaleY(0.3f);
				HurdleSprite2.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 2.965f);
			} else if (hurdle_slot == 2) {
				HurdleSprite2.this.setScaleY(0.5f);
				HurdleSprite2.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 3.68f);
			}

			else if (hurdle_slot == 3) {
				HurdleSprite2.this.setScaleY(0.06f);
				HurdleSprite2.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 2.39f);
			}
		}
	}

	/**
	 * A lower hurdle paired with HurdleSprite1 through hurdle_slot1.
	 */
	public class HurdleSprite3 extends Sprite {
		public HurdleSprite3(float pX, float pY, ITextureRegion pTextureRegion,
				VertexBufferObjectManager pVertexBufferObjectManager,
				GSTextureManager textureManager) {

			super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		}

		public void stopOnManagedUpdate() {
			this.setIgnoreUpdate(true);
		}

		public void startOnManagedUpdate() {
			this.setIgnoreUpdate(false);
		}

		@Override
		protected void onManagedUpdate(final float pSecondsElapsed) {
			super.onManagedUpdate(pSecondsElapsed);
			if (GSSceneManager.update_flag) {
				if (HurdleSprite3.this.getX() <= (-100)) {
					toggle(this);

				}
			}
		}

		private void toggle(HurdleSprite3 pHurdle) {

			
			// Reads hurdle_slot1, which HurdleSprite1.toggle sets. Slot 1 here matches the start
			// layout used in createGamePlaySprites.
			if (hurdle_slot1 == 0) {
				HurdleSprite3.this.setScaleY(0.7f);
				HurdleSprite3.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 4.9f);
			} else if (hurdle_slot1 == 1) {
				HurdleSprite3.this.setScaleY(0.3f);
				HurdleSprite3.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 2.96f);
			} else if (hurdle_slot1 == 2) {
				HurdleSprite3.this.setScaleY(0.12f);
				HurdleSprite3.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 2.518f);
			}

			else if (hurdle_slot1 == 3) {
				HurdleSprite3.this.setScaleY(0.45f);
				HurdleSprite3.this.setPosition(CAMERA_WIDTH,
						CAMERA_HEIGHT / 3.48f);
			}
		}
	
	
	}

	/**
	 * The activity is cast to FrozenWings, so passing any other activity throws ClassCastException
	 * here.
	 */
	public GSSpriteManager(BaseGameActivity activity, int CAMERA_WIDTH,
			int CAMERA_HEIGHT, Scene main_scene,
			GSEngineManager mgEngineManager, GSSceneManager sceneManager) {

		this.CAMERA_WIDTH = CAMERA_WIDTH;
		this.CAMERA_HEIGHT = CAMERA_HEIGHT;
		GSSpriteManager.activity = activity;
		this.mMain = (FrozenWings) activity;
		// Preferences are built from mMain, so the best score is read and written through the same
		// activity.
		this.app_pref = new GSDataPreference(mMain);

	}

	// =======================Splash Screen Creation Start
	// ====================================

	public void createSplashScreen(GSTextureManager textureManager,
			BaseGameActivity activty) {

		splash_sprite = GSSpriteFactory
				.loadSprite("splash.png");
		// Stretched to the full camera size, whatever the image's own size.
		splash_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		splash_sprite.setTag(GMConstants.splash_screen_tag);
	}

	/**
	 * Returns whatever the factory already holds under that name; nothing is loaded here.
	 */
	public Sprite getSplash_Sprite(String mImageName) {

		return GSSpriteFactory
				.getLoadedSprite(mImageName);
	}

	// =======================Main Menu Screen Creation Start
	// ====================================

	public void createMainMenuSprites() {

		// The pressed-state buttons start hidden and are shown only while pressed.
		play_pressed_sprite = GSSpriteFactory.loadSprite("play_button_pressed.png");
		play_pressed_sprite.setVisible(false);
		
		lb_pressed_sprite = GSSpriteFactory.loadSprite("leaderboard_btn_pressed.png");
		lb_pressed_sprite.setVisible(false);
	}

	// =======================Popup Dialog Sprite Creation
	// =========================

	public void createDialogSpirtes() {

		dialog_sprite = GSSpriteFactory
				.loadSprite("popup.png");
		// Placed at 10% of the width and 20% of the height; for example, an 800×480 camera gives
		// (80, 96).
		dialog_sprite.setPosition(CAMERA_WIDTH * 0.1f, CAMERA_HEIGHT * 0.2f);
		dialog_sprite.setTag(GMConstants.popup_dialog_tag);
		
		replay_sprite = GSSpriteFactory
				.loadSprite("replay.png");
		replay_sprite.setTag(GMConstants.replay_btn_tag);
		
		fb_sprite = GSSpriteFactory
				.loadSprite("fb_share.png");
		fb_sprite.setTag(GMConstants.fb_btn_tag);
		
		lb_sprite = GSSpriteFactory
				.loadSprite("leaderboard.png");
		lb_sprite.setTag(GMConstants.lb_btn_tag);
	}

	// =======================GamePlay Screen Creation Start
	// ====================================

	public void createGamePlaySprites(GSTextureManager gsTextureManager) {

		game_bg_sprite = GSSpriteFactory
				.loadSprite("game_bg.png");
		game_bg_sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		
		cancel_sprite = GSSpriteFactory.loadSprite("cross.png");
		
		// The bird's x is the reference point for scoring in the upper hurdles.
		fish_bg_sprite = new BirdSprite(0, 0,
				gsTextureManager
						.getBirdTexture(),
				activity
						.getVertexBufferObjectManager());
		
		ground_bg_sprite = GSSpriteFactory
				.loadSprite("ground.png");
		// The ground's top sits at height / 1.3; for example, a height of 480 gives about 369.
		ground_bg_sprite.setPosition(0, CAMERA_HEIGHT / 1.3F);
		ground_bg_sprite.setWidth(CAMERA_WIDTH);

		
		hurdle_sprite = new HurdleSprite(0, 0,
				gsTextureManager.getHurdleTexture(),
				activity.getVertexBufferObjectManager(), gsTextureManager);
		// The starting heights are fixed here and not drawn from a slot; random slots apply only
		// after the first recycle.
		hurdle_sprite.setPosition(CAMERA_WIDTH + 400, -110);
		hurdle_sprite.setCullingEnabled(true);

		hurdle_sprite1 = new HurdleSprite1(0, 0,
				gsTextureManager.getHurdleTexture(),
				activity.getVertexBufferObjectManager(), gsTextureManager);
		hurdle_sprite1.setPosition(CAMERA_WIDTH + 620, -135);
		hurdle_sprite1.setCullingEnabled(true);
		
		hurdle_sprite2 = new HurdleSprite2(0, 0,
				gsTextureManager.getHurdleDownTexture(),
				activity.getVertexBufferObjectManager(), gsTextureManager);
		hurdle_sprite2.setPosition(CAMERA_WIDTH + 400,
				CAMERA_HEIGHT / 2.7f);
		// Scale 0.2 at height / 2.7 is the same layout as slot 0 in HurdleSprite2.toggle.
		hurdle_sprite2.setScaleY(0.2f);
		hurdle_sprite2.setCullingEnabled(true);
		
		hurdle_sprite3 = new HurdleSprite3(0, 0,
				gsTextureManager.getHurdleDownTexture(),
				activity.getVertexBufferObjectManager(), gsTextureManager);
		hurdle_sprite3.setPosition(CAMERA_WIDTH + 620,
				CAMERA_HEIGHT / 2.96f);
		hurdle_sprite3.setScaleY(0.3f);
		hurdle_sprite3.setCullingEnabled(true);
		
		// Created here and not in the constructor, so scoring only works once this method has run.
		fontManager = new GSFontManager(activity);
		fontManager.setFontLocation((CAMERA_WIDTH * 0.5f),
				(CAMERA_HEIGHT * 0.2f), GMConstants.points_tag);

		soundManager = new GSSoundManager(activity);

	}

	// =======================Getter Methods
	// ====================================

	public HurdleSprite getHurdleSprite() {

		return hurdle_sprite;
	}
	
	public HurdleSprite1 getHurdleSprite1() {

		return hurdle_sprite1;
	}

	
	public HurdleSprite2 getHurdleSprite2() {

		return hurdle_sprite2;
	}
	
	
public HurdleSprite3 getHurdleSprite3() {

	return hurdle_sprite3;
}

	public BirdSprite getBirdSprite() {

		return fish_bg_sprite;
	}

	public Text getPoints_Text() {

		return fontManager.getPoints_text();
	}

	public int getPoints() {
		return points;
	}

	/**
	 * Stays 0 until the first hit, because only BirdSprite's collision branch sets it.
	 */
	public int getBest_score() {
		return best_score;
	}
}
