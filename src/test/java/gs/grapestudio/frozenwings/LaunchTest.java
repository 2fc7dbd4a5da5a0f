/*
 * Launches the game from its launcher intent and follows it to the main menu, checking each stage
 * through the engine's state. It checks the window and the camera first, then the splash scene,
 * then the view layout once frames have run, and last the menu that replaces the splash.
 */
package gs.grapestudio.frozenwings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.factory.GSTextureFactory;
import gs.grapestudio.frozenwings.manager.GSSceneManager.SceneType;
import gs.grapestudio.frozenwings.util.GMConstants;
import gs.grapestudio.frozenwings.util.GMImages;

import java.lang.reflect.Field;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchShowsTheSplashThenTheMainMenu() throws Exception {
		final Player player = new Player();
		final FrozenWings game = player.game;

		// The game asks for portrait and fullscreen, and the engine manager and the engine share
		// one 320x480 camera, the size the other assertions are measured in.
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(game.getEngineManager().getCamera(), game.getEngine().getCamera());
		assertEquals(320, game.getEngine().getCamera().getWidth(), 0);
		assertEquals(480, game.getEngine().getCamera().getHeight(), 0);

		final Scene splash = game.getEngine().getScene();
		final Sprite splashSprite = GSSpriteFactory.getLoadedSprite(GMImages.splash_screen);
		assertSame(splashSprite, splash.getChildByIndex(0));
		assertEquals(320, splashSprite.getWidth(), 0);
		assertEquals(480, splashSprite.getHeight(), 0);

		// 100 ms lets the views be laid out: the render view fills the content view, and the
		// banner, the frame's second child, has top 0 and is centred horizontally.
		Player.frames(100);
		final ViewGroup content = game.findViewById(android.R.id.content);
		final ViewGroup frame = (ViewGroup) content.getChildAt(0);
		final View renderView = player.renderView();
		final View banner = frame.getChildAt(1);
		assertSame(renderView, frame.getChildAt(0));
		assertEquals(content.getWidth(), renderView.getWidth());
		assertEquals(content.getHeight(), renderView.getHeight());
		assertSame(game.adView, banner);
		assertEquals(0, banner.getTop());
		assertEquals((content.getWidth() - banner.getWidth()) / 2, banner.getLeft());

		// At 1.4 s after launch the splash still shows and 200 ms later the menu does, so the
		// switch falls between 1.4 s and 1.6 s; Player.toMenu waits 1600 ms for that reason.
		Player.frames(1300);
		assertSame(splash, game.getEngine().getScene());
		Player.frames(200);
		// Each public static field of GMImages holds an image name, read with get(null), and a
		// texture must be loaded for every one.
		for (Field image : GMImages.class.getFields()) {
			assertNotNull(image.getName(), GSTextureFactory.getLoadedTexture((String) image.get(null)));
		}
		assertEquals(SceneType.MAINGAME, player.scene());
		final Scene menu = game.getEngine().getScene();
		assertSame(game.getSceneManager().getMainScene(), menu);
		// The menu has one child per layer, and the top screen is the middle layer's first child.
		assertEquals(GMConstants.Layers.LAYER_COUNT, menu.getChildCount());
		final IEntity middleLayer = menu.getChildByIndex(GMConstants.Layers.MIDDLE_LAYER);
		assertSame(game.getTopScreen(), middleLayer.getChildByIndex(0));
		final Sprite background = game.getTopScreen().getBackgroundSprite();
		assertEquals(320, background.getWidth(), 0);
		assertEquals(480, background.getHeight(), 0);
		assertEquals("Frozen Wings", ((Text) background.getChildByIndex(0)).getText());
		// The plain buttons take touches, while their pressed copies stay hidden until a touch
		// goes down.
		for (String image : new String[] { GMImages.play, GMImages.lb_btn_mainmenu }) {
			assertTrue(image, menu.isTouchAreaRegistered(player.button(image)));
		}
		for (String image : new String[] { GMImages.play_pressed, GMImages.lb_btn_pressed_mainmenu }) {
			assertFalse(image, player.button(image).isVisible());
		}
		assertEquals(0, splash.getChildCount());
	}
}
