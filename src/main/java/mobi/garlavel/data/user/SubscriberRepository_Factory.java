/*
 * Assembles a SubscriberRepository from a SubscriberMapper, a UserMerger and a UserDao taken from
 * three providers. create() and the constructor store the providers, get() resolves all three and
 * builds a new repository each time, and newInstance() is the direct constructor path that get()
 * goes through and that callers already holding the objects can use.
 */
package mobi.garlavel.data.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.dao.UserDao;
import mobi.garlavel.data.user.mergers.UserMerger;
import mobi.garlavel.domain.mappers.SubscriberMapper;

@DaggerGenerated
public final class SubscriberRepository_Factory implements Factory<SubscriberRepository> {
  private final Provider<SubscriberMapper> mapperProvider;

  private final Provider<UserMerger> mergerProvider;

  private final Provider<UserDao> daoProvider;

  public SubscriberRepository_Factory(Provider<SubscriberMapper> mapperProvider,
      Provider<UserMerger> mergerProvider, Provider<UserDao> daoProvider) {
    this.mapperProvider = mapperProvider;
    this.mergerProvider = mergerProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SubscriberRepository get() {
    // Providers are resolved left to right as mapper, merger, dao, matching the constructor; the
    // three are distinct types, so swapping two arguments would not compile.
    return newInstance(mapperProvider.get(), mergerProvider.get(), daoProvider.get());
  }

  public static SubscriberRepository_Factory create(Provider<SubscriberMapper> mapperProvider,
      Provider<UserMerger> mergerProvider, Provider<UserDao> daoProvider) {
    return new SubscriberRepository_Factory(mapperProvider, mergerProvider, daoProvider);
  }

  public static SubscriberRepository newInstance(SubscriberMapper mapper, UserMerger merger,
      UserDao dao) {
    return new SubscriberRepository(mapper, merger, dao);
  }
}
