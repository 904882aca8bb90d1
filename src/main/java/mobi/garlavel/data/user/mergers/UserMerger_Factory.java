/*
 * Builds UserMerger objects, which need no dependencies. create() returns one shared factory, held
 * in a holder class that is initialised on first use, but each get() still constructs a new
 * merger.
 */
package mobi.garlavel.data.user.mergers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserMerger_Factory implements Factory<UserMerger> {
  @Override
  public UserMerger get() {
    return newInstance();
  }

  public static UserMerger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMerger newInstance() {
    return new UserMerger();
  }

  private static final class InstanceHolder {
    private static final UserMerger_Factory INSTANCE = new UserMerger_Factory();
  }
}
