/*
 * Plays rounds through Player and checks physics and scoring as numbers: start positions, how far
 * the fish and hurdles move in known time, where wrapped hurdles reappear and which slots they
 * take, which hurdle scores, and what a crash and a replay show. Most tests start from
 * toMenu().play(), so one frame of the round has already run.
 */
package gs.grapestudio.frozenwings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.manager.GSSceneManager;
import gs.grapestudio.frozenwings.manager.GSSceneManager.SceneType;
import gs.grapestudio.frozenwings.manager.GSSpriteManager;
import gs.grapestudio.frozenwings.util.GMImages;

import java.util.HashSet;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Player.ShadowAssetSoundPool.class)
public class RoundTest {

	@Test
	public void playStartsARound() throws Exception {
		final Player player = new Player().toMenu();
		final Sprite play = player.button(GMImages.play);
		final Sprite pressed = player.button(GMImages.play_pressed);
		// Touches 10 px inside the Play sprite's corner, in camera coordinates; the down swaps in
		// the pressed copy and the up starts the round.
		player.touch(MotionEvent.ACTION_DOWN, play.getX() + 10, play.getY() + 10);
		assertFalse(play.isVisible());
		assertTrue(pressed.isVisible());
		player.touch(MotionEvent.ACTION_UP, play.getX() + 10, play.getY() + 10);

		final GSSceneManager scenes = player.game.getSceneManager();
		assertEquals(SceneType.GAMEPLAY_SCENE, player.scene());
		final Scene round = player.game.getEngine().getScene();
		assertSame(scenes.getGamePlayScene(), round);
		assertTrue(round.getBackground() instanceof AutoParallaxBackground);
		// Ground and roof are the fourth and fifth children; the ground's top is at 480 / 1.3 ≈
		// 369.2, and the roof sits above the screen at -100.
		final Rectangle ground = (Rectangle) round.getChildByIndex(3);
		final Rectangle roof = (Rectangle) round.getChildByIndex(4);
		assertEquals(480 / 1.3f, ground.getY(), 0.01);
		assertEquals(-100, roof.getY(), 0);
		final Sprite fish = scenes.getBirdSprite();
		assertEquals(96, fish.getX(), 0);
		assertEquals(192, fish.getY(), 0);
		// The first pair (hurdles 0 and 2) starts at 720, the second pair (1 and 3) at 940, both
		// right of the 320 px screen.
		final Sprite[] hurdles = { scenes.getHurdleSprite(), scenes.getHurdleSprite1(), scenes.getHurdleSprite2(), scenes.getHurdleSprite3() };
		for (int i = 0; i < hurdles.length; i++) {
			assertEquals(i % 2 == 0 ? 720 : 940, hurdles[i].getX(), 0);
		}
		assertEquals("0", scenes.getPoints_Text().getText());

		// 11 or 12 frames of 16 ms under 23.12 m/s2, at 32 px to the metre.
		Player.frames(192);
		// Gravity is 23.12 × 32 ≈ 740 px/s², and ½ × 740 × 0.192² ≈ 13.6 px, hence 192 + 14,
		// within 2 px for frame rounding.
		assertEquals(192 + 14, fish.getY(), 2);
		Player.frames(808);
		// After a second the fish lies on the ground, and the round is still running.
		assertEquals(SceneType.GAMEPLAY_SCENE, player.scene());
		assertEquals(ground.getY(), fish.getY() + fish.getHeight(), 1);
		// The hurdles move about 130 px a second, and the ground strip moves with them while the
		// background stays at 0.
		for (int i = 0; i < hurdles.length; i++) {
			assertEquals((i % 2 == 0 ? 720 : 940) - 130, hurdles[i].getX(), 3);
		}
		assertEquals(0, GSSpriteFactory.getLoadedSprite(GMImages.game_backgroud).getX(), 0);
		assertEquals(-130, GSSpriteFactory.getLoadedSprite(GMImages.ground_bg).getX(), 3);
	}

