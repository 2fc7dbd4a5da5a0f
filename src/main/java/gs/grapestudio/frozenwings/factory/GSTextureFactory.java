package gs.grapestudio.frozenwings.factory;

import android.graphics.BitmapFactory;

import gs.grapestudio.frozenwings.manager.GSTextureManager;
import gs.grapestudio.frozenwings.util.GMLogger;

import java.io.InputStream;
import java.util.HashMap;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 *  @class GSTextureFactory - It is reponsible for laoding and Retriving 
 * 			the texture.
 * 			1. Normal Texture
 * 			2. Texture Atlas
 * 			3. Tiled Texture
 */
public class GSTextureFactory {

	private static HashMap<String, TextureRegion> mTextureMap = new HashMap<String, TextureRegion>();
	private static HashMap<String, BitmapTextureAtlas > mTextureAtlasMap = new HashMap<String, BitmapTextureAtlas >();
	private static HashMap<String, TiledTextureRegion> mTiledTextureMap = new HashMap<String, TiledTextureRegion>();
	
	/**
	 * Method @loadTexture - It is responsible for loading 
	 * 						 the texture
	 * @param mImageName - Texture name (In Asset Folder)
	 */
	public static void loadTexture(String mImageName){
		
		InputStream in = null ;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
		try {
			in = GSTextureManager.activity.getResources().getAssets().open("gfx/"+mImageName );
			BitmapFactory.decodeStream(in, null,options);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		int width = options.outWidth;
		int height = options.outHeight;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		BitmapTextureAtlas mTextureAtlas = new BitmapTextureAtlas(GSTextureManager.activity.getTextureManager(), width, height, TextureOptions.BILINEAR);
		TextureRegion mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureAtlas, 
							GSTextureManager.activity, mImageName , 0, 0);
		
		GSTextureManager.activity.getEngine().getTextureManager().loadTexture(mTextureAtlas);
		mTextureAtlasMap.put(mImageName, mTextureAtlas);
		mTextureMap.put(mImageName, mTextureRegion);
	}
	
	
	/**
	 * Method @getLoadedTexture - Method is responsible for getting
	 * 							  already loaded texture. For using
	 * 							  this method first load the texture 
	 * 							  using @loadTexture method
	 * 
	 * @param mImageName - Texture name (In Asset Folder)
	 * @return - Already loaded Texture region
	 */
	public static TextureRegion getLoadedTexture(String mImageName){
		TextureRegion mTextureRegion = null;
		if(mTextureMap.containsKey(mImageName)){
			mTextureRegion = mTextureMap.get(mImageName);
		} else {
			GMLogger.i(mImageName + " First Load the Texutre");
		}
		return mTextureRegion;
	}
	
	/**
	 * Method @getLoadedTextureAtlas - Method is responsible for getting
	 * 							  already loaded texture Atlas. For using
	 * 							  this method first load the texture Atlas
	 * 							  using @loadTexture method
	 * 
	 * @param mImageName - Texture name (In Asset Folder)
	 * @return - Already loaded Texture Atlas
	 */
	public static BitmapTextureAtlas  getLoadedTextureAtlas (String mImageName){
		BitmapTextureAtlas  mTextureAtlas = null;
		if(mTextureAtlasMap.containsKey(mImageName)){
			mTextureAtlas = mTextureAtlasMap.get(mImageName);
		} else {
			GMLogger.i(mImageName + " First Load the Texutre Atlas");
		}
		return mTextureAtlas;
	}
	
	
	/**
	 * Method @getNewTexture - Method is Responsible for 
	 * 							creating new texture region
	 * 
	 * @param mImageName - Texture name (In Asset Folder)
	 * @return - New Texture Region
	 */
	public static TextureRegion getNewTexture(String mImageName) {

		InputStream in = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		try {
			in = GSTextureManager.activity.getResources().getAssets()
					.open("gfx/" + mImageName);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		int width = options.outWidth;
		int height = options.outHeight;

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BitmapTextureAtlas mTextureAtlas = new BitmapTextureAtlas(
				GSTextureManager.activity.getTextureManager(), width, height,
				TextureOptions.BILINEAR);
		TextureRegion mTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mTextureAtlas, GSTextureManager.activity,
						mImageName, 0, 0);

		GSTextureManager.activity.getEngine().getTextureManager()
				.loadTexture(mTextureAtlas);
		mTextureMap.put(mImageName, mTextureRegion);

		return mTextureRegion;
	}
	
