/*
 * Persists app settings in the private SharedPreferences file RamadanPreference: a first-launch
 * flag, the chosen district name, that district's calendar string, an int time difference and a
 * database-update flag. The constructor opens the file and keeps one Editor, which every setter
 * reuses and commits synchronously before returning, so each value is on disk once its setter
 * finishes. Getters read straight from the preferences and return a fixed default for any key
 * never written.
 */
package com.solledor.ramadancalender2016.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class Preference {
    
    private static String TAG = Preference.class.getSimpleName();
    // Shared pref mode
    int PRIVATE_MODE = 0;
    
    // Shared preferences file name
    private static final String PREF_NAME = "RamadanPreference";
    
    private static final String KEY_IS_FRIST = "is_first";
    
    private static final String KEY_USER_DISTRICT_NAME = "selected_district";
    private static final String KEY_USER_DISTRICT_RAMADAN_CALENDER = "selected_district_ramadan_calender";
    private static final String KEY_TIME_DIFFERENCE = "time_difference";
    
    private static final String KEY_NEED_DATABASE_UPDATE = "database_update";
    
    SharedPreferences pref;
    
    SharedPreferences.Editor editor;
    Context _context;
    
    // Constructor
    public Preference(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is shared by all setters, and each commit writes everything that editor has
        // pending, including values put by another setter.
        editor = pref.edit();
    }
    
    public void setKeyIsFrist(boolean isFrist) {
        editor.putBoolean(KEY_IS_FRIST, isFrist);
        
        // commit changes
        editor.commit();
        
        Log.i(TAG, "Is application frist lunched? : " + isFrist + " saved in preference");
    }
    
    public boolean isAppFristLunched() {
        // Defaults to true, so a fresh install counts as first launched until setKeyIsFrist(false)
        // is stored.
        return pref.getBoolean(KEY_IS_FRIST, true);
    }
    
    public void setUserDistrictName(String district) {
        editor.putString(KEY_USER_DISTRICT_NAME, district);
        
        // commit changes
        editor.commit();
        
        Log.i(TAG, "District name " + district + " saved in prefernce");
    }
    
    public String getUserDistrictName() {
        // Returns null until a district has been saved.
        return pref.getString(KEY_USER_DISTRICT_NAME, null);
    }
    
    public void setDistrictCalender(String ramdanCalender) {
        editor.putString(KEY_USER_DISTRICT_RAMADAN_CALENDER, ramdanCalender);
        
        // commit changes
        editor.commit();
        
        // The log line includes the whole calendar string.
        Log.i(TAG, "District ramadan calender saved in prefernce: \n" + ramdanCalender);
    }
    
    /**
     * Returns the calendar string saved by setDistrictCalender, or null if none was saved.
     */
    public String getDistrictCalender() {
        return pref.getString(KEY_USER_DISTRICT_RAMADAN_CALENDER, null);
    }
    
    public void setTimeDifference(int difference) {
        editor.putInt(KEY_TIME_DIFFERENCE, difference);
        
        // commit changes
        editor.commit();
        
    }
    
    public int getTimeDifference() {
        // Returns 0 when no difference has been saved.
        return pref.getInt(KEY_TIME_DIFFERENCE, 0);
    }
    
    public void setKeyNeedDatabaseUpdate(final boolean need) {
        editor.putBoolean(KEY_NEED_DATABASE_UPDATE, need);
        
        // commit changes
        editor.commit();
        
    }
    
    public boolean isNeedDatabaseUpdate() {
        // Defaults to true, so an update counts as needed until setKeyNeedDatabaseUpdate(false) is
        // stored.
        return pref.getBoolean(KEY_NEED_DATABASE_UPDATE, true);
    }
}
