/*
 * Model "preload_banners_v2_Android" with four integer params. Each param has a getter and a
 * setter that use the same key constant, so a value put by a setter is the one its getter reads
 * back. Method names are shorter than the keys: the max load count is stored under
 * max_loads_count.
 */
package mobi.garlavel.app.features.params;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.innervariants.InnerVariantModel;

public final class BannerRotationParamsV2 extends InnerVariantModel {

    /**
     * Companion holds no fields or methods; its public constructor only forwards to the private
     * one and ignores the marker argument.
     */
    public static final Companion Companion = new Companion(null);
    public static final String CACHE_SIZE_KEY = "cache_size";
    public static final String MAX_LOADS_COUNT_KEY = "max_loads_count";
    public static final String REFRESH_BACKGROUND_TIME_KEY = "refresh_background_time";
    public static final String ROTATION_RATE_KEY = "rotation_rate";

    public BannerRotationParamsV2() {
        super("preload_banners_v2_Android", false, 2, null);
    }

    public final int getCacheSize() {
        return getInt(CACHE_SIZE_KEY);
    }

    public final void setCacheSize(int cacheSize) {
        put(CACHE_SIZE_KEY, cacheSize);
    }

    public final int getMaxLoadCount() {
        return getInt(MAX_LOADS_COUNT_KEY);
    }

    public final void setMaxLoadCount(int maxLoadsCount) {
        put(MAX_LOADS_COUNT_KEY, maxLoadsCount);
    }

    /**
     * The method name drops the word background, but the stored key is refresh_background_time,
     * and any JSON must use that key.
     */
    public final int getRefreshTime() {
        return getInt(REFRESH_BACKGROUND_TIME_KEY);
    }

    public final void setRefreshTime(int refreshTime) {
        put(REFRESH_BACKGROUND_TIME_KEY, refreshTime);
    }

    public final int getRotationRate() {
        return getInt(ROTATION_RATE_KEY);
    }

    public final void setRotationRate(int rate) {
        put(ROTATION_RATE_KEY, rate);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
