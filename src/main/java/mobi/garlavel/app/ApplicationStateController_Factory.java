/*
 * Dagger factory for ApplicationStateController, whose constructor takes no dependencies; create
 * hands out one shared factory, while get() still builds a new controller on each call.
 */
package mobi.garlavel.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationStateController_Factory implements Factory<ApplicationStateController> {
  @Override
  public ApplicationStateController get() {
    return newInstance();
  }

  public static ApplicationStateController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationStateController newInstance() {
    return new ApplicationStateController();
  }

  /**
   * The holder defers building that shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final ApplicationStateController_Factory INSTANCE = new ApplicationStateController_Factory();
  }
}
