/*
 * Supplies CrashlyticsFacade to Dagger; with no constructor arguments, get() and newInstance()
 * each return a new object directly.
 */
package mobi.garlavel.analytics.answers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CrashlyticsFacade_Factory implements Factory<CrashlyticsFacade> {
  @Override
  public CrashlyticsFacade get() {
    return newInstance();
  }

  public static CrashlyticsFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrashlyticsFacade newInstance() {
    return new CrashlyticsFacade();
  }

  /**
   * Class initialization runs once, on the first create(), so only one factory object ever exists.
   */
  private static final class InstanceHolder {
    private static final CrashlyticsFacade_Factory INSTANCE = new CrashlyticsFacade_Factory();
  }
}
