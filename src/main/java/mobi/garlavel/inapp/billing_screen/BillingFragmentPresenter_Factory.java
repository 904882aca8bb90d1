/*
 * Produces BillingFragmentPresenter objects from two dependencies, the purchase repository and the
 * user color repository. The constructor and create only keep the two providers. get resolves both
 * and newInstance passes them to the presenter constructor, purchase repository first.
 */
package mobi.garlavel.inapp.billing_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppPurchaseRepository;
import mobi.garlavel.inapp.nicks.UserColorRepository;

@DaggerGenerated
public final class BillingFragmentPresenter_Factory implements Factory<BillingFragmentPresenter> {
  private final Provider<InAppPurchaseRepository> repositoryProvider;

  private final Provider<UserColorRepository> colorRepositoryProvider;

  public BillingFragmentPresenter_Factory(Provider<InAppPurchaseRepository> repositoryProvider,
      Provider<UserColorRepository> colorRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
  }

  @Override
  public BillingFragmentPresenter get() {
    // Each call builds a new presenter with freshly resolved dependencies; this factory keeps no
    // presenter between calls.
    return newInstance(repositoryProvider.get(), colorRepositoryProvider.get());
  }

  public static BillingFragmentPresenter_Factory create(
      Provider<InAppPurchaseRepository> repositoryProvider,
      Provider<UserColorRepository> colorRepositoryProvider) {
    return new BillingFragmentPresenter_Factory(repositoryProvider, colorRepositoryProvider);
  }

  public static BillingFragmentPresenter newInstance(InAppPurchaseRepository repository,
      UserColorRepository colorRepository) {
    return new BillingFragmentPresenter(repository, colorRepository);
  }
}
