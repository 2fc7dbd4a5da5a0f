/*
 * Stores the update-alert flag and the best score in a private SharedPreferences file. One editor
 * is opened in the constructor and reused by each setter, and each setter commits at once.
 */
package gs.grapestudio.frozenwings.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @class GSDataPreference - Responsible for saving data
 * 							 in preferences
 * 
 */
public class GSDataPreference {

	private SharedPreferences appSharedPrefs; 
    private SharedPreferences.Editor prefsEditor;


    private static final String USER_PREFS = "USER_PREFS";


    private String alert_flag = "alert_flag" ;
    private String best_score = "best_score" ;

    public GSDataPreference(Context context){
        appSharedPrefs = context.getSharedPreferences(USER_PREFS,Context.MODE_PRIVATE);
        prefsEditor = appSharedPrefs.edit();
    }

    /**
     * Gives true until a flag has been saved.
     */
    public boolean getNew_version_Alert_flag(){
        return appSharedPrefs.getBoolean(alert_flag,true);
    }
    public void setNew_version_Alert_flag(boolean flag ){
        prefsEditor.putBoolean(alert_flag,flag).commit();
    }
    
    public void setBest_score(int score ){
        prefsEditor.putInt(best_score,score).commit();
    }
    /**
     * Gives 0 before any score has been saved.
     */
    public int  getBest_score(){
        return appSharedPrefs.getInt(best_score, 0);
    }

}
