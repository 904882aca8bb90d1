/*
 * Sets the presenter field of a BaseBottomSheetFragment from a presenter provider. Callers either
 * build an injector with create and call injectMembers on an existing fragment, which takes one
 * presenter from the provider per call, or call injectPresenter directly with a presenter they
 * already hold.
 */
package mobi.garlavel.fragment.bottomsheet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseBottomSheetFragment_MembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  /**
   * Source of the presenter. It is read once on each injectMembers call, never at construction.
   */
  private final Provider<BaseBottomSheetPresenter> presenterProvider;

  public BaseBottomSheetFragment_MembersInjector(Provider<BaseBottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseBottomSheetFragment> create(
      Provider<BaseBottomSheetPresenter> presenterProvider) {
    return new BaseBottomSheetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment.presenter")
  public static void injectPresenter(BaseBottomSheetFragment instance,
      BaseBottomSheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
