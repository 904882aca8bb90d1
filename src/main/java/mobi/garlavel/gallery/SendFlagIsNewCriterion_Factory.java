/*
 * Supplies SendFlagIsNewCriterion objects that need no dependencies. get constructs a new one per
 * call, and create returns a single shared factory.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SendFlagIsNewCriterion_Factory implements Factory<SendFlagIsNewCriterion> {
  @Override
  public SendFlagIsNewCriterion get() {
    return newInstance();
  }

  public static SendFlagIsNewCriterion_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendFlagIsNewCriterion newInstance() {
    return new SendFlagIsNewCriterion();
  }

  /**
   * Created once, when INSTANCE is first read, through Java class initialization.
   */
  private static final class InstanceHolder {
    private static final SendFlagIsNewCriterion_Factory INSTANCE = new SendFlagIsNewCriterion_Factory();
  }
}
