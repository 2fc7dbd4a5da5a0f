package gs.grapestudio.frozenwings.views;

import android.annotation.SuppressLint;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import gs.grapestudio.frozenwings.FrozenWings;
import gs.grapestudio.frozenwings.manager.GSSceneManager;
import gs.grapestudio.frozenwings.manager.GSSoundManager;
import gs.grapestudio.frozenwings.util.GMConstants;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

/**
 * Runs one play session. The constructor switches the app to the gameplay scene and dismisses the
 * dialog chain (this screen and its parents). It then builds a Box2D world with downward gravity,
 * invisible static ground and roof bodies, and a dynamic body tied to the bird sprite. Four hurdle
 * sprites move at a constant horizontal velocity through PhysicsHandlers, outside Box2D. The
 * screen listens for scene touches: each touch-down, while GSSceneManager.update_flag is true,
 * sets the bird's upward velocity and plays the fly sound.
 */
public class GMGameScreen extends GMEntityDialog implements IOnSceneTouchListener{
	/**
	 * This private field hides the inherited mScene. Inherited methods such as show() use the
	 * scene captured by GMEntityDialog, while this class's methods use the gameplay scene.
	 */
	private Scene mScene = null;
	private PhysicsWorld physicsWorld;
	private Sprite fish;
	private Body body;
	private GSSoundManager soundManager;

	@SuppressLint("UseSparseArrays")
	public GMGameScreen(FrozenWings pMain, GMEntityDialog pParentDialog) {
		super(pMain, pParentDialog,pMain.getEngineManager().getAbsoluteWidth(),pMain.getEngineManager().getAbsoluteHeight());
		soundManager = new GSSoundManager(pMain);
		mMain.setGamePlayScene();
		mScene = mMain.getSceneManager().getGamePlayScene();
		// The dismissal happens before any gameplay objects exist. Those objects are attached to
		// the gameplay scene, not to this entity, so the queued detach of this dialog's children
		// does not remove them.
		dismissAll();
		init_physics();
		createWalls();
		setLayOut();
	}

	/**
	 * Sets the Physic World
	 */
	private void init_physics() {
		// Screen y grows downward, so gravity 23.12 pulls the bird down. Passing false for
		// sleeping keeps bodies always simulated.
		physicsWorld = new PhysicsWorld(new Vector2(0, 23.12f), false);
		// Registering the world as an update handler steps the simulation every frame.
		mScene.registerUpdateHandler(physicsWorld);
	}

	/**
	 * Creates the walls of the game
	 */
	private void createWalls() {
		// Density, elasticity and friction are all zero, so the walls are static, non-bouncing
		// colliders.
		FixtureDef WALL_FIX = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f);

		// The ground sits at height / 1.3: for a height of 800, y ≈ 615.4. It is 5 px thick and
		// transparent, so it only acts as a collider.
		Rectangle ground = new Rectangle(0, mMain.getEngineManager().getAbsoluteHeight() / 1.3f, 
				mMain.getEngineManager().getOriginalWidth(),
				5, mMain.getEngineManager().getEngine().getVertexBufferObjectManager());
		ground.setColor(Color.TRANSPARENT);


		// At y = -100 the roof is above the visible top, which lets the bird leave the screen
		// briefly before it is stopped.
		Rectangle roof = new Rectangle(0, -100 , mMain.getEngineManager().getOriginalWidth(),
				5, mMain.getEngineManager().getEngine().getVertexBufferObjectManager());
		roof.setColor(Color.TRANSPARENT);



		// No PhysicsConnector is made for these bodies because static bodies never move.
		PhysicsFactory.createBoxBody(physicsWorld, ground, BodyDef.BodyType.StaticBody, WALL_FIX);
		PhysicsFactory.createBoxBody(physicsWorld, roof, BodyDef.BodyType.StaticBody, WALL_FIX);

