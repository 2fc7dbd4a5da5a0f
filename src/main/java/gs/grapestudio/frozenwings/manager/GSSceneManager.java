/*
 * Builds the splash, main-menu, pop-up dialog and gameplay AndEngine scenes, and switches the
 * engine between them. Each create method makes a fresh Scene, and all but the gameplay one also
 * make a new GSSpriteManager bound to that scene, so the sprite getters read from whichever
 * manager was built last. createGamePlayScene reuses that existing manager, so another create
 * method must run before it. setCurrentScene shows the chosen scene and drops the references to
 * the others. endGame freezes the scrolling ground and clears the static update_flag.
 */
package gs.grapestudio.frozenwings.manager;

import gs.grapestudio.frozenwings.factory.GSSpriteFactory;
import gs.grapestudio.frozenwings.util.GMConstants;
import gs.grapestudio.frozenwings.util.GMLogger;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.BaseGameActivity;

public class GSSceneManager implements IOnSceneTouchListener {

	/**
	 * Static parallax factor for the back layer; 0 keeps the game background still while the
	 * ground scrolls.
	 */
	private static float speedBack=0f;
	private float speedFront=-26f;

	private AutoParallaxBackground autoParallaxBackground;
	
	/**
	 * Static, so it is shared by every instance; endGame sets it false and nothing here sets it
	 * back to true.
	 */
	public  static boolean update_flag= true;
	
	private Scene main_scene,game_playScene,popup_dialogScene,splashScene;
	protected BaseGameActivity activity;
	private GSEngineManager engineManager;
	private GSTextureManager gsTextureManager;
	
	private GSSpriteManager spriteManager;
	
	private SceneType currentScene;

	public GSSceneManager(BaseGameActivity activity, GSEngineManager engineManager, GSTextureManager gsTextureManager) {
		this.activity=activity;
		this.engineManager=engineManager;
		this.gsTextureManager=gsTextureManager;
		
	}

	public Scene createSplashScene(GSTextureManager gsTextureManager,BaseGameActivity baseGameActivity) {
		splashScene = new Scene();
		// Replaces any earlier sprite manager, so later getters use this one.
		spriteManager = new GSSpriteManager(activity, engineManager.getAbsoluteWidth(),engineManager.getAbsoluteHeight(), splashScene,engineManager,this);
		spriteManager.createSplashScreen(gsTextureManager,baseGameActivity);
		splashScene.setBackground(new SpriteBackground(spriteManager.getSplash_Sprite("splash.png")));
		splashScene.attachChild(GSSpriteFactory.getLoadedSprite("splash.png"));
		return splashScene;
	}

	public void createMainMenu_scene() {
		main_scene = new Scene();
		spriteManager = new GSSpriteManager(activity, engineManager.getAbsoluteWidth(),engineManager.getAbsoluteHeight(), main_scene,engineManager,this);
		spriteManager.createMainMenuSprites();
	}

	public void createPopUp_dialog_scene() {
		popup_dialogScene = new Scene();
		spriteManager = new GSSpriteManager(activity, engineManager.getAbsoluteWidth(),engineManager.getAbsoluteHeight(), popup_dialogScene,engineManager,this);
		spriteManager.createDialogSpirtes();

	}

