package common.app.gdpr;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows whether the GDPR API is ready: GdprRetrofit calls {@link #initialize()} each time it has
 * built that API for an installation id.
 */
@Singleton
public class GdprController {

    private volatile boolean initialized;

    @Inject
    public GdprController() {
    }

    public void initialize() {
        initialized = true;
    }
}
