package mobi.garlavel.app.params;

import javax.inject.Inject;

import mobi.garlavel.app.Logger2;

/**
 * Reports what happened to the product params (features, AB experiments) of each manager, by its
 * analytics tag.
 */
public class ProductParamsAnalyticsFacade {

    private static final String TAG = "ProductParams";

    @Inject
    public ProductParamsAnalyticsFacade() {
    }

    public void trackReceived(String analyticsTag, boolean valid) {
        Logger2.info(TAG, analyticsTag + (valid ? " received" : " received with invalid params, defaults restored"));
    }

    public void trackFailed(String analyticsTag, Throwable error) {
        Logger2.logError(analyticsTag + " request failed", error);
    }
}
