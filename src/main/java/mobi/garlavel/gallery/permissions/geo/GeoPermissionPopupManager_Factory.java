/*
 * Builds GeoPermissionPopupManager objects for Dagger from six dependencies: a GeoCriterion, an
 * InnerEventsTracker, Prefs, a LocationPermissionPopupCriterion, a UserUISessionStorage and an
 * IntroManager. create() stores one provider per dependency. get() resolves all six and forwards
 * them through newInstance() to the constructor, and each call returns a new manager. Because the
 * six types all differ, any mismatch between the parameter order and the constructor fails to
 * compile instead of silently swapping values.
 */
package mobi.garlavel.gallery.permissions.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.locationpopup.LocationPermissionPopupCriterion;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.terms.model.UserUISessionStorage;

@DaggerGenerated
public final class GeoPermissionPopupManager_Factory implements Factory<GeoPermissionPopupManager> {
    /**
     * One provider field per constructor argument, held unresolved so that each dependency is
     * fetched only when get() runs.
     */
    private final Provider<GeoCriterion> geoCriterionProvider;
    private final Provider<InnerEventsTracker> trackerProvider;
    private final Provider<Prefs> prefsProvider;
    private final Provider<LocationPermissionPopupCriterion> locationPopupCriterionProvider;
    private final Provider<UserUISessionStorage> storageProvider;
    private final Provider<IntroManager> introManagerProvider;

    public GeoPermissionPopupManager_Factory(
            Provider<GeoCriterion> geoCriterionProvider,
            Provider<InnerEventsTracker> trackerProvider,
            Provider<Prefs> prefsProvider,
            Provider<LocationPermissionPopupCriterion> locationPopupCriterionProvider,
            Provider<UserUISessionStorage> storageProvider,
            Provider<IntroManager> introManagerProvider
    ) {
        this.geoCriterionProvider = geoCriterionProvider;
        this.trackerProvider = trackerProvider;
        this.prefsProvider = prefsProvider;
        this.locationPopupCriterionProvider = locationPopupCriterionProvider;
        this.storageProvider = storageProvider;
        this.introManagerProvider = introManagerProvider;
    }

    @Override
    public GeoPermissionPopupManager get() {
        // Resolves the six providers left to right in constructor order; if a provider throws,
        // construction stops before the manager exists.
        return newInstance(
                geoCriterionProvider.get(),
                trackerProvider.get(),
                prefsProvider.get(),
                locationPopupCriterionProvider.get(),
                storageProvider.get(),
                introManagerProvider.get()
        );
    }

    /**
     * Returns a new factory on each call, since the factory carries references to the providers it
     * was given.
     */
    public static GeoPermissionPopupManager_Factory create(
            Provider<GeoCriterion> geoCriterionProvider,
            Provider<InnerEventsTracker> trackerProvider,
            Provider<Prefs> prefsProvider,
            Provider<LocationPermissionPopupCriterion> locationPopupCriterionProvider,
            Provider<UserUISessionStorage> storageProvider,
            Provider<IntroManager> introManagerProvider
    ) {
        return new GeoPermissionPopupManager_Factory(
                geoCriterionProvider,
                trackerProvider,
                prefsProvider,
                locationPopupCriterionProvider,
                storageProvider,
                introManagerProvider
        );
    }

    /**
     * Entry point for callers that already hold all six dependencies and want to skip the provider
     * lookup; get() also goes through here.
     */
    public static GeoPermissionPopupManager newInstance(
            GeoCriterion geoCriterion,
            InnerEventsTracker tracker,
            Prefs prefs,
            LocationPermissionPopupCriterion locationPopupCriterion,
            UserUISessionStorage storage,
            IntroManager introManager
    ) {
        return new GeoPermissionPopupManager(
                geoCriterion,
                tracker,
                prefs,
                locationPopupCriterion,
                storage,
                introManager
        );
    }
}
