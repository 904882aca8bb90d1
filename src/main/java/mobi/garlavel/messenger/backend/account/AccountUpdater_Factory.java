/*
 * Supplies AccountUpdater objects: get builds a new one on each call, and create hands out one
 * shared factory object.
 */
package mobi.garlavel.messenger.backend.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * A {@link Factory} for instances of {@link AccountUpdater}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountUpdater_Factory implements Factory<AccountUpdater> {
  @Override
  public AccountUpdater get() {
    return newInstance();
  }

  public static AccountUpdater_Factory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AccountUpdater newInstance() {
    return new AccountUpdater();
  }

  // The nested holder class delays creating the shared factory until create first reads INSTANCE.
  private static final class SingletonHolder {
    private static final AccountUpdater_Factory INSTANCE = new AccountUpdater_Factory();
  }
}
