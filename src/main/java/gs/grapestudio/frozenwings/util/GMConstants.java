/*
 * Holds the integer indices and tags that screens and managers share. Layer values pick a child of
 * a scene by index. The negative tags are keys handed to the sound and font managers. Values are
 * unique only within one group: the Sounds tags reuse -1 to -4, which the screen tags also use.
 */
package gs.grapestudio.frozenwings.util;

public class GMConstants {

	/**
	 * These are child indices into a scene. GMEntityDialog.show attaches dialogs to the child at
	 * MIDDLE_LAYER, so a scene must already have at least two children.
	 */
	public static class Layers {
		public static int	BACKGORUND_LAYER	= 0;
		public static int	MIDDLE_LAYER		= 1;
		public static int	HUD_LAYER			= 2;
		public static int	LAYER_COUNT			= 3;
	}
	
	public static class Layers_GamePlay {
		public static int	WIND_LAYER	= 0;
		public static int	STAR_LAYER	= 1;
		public static int	KITE_LAYER	= 2;
		public static int	LAYER_COUNT	= 3;
	}
	
	public static class Sounds {
		
		/**
		 * Passed to GSSoundManager.playSound. The game screen plays this tag on every jump.
		 */
		public static final int	fly_sound_tag	= -1;
		public static final int	point_sound_tag	= -2;
		public static final int	hit_sound_tag	= -3;
		public static final int	die_sound_tag	= -4;

	}
	
	public static final int	splash_screen_tag			= -1;
	public static final int	main_menu_backgorund_Image_tag			= -2;
	public static final int points_tag					= -3;
	public static final int popup_dialog_tag			= -4;
	public static final int replay_btn_tag				= -5;
	public static final int fb_btn_tag					= -6;
	public static final int lb_btn_tag					= -7;
	public static final int points_tag1					= -8;
	public static final int best_score_tag				= -9;
	/**
	 * Used by the main menu to place and fill the text that the font manager returns from
	 * getApp_name_text.
	 */
	public static final int app_name_tag				= -10;
}
