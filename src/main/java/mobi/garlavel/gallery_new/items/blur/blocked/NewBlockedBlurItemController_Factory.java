/*
 * Stateless factory for NewBlockedBlurItemController. create hands out the single factory held in
 * InstanceHolder, which the JVM initializes on first access. get and newInstance construct a new
 * controller on every call.
 */
package mobi.garlavel.gallery_new.items.blur.blocked;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewBlockedBlurItemController_Factory implements Factory<NewBlockedBlurItemController> {
  @Override
  public NewBlockedBlurItemController get() {
    return newInstance();
  }

  public static NewBlockedBlurItemController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewBlockedBlurItemController newInstance() {
    return new NewBlockedBlurItemController();
  }

  private static final class InstanceHolder {
    private static final NewBlockedBlurItemController_Factory INSTANCE = new NewBlockedBlurItemController_Factory();
  }
}
