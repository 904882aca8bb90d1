/*
 * Supplies BaseBottomSheetPresenter objects that need no dependencies. Every get call constructs a
 * fresh presenter, while create always hands back one shared factory.
 */
package mobi.garlavel.fragment.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BaseBottomSheetPresenter_Factory implements Factory<BaseBottomSheetPresenter> {
  @Override
  public BaseBottomSheetPresenter get() {
    return newInstance();
  }

  public static BaseBottomSheetPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseBottomSheetPresenter newInstance() {
    return new BaseBottomSheetPresenter();
  }

  /**
   * Java initializes this holder only when INSTANCE is first read, so the shared factory is made
   * once, lazily and thread safe.
   */
  private static final class InstanceHolder {
    private static final BaseBottomSheetPresenter_Factory INSTANCE = new BaseBottomSheetPresenter_Factory();
  }
}
