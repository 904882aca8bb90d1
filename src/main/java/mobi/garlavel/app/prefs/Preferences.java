package mobi.garlavel.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import mobi.garlavel.app.GarlaVelApplication;

/**
 * The app's preferences file (the one Prefs writes, named after the package) for code that reads
 * it outside the graph.
 */
public final class Preferences {

    private static volatile Preferences instance;

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName().replace('.', '_'), Context.MODE_PRIVATE);
    }

    public static Preferences getInstance() {
        if (instance == null) {
            synchronized (Preferences.class) {
                if (instance == null) {
                    instance = new Preferences(GarlaVelApplication.instance);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
