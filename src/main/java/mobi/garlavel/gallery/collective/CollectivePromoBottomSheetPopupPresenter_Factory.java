/*
 * Builds CollectivePromoBottomSheetPopupPresenter objects from an event tracker, a Fragment and
 * bottom sheet interactions. create stores the three providers. Each get call resolves them in
 * that order and passes them to newInstance, which calls the presenter's constructor. The members
 * injector for the promo fragment uses a provider of this presenter type to fill the fragment's
 * popupPresenter field.
 */
package mobi.garlavel.gallery.collective;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectivePromoBottomSheetPopupPresenter_Factory implements Factory<CollectivePromoBottomSheetPopupPresenter> {
  // Each field matches one constructor argument of the presenter, and all three are resolved only
  // when get runs.
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<BaseBottomSheetInteractions> interactionsProvider;

  public CollectivePromoBottomSheetPopupPresenter_Factory(
      Provider<InnerEventsTracker> trackerProvider, Provider<Fragment> fragmentProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider) {
    this.trackerProvider = trackerProvider;
    this.fragmentProvider = fragmentProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public CollectivePromoBottomSheetPopupPresenter get() {
    // Returns a new presenter on every call. The tracker is resolved first and the interactions
    // last, and a failure in one provider leaves the later ones uncalled.
    return newInstance(trackerProvider.get(), fragmentProvider.get(), interactionsProvider.get());
  }

  public static CollectivePromoBottomSheetPopupPresenter_Factory create(
      Provider<InnerEventsTracker> trackerProvider, Provider<Fragment> fragmentProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider) {
    return new CollectivePromoBottomSheetPopupPresenter_Factory(trackerProvider, fragmentProvider, interactionsProvider);
  }

  public static CollectivePromoBottomSheetPopupPresenter newInstance(
      InnerEventsTracker tracker, Fragment fragment, BaseBottomSheetInteractions interactions) {
    return new CollectivePromoBottomSheetPopupPresenter(tracker, fragment, interactions);
  }
}
