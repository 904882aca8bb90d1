package mobi.garlavel.main;

import javax.inject.Inject;

import kotlin.Unit;

import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.app.start.AppInitWatcher;

/**
 * The start of the app's UI session for a screen that opens without the splash: once the
 * application has done its startups, the session is ready, as it is after the splash.
 */
public class AppInitializer {

    private final ApplicationController applicationController;

    @Inject
    public AppInitializer(ApplicationController applicationController) {
        this.applicationController = applicationController;
    }

    public void initialize() {
        AppInitWatcher.runAfterAppInit(() -> {
            applicationController.onUISessionReady();
            return Unit.INSTANCE;
        });
    }
}
