/*
 * Builds ProfileGuestsOrmRepository objects for Dagger from a ProfileDao. get takes a DAO from the
 * stored provider on each call and passes it to newInstance.
 */
package mobi.garlavel.data.cache.orm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.ProfileDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileGuestsOrmRepository_Factory implements Factory<ProfileGuestsOrmRepository> {
  private final Provider<ProfileDao> profileDaoProvider;

  public ProfileGuestsOrmRepository_Factory(Provider<ProfileDao> profileDaoProvider) {
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public ProfileGuestsOrmRepository get() {
    return newInstance(profileDaoProvider.get());
  }

  // Returns a new factory on every call, unlike the argument-free factories that share one
  // instance, because each factory holds its own provider.
  public static ProfileGuestsOrmRepository_Factory create(Provider<ProfileDao> profileDaoProvider) {
    return new ProfileGuestsOrmRepository_Factory(profileDaoProvider);
  }

  public static ProfileGuestsOrmRepository newInstance(ProfileDao profileDao) {
    return new ProfileGuestsOrmRepository(profileDao);
  }
}
