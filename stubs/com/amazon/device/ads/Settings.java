// Stand-in for Amazon Publisher Services' com.amazon.device.ads.Settings (the APS SDK is not
// served): the SDK's in-memory settings (e.g. "testingEnabled").
package com.amazon.device.ads;

import java.util.concurrent.ConcurrentHashMap;

class Settings {

    private static final Settings INSTANCE = new Settings();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    static Settings getInstance() {
        return INSTANCE;
    }

    boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