	/**
	 * Method @loadTiledTexture - It is responsible for loading 
	 * 							  tiled texture. To access tiles 
	 * 							  you need to pass image name, rows and cols
	 * 							  of that image.
	 * @param mImageName - Texture name (In Asset Folder) without .png
	 * 					   extension. For example Wheel.png => Wheel
	 * @param pRows - No of Rows
	 * @param pCols - No of Columns
	 */
	public static void loadTiledTexture(String mImageName, int pRows,int pCols){
		
		InputStream in = null ;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
		try {
			in = GSTextureManager.activity.getResources().getAssets().open("gfx/"+mImageName+".png" );
			BitmapFactory.decodeStream(in, null,options);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		int width = options.outWidth;
		int height = options.outHeight;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		BitmapTextureAtlas mTextureAtlas = new BitmapTextureAtlas(GSTextureManager.activity.getTextureManager(), width, height, TextureOptions.BILINEAR);
		TiledTextureRegion mTiledtextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas, 
							GSTextureManager.activity, mImageName+".png" , 0, 0, pCols, pRows);

		GSTextureManager.activity.getEngine().getTextureManager().loadTexture(mTextureAtlas);
		mTiledTextureMap.put(mImageName, mTiledtextureRegion);
	}
	
	/**
	 * Method @getLoadedTiledTexture - Method is responsible for getting
	 * 							  		already loaded Tiled texture region. For using
	 * 							 		this method first load the Tiled texture region
	 * 							 		using @loadTiledTexture method
	 * 
	 * @param mImageName - Texture name (In Asset Folder)
	 * @return - Already loaded tiled Texture region
	 */
	public static TiledTextureRegion getLoadedTiledTexture(String mImageName){
		TiledTextureRegion mTiledtextureRegion = null;
		if(mTiledTextureMap.containsKey(mImageName)){
			mTiledtextureRegion = mTiledTextureMap.get(mImageName);
		} else {
			GMLogger.i(mImageName + " First Load the Tiled Texutre");
		}
		return mTiledtextureRegion;
	}
	
	/**
	 * Method @getNewTiledTexture - Method is Responsible for 
	 * 							    creating new tiled texture region
	 * 
	 * @param mImageName - Texture name (In Asset Folder) without
	 * 						.png extension.
	 * @param pRows - No of row.
	 * @param pCols - No of column.
	 * @return - New tiled Texture Region
	 */
	public static TiledTextureRegion getNewTiledTexture(String mImageName, int pRows,int pCols){
		
		InputStream in = null ;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		
		try {
			in = GSTextureManager.activity.getResources().getAssets().open("gfx/"+mImageName+".png" );
			BitmapFactory.decodeStream(in, null,options);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		 
		int width = options.outWidth;
		int height = options.outHeight;
		
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		BitmapTextureAtlas mTextureAtlas = new BitmapTextureAtlas(GSTextureManager.activity.getTextureManager(), 
								width, height, TextureOptions.BILINEAR);
		TiledTextureRegion mTiledtextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureAtlas, 
							GSTextureManager.activity, mImageName+".png" , 0, 0, pCols, pRows);
		
		GSTextureManager.activity.getEngine().getTextureManager().loadTexture(mTextureAtlas);
		mTiledTextureMap.put(mImageName, mTiledtextureRegion);
		return mTiledtextureRegion;
	}
}
