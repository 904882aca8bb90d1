/*
 * Creates UserColorPresenter objects from nine dependencies: a user color repository, the hosting
 * Fragment and AppCompatActivity, the in-app manager, the prefs cache, the analytics manager, a
 * connectivity monitor, the root navigation controller and a legal-info interactor. Each
 * dependency sits behind its own provider. The constructor and create only keep the providers,
 * while get resolves all nine on every call and passes them to newInstance in the order the
 * presenter constructor takes them. Because a Fragment and an AppCompatActivity are among the
 * inputs, their providers must be able to supply them at the moment get runs.
 */
package mobi.garlavel.inapp.nicks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppAnalyticsManager;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.InAppsPrefsCache;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class UserColorPresenter_Factory implements Factory<UserColorPresenter> {
  private final Provider<UserColorRepository> repositoryProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<InAppManager> managerProvider;

  private final Provider<InAppsPrefsCache> cacheProvider;

  private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

  private final Provider<ConnectivityMonitor> monitorProvider;

  private final Provider<RootNavigationController> controllerProvider;

  private final Provider<LegalInfoInteractor> interactorProvider;

  /**
   * All nine parameter types differ, so putting an argument in the wrong place in the constructor,
   * create or newInstance fails to compile instead of mixing dependencies up.
   */
  public UserColorPresenter_Factory(Provider<UserColorRepository> repositoryProvider,
      Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider,
      Provider<InAppManager> managerProvider, Provider<InAppsPrefsCache> cacheProvider,
      Provider<InAppAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<RootNavigationController> controllerProvider,
      Provider<LegalInfoInteractor> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.monitorProvider = monitorProvider;
    this.controllerProvider = controllerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserColorPresenter get() {
    // Java evaluates these arguments left to right, so the providers are resolved from the
    // repository first to the interactor last, and any side effects of their get calls happen in
    // that order.
    return newInstance(repositoryProvider.get(), fragmentProvider.get(), activityProvider.get(), managerProvider.get(), cacheProvider.get(), analyticsManagerProvider.get(), monitorProvider.get(), controllerProvider.get(), interactorProvider.get());
  }

  public static UserColorPresenter_Factory create(
      Provider<UserColorRepository> repositoryProvider, Provider<Fragment> fragmentProvider,
      Provider<AppCompatActivity> activityProvider, Provider<InAppManager> managerProvider,
      Provider<InAppsPrefsCache> cacheProvider,
      Provider<InAppAnalyticsManager> analyticsManagerProvider,
      Provider<ConnectivityMonitor> monitorProvider,
      Provider<RootNavigationController> controllerProvider,
      Provider<LegalInfoInteractor> interactorProvider) {
    return new UserColorPresenter_Factory(repositoryProvider, fragmentProvider, activityProvider, managerProvider, cacheProvider, analyticsManagerProvider, monitorProvider, controllerProvider, interactorProvider);
  }

  public static UserColorPresenter newInstance(UserColorRepository repository, Fragment fragment,
      AppCompatActivity activity, InAppManager manager, InAppsPrefsCache cache,
      InAppAnalyticsManager analyticsManager, ConnectivityMonitor monitor,
      RootNavigationController controller, LegalInfoInteractor interactor) {
    // The arguments reach the presenter constructor unchanged and in the order they were received.
    return new UserColorPresenter(repository, fragment, activity, manager, cache, analyticsManager, monitor, controller, interactor);
  }
}
