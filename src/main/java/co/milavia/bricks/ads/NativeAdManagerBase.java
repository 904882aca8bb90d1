/*
 * Holds the state shared by native ad managers and fixes the operations a concrete manager must
 * supply. attach records the ad unit id, adds the given events listener and attaches the optional
 * header-bidding controller. detach marks the manager destroyed, drops the loaded listener and
 * detaches that controller. Overrides of the methods marked CallSuper must call them so this
 * bookkeeping still happens.
 */
package co.milavia.bricks.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.headerbidding.controllers.INativeHeaderBiddingController;

import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.events.NativeAdEventsListener;

import java.util.Set;

public abstract class NativeAdManagerBase {

    /**
     * May be null; each use in this class checks before calling.
     */
    @Nullable
    protected final INativeHeaderBiddingController headerBidding;
    protected final String slotId;
    /**
     * An ArraySet, so adding the same listener twice keeps one entry; getEventsListeners returns
     * this set itself, so callers see its current contents.
     */
    private final Set<NativeAdEventsListener> eventsListeners;
    /**
     * Set by detach and not cleared anywhere in this class.
     */
    protected boolean destroyed;
    protected String adUnitId;
    protected Lifecycle lifecycle;
    protected int streamSize;
    private NativeAdLoadedListener loadedListener;

    public NativeAdManagerBase(String slotId,
                               @Nullable INativeHeaderBiddingController headerBidding) {
        this.slotId = slotId;
        this.headerBidding = headerBidding;
        eventsListeners = new ArraySet<>();
    }

    @CallSuper
    public void addEventsListener(NativeAdEventsListener nativeAdEventsListener) {
        eventsListeners.add(nativeAdEventsListener);
    }

    @CallSuper
    public void attach(NativeAdEventsListener nativeAdEventsListener, String adUnitId) {
        // Stored before the listener is added, so any listener that reads adUnitId sees this
        // value.
        this.adUnitId = adUnitId;

        addEventsListener(nativeAdEventsListener);

        if (headerBidding != null) {
            headerBidding.attach();
        }
    }

    @CallSuper
    public void detach() {
        destroyed = true;
        loadedListener = null;
        if (headerBidding != null) {
            headerBidding.detach();
        }
    }

    public Set<NativeAdEventsListener> getEventsListeners() {
        return eventsListeners;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void loadAd() {
        // can be overridden in subclasses
    }

    /**
     * Only the position reaches placeAdAt; uniqueId is not used in this class.
     */
    public boolean placeAd(long uniqueId, int position) {
        return placeAdAt(position);
    }

    protected abstract boolean placeAdAt(int position);

    @CallSuper
    public void removeEventsListener(NativeAdEventsListener nativeAdEventsListener) {
        eventsListeners.remove(nativeAdEventsListener);
    }

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setLoadedListener(NativeAdLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    @CallSuper
    public void setStreamSize(int streamSize) {
        this.streamSize = streamSize;
    }

    public abstract void banAdapter(String networkClassName);

    public abstract boolean clearAdsInRange(int start, int end);

    public abstract void clearView(View view, int position);

    public abstract int getAdCount();

    @Nullable
    public abstract NativeAdMeta getAdMeta(int position);

    @Nullable
    public abstract com.mopub.nativeads.CustomEventNative getCustomEventNative(int adPosition);

    public abstract int getInsertPosition(int adPosition);

    public abstract int getOriginalAdPosition(int shiftedAdPosition);

    public abstract int getOriginalPosition(int placedPosition);

    public abstract int getPlacedPosition(int originalPosition);

    public abstract void invalidateAd(int position);

    public abstract boolean isAdLoaded(int position);

    public abstract boolean isAdPosition(int originalPosition);

    public abstract void permitAdapter(String networkClassName);

    public abstract void removeItemAt(int placedPosition);

    public abstract View renderAd(int originalPosition, View convertView, ViewGroup parent);

    public abstract void stackPlace(int itemCount);
}