	@Test
	public void aTapMakesTheFishJump() throws Exception {
		final Player player = new Player().toMenu().play();
		final Sprite fish = player.game.getSceneManager().getBirdSprite();
		Player.frames(300);
		final float before = fish.getY();
		player.touch(MotionEvent.ACTION_DOWN, 160, 400);
		// Rising at 8 m/s whatever the fall speed was, less gravity: 6 or 7 frames of 16 ms.
		Player.frames(100);
		// 8 m/s is 256 px/s, so in 0.1 s the fish rises 25.6 px less ½ × 740 × 0.1² ≈ 3.7 px,
		// about 22 px. A down alone is enough.
		assertEquals(22, before - fish.getY(), 2);
		assertTrue(player.played("sfx_wing.ogg"));
		assertFalse(player.played("sfx_point.ogg"));
	}

	@Test
	public void passingHurdlesScoresAndTheyComeBackFromTheRight() throws Exception {
		final Player player = new Player().toMenu().play();
		final GSSceneManager scenes = player.game.getSceneManager();
		final Sprite hurdle = scenes.getHurdleSprite();
		float lastX = hurdle.getX();
		// Flies until the first hurdle's x stops falling, which is the frame it wraps; every
		// earlier frame must still be in the round.
		while (hurdle.getX() <= lastX) {
			lastX = hurdle.getX();
			player.flyFrame();
			assertEquals(SceneType.GAMEPLAY_SCENE, player.scene());
		}
		// 130 / 60 ≈ 2.2 px is about one frame's step, so the hurdle wrapped once it would pass
		// -100, and it reappears at exactly 320.
		assertTrue(lastX - 130 / 60f <= -100);
		assertEquals(320, hurdle.getX(), 0);
		final int points = scenes.getSpriteManager().getPoints();
		assertTrue(points >= 1);
		assertEquals(String.valueOf(points), scenes.getPoints_Text().getText());
		assertTrue(player.played("sfx_point.ogg"));
	}

	@Test
	public void aWrappedLowerHurdleTakesTheSlotItsTopHurdleDrew() throws Exception {
		final Player player = new Player().toMenu().play();
		final GSSceneManager scenes = player.game.getSceneManager();
		// Rows hold a top hurdle's y, then its lower partner's y and y scale (480 / 2.7 ≈ 177.8,
		// for example). All eight top ys differ, so a top y names one slot.
		final float[][] firstPairSlots = { { -100, 480 / 2.7f, 0.2f }, { -150, 480 / 2.965f, 0.3f }, { -200, 480 / 3.68f, 0.5f }, { -50, 480 / 2.39f, 0.06f } };
		final float[][] secondPairSlots = { { -250, 480 / 4.9f, 0.7f }, { -125, 480 / 2.96f, 0.3f }, { -75, 480 / 2.518f, 0.12f }, { -175, 480 / 3.48f, 0.45f } };
		final HashSet<Float> seen = new HashSet<>();
		for (int round = 0; round < 40; round++) {
			for (Sprite hurdle : new Sprite[] { scenes.getHurdleSprite(), scenes.getHurdleSprite1(), scenes.getHurdleSprite2(), scenes.getHurdleSprite3() }) {
				// From -99, one frame's step of about 2 px carries every hurdle past -100, so all
				// four wrap in the next frame.
				hurdle.setPosition(-99, hurdle.getY());
			}
			Player.frames(16);
			seen.add(scenes.getHurdleSprite().getY());
			seen.add(scenes.getHurdleSprite1().getY());
			assertPaired(firstPairSlots, scenes.getHurdleSprite(), scenes.getHurdleSprite2());
			assertPaired(secondPairSlots, scenes.getHurdleSprite1(), scenes.getHurdleSprite3());
		}
		// Over 40 wraps, all four slots of both pairs must have come up.
		assertEquals(8, seen.size());
	}

	private static void assertPaired(float[][] pSlots, Sprite pTop, Sprite pLower) {
		for (float[] slot : pSlots) {
			// The top y must equal a slot's exactly; then both hurdles sit at 320 within a step,
			// and the lower one has that slot's y and scale.
			if (pTop.getY() == slot[0]) {
				assertEquals(320, pTop.getX(), 3);
				assertEquals(320, pLower.getX(), 3);
				assertEquals(slot[1], pLower.getY(), 0.01);
				assertEquals(slot[2], pLower.getScaleY(), 0);
				return;
			}
		}
		throw new AssertionError("Top hurdle at y = " + pTop.getY() + " is in no slot");
	}

