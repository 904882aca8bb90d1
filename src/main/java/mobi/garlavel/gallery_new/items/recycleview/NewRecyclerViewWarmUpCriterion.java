package mobi.garlavel.gallery_new.items.recycleview;

import javax.inject.Inject;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.NewGalleryFragment;

/**
 * Whether the new gallery fills its page pool before the first pages are bound: when the pool
 * adjustment's warm-up is on, once per pager.
 */
public class NewRecyclerViewWarmUpCriterion {

    private final GarlaVelAppFeaturesHelper featuresHelper;
    private final NewGalleryFragment fragment;

    @Inject
    public NewRecyclerViewWarmUpCriterion(GarlaVelAppFeaturesHelper featuresHelper, NewGalleryFragment fragment) {
        this.featuresHelper = featuresHelper;
        this.fragment = fragment;
    }

    public boolean isWarmUpEnabled() {
        return featuresHelper.getRecyclerPoolAdjustmentParams().isEnabled()
                && featuresHelper.getRecyclerPoolAdjustmentParams().getWarmUpPool()
                && fragment.getView() != null;
    }
}
