/*
 * Builds the start menu on the camera-sized background from GMEntityDialog, adding a play button,
 * a leaderboard button and the app name. Each button has a pressed-state sprite at the same spot.
 * Touch-down hides the normal sprite and shows the pressed one. Touch-up swaps them back and acts:
 * play sets GSSceneManager.update_flag, then creates and shows a GMGameScreen with this menu as
 * parent, which dismisses the menu. Leaderboard asks the main activity to show scores on the
 * Android UI thread. The cancel button is suppressed by an empty override.
 */
package gs.grapestudio.frozenwings.views;

import android.view.MotionEvent;

import gs.grapestudio.frozenwings.FrozenWings;
import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.factory.GSTextureFactory;
import gs.grapestudio.frozenwings.manager.GSFontManager;
import gs.grapestudio.frozenwings.manager.GSSceneManager;
import gs.grapestudio.frozenwings.util.GMConstants;
import gs.grapestudio.frozenwings.util.GMImages;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class GMMainMenuScreen extends GMEntityDialog{

	private Sprite leader_board,play;
	private boolean isShowLevelScreen=false;
	private GSFontManager fontManager;

	public GMMainMenuScreen(FrozenWings pMain, GMEntityDialog pParentDialog) {
		super(pMain, pParentDialog,pMain.getEngineManager().getAbsoluteWidth(),pMain.getEngineManager().getAbsoluteHeight());
		fontManager = new GSFontManager(pMain);
		setLayOut();
	}

	public GMMainMenuScreen(FrozenWings pMain, GMEntityDialog pParentDialog,boolean pIsShowLevelScreen) {
		super(pMain, pParentDialog,pMain.getEngineManager().getAbsoluteWidth(),pMain.getEngineManager().getAbsoluteHeight());
		fontManager = new GSFontManager(pMain);
		isShowLevelScreen=pIsShowLevelScreen;
		setLayOut();
	}

	private void setLayOut() {
		// The pressed sprites are never registered as touch areas, so only the normal sprites
		// receive touches.
		final Sprite play_pressed=GSSpriteFactory.getLoadedSprite(GMImages.play_pressed);

		final Sprite leader_board_pressed=GSSpriteFactory.getLoadedSprite(GMImages.lb_btn_pressed_mainmenu);

		play = new Sprite(0, 0, GSTextureFactory.getLoadedTexture(GMImages.play), 
				mMain.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()== MotionEvent.ACTION_DOWN){
					play.setVisible(false);
					play_pressed.setVisible(true);
				}
				else if (pSceneTouchEvent.getAction()== MotionEvent.ACTION_UP){
					play_pressed.setVisible(false);
					play.setVisible(true);
					// The flag is set before the game screen exists so that its first tap can
					// already jump.
					GSSceneManager.update_flag=true;
					GMGameScreen obj=new GMGameScreen(mMain, GMMainMenuScreen.this);
					obj.show();
				} 
				return true;
			}
		};

		// Positions are fractions of the background's unscaled size: on 480×800, play goes to
		// (86.4, 512).
		play.setPosition(getBackgroundSprite().getWidth()*0.18f, getBackgroundSprite().getHeight()*0.64f);
		play_pressed.setPosition(getBackgroundSprite().getWidth()*0.18f, getBackgroundSprite().getHeight()*0.64f);

		leader_board = new Sprite(0, 0, GSTextureFactory.getLoadedTexture(GMImages.lb_btn_mainmenu), 
				mMain.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction()== MotionEvent.ACTION_DOWN){
					leader_board.setVisible(false);
					leader_board_pressed.setVisible(true);
				}
				else if (pSceneTouchEvent.getAction()== MotionEvent.ACTION_UP){
					leader_board_pressed.setVisible(false);
					leader_board.setVisible(true);
					// Touch callbacks run on the engine's update thread, so the score display is
					// posted to the Android UI thread.
					mMain.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							mMain.showOFScore();
						}
					});
				}
				return true;
			}
		};

		leader_board.setPosition(getBackgroundSprite().getWidth()*0.55f, getBackgroundSprite().getHeight()*0.61f);
		leader_board_pressed.setPosition(getBackgroundSprite().getWidth()*0.55f, getBackgroundSprite().getHeight()*0.61f);

		// The name is placed at half the width and a tenth of the height, then attached to the
		// background so it moves with it.
		fontManager.setFontLocation(getBackgroundSprite().getWidth()*0.5f, getBackgroundSprite().getHeight()*0.1f, GMConstants.app_name_tag);
		fontManager.setText(GMConstants.app_name_tag, "Frozen Wings");
		getBackgroundSprite().attachChild(fontManager.getApp_name_text());

		mScene.registerTouchArea(play);
		this.dialogTouchAreas.add(play);
		getBackgroundSprite().attachChild(play);
		// The pressed sprite is attached after the normal one, so it draws on top whenever it is
		// visible.
		getBackgroundSprite().attachChild(play_pressed);

		mScene.registerTouchArea(leader_board);
		// Adding the button to dialogTouchAreas lets a child dialog unregister it and dismiss()
		// remove it along with the others.
		this.dialogTouchAreas.add(leader_board);
		getBackgroundSprite().attachChild(leader_board);
		getBackgroundSprite().attachChild(leader_board_pressed);
	}

	/**
	 * The base constructor calls this through setBasicContent, so the menu never creates or
	 * registers a cancel button.
	 */
	@Override
	public void setCancelButton() {

	}

	@Override
	public void show() {
		super.show();
	}

}