	@Test
	public void onlyATopHurdleJustRightOfTheFishScores() throws Exception {
		final Player player = new Player().toMenu().play();
		final GSSceneManager scenes = player.game.getSceneManager();
		final GSSpriteManager sprites = scenes.getSpriteManager();
		final float fishX = scenes.getBirdSprite().getX();
		// Off screen vertically, so that only the x positions matter.
		scenes.getHurdleSprite().setPosition(fishX + 4.5f, -1000);
		scenes.getHurdleSprite1().setPosition(fishX + 0.5f, -1000);
		scenes.getHurdleSprite2().setPosition(fishX + 4.5f, 1000);
		scenes.getHurdleSprite3().setPosition(fishX + 4.5f, 1000);
		Player.frames(16);
		assertEquals(1, sprites.getPoints());
		// The first top goes far right, and the second, set 4.5 px right of the fish, scores the
		// second point.
		scenes.getHurdleSprite().setPosition(300, -1000);
		scenes.getHurdleSprite1().setPosition(fishX + 4.5f, -1000);
		Player.frames(16);
		assertEquals(2, sprites.getPoints());
		assertEquals("2", scenes.getPoints_Text().getText());
	}

	@Test
	public void touchingAHurdleEndsTheRoundOnThePopup() throws Exception {
		final Player player = new Player().toMenu().play();
		final GSSpriteManager sprites = player.game.getSceneManager().getSpriteManager();
		// The camera is moved off centre so that the crash can be seen to return it to 160, 240.
		player.game.getEngine().getCamera().setCenter(0, 0);
		player.crash();
		assertEquals(SceneType.POPUP_DIALOG_SCENE, player.scene());
		assertTrue(player.played("sfx_hit.ogg"));
		assertEquals(160, player.game.getEngine().getCamera().getCenterX(), 0);
		assertEquals(240, player.game.getEngine().getCamera().getCenterY(), 0);
		// With no points the best stays 0. On the popup the panel is child 1, and its children 3
		// and 4 show the round's points and the best.
		assertEquals(0, sprites.getBest_score());
		final Scene popup = player.game.getEngine().getScene();
		assertSame(GSSpriteFactory.getLoadedSprite(GMImages.game_backgroud), popup.getChildByIndex(0));
		final Sprite panel = (Sprite) popup.getChildByIndex(1);
		assertSame(GSSpriteFactory.getLoadedSprite(GMImages.popup_dialog), panel);
		assertEquals("0", ((Text) panel.getChildByIndex(3)).getText());
		assertEquals("0", ((Text) panel.getChildByIndex(4)).getText());
		for (String image : new String[] { GMImages.replay_btn, GMImages.fb_btn, GMImages.lb_btn }) {
			assertTrue(image, popup.isTouchAreaRegistered(player.button(image)));
		}
	}

	@Test
	public void replayStartsANewRound() throws Exception {
		final Player player = new Player().toMenu().play();
		final GSSceneManager scenes = player.game.getSceneManager();
		// Scoring first makes the reset to 0 visible. The hurdles go back to 720 and 940, less one
		// frame's step, and after 500 ms the fish has left 192.
		player.score();
		player.crash();
		player.tap(player.button(GMImages.replay_btn));
		Player.frames(16);

		assertEquals(SceneType.GAMEPLAY_SCENE, player.scene());
		assertSame(scenes.getGamePlayScene(), player.game.getEngine().getScene());
		assertEquals("0", scenes.getPoints_Text().getText());
		assertEquals(0, scenes.getSpriteManager().getPoints());
		assertEquals(720, scenes.getHurdleSprite().getX(), 3);
		assertEquals(940, scenes.getHurdleSprite1().getX(), 3);
		Player.frames(500);
		assertNotEquals(192, scenes.getBirdSprite().getY(), 1);
	}
}
