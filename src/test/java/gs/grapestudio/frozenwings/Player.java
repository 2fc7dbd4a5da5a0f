package gs.grapestudio.frozenwings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import gs.grapestudio.frozenwings.factory.GSTextureFactory;
import gs.grapestudio.frozenwings.manager.GSSceneManager;
import gs.grapestudio.frozenwings.manager.GSSceneManager.SceneType;
import gs.grapestudio.frozenwings.util.GMImages;

import java.io.IOException;
import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Plays the game as a person would: starts it from the launcher intent, lets the engine's frames
 * run on the main looper, and touches the render view or presses keys.
 */
final class Player {

	/** Tells the game's sounds apart: each asset loaded into a SoundPool is known by its place. */
	@Implements(SoundPool.class)
	public static class ShadowAssetSoundPool extends ShadowSoundPool {
		@Implementation
		protected int load(AssetFileDescriptor pAssetFileDescriptor, int pPriority) {
			return load(key(pAssetFileDescriptor), pPriority);
		}

		static String key(AssetFileDescriptor pAssetFileDescriptor) {
			return pAssetFileDescriptor.getStartOffset() + "+" + pAssetFileDescriptor.getLength();
		}
	}

	final FrozenWings game;

	@SuppressWarnings("unchecked")
	Player() throws ClassNotFoundException {
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("gs.grapestudio.frozenwings");
		final Class<FrozenWings> activity = (Class<FrozenWings>) Class.forName(launch.getComponent().getClassName());
		game = Robolectric.buildActivity(activity, launch).setup().get();
	}

	static void frames(long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	Player toMenu() {
		frames(1600);
		return this;
	}

	/** From the menu: taps Play and lets the first frame of the round run. */
	Player play() {
		tap(button(GMImages.play));
		frames(20);
		return this;
	}

	SceneType scene() {
		return game.getSceneManager().getCurrentScene();
	}

	View renderView() {
		return ((ViewGroup) game.<ViewGroup>findViewById(android.R.id.content).getChildAt(0)).getChildAt(0);
	}

	/** Touches the render view at a point of the 320x480 camera. */
	void touch(int pAction, float pX, float pY) {
		final View view = renderView();
		final long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, pAction, pX * view.getWidth() / 320f, pY * view.getHeight() / 480f, 0));
	}

	void tap(RectangularShape pShape) {
		touch(MotionEvent.ACTION_DOWN, sceneX(pShape) + pShape.getWidth() / 2, sceneY(pShape) + pShape.getHeight() / 2);
		touch(MotionEvent.ACTION_UP, sceneX(pShape) + pShape.getWidth() / 2, sceneY(pShape) + pShape.getHeight() / 2);
	}

	static float sceneX(IEntity pEntity) {
		return pEntity == null ? 0 : pEntity.getX() + sceneX(((Entity) pEntity).getParent());
	}

	static float sceneY(IEntity pEntity) {
		return pEntity == null ? 0 : pEntity.getY() + sceneY(((Entity) pEntity).getParent());
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The sprite of the current scene that shows the given image. */
	Sprite button(String pImage) {
		return find(game.getEngine().getScene(), pImage);
	}

	private static Sprite find(IEntity pEntity, String pImage) {
		if (pEntity instanceof Sprite && ((Sprite) pEntity).getTextureRegion() == GSTextureFactory.getLoadedTexture(pImage)) {
			return (Sprite) pEntity;
		}
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			final Sprite found = find(pEntity.getChildByIndex(i), pImage);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	boolean played(String pSound) throws IOException {
		final ShadowSoundPool pool = Shadow.extract(game.getSoundManager().getSoundPool());
		try (AssetFileDescriptor sound = game.getAssets().openFd("mfx/" + pSound)) {
			return pool.wasPathPlayed(ShadowAssetSoundPool.key(sound));
		}
	}

	/** Lets the frames run until the round is over. */
	void crash() {
		while (scene() == SceneType.GAMEPLAY_SCENE) {
			frames(16);
		}
		frames(16);
	}

	/** Keeps the fish flying until it has scored. */
	void score() {
		do {
			flyFrame();
		} while (game.getSceneManager().getSpriteManager().getPoints() == 0);
	}

	/** One frame of a player keeping the fish above the lower hurdle of the pair ahead. */
	void flyFrame() {
		final GSSceneManager scenes = game.getSceneManager();
		final boolean firstPairAhead = scenes.getHurdleSprite().getX() + 52 > 96
				&& (scenes.getHurdleSprite1().getX() + 52 <= 96 || scenes.getHurdleSprite().getX() < scenes.getHurdleSprite1().getX());
		final Sprite lower = firstPairAhead ? scenes.getHurdleSprite2() : scenes.getHurdleSprite3();
		final float gapBottom = lower.getY() + 160 - 160 * lower.getScaleY();
		if (scenes.getBirdSprite().getY() + 24 > gapBottom - 10) {
			touch(MotionEvent.ACTION_DOWN, 160, 240);
			touch(MotionEvent.ACTION_UP, 160, 240);
		}
		frames(16);
	}
}
