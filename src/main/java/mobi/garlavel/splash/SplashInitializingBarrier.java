package mobi.garlavel.splash;

import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.app.start.AppInitWatcher;

/**
 * What the splash screen waits for before it moves on: the application's startups.
 */
@Singleton
public class SplashInitializingBarrier {

    private final CompletableSubject initialized = CompletableSubject.create();

    @Inject
    public SplashInitializingBarrier() {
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
}
