/*
 * Builds a SubscriberMapper through its no-argument constructor, handing out a new mapper on every
 * get() call.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SubscriberMapper_Factory implements Factory<SubscriberMapper> {
  @Override
  public SubscriberMapper get() {
    return newInstance();
  }

  public static SubscriberMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriberMapper newInstance() {
    return new SubscriberMapper();
  }

  /**
   * The holder class is loaded on the first create() call, so every caller gets this same factory
   * instance.
   */
  private static final class InstanceHolder {
    private static final SubscriberMapper_Factory INSTANCE = new SubscriberMapper_Factory();
  }
}
