package mobi.garlavel.splash;

import javax.inject.Inject;

/**
 * The splash screen's times: how long it shows at least, when its progress bar appears, when a
 * splash that is still up counts as frozen, and how long the region lookup by IP may take.
 */
public class SplashTimeoutProvider {

    private static final long MIN_SPLASH_SHOW_TIME_MILLIS = 500;
    private static final long SPLASH_PROGRESS_SHOW_DELAY_MILLIS = 3_000;
    private static final long SPLASH_TOO_LONG_ASSERT_TIME_MILLIS = 20_000;
    private static final long GEO_IP_TIMEOUT_MILLIS = 5_000;

    @Inject
    public SplashTimeoutProvider() {
    }

    public long minSplashShowTimeMillis() {
        return MIN_SPLASH_SHOW_TIME_MILLIS;
    }

    public long splashProgressShowDelay() {
        return SPLASH_PROGRESS_SHOW_DELAY_MILLIS;
    }

    public long splashTooLongAssertTime() {
        return SPLASH_TOO_LONG_ASSERT_TIME_MILLIS;
    }

    public long geoIpTimeoutMillis() {
        return GEO_IP_TIMEOUT_MILLIS;
    }
}
