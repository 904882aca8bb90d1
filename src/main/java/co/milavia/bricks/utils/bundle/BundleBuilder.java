/*
 * Wraps one Bundle and fills it through chained calls that each return the builder itself; set
 * chooses the put method from the value's runtime type, while the typed put methods write
 * directly. getBundle and build both return that same Bundle rather than a copy, so later calls on
 * the builder still change a bundle already handed out.
 */
package co.milavia.bricks.utils.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Fills a {@link Bundle} in a chain of calls; {@link #set} picks the put method by the value's type.
 */
public class BundleBuilder {

    private final Bundle bundle = new Bundle();

    public BundleBuilder set(String key, Object value) {
        // A null value is stored as a null String, so the key is present with no value, unlike
        // putInteger, which leaves the key out.
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Bundle) {
            // Bundle is itself Parcelable, so it must be tested before the Parcelable branch to be
            // stored with putBundle.
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Parcelable[]) {
            // Tested after String, so only other sequences, such as styled text, reach
            // putCharSequence.
            bundle.putParcelableArray(key, (Parcelable[]) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Serializable) {
            // The catch-all: boxed types not matched above, such as Short or Character, and arrays
            // such as int[] are all Serializable and land here.
            bundle.putSerializable(key, (Serializable) value);
        } else {
            // Reached only by a value of none of the listed types; the message names the key and
            // the value's class.
            throw new IllegalArgumentException("Unsupported bundle value for " + key + ": " + value.getClass());
        }
        return this;
    }

    /**
     * Same as set, under another name.
     */
    public BundleBuilder put(String key, Object value) {
        return set(key, value);
    }

    public BundleBuilder putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleBuilder putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    /** Puts the value only when there is one, so that a reader sees the key as absent. */
    public BundleBuilder putInteger(String key, Integer value) {
        if (value != null) {
            bundle.putInt(key, value);
        }
        return this;
    }

    public BundleBuilder putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public BundleBuilder putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public BundleBuilder putBundle(String key, Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    public BundleBuilder putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public BundleBuilder putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Bundle build() {
        return bundle;
    }
}
