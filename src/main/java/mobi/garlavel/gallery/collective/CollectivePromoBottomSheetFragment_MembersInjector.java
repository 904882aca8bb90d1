/*
 * Fills the injected fields of a CollectivePromoBottomSheetFragment that has already been
 * constructed. injectMembers first sets the presenter declared by the base bottom sheet fragment,
 * by delegating to the base class's injector, and then sets the fragment's own popupPresenter.
 * Each value is taken from its provider during that call. The static injectPopupPresenter can set
 * the single field on its own, for example from code that already holds a presenter.
 */
package mobi.garlavel.gallery.collective;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectivePromoBottomSheetFragment_MembersInjector implements MembersInjector<CollectivePromoBottomSheetFragment> {
  // Provides the presenter for the inherited base-class field, not for a field declared in this
  // fragment.
  private final Provider<BaseBottomSheetPresenter> presenterProvider;

  private final Provider<CollectivePromoBottomSheetPopupPresenter> popupPresenterProvider;

  public CollectivePromoBottomSheetFragment_MembersInjector(
      Provider<BaseBottomSheetPresenter> presenterProvider,
      Provider<CollectivePromoBottomSheetPopupPresenter> popupPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.popupPresenterProvider = popupPresenterProvider;
  }

  public static MembersInjector<CollectivePromoBottomSheetFragment> create(
      Provider<BaseBottomSheetPresenter> presenterProvider,
      Provider<CollectivePromoBottomSheetPopupPresenter> popupPresenterProvider) {
    return new CollectivePromoBottomSheetFragment_MembersInjector(presenterProvider, popupPresenterProvider);
  }

  @Override
  public void injectMembers(CollectivePromoBottomSheetFragment instance) {
    // The base-class field is filled before the subclass field, and each provider is called
    // exactly once per injectMembers call.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPopupPresenter(instance, popupPresenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.collective.CollectivePromoBottomSheetFragment.popupPresenter")
  public static void injectPopupPresenter(CollectivePromoBottomSheetFragment instance,
      CollectivePromoBottomSheetPopupPresenter popupPresenter) {
    // Assigns the field directly, so popupPresenter must be visible to this class in the same
    // package. The annotation names the exact field this method fills.
    instance.popupPresenter = popupPresenter;
  }
}