		mScene.attachChild(ground);
		mScene.attachChild(roof);
	}

	private void setLayOut() {
		fish = mMain.getSceneManager().getBirdSprite();
		// The bird starts at 30% of the width and 40% of the height: (144, 320) on a 480×800
		// screen.
		fish.setPosition(mMain.getEngineManager().getAbsoluteWidth()*0.3f, mMain.getEngineManager().getAbsoluteHeight()*0.4f);

		// A density of 1 gives the bird mass, while zero elasticity and friction keep it from
		// bouncing or sliding.
		FixtureDef PLAYER_FIX = PhysicsFactory.createFixtureDef(1f, 0f, 0f);

		body = PhysicsFactory.createBoxBody(physicsWorld, fish, BodyDef.BodyType.DynamicBody, PLAYER_FIX);

		mMain.getSceneManager().getBirdSprite().startOnManagedUpdate();

		mScene.attachChild(fish);

		// The connector updates the sprite's position from the body but not its rotation, so the
		// bird stays upright.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(fish, body, true, false));

		
		PhysicsHandler pH = new PhysicsHandler(mMain.getSceneManager().getHurdleSprite());
		// The velocity is speed − (−speed × 4) = 5 × speed. A ground speed of −2 gives −10 units
		// per second. No Box2D body is made for the hurdles.
		pH.setVelocityX(mMain.getSceneManager().getGroundSpeed()-(-mMain.getSceneManager().getGroundSpeed()*4.0f));
		mMain.getSceneManager().getHurdleSprite().registerUpdateHandler(pH);
		mMain.getSceneManager().getHurdleSprite().startOnManagedUpdate();
		mScene.attachChild(mMain.getSceneManager().getHurdleSprite());
		
		// The second hurdle is set up the same way as the first, with the same velocity.
		PhysicsHandler pH1 = new PhysicsHandler(mMain.getSceneManager().getHurdleSprite1());
		pH1.setVelocityX(mMain.getSceneManager().getGroundSpeed()-(-mMain.getSceneManager().getGroundSpeed()*4.0f));
		mMain.getSceneManager().getHurdleSprite1().registerUpdateHandler(pH1);
		mMain.getSceneManager().getHurdleSprite1().startOnManagedUpdate();
		mScene.attachChild(mMain.getSceneManager().getHurdleSprite1());
		
		PhysicsHandler pH2 = new PhysicsHandler(mMain.getSceneManager().getHurdleSprite2());
		pH2.setVelocityX(mMain.getSceneManager().getGroundSpeed()-(-mMain.getSceneManager().getGroundSpeed()*4.0f));
		mMain.getSceneManager().getHurdleSprite2().registerUpdateHandler(pH2);
		mMain.getSceneManager().getHurdleSprite2().startOnManagedUpdate();
		mScene.attachChild(mMain.getSceneManager().getHurdleSprite2());
		
		PhysicsHandler pH3 = new PhysicsHandler(mMain.getSceneManager().getHurdleSprite3());
		pH3.setVelocityX(mMain.getSceneManager().getGroundSpeed()-(-mMain.getSceneManager().getGroundSpeed()*4.0f));
		mMain.getSceneManager().getHurdleSprite3().registerUpdateHandler(pH3);
		mMain.getSceneManager().getHurdleSprite3().startOnManagedUpdate();
		mScene.attachChild(mMain.getSceneManager().getHurdleSprite3());
		
		// The score text is reset to "0" before it is shown.
		mMain.getSceneManager().getPoints_Text().setText("0");
		mScene.attachChild(mMain.getSceneManager().getPoints_Text());
		
		// From here on every touch on the gameplay scene reaches onSceneTouchEvent.
		mScene.setOnSceneTouchListener(GMGameScreen.this);
	}
	
	
	
	private void jump(Sprite sprite) {
		// This keeps the horizontal velocity and replaces the vertical one with −8 (upward), so
		// each tap gives the same lift whatever the current fall speed. The sprite argument is not
		// read.
		body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, -8f));
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Only touch-down acts, and only while update_flag is set. The main menu sets that flag
		// before creating this screen.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			if(GSSceneManager.update_flag){
				jump(fish);
				soundManager.playSound(GMConstants.Sounds.fly_sound_tag);
			}
		} else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP){

		}
		return true;
	}
}
