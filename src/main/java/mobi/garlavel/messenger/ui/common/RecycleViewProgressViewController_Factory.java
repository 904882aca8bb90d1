/*
 * Supplies RecycleViewProgressViewController for Dagger through one shared factory held in a
 * nested class. get and newInstance call the no-argument constructor, so each call returns a new
 * controller.
 */
package mobi.garlavel.messenger.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecycleViewProgressViewController_Factory implements Factory<RecycleViewProgressViewController> {
  @Override
  public RecycleViewProgressViewController get() {
    return newInstance();
  }

  public static RecycleViewProgressViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecycleViewProgressViewController newInstance() {
    return new RecycleViewProgressViewController();
  }

  /**
   * The holder builds INSTANCE the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final RecycleViewProgressViewController_Factory INSTANCE = new RecycleViewProgressViewController_Factory();
  }
}
