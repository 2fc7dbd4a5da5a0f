/*
 * Builds the pop-up shown over the game. The constructor switches the main activity to its pop-up
 * scene, takes that scene from the scene manager, and creates a font manager before setLayOut
 * runs. setLayOut attaches a background, then a dialog sprite carrying three buttons and the
 * current and best score texts. The replay button opens a new game screen, the share button opens
 * a web page through a view intent, and the leaderboard button calls showOFScore on the activity.
 */
package gs.grapestudio.frozenwings.views;

import android.content.Intent;
import android.net.Uri;

import gs.grapestudio.frozenwings.FrozenWings;
import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.factory.GSTextureFactory;
import gs.grapestudio.frozenwings.manager.GSFontManager;
import gs.grapestudio.frozenwings.manager.GSSceneManager;
import gs.grapestudio.frozenwings.manager.GSSpriteManager;
import gs.grapestudio.frozenwings.util.GMConstants;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class GMPopUpDialog {

	private Scene mScene;
	private FrozenWings mMain;
	private Sprite dialog_sprite;
	private GSFontManager fontManager;
	private GSSpriteManager spriteManager;
	private Sprite replay_sprite,fb_sprite,lb_sprite;

	public GMPopUpDialog(GSSpriteManager spriteManager,
			 		FrozenWings pMain,int CAMERA_WIDTH,int CAMERA_HEIGHT) {
		this.mMain = pMain;
		this.spriteManager = spriteManager;
		// Runs before getPopupScene, so mScene is whatever pop-up scene the manager returns after
		// this switch.
		mMain.setPopUpDalogScene();
		this.mScene = mMain.getSceneManager().getPopupScene();
		this.fontManager = new GSFontManager(mMain);
		setLayOut();
	}

	private void setLayOut() {
		
		Sprite bg = GSSpriteFactory.getLoadedSprite("game_bg.png");
		mScene.attachChild(bg);
		
		// The dialog is created before the buttons because each button position is computed from
		// its width and height.
		dialog_sprite = GSSpriteFactory.getLoadedSprite("popup.png");
		
		//replay button
		replay_sprite = new Sprite(0, 0,
     			 GSTextureFactory.getLoadedTexture("replay.png"),
     			 mMain.getVertexBufferObjectManager()) {
     	 @Override
     	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
     			 float pTouchAreaLocalX, float pTouchAreaLocalY) {

     		 // Only ACTION_UP acts, so a tap fires once. Returning true consumes every action,
     		 // including down and move.
     		 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

     			 // The static flag is set before the new game screen is built and shown.
     			 GSSceneManager.update_flag = true;
     			 GMGameScreen obj = new GMGameScreen(mMain,null);
     			 obj.show();
     		 }

     		 return true;
     	 };
     	 };
     	 
     	 // Positions are fractions of the dialog size. For a 400x300 dialog the replay button sits
     	 // at (60, 255), with the share and leaderboard buttons at 40% and 65% across.
     	 replay_sprite.setPosition(dialog_sprite.getWidth()*0.15f,dialog_sprite.getHeight()*0.85f);
     	 dialog_sprite.attachChild(replay_sprite);
     	 
     	 //share button
     	 fb_sprite = new Sprite(0, 0,
     			 GSTextureFactory.getLoadedTexture("fb_share.png"),
     			 mMain.getVertexBufferObjectManager()) {
     	 @Override
     	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
     			 float pTouchAreaLocalX, float pTouchAreaLocalY) {

     		 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

     			// startActivity is posted through runOnUiThread rather than run on the thread
     			// delivering the touch.
     			mMain.runOnUiThread(new Runnable() {

     				@Override
     				public void run() {

     					Uri uri = Uri.parse("https://social.example/pages/sample-page/1000000000000000"); 
     					
     					Intent intent = new Intent(Intent.ACTION_VIEW, uri); 
     					mMain.startActivity(intent);
     				}
     			});
     		 }

     		 return true;
     	 };
     	 };
     	 
     	 fb_sprite.setPosition(dialog_sprite.getWidth()*0.4f,dialog_sprite.getHeight()*0.85f);
     	 dialog_sprite.attachChild(fb_sprite);
     	 
     	//leaderboard button
     	 lb_sprite = new Sprite(0, 0,
      			 GSTextureFactory.getLoadedTexture("leaderboard.png"),
      			 mMain.getVertexBufferObjectManager()) {
      	 @Override
      	 public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
      			 float pTouchAreaLocalX, float pTouchAreaLocalY) {

      		 if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

      			 mMain.showOFScore();
      		 }

      		 return true;
      	 };
      	 };
      	 
      	 lb_sprite.setPosition(dialog_sprite.getWidth()*0.65f,dialog_sprite.getHeight()*0.8f);
      	 dialog_sprite.attachChild(lb_sprite);
      	 
      	 // Without registration with the scene, the buttons would draw but never receive
      	 // onAreaTouched.
      	 mScene.registerTouchArea(replay_sprite);
      	 mScene.registerTouchArea(lb_sprite);
      	 mScene.registerTouchArea(fb_sprite);

		
		fontManager.setFontLocation(dialog_sprite.getWidth()*0.65f,dialog_sprite.getHeight()*0.4f,GMConstants.points_tag1);
		// Appending an empty string turns the numeric score into the text passed to the font
		// manager.
		fontManager.setText(GMConstants.points_tag1, spriteManager.getPoints()+"");
		dialog_sprite.attachChild(fontManager.getPoints_text1());
		
		fontManager.setFontLocation(dialog_sprite.getWidth()*0.65f,dialog_sprite.getHeight()*0.6f,GMConstants.best_score_tag);
		fontManager.setText(GMConstants.best_score_tag, spriteManager.getBest_score()+"");
		dialog_sprite.attachChild(fontManager.getBest_score_text());
		
		// The dialog is attached after the background, so it draws above it with all its children
		// already in place.
		mScene.attachChild(dialog_sprite);
		
	}

}
