/*
 * Keeps one preferences file's values in a map in memory that answers every read, and mirrors each
 * put or remove to SharedPreferences once the file is bound. All typed getters read through the
 * private synchronized get, and all writers go through set, which changes the map and, when bound,
 * writes that one entry through write. Before init, writes reach only the map; bind then lays them
 * over the file's loaded values and writes them out. Objects become Gson JSON strings and are
 * parsed back by get(key, clazz).
 */
package co.milavia.bricks.extras.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Completable;

/**
 * One preferences file, kept in memory and written through to SharedPreferences. Values are
 * readable at once; {@link #init} binds the file and loads what it holds (values put before that
 * are kept and written to it). Objects are stored as Gson JSON.
 */
public class PrefsEditor {

    private final Gson gson;
    private final String name;
    /**
     * The copy in memory; each access is inside a synchronized method, so this object's lock
     * guards it.
     */
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Null until bind; while null, set changes only the map.
     */
    @Nullable
    private SharedPreferences preferences;

    public PrefsEditor(Gson gson, String name) {
        this.gson = gson;
        this.name = name;
    }

    /** Binds the preferences file of this name; completes once its values are loaded. */
    public Completable init(Context context) {
        // Nothing is bound until the Completable is subscribed, and bind then runs on whatever
        // scheduler the subscriber uses.
        return Completable.fromAction(() -> bind(context));
    }

    private synchronized void bind(Context context) {
        // A second init stops here, so the file is loaded and the earlier values written only
        // once.
        if (preferences != null) {
            return;
        }
        SharedPreferences shared = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // The pending values are copied before clear, so that they survive the reload.
        Map<String, Object> written = new HashMap<>(values);
        values.clear();
        values.putAll(shared.getAll());
        // Values put before binding win over the file's. For example, with putInt("a", 1) before
        // init and a file holding a=5 and b=2, the map ends with a=1 and b=2.
        values.putAll(written);
        // Set only after the merge; set takes the same lock, so a concurrent put waits and then
        // writes through.
        preferences = shared;
        SharedPreferences.Editor editor = shared.edit();
        // Only the values put before binding are written; the file's own values are left as they
        // are.
        for (Map.Entry<String, Object> entry : written.entrySet()) {
            write(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public synchronized Map<String, ?> getAll() {
        // A copy, so callers can't change the map and don't see later changes.
        return new HashMap<>(values);
    }

    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    public boolean has(String key) {
        return contains(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        // No conversion between types: getInt on a key saved by putLong(key, 5L) returns defValue,
        // because a Long is not an Integer.
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    public int getInt(String key, int defValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    public long getLong(String key, long defValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    public float getFloat(String key, float defValue) {
        Object value = get(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    public String getString(String key, @Nullable String defValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> getStringSet(String key) {
        Object value = get(key);
        // A copy of the stored set, or a new empty set when the key is missing or holds another
        // type.
        return value instanceof Set ? new HashSet<>((Set<String>) value) : new HashSet<>();
    }

    /** The object stored under the key by {@link #put(String, Object)}, or null. */
    @Nullable
    public <T> T get(String key, Class<T> clazz) {
        Object value = get(key);
        // Any string value is handed to Gson, including one stored by putString.
        return value instanceof String ? gson.fromJson((String) value, clazz) : null;
    }

    @Nullable
    private synchronized Object get(String key) {
        return values.get(key);
    }

    public void putBoolean(String key, boolean value) {
        set(key, value, false);
    }

    public void putInt(String key, int value) {
        set(key, value, false);
    }

    public void putLong(String key, long value) {
        set(key, value, false);
    }

    public void putFloat(String key, float value) {
        set(key, value, false);
    }

    public void putString(String key, @Nullable String value) {
        set(key, value, false);
    }

    public void putStringImmediately(String key, @Nullable String value) {
        set(key, value, true);
    }

    public void putStringSet(String key, Set<String> value) {
        set(key, new HashSet<>(value), false);
    }

    /** Stores the object as JSON. */
    public void put(String key, @Nullable Object value) {
        set(key, value == null ? null : gson.toJson(value), false);
    }

    public void putObjectImmediately(String key, @Nullable Object value) {
        set(key, value == null ? null : gson.toJson(value), true);
    }

    public void remove(String key) {
        set(key, null, false);
    }

    public void removeImmediately(String key) {
        set(key, null, true);
    }

    /** A null value removes the key; immediately means committed before returning. */
    private synchronized void set(String key, @Nullable Object value, boolean immediately) {
        // A null value removes the key from the map, so contains then returns false.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            write(editor, key, value);
            if (immediately) {
                // commit returns once the write is done, while apply queues it and returns at
                // once.
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(SharedPreferences.Editor editor, String key, @Nullable Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Everything else, the Gson JSON strings included, is stored by toString.
            editor.putString(key, value.toString());
        }
    }
}
