/*
 * Fills the injected fields of a PromoteAccountBottomSheetFragment after the fragment already
 * exists. injectMembers first sets the base bottom sheet presenter through
 * BaseBottomSheetFragment_MembersInjector, resolving it at once. It then stores two Lazy wrappers,
 * for the promote presenter and the pending presenter, so neither is built until the fragment
 * calls get on its Lazy. The static inject methods assign the fields directly, so those fields
 * must not be private.
 */
package mobi.garlavel.inapp.promote.account.popup;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetPresenter;

@DaggerGenerated
public final class PromoteAccountBottomSheetFragment_MembersInjector implements MembersInjector<PromoteAccountBottomSheetFragment> {
  /**
   * This provider is resolved eagerly during injectMembers, unlike the other two, which are only
   * wrapped.
   */
  private final Provider<BaseBottomSheetPresenter> basePresenterProvider;

  private final Provider<PromoteAccountBottomSheetPresenter> promoteAccountBottomSheetPresenterProvider;

  private final Provider<PendingAccountPromotionBottomSheetPresenter> pendingAccountPromotionBottomSheetPresenterProvider;

  public PromoteAccountBottomSheetFragment_MembersInjector(
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<PromoteAccountBottomSheetPresenter> promoteAccountBottomSheetPresenterProvider,
      Provider<PendingAccountPromotionBottomSheetPresenter> pendingAccountPromotionBottomSheetPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.promoteAccountBottomSheetPresenterProvider = promoteAccountBottomSheetPresenterProvider;
    this.pendingAccountPromotionBottomSheetPresenterProvider = pendingAccountPromotionBottomSheetPresenterProvider;
  }

  public static MembersInjector<PromoteAccountBottomSheetFragment> create(
      Provider<BaseBottomSheetPresenter> basePresenterProvider,
      Provider<PromoteAccountBottomSheetPresenter> promoteAccountBottomSheetPresenterProvider,
      Provider<PendingAccountPromotionBottomSheetPresenter> pendingAccountPromotionBottomSheetPresenterProvider) {
    return new PromoteAccountBottomSheetFragment_MembersInjector(basePresenterProvider, promoteAccountBottomSheetPresenterProvider, pendingAccountPromotionBottomSheetPresenterProvider);
  }

  @Override
  public void injectMembers(PromoteAccountBottomSheetFragment instance) {
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    // DoubleCheck.lazy keeps the first value the provider returns, so repeated get calls on the
    // same Lazy give the same presenter. A new Lazy is made on every injectMembers call, so
    // injecting the same fragment twice can produce two presenters.
    injectPromoteAccountBottomSheetPresenter(instance, DoubleCheck.lazy(promoteAccountBottomSheetPresenterProvider));
    injectPendingAccountPromotionBottomSheetPresenter(instance, DoubleCheck.lazy(pendingAccountPromotionBottomSheetPresenterProvider));
  }

  /**
   * The annotation records the fully qualified field this method assigns. The assignment
   * overwrites whatever Lazy the field held before.
   */
  @InjectedFieldSignature("mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment.promoteAccountBottomSheetPresenter")
  public static void injectPromoteAccountBottomSheetPresenter(
      PromoteAccountBottomSheetFragment instance,
      Lazy<PromoteAccountBottomSheetPresenter> promoteAccountBottomSheetPresenter) {
    instance.promoteAccountBottomSheetPresenter = promoteAccountBottomSheetPresenter;
  }

  /**
   * Follows the same pattern for the pending-promotion presenter field. Only the Lazy is stored,
   * and the presenter itself is not created here.
   */
  @InjectedFieldSignature("mobi.garlavel.inapp.promote.account.popup.PromoteAccountBottomSheetFragment.pendingAccountPromotionBottomSheetPresenter")
  public static void injectPendingAccountPromotionBottomSheetPresenter(
      PromoteAccountBottomSheetFragment instance,
      Lazy<PendingAccountPromotionBottomSheetPresenter> pendingAccountPromotionBottomSheetPresenter) {
    instance.pendingAccountPromotionBottomSheetPresenter = pendingAccountPromotionBottomSheetPresenter;
  }
}
