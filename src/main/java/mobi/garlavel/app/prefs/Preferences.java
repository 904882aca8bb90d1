package mobi.garlavel.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import mobi.garlavel.app.GarlaVelApplication;

/**
 * The app's preferences file (the one Prefs writes, named after the package) for code that reads
 * it outside the graph.
 */
public final class Preferences {

    private static volatile Preferences instance;

    private final Context context;
    private final SharedPreferences preferences;

    private Preferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(context.getPackageName().replace('.', '_'), Context.MODE_PRIVATE);
    }

    /**
     * The file of the running Application (a test host makes one per test).
     */
    public static Preferences getInstance() {
        if (instance == null || instance.context != GarlaVelApplication.instance) {
            synchronized (Preferences.class) {
                if (instance == null || instance.context != GarlaVelApplication.instance) {
                    instance = new Preferences(GarlaVelApplication.instance);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Wipes the whole file (the debug page's reset). */
    public void clear() {
        preferences.edit().clear().apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    // The product params storages (features, AB experiments) keep their models here as JSON.

    private static final Gson GSON = new Gson();

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public <T> T get(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }
}
