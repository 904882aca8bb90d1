/*
 * Base for ads that a subclass loads and shows. internalLoad stores the load and interaction
 * listeners, may register a lifecycle listener with the activity's lifecycle manager, and then
 * hands off to the subclass's load. internalShow and setInteractionListener can later replace the
 * interaction listener. onInvalidate sets a flag that isInvalidated reports. Subclasses supply SDK
 * setup, the lifecycle listener, loading and creative ids, while the remaining hooks default to
 * no-ops or fixed values.
 */
package com.miteza.base_ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import co.milavia.bricks.SoftAssert;

import com.common.interfaces.AdCreativeIdBundle;
import com.miteza.adapter.AdLifecycleListener;
import com.miteza.util.Preconditions;
import com.miteza.utils.MiteZaLifecycleManager;
import com.miteza.view.baseAd.AdData;
import com.miteza.view.baseAd.LifecycleListener;

public abstract class InHouseBaseAd {
    private boolean isInvalidated;
    @Nullable
    protected AdLifecycleListener.InteractionListener mInteractionListener;

    @Nullable
    protected AdLifecycleListener.LoadListener mLoadListener;
    @Nullable
    private String mTierName;

    private final boolean mAutomaticImpressionAndClickTracking = true;


    public InHouseBaseAd() {
        this.isInvalidated = false;
    }


    @Nullable
    public AdLifecycleListener.LoadListener getLoadListener() {
        // The field is returned even when the assertion fires, so a caller asking before
        // internalLoad has run can receive null.
        SoftAssert.assertNotNull("LoadListener is null", this.mLoadListener);
        return this.mLoadListener;
    }

    @Nullable
    public AdLifecycleListener.InteractionListener getInteractionListener() {
        SoftAssert.assertNotNull("InteractionListener is null", this.mInteractionListener);
        return this.mInteractionListener;
    }

    public final void internalLoad(@NonNull Context context, @NonNull AdLifecycleListener.LoadListener loadListener, @NonNull AdLifecycleListener.InteractionListener interactionListener, @NonNull AdData adData) throws Exception {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(loadListener);
        Preconditions.checkNotNull(adData);
        // Both listeners are stored before load runs, so callbacks the subclass raises during load
        // can already reach them.
        this.mLoadListener = loadListener;
        this.mInteractionListener = interactionListener;

        // Registration happens only for an Activity context whose SDK check returns true; with any
        // other context, such as an application context, load still runs without lifecycle
        // registration.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (checkAndInitializeSdk(activity, adData)) {
                MiteZaLifecycleManager.getInstance((Activity) context).addLifecycleListener(getLifecycleListener());
            }
        }
        load(context, adData);
    }

    public boolean isInvalidated() {
        return this.isInvalidated;
    }

    public final void internalShow(@NonNull AdLifecycleListener.InteractionListener interactionListener) {
        Preconditions.checkNotNull(interactionListener);
        // This replaces the listener set by internalLoad before the subclass's show hook runs, so
        // callbacks from show go to the new listener.
        this.mInteractionListener = interactionListener;
        show();
    }

    public final void setInteractionListener(@NonNull AdLifecycleListener.InteractionListener interactionListener) {
        Preconditions.checkNotNull(interactionListener);
        this.mInteractionListener = interactionListener;
    }

    protected abstract boolean checkAndInitializeSdk(@NonNull Activity activity, @NonNull AdData adData) throws Exception;

    @VisibleForTesting
    @Nullable
    protected abstract LifecycleListener getLifecycleListener();

    protected abstract void load(@NonNull Context context, @NonNull AdData adData) throws Exception;

    @Nullable
    public abstract AdCreativeIdBundle getAdCreativeIdBundle();

    @Nullable
    public String getTierName() {
        return this.mTierName;
    }

    public void setTierName(@Nullable String str) {
        this.mTierName = str;
    }

    @Nullable
    public View getAdView() {
        return null;
    }

    protected void show() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void trackMpxAndThirdPartyImpressions() {
    }


    /**
     * Subclasses override this to turn off automatic tracking; the base class returns true.
     */
    public boolean isAutomaticImpressionAndClickTrackingEnabled() {
        return true;
    }

    public boolean isCustomTimeOutEnabled() {
        return false;
    }

    /**
     * Overrides must call super so that isInvalidated starts returning true; nothing in this class
     * resets the flag to false.
     */
    @CallSuper
    public void onInvalidate() {
        this.isInvalidated = true;
    }
}
