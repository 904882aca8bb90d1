/*
 * Holds the components of a native ad bundle (text views, display media views and nested bundles),
 * creating each on first request through the ad's adapter and caching it by id. Creation and id
 * listing happen only while the ad is still referenced and the call is on the UI thread; otherwise
 * empty results or null come back. Views whose ids are among the ad's required ids get a
 * viewability watcher, and their changes drive two sets that tell the ad when all required
 * components have been seen and when its overall viewable state flips. release stops watching,
 * detaches views, releases components and clears the cache.
 */
package com.pelvatix.ads.nativeplacement;

import android.content.Context;
import android.view.View;

import com.pelvatix.ads.Logger;
import com.pelvatix.ads.support.utils.ViewUtils;
import com.pelvatix.ads.support.utils.ViewabilityWatcher;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Base implementation of a NativeComponentBundle.
 *
 */
public class BaseNativeComponentBundle implements NativeComponentBundle {
    private static final Logger logger = Logger.getInstance(BaseNativeComponentBundle.class);

    /**
     * Mapping of loaded components.
     */
    private final Map<String, Object> loadedComponents = new HashMap<>();

    /**
     * Viewability watchers of the watched component views.
     */
    private final Map<String, ViewabilityWatcher> activeViewabilityWatchers = new HashMap<>();

    /**
     * Reference to the native ad.
     */
    private WeakReference<NativeAd> nativeAdRef;

    /**
     * Percentage of the view that needs to be viewable to fire viewability events.
     */
    private int viewabilityPercentage;

    /**
     * Reference to the parent bundle if one exists.
     */
    private final WeakReference<NativeComponentBundle> parentBundleRef;

    /**
     * Required ids not yet seen viewable; filled from the ad in setNativeAd and shrunk as each
     * becomes viewable, so once it empties no further watchers start.
     */
    private final Set<String> requiredComponentIds = new HashSet<>();

    /**
     * Ids currently viewable; its size moving from 0 to 1 or back to 0 flips the ad's overall
     * viewable state.
     */
    private final Set<String> viewableRequiredComponentIds = new HashSet<>();

    /**
     * Once cleared by stopWatchingComponentViewability it is never set again, so no watchers start
     * afterwards.
     */
    private boolean watchingEnabled;

    /**
     * Root bundle with no parent and watching on; setNativeAd must run before components can be
     * created or watched.
     */
    BaseNativeComponentBundle() {
        this.parentBundleRef = null;
        this.watchingEnabled = true;
    }

    public BaseNativeComponentBundle(NativeComponentBundle parentBundle) {
        this.parentBundleRef = new WeakReference<>(parentBundle);
        // Only a BaseNativeComponentBundle parent passes on its watching flag; for any other
        // parent the field keeps its default false, so no watchers start.
        if (parentBundle instanceof BaseNativeComponentBundle) {
            this.watchingEnabled = ((BaseNativeComponentBundle)parentBundle).watchingEnabled;
        }
        // The parent must already hold an ad, because setNativeAd reads from it directly.
        setNativeAd(parentBundle.getAd());
    }

    private NativeAdAdapter getNativeAdAdapter() {
        NativeAd nativeAd = getAd();
        if (nativeAd != null && nativeAd.ad != null) {
            return (NativeAdAdapter) nativeAd.ad.getAdAdapter();
        }
        return null;
    }

    void addComponent(String componentId, Object component) {
        // A null component or an id already cached is ignored, so the first component stored for
        // an id stays.
        if (component != null && !loadedComponents.containsKey(componentId)) {
            loadedComponents.put(componentId, component);
            // start the viewability watcher
            if (component instanceof View && requiredComponentIds.contains(componentId)) {
                startWatchingComponentViewability(componentId, (View) component);
            }
        }
    }

