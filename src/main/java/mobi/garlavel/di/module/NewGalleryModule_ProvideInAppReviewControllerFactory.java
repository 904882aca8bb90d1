/*
 * Builds an InAppReviewController from an InAppReviewCriterion, resolved immediately, and three
 * dependencies, each wrapped in its own Lazy: the Activity, Prefs and InnerEventsTracker. Only the
 * criterion is constructed when get() runs. Each of the others is fetched the first time something
 * calls get() on its Lazy. Every call to get() on this factory runs the module method again.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.review.InAppReviewController;
import mobi.garlavel.review.InAppReviewCriterion;

@DaggerGenerated
public final class NewGalleryModule_ProvideInAppReviewControllerFactory implements Factory<InAppReviewController> {
    private final NewGalleryModule module;

    private final Provider<InAppReviewCriterion> criterionProvider;

    /**
     * Held as a Provider and read only through a Lazy, so the Activity is not looked up when the
     * controller is built. After the first read, the Lazy keeps returning that same Activity for
     * as long as it is held.
     */
    private final Provider<Activity> activityProvider;

    private final Provider<Prefs> prefsProvider;

    private final Provider<InnerEventsTracker> eventsTrackerProvider;

    public NewGalleryModule_ProvideInAppReviewControllerFactory(NewGalleryModule module,
            Provider<InAppReviewCriterion> criterionProvider, Provider<Activity> activityProvider,
            Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> eventsTrackerProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.activityProvider = activityProvider;
        this.prefsProvider = prefsProvider;
        this.eventsTrackerProvider = eventsTrackerProvider;
    }

    @Override
    public InAppReviewController get() {
        // Each DoubleCheck.lazy wraps its provider separately. The three Lazies therefore resolve
        // independently, and each caches only its own value.
        return provideInAppReviewController(module, criterionProvider.get(), DoubleCheck.lazy(activityProvider), DoubleCheck.lazy(prefsProvider), DoubleCheck.lazy(eventsTrackerProvider));
    }

    public static NewGalleryModule_ProvideInAppReviewControllerFactory create(
            NewGalleryModule module, Provider<InAppReviewCriterion> criterionProvider,
            Provider<Activity> activityProvider, Provider<Prefs> prefsProvider,
            Provider<InnerEventsTracker> eventsTrackerProvider) {
        return new NewGalleryModule_ProvideInAppReviewControllerFactory(module, criterionProvider, activityProvider, prefsProvider, eventsTrackerProvider);
    }

    public static InAppReviewController provideInAppReviewController(NewGalleryModule instance,
            InAppReviewCriterion criterion, Lazy<Activity> activity, Lazy<Prefs> prefs,
            Lazy<InnerEventsTracker> eventsTracker) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideInAppReviewController(criterion, activity, prefs, eventsTracker));
    }
}
