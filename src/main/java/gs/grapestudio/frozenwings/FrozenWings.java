/*
 * Runs a game activity on an engine lifecycle: engine options, then resources, then a splash
 * scene, then a one-shot 1.5 second timer that loads every texture and switches to the main menu.
 * The engine, texture and font managers are built first because the scene manager is constructed
 * from the engine and texture managers and drives every later scene switch. Scene-switch methods,
 * the back-key handler, leaderboard calls and ad-banner visibility all act on this shared state.
 * The content view stacks an ad banner over the render surface, and the visibility methods post
 * their changes to the UI thread.
 */
package gs.grapestudio.frozenwings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import gs.grapestudio.frozenwings.manager.GSEngineManager;
import gs.grapestudio.frozenwings.manager.GSFontManager;
import gs.grapestudio.frozenwings.manager.GSSceneManager;
import gs.grapestudio.frozenwings.manager.GSSceneManager.SceneType;
import gs.grapestudio.frozenwings.manager.GSTextureManager;
import gs.grapestudio.frozenwings.util.GMLogger;
import gs.grapestudio.frozenwings.views.GMEntityDialog;
import gs.grapestudio.frozenwings.views.GMMainMenuScreen;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class FrozenWings extends BaseGameActivity {

	public Scene main_scene = null;
	/**
	 * Set in onCreateEngineOptions, the first lifecycle step, and read by the scene manager, the
	 * camera reset and the exit dialog's Cancel button.
	 */
	private GSEngineManager engineManager;
	private GSFontManager fontManager;
	/**
	 * Starts as null and changes only through setTopScreen.
	 */
	private GMEntityDialog topScreen = null;
	private GSSceneManager sceneManager;
	private GSTextureManager textureManager;
	private EngineOptions eo;
	/**
	 * Assigned in onSetContentView; the visibility methods dereference it, so they rely on the
	 * content view having been built.
	 */
	AdView adView;

	// ===========================================================
	// Methods For Scene Creation onCreateEngineOptions, onCreateResources,
	// onCreateScene, onPopulateScene
	// ===========================================================

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The manager receives the current eo field and then returns the options that replace it.
		engineManager = new GSEngineManager(this.eo,this);
		this.eo = engineManager.loadEngine();
		return this.eo;
	}

	@Override
	public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		this.fontManager = new GSFontManager(this);
		this.textureManager = new GSTextureManager(this);
		this.textureManager.loadSplashScreen();
		// Must follow the texture manager's creation and the splash load, since the scene manager
		// is built from both managers and the splash scene is created from them next.
		this.sceneManager = new GSSceneManager(this,this.engineManager,this.textureManager);
		pOnCreateResourcesCallback.onCreateResourcesFinished();

	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		pOnCreateSceneCallback.onCreateSceneFinished(this.sceneManager.createSplashScene(this.textureManager,this));
	}

	@Override
	public void onPopulateScene(final Scene pScene,final OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Defers loading the full texture set so the splash scene is displayed while it waits.
		this.mEngine.registerUpdateHandler(new TimerHandler(1.5f,new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Unregistering inside the callback makes the timer fire once instead of repeating
				// every 1.5 seconds.
				FrozenWings.this.mEngine.unregisterUpdateHandler(pTimerHandler);
				textureManager.loadAllTextures();
				// false means the main menu opens without its level screen; the back-key path
				// passes true.
				setmainMenuScene(false);
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	// ===========================================================
	// Scene controls and accessors
	// ===========================================================

	public GMEntityDialog getTopScreen() {
		return this.topScreen;
	}

	public void setTopScreen(final GMEntityDialog topScreen) {
		this.topScreen = topScreen;
	}

	public GSEngineManager getEngineManager() {
		return this.engineManager;
	}

	public GSFontManager getGameFontManager() {
		return this.fontManager;
	}

	public GSSceneManager getSceneManager() {
		return this.sceneManager;
	}

	/**
	 * Centres the camera on half the absolute size, e.g. 800 by 480 gives (400, 240), and clears
	 * the chase entity so the camera no longer follows a gameplay object.
	 */
	public void resetGamePlayObjects() {
		this.getEngine().getCamera().setCenter(this.getEngineManager().getAbsoluteWidth() / 2,this.getEngineManager().getAbsoluteHeight() / 2);
		this.getEngine().getCamera().setChaseEntity(null);
	}

	/**
	 * Tears down the engine's current scene before building the menu, marks the current scene as
	 * MAINGAME, and only then adds layers and shows the menu screen on them.
	 */
	public void setmainMenuScene(boolean pIsShowLevelScreen) {
		this.sceneManager.clearScene(this.getEngine().getScene());
		this.sceneManager.createMainMenu_scene();
		this.sceneManager.setCurrentScene(SceneType.MAINGAME, this.mEngine);
		this.sceneManager.createLayersOnMainScene();
		GMMainMenuScreen mainMenuScreen = new GMMainMenuScreen(this, null,pIsShowLevelScreen);
		mainMenuScreen.show();
	}
	
	/**
	 * The current scene is cleared both before and after the pop-up scene is built, and the scene
	 * type is recorded last; setGamePlayScene follows the same order.
	 */
	public void setPopUpDalogScene() {
		this.getSceneManager().clearScene(this.getEngine().getScene());
		this.getSceneManager().createPopUp_dialog_scene();
		this.getSceneManager().clearScene(this.getEngine().getScene());
		this.getSceneManager().setCurrentScene(SceneType.POPUP_DIALOG_SCENE,this.getEngine());		
	}
	
	public void setGamePlayScene() {
		this.getSceneManager().clearScene(this.getEngine().getScene());
		this.getSceneManager().createGamePlayScene();
		this.getSceneManager().clearScene(this.getEngine().getScene());
		this.getSceneManager().setCurrentScene(SceneType.GAMEPLAY_SCENE,this.getEngine());
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key is always reported as handled, so it never falls through to the default
		// activity behaviour; other keys return whatever the superclass returns.
		boolean isStop = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back from gameplay or the pop-up returns to the main menu with its level screen
			// shown, then resets the camera.
			if (SceneType.GAMEPLAY_SCENE == this.sceneManager.getCurrentScene()) {
				this.setmainMenuScene(true);
				this.resetGamePlayObjects();
			} else if (SceneType.POPUP_DIALOG_SCENE == this.sceneManager.getCurrentScene()) {
				this.setmainMenuScene(true);
				this.resetGamePlayObjects();
			} else {
				AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(this);
				myAlertDialog.setTitle("Are you sure to Exit Game!");
				myAlertDialog.setMessage("Confirm Exit?");
				myAlertDialog.setPositiveButton("Confirm",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,final int which) {
						FrozenWings.this.finish();
						// Ends the whole process after finishing the activity, not just the
						// activity.
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
				myAlertDialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog,final int which) {
						// Cancel starts the engine through the engine manager.
						FrozenWings.this.engineManager.getEngine().start();
					}
				});
				myAlertDialog.show();
			}
		} else {
			isStop = super.onKeyDown(keyCode, event);
		}
		return isStop;
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {
	}

	private void LoginToRTM() {
		// Sign-in begins only when the placeholder check passes; otherwise an alert is shown.
		if (!verifyPlaceholderIdsReplaced()) {
			showAlert("Error","Sample not set up correctly. Please see README.");
		} else {
			beginUserInitiatedSignIn();
		}
	}

	/**
	 * When signed in this opens the leaderboard with request code 6; otherwise it posts sign-in to
	 * the UI thread. Any exception is logged rather than thrown.
	 */
	public void showOFScore() {
		try {
			if (isSignedIn()) {
				// secondary activity
				startActivityForResult(getGamesClient().getLeaderboardIntent(getString(R.string.leader_board)),6);
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						LoginToRTM();
					}
				});
			}
		} catch (Exception e) {
			GMLogger.e(e);
		}
	}

	public void submitScore(final int score) {
		// A score submitted while signed out is dropped without notice.
		if (isSignedIn()) {
			getGamesClient().submitScore(getString(R.string.leader_board),score);
		}
	}

	/**
	 * Returns false when the package name starts with "com.google.example." or when any listed
	 * string resource equals "ReplaceMe" ignoring case; only app_id is listed.
	 */
	boolean verifyPlaceholderIdsReplaced() {
		if (getPackageName().startsWith("com.google.example.")) {
			return false;
		}
		int[] res_ids = new int[] { R.string.app_id };

		for (int i : res_ids) {
			if (getString(i).equalsIgnoreCase("ReplaceMe")) {
				return false;
			}

		}
		return true;
	}

	@Override
	protected void onSetContentView() {
		// Replaces the default content view so the render surface and an ad banner share one
		// FrameLayout.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) createSurfaceViewLayoutParams());

		adView = new AdView(this, AdSize.BANNER, getResources().getString(R.string.ad_id));
		adView.loadAd(new AdRequest());
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the surface view, the banner draws on top of the game, anchored top centre.
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
public void  setAdMobInVisibile (){
	runOnUiThread(new Runnable() {
		@Override
		public void run() {
			// INVISIBLE keeps the banner's layout space. View changes must run on the UI thread, so
			// this is posted there even when called from the game thread.
			adView.setVisibility(View.INVISIBLE);				
		}
	});
}
	/**
	 * Posted to the UI thread like setAdMobInVisibile, since view changes must run there even when
	 * called from the game thread.
	 */
	public void  setAdMobVisibile (){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adView.setVisibility(View.VISIBLE);				
			}
		});
	}
}
