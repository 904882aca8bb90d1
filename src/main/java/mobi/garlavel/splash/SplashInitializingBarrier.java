package mobi.garlavel.splash;

import androidx.annotation.Nullable;

import co.milavia.start.Startup;
import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.start.AppInitWatcher;

/**
 * What the splash screen waits for before it moves on: the application's startups.
 */
@Singleton
public class SplashInitializingBarrier {

    private final CompletableSubject initialized = CompletableSubject.create();
    private final GarlaVelApplication application;

    @Inject
    public SplashInitializingBarrier(GarlaVelApplication application) {
        this.application = application;
        AppInitWatcher.runAfterAppInit(() -> {
            initialized.onComplete();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Completes once the startups are done (at once when they already are).
     */
    public Completable status() {
        return initialized;
    }

    /**
     * The startup the splash still waits for (the first unfinished one); null once all are done.
     */
    @Nullable
    public Class<? extends Startup> getValue() {
        return application.getStartupManager().pendingStartup();
    }
}
