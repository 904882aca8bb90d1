/*
 * Builds NotificationCounterManager from a Lifecycle, the counters DAO, the user data repository,
 * the unread data source and a SendFlagIsNewCriterion. Dagger calls create() with the five
 * providers, then get() whenever a manager is needed; get() pulls one value from each provider in
 * constructor order and passes them to newInstance. The factory keeps no state beyond the
 * providers, so repeated get() calls construct separate managers, and any sharing of the
 * underlying DAO, repository or source comes from how those providers are scoped.
 */
package mobi.garlavel.main.menu;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.user.data.UserDataRepository;
import mobi.garlavel.gallery.SendFlagIsNewCriterion;
import mobi.garlavel.gallery.unreadprogress.source.UnreadDataSource;
import mobi.garlavel.orm.dao.CountersDao;

/**
 * Dagger factory for NotificationCounterManager with five dependencies. It stores only providers,
 * so no dependency is created until get() runs.
 */
@DaggerGenerated
public final class NotificationCounterManager_Factory implements Factory<NotificationCounterManager> {
  /**
   * Takes a Lifecycle itself, not a LifecycleOwner as IssueTimeController_Factory does, so the
   * manager is tied to whatever lifecycle the binding supplies.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Resolved at each get(); the factory never holds the DAO itself.
   */
  private final Provider<CountersDao> countersDaoProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<UnreadDataSource> unreadDataSourceProvider;

  private final Provider<SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider;

  /**
   * Argument order here, in create() and in newInstance() must stay in step with the
   * NotificationCounterManager constructor. All five types differ, so a mismatch fails to compile
   * rather than binding the wrong value.
   */
  public NotificationCounterManager_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<CountersDao> countersDaoProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UnreadDataSource> unreadDataSourceProvider,
      Provider<SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.countersDaoProvider = countersDaoProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.unreadDataSourceProvider = unreadDataSourceProvider;
    this.sendFlagIsNewCriterionProvider = sendFlagIsNewCriterionProvider;
  }

  @Override
  public NotificationCounterManager get() {
    // All five providers are invoked on every call, from lifecycle to the criterion; if one
    // throws, those already resolved are discarded and no manager is created.
    return newInstance(lifecycleProvider.get(), countersDaoProvider.get(), userDataRepositoryProvider.get(), unreadDataSourceProvider.get(), sendFlagIsNewCriterionProvider.get());
  }

  /**
   * Static entry point used by generated component code, equivalent to calling the constructor.
   */
  public static NotificationCounterManager_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<CountersDao> countersDaoProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<UnreadDataSource> unreadDataSourceProvider,
      Provider<SendFlagIsNewCriterion> sendFlagIsNewCriterionProvider) {
    return new NotificationCounterManager_Factory(lifecycleProvider, countersDaoProvider, userDataRepositoryProvider, unreadDataSourceProvider, sendFlagIsNewCriterionProvider);
  }

  /**
   * Lets tests or manual wiring build a manager from ready instances, skipping every provider.
   */
  public static NotificationCounterManager newInstance(Lifecycle lifecycle,
      CountersDao countersDao, UserDataRepository userDataRepository,
      UnreadDataSource unreadDataSource, SendFlagIsNewCriterion sendFlagIsNewCriterion) {
    return new NotificationCounterManager(lifecycle, countersDao, userDataRepository, unreadDataSource, sendFlagIsNewCriterion);
  }
}