	public void createGamePlayScene(){
		game_playScene= new Scene();
		// Relies on the spriteManager built by an earlier create call, which is bound to that
		// call's scene rather than game_playScene; it is null if no create call has run yet.
		spriteManager.createGamePlaySprites(gsTextureManager);
		
		// The last argument is the parallax change per second; each entity moves by that value
		// times its factor, e.g. 5 * -26 = -130 px per second for the ground and 5 * 0 = 0 for the
		// back layer.
		autoParallaxBackground = new AutoParallaxBackground(0, 0, 0, 5);
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(speedBack, GSSpriteFactory.getLoadedSprite("game_bg.png")));
		autoParallaxBackground.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(speedFront, GSSpriteFactory.getLoadedSprite("ground.png")));
		game_playScene.setBackground(autoParallaxBackground);
		
		// Empty entities are attached in order, so child index i acts as gameplay layer i.
		for(int number=0;number<GMConstants.Layers_GamePlay.LAYER_COUNT;number++) {
			game_playScene.attachChild(new Entity());
		}
	}
	
	public void endGame()
	{
		// Zero change per second stops the parallax value, which halts every attached layer at
		// once.
		autoParallaxBackground.setParallaxChangePerSecond(0);
		update_flag=false;
	}
	
	public float getGroundSpeed()
	{
		return speedFront;
	}
	
	public float getBackSpeed()
	{
		return speedBack;
	}
	
	public GSSpriteManager.HurdleSprite getHurdleSprite()
	{
		return spriteManager.getHurdleSprite();
	}
	
	public GSSpriteManager.HurdleSprite1 getHurdleSprite1()
	{
		return spriteManager.getHurdleSprite1();
	}
	
	public GSSpriteManager.HurdleSprite2 getHurdleSprite2()
	{
		return spriteManager.getHurdleSprite2();
	}
	
	public GSSpriteManager.HurdleSprite3 getHurdleSprite3()
	{
		return spriteManager.getHurdleSprite3();
	}
	
	public GSSpriteManager.BirdSprite getBirdSprite()
	{
		return spriteManager.getBirdSprite();
	}
	
	public Text getPoints_Text()
	{
		return spriteManager.getPoints_Text();
	}

	
	/**
	 * Detaching runs on the update thread so the engine is not iterating children at the same
	 * moment; it removes the entity from whatever scene is current when the runnable runs.
	 */
	public void removeEntityOnUpdateThread(final Entity entity){
		activity.runOnUpdateThread(new Runnable() {
			public void run() {
				activity.getEngine().getScene().detachChild(entity);
			}
		});
	}

	public void clearScene(final Scene scene){
		try{
			activity.runOnUpdateThread(new Runnable(){
				@Override
				public void run() {
					// This already detaches every descendant, so detachChildren normally finds
					// nothing left; any exception it throws is discarded silently.
					releaseSceneResource(scene);
					try{
						scene.detachChildren();
					}catch(Exception e){

					}
				}
			});
		}catch(Exception e){
			// Only failures in posting the runnable reach here; errors inside the runnable do not.
			GMLogger.e(e);
		}
	}

	// Detaches every descendant, deepest children first
	private void releaseSceneResource(IEntity scene){
		int childCount = scene.getChildCount();
		// Walks indexes downward because detaching shifts later children down; with 3 children it
		// visits 2, then 1, then 0.
		for(int counter=childCount-1;counter>=0;counter--){
			releaseSceneResource(scene.getChildByIndex(counter));
			scene.getChildByIndex(counter).detachSelf();
		}
	}

	public SceneType getCurrentScene() {
		return currentScene;
	}

	public void setCurrentScene(SceneType currentScene,Engine engine) {
		this.currentScene = currentScene;
		switch (currentScene) {
		// SPLASH only records the type and does not call engine.setScene.
		case SPLASH:  

			break;

		case MAINGAME:
			engine.setScene(main_scene);
			// The other scenes are nulled, so they must be recreated before switching to them
			// again.
			game_playScene=null;
			splashScene=null;
			popup_dialogScene=null;
			break;

		case GAMEPLAY_SCENE:
			engine.setScene(game_playScene);
			main_scene=null;
		    splashScene=null;
		    popup_dialogScene=null;
			break;

		case POPUP_DIALOG_SCENE:
			engine.setScene(popup_dialogScene);
			main_scene=null;
			game_playScene=null;
			splashScene=null;
			break;
		}
	}


	

public static enum SceneType{
	SPLASH, MAINGAME, GAMEPLAY_SCENE,POPUP_DIALOG_SCENE
}

public Scene getGamePlayScene() {
	return game_playScene;
}

public Scene getPopupScene() {
	return popup_dialogScene;
}

public Scene getMainScene()
{
	return main_scene;
}

/**
 * Needs createMainMenu_scene to have run first; the layer count comes from GMConstants.Layers, not
 * the gameplay constant.
 */
public void createLayersOnMainScene()
{
	for(int number=0;number<GMConstants.Layers.LAYER_COUNT;number++) {
		main_scene.attachChild(new Entity());
	}
}

public GSSpriteManager getSpriteManager()
{
	return spriteManager;
}

/**
 * Reports every touch as handled without acting on it.
 */
@Override
public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

	return true;
}



}
