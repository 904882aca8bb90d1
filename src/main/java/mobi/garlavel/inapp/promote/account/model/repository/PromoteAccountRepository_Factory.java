/*
 * Dagger factory for PromoteAccountRepository, which takes no dependencies. create hands out one
 * shared factory, while get builds a new repository on each call.
 */
package mobi.garlavel.inapp.promote.account.model.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PromoteAccountRepository_Factory implements Factory<PromoteAccountRepository> {
  @Override
  public PromoteAccountRepository get() {
    return newInstance();
  }

  public static PromoteAccountRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoteAccountRepository newInstance() {
    return new PromoteAccountRepository();
  }

  /**
   * The holder class puts off creating the shared factory until create first runs, and the JVM
   * initialises it only once.
   */
  private static final class InstanceHolder {
    private static final PromoteAccountRepository_Factory INSTANCE = new PromoteAccountRepository_Factory();
  }
}
