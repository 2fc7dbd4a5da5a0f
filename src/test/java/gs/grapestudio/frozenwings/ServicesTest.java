/*
 * Checks the game's links outside the round: sign-in and leaderboard, the share page, the back
 * key, the exit dialog, the banner, and the best score kept in preferences and on the stub games
 * client. Each test drives the game through Player and then reads what the activity started or
 * which dialog Robolectric saw last.
 */
package gs.grapestudio.frozenwings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.games.GamesClient;

import gs.grapestudio.frozenwings.manager.GSDataPreference;
import gs.grapestudio.frozenwings.manager.GSSceneManager.SceneType;
import gs.grapestudio.frozenwings.util.GMImages;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	@Test
	public void theMenuLeaderboardSignsInThenShowsTheBoard() throws Exception {
		final Player player = new Player().toMenu();
		final Sprite leaderboard = player.button(GMImages.lb_btn_mainmenu);
		final Sprite pressed = player.button(GMImages.lb_btn_pressed_mainmenu);
		// The down shows the pressed sprite. The up of this first tap only signs in: it starts no
		// activity and shows no dialog.
		player.touch(MotionEvent.ACTION_DOWN, leaderboard.getX() + 10, leaderboard.getY() + 10);
		assertTrue(pressed.isVisible());
		assertFalse(leaderboard.isVisible());
		player.touch(MotionEvent.ACTION_UP, leaderboard.getX() + 10, leaderboard.getY() + 10);
		final ShadowActivity activity = shadowOf(player.game);
		assertTrue(player.game.isSignedIn());
		assertNull(activity.getNextStartedActivityForResult());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Once the game is signed in, a tap opens the leaderboard for a result, with request code
		// 6 and the board id from the leader_board string.
		player.tap(leaderboard);
		final ShadowActivity.IntentForResult board = activity.getNextStartedActivityForResult();
		assertEquals(6, board.requestCode);
		assertEquals(player.game.getString(R.string.leader_board), board.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
	}

	@Test
	public void shareOpensThePage() throws Exception {
		final Player player = new Player().toMenu().play();
		player.crash();
		// The popup's share button starts an ACTION_VIEW intent for the page's URI.
		player.tap(player.button(GMImages.fb_btn));
		final Intent share = shadowOf(player.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		assertEquals(Uri.parse("https://social.example/pages/sample-page/1000000000000000"), share.getData());
	}

	@Test
	public void backFromARoundOrThePopupShowsTheMenu() throws Exception {
		final Player player = new Player().toMenu().play();
		final Camera camera = player.game.getEngine().getCamera();
		// The camera is moved and set to chase the fish, so that back can be seen to recentre it
		// at 160, 240 and drop the chase.
		camera.setCenter(0, 0);
		camera.setChaseEntity(player.game.getSceneManager().getBirdSprite());
		player.back();
		assertMenu(player);
		assertEquals(160, camera.getCenterX(), 0);
		assertEquals(240, camera.getCenterY(), 0);
		assertNull(camera.getChaseEntity());

		// Back from the popup after a crash also leads to the menu.
		player.play().crash();
		assertEquals(SceneType.POPUP_DIALOG_SCENE, player.scene());
		player.back();
		assertMenu(player);
	}

	private static void assertMenu(Player pPlayer) {
		// The check runs after one 16 ms frame: the menu must be the engine's scene again, with
		// both buttons taking touches.
		Player.frames(16);
		assertEquals(SceneType.MAINGAME, pPlayer.scene());
		assertSame(pPlayer.game.getSceneManager().getMainScene(), pPlayer.game.getEngine().getScene());
		for (String image : new String[] { GMImages.play, GMImages.lb_btn_mainmenu }) {
			assertTrue(image, pPlayer.game.getEngine().getScene().isTouchAreaRegistered(pPlayer.button(image)));
		}
	}

	@Test
	public void backOnTheMenuAsksBeforeExiting() throws Exception {
		final Player player = new Player().toMenu();
		player.back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure to Exit Game!", shadowOf(exit).getTitle());
		// The negative button keeps the game open: it does not finish, and a new round runs with
		// the fish falling.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Player.frames(16);
		assertFalse(player.game.isFinishing());
		player.play();
		final float fishY = player.game.getSceneManager().getBirdSprite().getY();
		Player.frames(200);
		assertTrue(player.game.getSceneManager().getBirdSprite().getY() > fishY);

		// The first back leaves the round for the menu, and the second asks again; the positive
		// button finishes the activity and kills the process.
		player.back();
		player.back();
		exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Player.frames(16);
		assertTrue(player.game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void theBannerHidesAndShows() throws Exception {
		final Player player = new Player();
		// The banner can be hidden and shown straight after launch, with no frames run.
		player.game.setAdMobInVisibile();
		assertEquals(View.INVISIBLE, player.game.adView.getVisibility());
		player.game.setAdMobVisibile();
		assertEquals(View.VISIBLE, player.game.adView.getVisibility());
	}

	@Test
	public void theBestScoreIsKeptAcrossLaunchesAndSubmittedOnlyWhenSignedIn() throws Exception {
		final Player first = new Player().toMenu().play();
		first.score();
		first.crash();
		final int best = Integer.parseInt(scoreText(first, 3));
		assertTrue(best > 0);
		assertEquals(best, new GSDataPreference(first.game).getBest_score());
		assertEquals(String.valueOf(best), scoreText(first, 4));
		final Sprite popupLeaderboard = first.button(GMImages.lb_btn);
		// The game is not signed in, so the first tap signs in and the second opens a board that
		// carries no best score.
		first.tap(popupLeaderboard);
		first.tap(popupLeaderboard);
		assertFalse(shadowOf(first.game).getNextStartedActivityForResult().intent.hasExtra(GamesClient.EXTRA_BEST_SCORE));

		// A new launch keeps the best in preferences. Once this launch has signed in from the
		// menu, a round of 0 points still shows the kept best, and the board carries it.
		final Player second = new Player().toMenu();
		second.tap(second.button(GMImages.lb_btn_mainmenu));
		second.play().crash();
		assertEquals("0", scoreText(second, 3));
		assertEquals(String.valueOf(best), scoreText(second, 4));
		assertEquals(best, new GSDataPreference(second.game).getBest_score());
		second.tap(second.button(GMImages.lb_btn));
		final Intent board = shadowOf(second.game).getNextStartedActivityForResult().intent;
		assertEquals(best, board.getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
	}

	/** The popup panel's round points (3) or best score (4). */
	private static String scoreText(Player pPlayer, int pChild) {
		// The popup's panel is the scene's second child.
		final Sprite panel = (Sprite) pPlayer.game.getEngine().getScene().getChildByIndex(1);
		return ((Text) panel.getChildByIndex(pChild)).getText().toString();
	}
}
