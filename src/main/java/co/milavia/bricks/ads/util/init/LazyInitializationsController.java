/*
 * Ad code reaches this controller only through INSTANCE, and until a global initializer step hands
 * it an InitializerProvider every request gets an error observable. Runs are kept per SDK in an
 * EnumMap guarded by the instance lock. Replacing the provider empties that map, so each SDK is
 * started again by the new provider's initializer.
 */
package co.milavia.bricks.ads.util.init;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.EnumMap;
import java.util.Map;

import co.milavia.bricks.rx.Initializer;
import io.reactivex.Observable;

/**
 * Starts ad SDKs on first use. {@link #ensureSDK} runs the SDK's initializer once and shares the
 * result: later callers get the value at once, callers during a run wait for it. A failed run is
 * forgotten, so the next call tries again.
 */
public final class LazyInitializationsController {

    public static final LazyInitializationsController INSTANCE = new LazyInitializationsController();

    public enum InitializationSDK {
        GOOGLE, FACEBOOK, FACEBOOK_BIDDING, SMAATO, AMAZON, PREBID, VERIZON, INMOBI, VUNGLE, UNITY,
        MITERIX, APPODEAL, LIFTOFF, MOPUB, PUBNATIVE
    }

    @Nullable
    private InitializerProvider initializerProvider;

    private final Map<InitializationSDK, Observable<Object>> runs = new EnumMap<>(InitializationSDK.class);

    private LazyInitializationsController() {
    }

    /**
     * Observables already handed out keep their old run; only later calls see the new provider.
     */
    public synchronized void setInitializerProvider(@Nullable InitializerProvider provider) {
        initializerProvider = provider;
        runs.clear();
    }

    @NonNull
    public Observable<Object> ensureSDK(@NonNull InitializationSDK sdk) {
        return ensureSDK(sdk, Bundle.EMPTY);
    }

    @NonNull
    public synchronized Observable<Object> ensureSDK(@NonNull InitializationSDK sdk, @NonNull Bundle extras) {
        InitializerProvider provider = initializerProvider;
        if (provider == null) {
            return Observable.error(new IllegalStateException("Lazy initializations are not set up yet: " + sdk));
        }
        Initializer initializer = provider.getInitializers().get(sdk);
        if (!provider.getSupportedSdk().contains(sdk) || initializer == null) {
            return Observable.error(new IllegalStateException(sdk + " is not supported"));
        }
        Observable<Object> run = runs.get(sdk);
        if (run == null) {
            // take(1) lets the cached run complete after the first value even if the initializer
            // keeps emitting. cache() subscribes upstream only on the first subscription, so the
            // run uses the extras of the call that created it and ignores extras from later calls.
            run = initializer.runInitialization(extras)
                    .take(1)
                    .doOnError(error -> forget(sdk))
                    .cache();
            runs.put(sdk, run);
        }
        return run;
    }

    private synchronized void forget(InitializationSDK sdk) {
        runs.remove(sdk);
    }
}
