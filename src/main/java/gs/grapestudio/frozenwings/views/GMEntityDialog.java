/*
 * Base for full-screen dialogs that are stacked into the engine's scene. The constructor builds a
 * camera-sized background and a cancel button. If a parent is given, it first unregisters the
 * parent's touch areas so only the newest dialog reacts. show() attaches the dialog to the middle
 * layer and records the previous top screen. dismiss() re-enables the parent and unregisters this
 * dialog's own touch areas. It then queues the detach on the update thread and restores the
 * previous top screen. dialogTouchAreas lists every area this dialog registers, so all of them can
 * be toggled as a group.
 */
package gs.grapestudio.frozenwings.views;

import android.view.MotionEvent;

import gs.grapestudio.frozenwings.FrozenWings;
import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.factory.GSTextureFactory;
import gs.grapestudio.frozenwings.util.GMConstants;
import gs.grapestudio.frozenwings.util.GMImages;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.util.HorizontalAlign;

public class GMEntityDialog extends Entity {

	public FrozenWings			mMain;

	protected Scene					mScene;

	protected Sprite				mBackground;

	protected GMEntityDialog		mParentDialog;

	protected Sprite				mCancelButton;	

	protected Text					mTitle;

	public Font								mBgtIitleFont			= null; // Font(General)
	private final int				TITLE_TOP_PADING	= 25;

	protected ArrayList<Entity>			dialogTouchAreas;

	private final int MAX_CHAR_SIZE = 30;
	
	private int	CAMERA_WIDTH		= 0;
	private int	CAMERA_HEIGHT		= 0;
	
	protected GMEntityDialog mPrevTopDialog;
	
	public GMEntityDialog(FrozenWings pMain, GMEntityDialog pParentDialog,int CAMERA_WIDTH,int CAMERA_HEIGHT) {
		this.mMain = pMain;
		// This is the scene current at construction time. Later touch-area toggling looks the
		// scene up again at call time instead.
		mScene = mMain.getEngine().getScene();
		this.mParentDialog = pParentDialog;
		this.dialogTouchAreas = new ArrayList<Entity>();
		this.CAMERA_WIDTH=CAMERA_WIDTH;
		this.CAMERA_HEIGHT=CAMERA_HEIGHT;
		if (mParentDialog != null) {
			mParentDialog.disableTouchAreas();
		}
		// This runs inside the constructor, after the camera size is stored. Subclass overrides of
		// setBackground or setCancelButton therefore run before the subclass's own fields are
		// initialised.
		setBasicContent();
	}

	public Sprite getBackgroundSprite(){
		return mBackground;
	}

	public void setBackground() {
		mBackground = GSSpriteFactory.loadSprite(GMImages.main_background);
		mBackground.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		this.attachChild(mBackground);
	}

	public void setCancelButton() {
		mCancelButton = new Sprite(0, 0, GSTextureFactory.getLoadedTexture(GMImages.cancel), 
				mMain.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The dialog closes only on finger-up. Returning true for every action stops the
				// touch from reaching areas underneath.
				if (pSceneTouchEvent.getAction()== MotionEvent.ACTION_UP){
					closeScreen();
				}
				return true;
			}
		};
		// The button's right edge is aligned with the background's right edge. For example, a
		// background 480 wide and a button 40 wide give x = 440.
		mCancelButton.setPosition(mBackground.getWidthScaled()-mCancelButton.getWidthScaled(), mBackground.getScaleY());
		this.dialogTouchAreas.add(mCancelButton);
		mScene.registerTouchArea(mCancelButton);
		this.attachChild(mCancelButton);
	}

	public void createTitleText() {		
		// The Text is created with a placeholder string, and its capacity is fixed at
		// MAX_CHAR_SIZE (30) characters.
		mTitle = new Text(0, 0, mMain.getGameFontManager().mFont, "Heading", MAX_CHAR_SIZE, 
				new TextOptions(HorizontalAlign.CENTER),mMain.getGameFontManager().vertexBufferObjectManager);
		this.attachChild(mTitle);
	}

	/**
	 * createTitleText must run first, or mTitle is null. The title is centred horizontally: a
	 * background at x 0 and 480 wide with a 200-wide title gives x = 140, and y = background y +
	 * 25.
	 */
	public void setTitleText(String title) {
		mTitle.setText(title);
		mTitle.setPosition(mBackground.getX() + ((mBackground.getWidthScaled()-mTitle.getWidthScaled()))*0.5f,
				mBackground.getY()+TITLE_TOP_PADING);
	}

	
	
	/* 
	 * Set Basic Content of every dialog
	 * - Background
	 * - Cancel Button
	 */
	public void setBasicContent(){
		setBackground();
		setCancelButton();
	}

	public void show(){
		mScene.getChildByIndex(GMConstants.Layers.MIDDLE_LAYER).attachChild(this);
		// This keeps whatever screen was on top so dismiss() can hand control back to it.
		mPrevTopDialog = mMain.getTopScreen();
		mMain.setTopScreen(this);
	}
	
	public void dismiss(){
		if(mParentDialog!=null){
			mParentDialog.enableTouchAreas();
		}
		releaseChilds();	
		mMain.setTopScreen(mPrevTopDialog);
	}

	public void releaseChilds() {
		this.disableTouchAreas();
		// The detach is deferred to the engine's update thread so the entity tree is not changed
		// while it is being updated or drawn. Touch areas are removed right away, so input stops
		// at once.
		mMain.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				GMEntityDialog.this.detachChildren();
				GMEntityDialog.this.detachSelf();
			}
		});
	}	
	
	
	public void releaseResource(IEntity e){
		// The recursion is depth-first, from the last child to the first. Each child's subtree is
		// emptied before the child detaches, and walking backwards keeps the lower indices valid
		// as children are removed.
		for(int i = e.getChildCount()-1;i>=0;i--){
			releaseResource(e.getChildByIndex(i));
			e.getChildByIndex(i).detachSelf();
		}
	}
	
	/**
	 * This dismisses itself, then each ancestor in turn. Each dismiss re-enables its parent's
	 * touch areas just before that parent is dismissed and disables them again.
	 */
	public void dismissAll(){
		dismiss();
		if(mParentDialog!=null){
			mParentDialog.dismissAll();
		}
	}

	public GMEntityDialog getmParentDialog() {
		return mParentDialog;
	}

	public void setmParentDialog(GMEntityDialog mParentDialog) {
		this.mParentDialog = mParentDialog;
	}

	public void enableTouchAreas(){
		for(int i=0;i<this.dialogTouchAreas.size();i++){
			// The cast needs every entry in dialogTouchAreas to implement ITouchArea, as Sprite
			// does.
			mMain.getEngine().getScene().registerTouchArea((ITouchArea) this.dialogTouchAreas.get(i));
		}
	}

	public void disableTouchAreas(){
		for(int i=0;i<this.dialogTouchAreas.size();i++){
			mMain.getEngine().getScene().unregisterTouchArea((ITouchArea) this.dialogTouchAreas.get(i));
		}
	}

	public void closeScreen(){
		this.dismiss();
	}

}
