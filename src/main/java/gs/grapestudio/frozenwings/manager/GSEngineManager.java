package gs.grapestudio.frozenwings.manager;

import android.view.Display;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * @class  - EngineManager - Responsible for setting up engine according to device's 
 * 							 resolution and initializing camera,engine,engine options and 
 * 							 activity for engine and engine options.
 * 
 * 							 Gives absolute width,height of a device and keep track all 
 * 							 engine creation parameters.              
 * 
 */

public class GSEngineManager {

	private int width ;
	private int height ;
	private Display display ;

	private final static int CAMERA_WIDTH = 320 ;
	private final static int CAMERA_HEIGHT = 480 ;
	
	private BoundCamera camera ;
	private EngineOptions engineOptions ;
	private BaseGameActivity activity ;

	public GSEngineManager(EngineOptions engineOptions,BaseGameActivity activity)
	{
		this.engineOptions = engineOptions ;
		this.activity = activity ;

	}

	public  EngineOptions loadEngine() {

		
		display = activity.getWindowManager().getDefaultDisplay() ;
		width = display.getWidth();
		height = display.getHeight();


		//Camera Width and Height is fixed for all screen sizes.
		camera = new BoundCamera(0,0,CAMERA_WIDTH,CAMERA_HEIGHT);

		RatioResolutionPolicy rrp = new RatioResolutionPolicy(width, height);

		engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, rrp, camera);
		
		engineOptions.getAudioOptions().setNeedsSound(true).setNeedsMusic(true);

		return engineOptions ;
	}

	public int getOriginalWidth(){
		return width;
	}


	public int getOriginalHeight(){
		return height;
	}

	/*
	 * Example: if the absolute width and height of camera is 320 x 480
	 * than you can set position of Sprite according to the camera size without 
	 * worring about the device size. and those position according to absolute
	 * width and height of camera also applicable to all other device too.
	 */
	public int getAbsoluteWidth(){
		return CAMERA_WIDTH ;
	}


	public int getAbsoluteHeight(){
		return CAMERA_HEIGHT ;
	}

	public Camera getCamera(){
		return camera ;
	}

	public Engine getEngine(){
		return activity.getEngine();
	}
}
