package mobi.garlavel.splash;

import androidx.annotation.Nullable;

import co.milavia.start.Startup;
import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.start.AppInitWatcher;
import mobi.garlavel.app.start.regular.PrivacyStartup;
import mobi.garlavel.app.start.regular.RegionStartup;
import mobi.garlavel.international.manager.RegionIdentifyListener;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.rest.content.Region;

/**
 * What the splash screen waits for before it moves on: the application's startups, then the
 * privacy state (the consent dialog answered where a consent applies), then the region (chosen
 * where the chooser shows).
 */
@Singleton
public class SplashInitializingBarrier {

    private final CompletableSubject initialized = CompletableSubject.create();
    private final GarlaVelApplication application;
    private final PrivacyController privacyController;
    private final RegionManager regionManager;
    private volatile boolean privacyResolved;

    @Inject
    public SplashInitializingBarrier(GarlaVelApplication application, PrivacyController privacyController,
                                     RegionManager regionManager) {
        this.application = application;
        this.privacyController = privacyController;
        this.regionManager = regionManager;
        AppInitWatcher.runAfterAppInit(() -> {
            initialized.onComplete();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Completes once the startups are done, every consent is passed and the region is identified
     * (at once when they already are).
     */
    public Completable status() {
        return initialized
                .andThen(Completable.defer(this::privacyResolved))
                .andThen(Completable.defer(this::regionIdentified));
    }

    private Completable privacyResolved() {
        return privacyController.getAccepted(PrivacyController.UpdateStrategy.UPDATE)
                .filter(accepted -> accepted)
                .firstElement()
                .ignoreElement()
                .doOnComplete(() -> privacyResolved = true);
    }

    private Completable regionIdentified() {
        return Completable.create(emitter -> {
            RegionIdentifyListener listener = new RegionIdentifyListener() {
                @Override
                public void onIdentifiedCountryChanged(Region country) {
                }

                @Override
                public void onIdentifiedCountryComplete(Region country) {
                    emitter.onComplete();
                }
            };
            regionManager.registerRegionIdentifyCallback(listener);
            emitter.setCancellable(() -> regionManager.unregisterRegionIdentifyCallback(listener));
            if (regionManager.getCurrentRegion() != null) {
                emitter.onComplete();
            }
        });
    }

    /**
     * What the splash still waits for: the first unfinished startup, then the privacy startup's
     * state, then the region's; null once all are done.
     */
    @Nullable
    public Class<? extends Startup> getValue() {
        Class<? extends Startup> startup = application.getStartupManager().pendingStartup();
        if (startup != null) {
            return startup;
        }
        if (!privacyResolved) {
            return PrivacyStartup.class;
        }
        return regionManager.getCurrentRegion() == null ? RegionStartup.class : null;
    }
}
