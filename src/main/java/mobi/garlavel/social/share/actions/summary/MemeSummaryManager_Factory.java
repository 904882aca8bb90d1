/*
 * Supplies MemeSummaryManager objects from three providers: a TopFragmentsController, a
 * ShowSmilesByDefaultCriterion and a TopSlidePanelPresenter. create and the constructor only store
 * the providers. get resolves all three each time it is called and passes them through newInstance
 * to the manager's constructor in that fixed order. newInstance can be used directly when the
 * three values are already at hand.
 */
package mobi.garlavel.social.share.actions.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion;
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController;
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemeSummaryManager_Factory implements Factory<MemeSummaryManager> {
  private final Provider<TopFragmentsController> topFragmentsControllerProvider;

  private final Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider;

  private final Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider;

  // Keeps providers rather than values, so none of the three dependencies is created until get
  // runs.
  public MemeSummaryManager_Factory(Provider<TopFragmentsController> topFragmentsControllerProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider) {
    this.topFragmentsControllerProvider = topFragmentsControllerProvider;
    this.showSmilesByDefaultCriterionProvider = showSmilesByDefaultCriterionProvider;
    this.topSlidePanelPresenterProvider = topSlidePanelPresenterProvider;
  }

  @Override
  public MemeSummaryManager get() {
    // Each call builds a separate manager; the three provider calls run left to right, so a
    // provider that throws stops the later ones from being asked.
    return newInstance(topFragmentsControllerProvider.get(), showSmilesByDefaultCriterionProvider.get(), topSlidePanelPresenterProvider.get());
  }

  public static MemeSummaryManager_Factory create(
      Provider<TopFragmentsController> topFragmentsControllerProvider,
      Provider<ShowSmilesByDefaultCriterion> showSmilesByDefaultCriterionProvider,
      Provider<TopSlidePanelPresenter> topSlidePanelPresenterProvider) {
    return new MemeSummaryManager_Factory(topFragmentsControllerProvider, showSmilesByDefaultCriterionProvider, topSlidePanelPresenterProvider);
  }

  public static MemeSummaryManager newInstance(TopFragmentsController topFragmentsController,
      ShowSmilesByDefaultCriterion showSmilesByDefaultCriterion,
      TopSlidePanelPresenter topSlidePanelPresenter) {
    return new MemeSummaryManager(topFragmentsController, showSmilesByDefaultCriterion, topSlidePanelPresenter);
  }
}
