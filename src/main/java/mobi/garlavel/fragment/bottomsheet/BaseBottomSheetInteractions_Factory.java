/*
 * Builds BaseBottomSheetInteractions objects on demand, each given a presenter taken from the
 * stored provider at the moment get runs. newInstance does the same construction without a
 * provider, for callers that already hold a presenter.
 */
package mobi.garlavel.fragment.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseBottomSheetInteractions_Factory implements Factory<BaseBottomSheetInteractions> {
  private final Provider<BaseBottomSheetPresenter> presenterProvider;

  public BaseBottomSheetInteractions_Factory(Provider<BaseBottomSheetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BaseBottomSheetInteractions get() {
    // A new interactions object is built on every call, and the provider is asked again each time.
    return newInstance(presenterProvider.get());
  }

  public static BaseBottomSheetInteractions_Factory create(
      Provider<BaseBottomSheetPresenter> presenterProvider) {
    return new BaseBottomSheetInteractions_Factory(presenterProvider);
  }

  public static BaseBottomSheetInteractions newInstance(BaseBottomSheetPresenter presenter) {
    return new BaseBottomSheetInteractions(presenter);
  }
}
