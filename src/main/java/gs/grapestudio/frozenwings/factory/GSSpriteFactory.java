/*
 * Builds AndEngine sprites at the origin from texture regions that GSTextureFactory has already
 * loaded, using the vertex buffer object manager of GSSpriteManager.activity. Plain and animated
 * sprites are cached in two static maps keyed by image name, so the matching texture must be
 * loaded under the same name before any sprite is built.
 */
package gs.grapestudio.frozenwings.factory;

import gs.grapestudio.frozenwings.manager.GSSpriteManager;
import gs.grapestudio.frozenwings.util.GMLogger;

import java.util.HashMap;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;

/**
 * @class GSSpriteFactory - It is responsible for Loading and retrieving 
 * 							the Sprite Objects
 * 							1. Sprite
 * 							2. Animated Spriite
 */
public class GSSpriteFactory {

	/**
	 * Holds one sprite per image name; loading the same name again replaces the earlier sprite.
	 */
	private static HashMap<String, Sprite> mSpriteMap = new HashMap<String, Sprite>();
	private static HashMap<String, AnimatedSprite> mAnimatedSpriteMap = new HashMap<String, AnimatedSprite>();

	/**
	 * Needs the texture loaded first through GSTextureFactory.loadTexture with the same name, or
	 * the region passed in is null.
	 */
	public static Sprite loadSprite(String mImageName){
		Sprite mSprite = new Sprite(0, 0, GSTextureFactory.getLoadedTexture(mImageName), GSSpriteManager.activity.getVertexBufferObjectManager());
		mSpriteMap.put(mImageName, mSprite);
		return mSprite;
	}
	
	
	/**
	 * Skips the cache, so each call gives a separate sprite that getLoadedSprite never returns.
	 */
	public static Sprite loadSprite_without_map(String mImageName){
		Sprite mSprite = new Sprite(0, 0, GSTextureFactory.getLoadedTexture(mImageName), GSSpriteManager.activity.getVertexBufferObjectManager());
		return mSprite;
	}
	
	/**
	 * Returns null and logs a message when loadSprite was never called for this name.
	 */
	public static Sprite getLoadedSprite(String mImageName){
		Sprite mSprite = null;
		if(mSpriteMap.containsKey(mImageName)){
			mSprite = mSpriteMap.get(mImageName);
		} else {
			GMLogger.i(mImageName + " First Load the Sprite");
		}
		return mSprite;
	}
	
	/**
	 * The name is the tiled texture key, which is the asset name without ".png".
	 */
	public static void loadAnimatedSprite(String mImageName){
		AnimatedSprite mSprite = new AnimatedSprite(0, 0, GSTextureFactory.getLoadedTiledTexture(mImageName), GSSpriteManager.activity.getVertexBufferObjectManager());
		mAnimatedSpriteMap.put(mImageName, mSprite);
	}
	
	public static AnimatedSprite getLoadedAnimatedSprite(String mImageName){
		AnimatedSprite mSprite = null;
		if(mAnimatedSpriteMap.containsKey(mImageName)){
			mSprite = mAnimatedSpriteMap.get(mImageName);
		} else {
			GMLogger.i(mImageName + " First Load the Sprite");
		}
		return mSprite;
	}
	
	/**
	 * Same as loadAnimatedSprite but returns the sprite; because it also replaces the cache entry,
	 * getLoadedAnimatedSprite then returns this newest sprite.
	 */
	public static AnimatedSprite getNewAnimatedSprite(String mImageName){
		AnimatedSprite mSprite = new AnimatedSprite(0, 0, GSTextureFactory.getLoadedTiledTexture(mImageName), GSSpriteManager.activity.getVertexBufferObjectManager());
		mAnimatedSpriteMap.put(mImageName, mSprite);
		return mSprite;
	}
}