    //region BundleComponent interface methods

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<String> getComponentIds() {
        NativeAdAdapter nativeAdAdapter = getNativeAdAdapter();

        // Adapter calls are confined to the UI thread; elsewhere, or once the ad has been
        // collected, the bundle reports no ids.
        if (nativeAdAdapter != null && NativeAd.isUIThread()) {
            return nativeAdAdapter.getComponentIds(this);
        }
        return Collections.emptySet();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VASDisplayMediaView getDisplayMedia(Context context, String componentId) {
        return getOrCreateComponent(context, componentId, VASDisplayMediaView.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VASTextView getText(Context context, String componentId) {
        return getOrCreateComponent(context, componentId, VASTextView.class);
    }

    @Override
    public NativeAd getAd() {
        if (nativeAdRef == null) {
            return null;
        }
        return nativeAdRef.get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NativeComponentBundle getBundle(String componentId) {
        // Nested bundles are created without a context.
        return getOrCreateComponent(null, componentId, NativeComponentBundle.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NativeComponentBundle getParentBundle() {
        if (parentBundleRef == null) {
            return null;
        }
        return parentBundleRef.get();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSONObject getJSON() {
        // Null when the ad has been collected or holds no inner ad.
        if (getNativeAdAdapter() == null) return null;
        return getNativeAdAdapter().getJSON(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSONObject getJSON(String componentId) {
        if (getNativeAdAdapter() == null) return null;
        return getNativeAdAdapter().getJSON(this, componentId);
    }

    /**
     * Stops all active viewability watchers of this bundle and disables further watching.
     */
    void stopWatchingComponentViewability() {
        for (ViewabilityWatcher watcher : activeViewabilityWatchers.values()) {
            watcher.stopWatching();
        }
        activeViewabilityWatchers.clear();
        // Components added after this call get no watcher, even if they are required.
        watchingEnabled = false;
    }

    /**
     * Sets the {@link NativeAd}, its viewability percentage and its required component ids
     *
     * @param ad Native Ad associated with the components
     */
    protected void setNativeAd(NativeAd ad) {
        this.nativeAdRef = new WeakReference<>(ad);
        this.viewabilityPercentage = ad.getViewabilityPercentage();
        // Ids are added to any already in the set rather than replacing them.
        this.requiredComponentIds.addAll(ad.getRequiredComponentIds());
    }

    /**
     * Starts a {@link ViewabilityWatcher} for a particular component view.
     *
     * @param componentId Component id
     * @param view        ComponentView
     */
    void startWatchingComponentViewability(final String componentId, final View view) {
        if (watchingEnabled == false) return;
        final ViewabilityWatcher watcher = new ViewabilityWatcher(view,
                new ViewabilityWatcher.ViewabilityListener() {
                    @Override
                    public void onViewableChanged(boolean viewable) {
                        onComponentViewableChange(componentId, viewable);
                    }
                });
        // The watcher uses the ad's viewability percentage as its minimum.
        watcher.setMinViewabilityPercent(viewabilityPercentage);
        watcher.startWatching();
        // Stored by id so stopWatchingComponentViewability can stop it later.
        activeViewabilityWatchers.put(componentId, watcher);
    }

    void onComponentViewableChange(String componentId, boolean viewable) {
        if (viewable) {
            // Example: with required ids title and image, title becoming viewable leaves image;
            // image then empties the set and fires onRequiredComponentsViewed once, because this
            // size check skips later events.
            if (requiredComponentIds.size() > 0) {
                requiredComponentIds.remove(componentId);

                // all required components have been viewed
                if (requiredComponentIds.size() == 0) {
                    NativeAd nativeAd = getAd();
                    if (nativeAd != null) {
                        nativeAd.onRequiredComponentsViewed();
                    }
                }
            }

            // onViewable(true) fires only on the change from none viewable to one, so title
            // becoming visible fires it and image becoming visible after it does not.
            viewableRequiredComponentIds.add(componentId);
            if (viewableRequiredComponentIds.size() == 1) {
                NativeAd nativeAd = getAd();
                if (nativeAd != null) {
                    nativeAd.onViewable(true);
                }
            }
        } else {
            // onViewable(false) fires only when the last viewable component goes hidden.
            viewableRequiredComponentIds.remove(componentId);
            if (viewableRequiredComponentIds.size() == 0) {
                NativeAd nativeAd = getAd();
                if (nativeAd != null) {
                    nativeAd.onViewable(false);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void release() {
        // Watchers are stopped and watching is disabled before any view is detached or released.
        stopWatchingComponentViewability();
        for (Object component : loadedComponents.values()) {
            if (component instanceof View) {
                ViewUtils.removeFromParent((View) component);
            }
            if (component instanceof NativeComponent) {
                ((NativeComponent) component).release();
            }
        }
        // Components can be created again on later requests, but they are no longer watched.
        loadedComponents.clear();
    }

    //endregion

    Object getLoadedComponent(String componentId) {
        return loadedComponents.get(componentId);
    }

    <T> T getOrCreateComponent(Context context, String componentId, Class<T> clazz) {
        // Check for the component in the registry
        Object component = getLoadedComponent(componentId);
        // A cached component of the right type is returned directly; one of another type is logged
        // and yields null rather than being replaced.
        if (clazz.isInstance(component)) {
            return clazz.cast(component);
        }
        if (component != null) {
            logger.e(String.format("Loaded component '%s' is not an instance of '%s'", componentId, clazz.getSimpleName()));
            return null;
        }

        // create the component through the native ad adapter
        NativeAdAdapter adapter = getNativeAdAdapter();
        // Only these three classes are created; for any other class the component stays null,
        // nothing is cached, and the cast returns null.
        if (adapter != null && NativeAd.isUIThread()) {
            if (VASTextView.class.equals(clazz)) {
                component = adapter.getText(this, context, componentId);
            } else if (VASDisplayMediaView.class.equals(clazz)) {
                component = adapter.getDisplayMedia(this, context, componentId);
            } else if (NativeComponentBundle.class.equals(clazz)) {
                component = adapter.getBundle(this, componentId);
            }
            // A null result from the adapter is not cached, so the next call tries creation again.
            addComponent(componentId, component);
            return clazz.cast(component);
        } else {
            return null;
        }
    }
}
