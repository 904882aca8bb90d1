/*
 * Dagger factory for IssueTimeController, combining the DAO for the next issue time with a
 * LifecycleOwner. Both are kept as providers and resolved only when get() runs, so every call
 * builds a new controller against whatever owner the provider returns at that moment.
 */
package mobi.garlavel.main.menu;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.orm.dao.NextIssueTimeDao;

@DaggerGenerated
public final class IssueTimeController_Factory implements Factory<IssueTimeController> {
  private final Provider<NextIssueTimeDao> nextIssueTimeDaoProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public IssueTimeController_Factory(Provider<NextIssueTimeDao> nextIssueTimeDaoProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.nextIssueTimeDaoProvider = nextIssueTimeDaoProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public IssueTimeController get() {
    // The DAO is resolved before the lifecycle owner; both are fetched on every call, with no
    // caching in this factory.
    return newInstance(nextIssueTimeDaoProvider.get(), lifecycleOwnerProvider.get());
  }

  public static IssueTimeController_Factory create(
      Provider<NextIssueTimeDao> nextIssueTimeDaoProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new IssueTimeController_Factory(nextIssueTimeDaoProvider, lifecycleOwnerProvider);
  }

  /**
   * Lets code that already holds a DAO and an owner build a controller without providers.
   */
  public static IssueTimeController newInstance(NextIssueTimeDao nextIssueTimeDao,
      LifecycleOwner lifecycleOwner) {
    return new IssueTimeController(nextIssueTimeDao, lifecycleOwner);
  }
}
