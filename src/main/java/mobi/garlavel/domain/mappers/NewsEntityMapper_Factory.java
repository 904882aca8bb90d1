/*
 * Builds a NewsEntityMapper through its no-argument constructor, handing out a new mapper on every
 * get() call.
 */
package mobi.garlavel.domain.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewsEntityMapper_Factory implements Factory<NewsEntityMapper> {
  @Override
  public NewsEntityMapper get() {
    return newInstance();
  }

  public static NewsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsEntityMapper newInstance() {
    return new NewsEntityMapper();
  }

  /**
   * The holder class is loaded on the first create() call, so all callers share one factory
   * without any locking.
   */
  private static final class InstanceHolder {
    private static final NewsEntityMapper_Factory INSTANCE = new NewsEntityMapper_Factory();
  }
}
