/*
 * Names the image asset files that the sprite and texture factories load or look up. The factories
 * take these strings as keys, so each constant must match an asset file exactly. main_background
 * and game_backgroud name the same file.
 */
package gs.grapestudio.frozenwings.util;

public class GMImages {
	
	public static final String splash_screen = "splash.png";
	/**
	 * GMEntityDialog.setBackground loads this through GSSpriteFactory.loadSprite and stretches it
	 * to the camera size for every dialog.
	 */
	public static final String main_background = "game_bg.png";
	public static final String popup_dialog = "popup.png";
	public static final String replay_btn = "replay.png";
	public static final String fb_btn = "fb_share.png";
	public static final String lb_btn = "leaderboard.png";
	/**
	 * The play constant and play_pressed are a pair. The menu places both at the same spot and
	 * swaps their visibility on touch.
	 */
	public static final String play = "play_button.png";
	public static final String play_pressed = "play_button_pressed.png";
	
	public static final String lb_btn_mainmenu = "leaderboard_btn.png";
	public static final String lb_btn_pressed_mainmenu = "leaderboard_btn_pressed.png";
	
	public static final String fish_bg = "fish.png";
	
	public static final String hurdle_bg = "hurdle.png";
	
	public static final String hurdle_down_bg = "hurdle_down.png";
	
	public static final String game_backgroud = "game_bg.png";
	
	public static final String ground_bg = "ground.png";
	
	/**
	 * Used as the texture of each dialog's cancel button.
	 */
	public static final String cancel = "cross.png";
	
}
