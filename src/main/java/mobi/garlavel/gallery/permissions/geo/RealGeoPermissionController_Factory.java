/*
 * Builds RealGeoPermissionController objects for Dagger from five dependencies: an Android
 * Activity, a GeoPermissionPopupManager, an InnerEventsTracker, an RxActivityResultManager and a
 * GalleryDialogInteractor. create() keeps one provider per dependency, and get() resolves each one
 * and passes them through newInstance() to the constructor. All five types differ, so the compiler
 * rejects any argument order that does not match the constructor.
 */
package mobi.garlavel.gallery.permissions.geo;

import android.app.Activity;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.dialog.GalleryDialogInteractor;

@DaggerGenerated
public final class RealGeoPermissionController_Factory implements Factory<RealGeoPermissionController> {
    /**
     * The Activity comes through a provider like the other dependencies, so each get() receives
     * whatever Activity the surrounding binding supplies at that moment.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<GeoPermissionPopupManager> popupManagerProvider;
    private final Provider<InnerEventsTracker> trackerProvider;
    private final Provider<RxActivityResultManager> activityResultManagerProvider;
    private final Provider<GalleryDialogInteractor> interactorProvider;

    public RealGeoPermissionController_Factory(
            Provider<Activity> activityProvider,
            Provider<GeoPermissionPopupManager> popupManagerProvider,
            Provider<InnerEventsTracker> trackerProvider,
            Provider<RxActivityResultManager> activityResultManagerProvider,
            Provider<GalleryDialogInteractor> interactorProvider
    ) {
        this.activityProvider = activityProvider;
        this.popupManagerProvider = popupManagerProvider;
        this.trackerProvider = trackerProvider;
        this.activityResultManagerProvider = activityResultManagerProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public RealGeoPermissionController get() {
        // Fetches the five dependencies in constructor order; an exception from any provider
        // aborts the call, and no controller is returned.
        return newInstance(
                activityProvider.get(),
                popupManagerProvider.get(),
                trackerProvider.get(),
                activityResultManagerProvider.get(),
                interactorProvider.get()
        );
    }

    public static RealGeoPermissionController_Factory create(
            Provider<Activity> activityProvider,
            Provider<GeoPermissionPopupManager> popupManagerProvider,
            Provider<InnerEventsTracker> trackerProvider,
            Provider<RxActivityResultManager> activityResultManagerProvider,
            Provider<GalleryDialogInteractor> interactorProvider
    ) {
        return new RealGeoPermissionController_Factory(
                activityProvider,
                popupManagerProvider,
                trackerProvider,
                activityResultManagerProvider,
                interactorProvider
        );
    }

    /**
     * Lets callers that already hold the dependencies build a controller directly; get() uses it
     * too, so both paths share one construction step.
     */
    public static RealGeoPermissionController newInstance(
            Activity activity,
            GeoPermissionPopupManager popupManager,
            InnerEventsTracker tracker,
            RxActivityResultManager activityResultManager,
            GalleryDialogInteractor interactor
    ) {
        return new RealGeoPermissionController(activity, popupManager, tracker, activityResultManager, interactor);
    }
}
