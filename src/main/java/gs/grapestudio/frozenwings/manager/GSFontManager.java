/*
 * Creates and loads five fonts in the constructor, then builds one Text entity per tag on request
 * and updates its string. Three fonts come from the FaceYourFears asset at sizes 40, 30 and 72,
 * each with its own 256x256 atlas. The other two use the default typeface at sizes 40 and 33. A
 * tag must go through setFontLocation before setText or the getters are used with it, because the
 * Text fields stay null until then.
 */
package gs.grapestudio.frozenwings.manager;

import android.graphics.Color;
import android.graphics.Typeface;

import gs.grapestudio.frozenwings.util.GMConstants;

import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;

/**
 * @class GSFontManager - It is responsible for creating 
 * 						  and loading all the font 
 * 						  and providing it to application
 */
public class GSFontManager {

	/**
	 * Shared by every Text built in setFontLocation.
	 */
	public VertexBufferObjectManager vertexBufferObjectManager;
	public Font fontwhite ;
	
	public Font mFont_point;
	private ITexture mFont_point_texture;
	
	/**
	 * The orange size-30 font, used by both points_text1 and best_score_text.
	 */
	public Font mFont_point1;
	private ITexture mFont_point_texture1;

	
	private ITexture mFont_appname_texture;
	public Font mFont_appname;
	public Font mFont;
	
	private Text points_text ,appname_text ;
	private Text points_text1, best_score_text;
	
	/**
	 * Each font is loaded right after it is created, so all of them are usable by the time any
	 * Text is built.
	 */
	public GSFontManager(BaseGameActivity mMain){
		vertexBufferObjectManager = mMain.getVertexBufferObjectManager();

		mFont_point_texture = new BitmapTextureAtlas(mMain.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFont_point = FontFactory.createFromAsset(mMain.getFontManager(), mFont_point_texture, mMain.getAssets(), "Fonts/FaceYourFears.ttf",40,true, Color.WHITE);
		mFont_point.load();
		
		mFont_point_texture1 = new BitmapTextureAtlas(mMain.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFont_point1 = FontFactory.createFromAsset(mMain.getFontManager(), mFont_point_texture1, mMain.getAssets(), "Fonts/FaceYourFears.ttf",30,true, Color.rgb(255, 89, 0));
		mFont_point1.load();
		

		mFont_appname_texture = new BitmapTextureAtlas(mMain.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		mFont_appname = FontFactory.createFromAsset(mMain.getFontManager(), mFont_appname_texture, mMain.getAssets(), "Fonts/FaceYourFears.ttf",72,true, Color.WHITE);
		mFont_appname.load();
		
		// These two fonts use FontFactory.create with the texture manager, so no atlas field is
		// kept for them here.
		mFont = FontFactory.create(mMain.getFontManager(), mMain.getTextureManager(), 256, 256,Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 40, Color.WHITE);
		mFont.load();

		fontwhite = FontFactory.create(mMain.getFontManager(), mMain.getTextureManager(), 256, 256,Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 33, Color.WHITE);
		fontwhite.load();

	}
	
	/**
	 * Builds the Text for a tag at (pX, pY) with an empty string. Calling it again with the same
	 * tag replaces the earlier Text.
	 */
	public void setFontLocation(float pX,float pY,int tag){
		switch (tag) {
		
		case GMConstants.points_tag: //Points Text
			// The capacity is "XXX".length(), which is 3 characters, so a score such as 999 fits.
			points_text = new Text(pX,pY, mFont_point, "", "XXX".length(),vertexBufferObjectManager);
			points_text.setTag(GMConstants.points_tag);
			break;
	
		case GMConstants.points_tag1: //Points Text
			points_text1 = new Text(pX,pY, mFont_point1, "", "XXX".length(),vertexBufferObjectManager);
			points_text1.setTag(GMConstants.points_tag1);
			break;
		case GMConstants.best_score_tag: //Best Score Text
			best_score_text = new Text(pX,pY, mFont_point1, "", "XXX".length(),vertexBufferObjectManager);
			best_score_text.setTag(GMConstants.best_score_tag);
			break;
			
		case GMConstants.app_name_tag: //Game Name
			// The capacity is "FROZENWINGSSS".length(), which is 13 characters. The name is
			// centred and wraps on words.
			appname_text = new Text(pX,pY, mFont_appname,"","FROZENWINGSSS".length(), vertexBufferObjectManager);
			appname_text.setHorizontalAlign(HorizontalAlign.CENTER);
			appname_text.setAutoWrap(AutoWrap.WORDS);
			appname_text.setTag(GMConstants.app_name_tag);
			break;
			
		// Unknown tags create nothing.
		default:
			break;
		}

	}
	
	/**
	 * Throws NullPointerException if setFontLocation has not yet been called for a known tag,
	 * since its Text field is still null. Unknown tags are ignored.
	 */
	public void setText(int tag,String text){
		switch (tag) {
		
			case GMConstants.points_tag: //Points Text
				points_text.setText(text);
				break;
			case GMConstants.points_tag1: //Points Text
				points_text1.setText(text);
				break;
			case GMConstants.best_score_tag: //Best Score Text
				best_score_text.setText(text);
				break;
			case GMConstants.app_name_tag: //Game Name
				appname_text.setText(text);
				break;
		default:
			break;
		}
	}
	
	/**
	 * Returns null until setFontLocation has run with points_tag.
	 */
	public Text getPoints_text() {
		return points_text;
	}
	
	public Text getPoints_text1() {
		return points_text1;
	}
	public Text getBest_score_text() {
		return best_score_text;
	}
	public Text getApp_name_text() {
		return appname_text;
	}

	/**
	 * Returns the white size-40 asset font. The default-typeface fonts mFont and fontwhite have no
	 * getters and are only reachable as public fields.
	 */
	public Font getText_Font(){
		return mFont_point;
	}
	public Font getText_Font1(){
		return mFont_point1;
	}
	public Font getText_app_name_font(){
		return mFont_appname;
	}
}
