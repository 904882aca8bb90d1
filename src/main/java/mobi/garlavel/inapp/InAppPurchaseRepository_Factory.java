/*
 * Builds InAppPurchaseRepository objects for the dependency graph: get takes an InAppPurchaseDao
 * from the stored provider and hands it to newInstance, which calls the repository constructor
 * directly.
 */
package mobi.garlavel.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.InAppPurchaseDao;

@DaggerGenerated
public final class InAppPurchaseRepository_Factory implements Factory<InAppPurchaseRepository> {
  private final Provider<InAppPurchaseDao> daoProvider;

  public InAppPurchaseRepository_Factory(Provider<InAppPurchaseDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public InAppPurchaseRepository get() {
    // The provider is asked again on every call, and this factory keeps no repository of its own,
    // so each get returns a new repository.
    return newInstance(daoProvider.get());
  }

  public static InAppPurchaseRepository_Factory create(
      Provider<InAppPurchaseDao> daoProvider) {
    return new InAppPurchaseRepository_Factory(daoProvider);
  }

  public static InAppPurchaseRepository newInstance(InAppPurchaseDao dao) {
    return new InAppPurchaseRepository(dao);
  }
}
