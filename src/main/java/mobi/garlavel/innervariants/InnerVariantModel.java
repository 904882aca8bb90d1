/*
 * Models a named switch, on or off, that carries a map of parameters. Typed getters read the map
 * through ParamTypesUtils and throw on a null result. hasParams decides whether the parameters are
 * usable: the map must be non-empty, hold no empty string and contain every key
 * RequiredParamsProvider lists for this model. enabledWithParams joins that check with the enabled
 * flag. Equality and hashing cover name, flag and parameters.
 */
package mobi.garlavel.innervariants;

import mobi.garlavel.app.Logger2;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.innervariants.params.RequiredParamsProvider;
import mobi.garlavel.util.DontObfuscate;

/**
 * Represent a feature with additional params.
 */
@DontObfuscate
public class InnerVariantModel implements Serializable {
    public static final Companion Companion = new Companion(null);
    private static final String INSTANT_KEY = "instant";
    private String name;
    private boolean isEnabled;
    /**
     * Starts as a LinkedHashMap, so entries keep insertion order; setParams and update replace the
     * whole map.
     */
    private Map<String, Object> mutableParams;

    public InnerVariantModel(String name, boolean isEnabled) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.isEnabled = isEnabled;
        this.mutableParams = new LinkedHashMap<>();
    }

    public InnerVariantModel(String name, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces isEnabled to false: mask 2 with true still gives a disabled model,
        // while mask 0 keeps the argument.
        this(name, (mask & 2) != 0 ? false : isEnabled);
    }

    /**
     * Same as passing mask 2, so a model built from a name alone starts disabled with no
     * parameters.
     */
    public InnerVariantModel(String name) {
        this(name, false, 2, (DefaultConstructorMarker) null);
    }

    public final boolean enabledWithParams() {
        return this.isEnabled && this.hasParams();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InnerVariantModel)) {
            return false;
        }

        InnerVariantModel model = (InnerVariantModel) o;
        if (!Intrinsics.areEqual((Object) this.name, (Object) model.name)) {
            return false;
        }
        if (this.isEnabled != model.isEnabled) {
            return false;
        }
        // Equal sizes, plus every key of this map present in the other with an equal value, mean
        // both maps hold the same entries.
        if (this.getParams().size() != model.getParams().size()) {
            return false;
        }

        for (Map.Entry<String, Object> entry : this.getParams().entrySet()) {
            // containsKey is checked too, because get returns null both for a missing key and for
            // a key mapped to null.
            if (!model.getParams().containsKey(entry.getKey())
                    || !Intrinsics.areEqual(model.getParams().get(entry.getKey()), entry.getValue())) {
                return false;
            }
        }

        return true;
    }

    public final boolean getBoolean(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Boolean value = ParamTypesUtils.getBoolean(this.getParams(), key);
        // A null result throws IllegalStateException here instead of a NullPointerException on
        // unboxing.
        Intrinsics.checkExpressionValueIsNotNull(value, "ParamTypesUtils.getBoolean(params, key)");
        return value;
    }

    public final float getFloat(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Float value = ParamTypesUtils.getFloat(this.getParams(), key);
        Intrinsics.checkExpressionValueIsNotNull(value, "ParamTypesUtils.getFloat(params, key)");
        return value;
    }

    public final int getInt(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Integer value = ParamTypesUtils.getInt(this.getParams(), key);
        Intrinsics.checkExpressionValueIsNotNull(value, "ParamTypesUtils.getInt(params, key)");
        return value;
    }

    public final long getLong(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Long value = ParamTypesUtils.getLong(this.getParams(), key);
        Intrinsics.checkExpressionValueIsNotNull(value, "ParamTypesUtils.getLong(params, key)");
        return value;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getObject(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Unlike the typed getters, this and getString return the result without a null check.
        return ParamTypesUtils.getObject(this.getParams(), key);
    }

    public final Map<String, Object> getParams() {
        // Returns the live map, not a copy, so callers can change the model's parameters through
        // it.
        return this.mutableParams;
    }

    public final String getString(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return ParamTypesUtils.getString(this.getParams(), key);
    }

    public final boolean hasParams() {
        if (this.getParams().isEmpty()) {
            return false;
        }

        // every string parameter must be non-empty
        boolean noEmptyParams = true;
        for (Map.Entry<String, Object> entry : this.getParams().entrySet()) {
            Object value = entry.getValue();
            // Only String values are checked; null, numbers and booleans count as filled.
            boolean isEmptyParam = value instanceof String && ((String) value).length() == 0;
            // Runs for each entry checked; the loop stops at the first empty string.
            Logger2.assertFalse(this.name + " contains empty parameter. Parameter: " + entry.getKey(), isEmptyParam);
            if (isEmptyParam) {
                noEmptyParams = false;
                break;
            }
        }

        if (!noEmptyParams) {
            return false;
        }

        // every required parameter must be present
        List<String> requiredParams = RequiredParamsProvider.INSTANCE.getRequiredParams(this);
        for (String requiredKey : requiredParams) {
            if (!this.getParams().containsKey(requiredKey)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        int enabledHash = Boolean.valueOf(this.isEnabled).hashCode();
        // Example: nameHash 10 with enabled true (Boolean hash 1231) gives (310 + 1231) * 31 =
        // 47771, plus the map's hash; equal models give equal sums because equal maps hash alike.
        return this.mutableParams.hashCode() + (nameHash * 31 + enabledHash) * 31;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isInstant() {
        boolean instant;
        // Without the key the result is false; with it, getBoolean's null check applies.
        if (!this.getParams().isEmpty() && this.getParams().containsKey(INSTANT_KEY)) {
            instant = this.getBoolean(INSTANT_KEY);
        } else {
            instant = false;
        }

        return instant;
    }

    public final void put(String key, Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // An existing key is overwritten.
        this.mutableParams.put(key, value);
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setParams(Map<String, ? extends Object> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Copies the entries into a new mutable map, so later changes to value do not reach this
        // model.
        this.mutableParams = MapsKt.toMutableMap(value);
    }

    public final void update(InnerVariantModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        this.name = item.name;
        this.isEnabled = item.isEnabled;
        // The map is shared, not copied: after update, put on either model changes both.
        this.mutableParams = item.mutableParams;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
