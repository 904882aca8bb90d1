/*
 * Supplies CountryRepository objects through a single shared factory object. get builds a new,
 * separate repository on every call.
 */
package mobi.garlavel.messenger.repository.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * A {@link Factory} for instances of {@link CountryRepository}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryRepository_Factory implements Factory<CountryRepository> {
  @Override
  public CountryRepository get() {
    return newInstance();
  }

  public static CountryRepository_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static CountryRepository newInstance() {
    return new CountryRepository();
  }

  // The holder class creates the shared factory lazily, on the first create call.
  private static final class SingletonHolder {
    private static final CountryRepository_Factory INSTANCE = new CountryRepository_Factory();
  }
}
