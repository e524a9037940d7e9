/*
 * Wraps one private SharedPreferences file, opened by name in the constructor. Each put or clear
 * applies its change in the background, and each read returns a default when the key is absent.
 */
package in.torvatia.events.feedback.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named SharedPreferences file. Absent strings read as "" and absent floats
 * as 0.
 */
public class AppPreferences {

    private final SharedPreferences preferences;

    public AppPreferences(Context context, String preferenceName) {
        preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once, so a getString straight after sees the new
        // value before it reaches disk.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0);
    }

    /**
     * Removes every key in this file, including keys that other code wrote through another
     * instance with the same name.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }
}
