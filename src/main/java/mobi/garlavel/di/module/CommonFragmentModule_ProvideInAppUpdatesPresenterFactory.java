/*
 * Builds the in-app updates Presenter for injection. get() takes the coroutine dispatchers
 * provider, the resources provider, the activity, the fragment and the events tracker from their
 * Providers, and wraps the store Provider in a Lazy. It passes all six to the static
 * CommonFragmentModule method through provideInAppUpdatesPresenter, which rejects a null result.
 */
package mobi.garlavel.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.Presenter;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.util.resources.ResourcesProvider;

@DaggerGenerated
public final class CommonFragmentModule_ProvideInAppUpdatesPresenterFactory implements Factory<Presenter> {
  /**
   * Each Provider field is queried once per get() call and nothing is cached here, so whether
   * repeated get() calls share instances depends on the Providers passed in.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Unlike the other five, this Provider is not called in get(). It is only wrapped in a Lazy, so
   * the store is created the first time the presenter asks for it, if ever.
   */
  private final Provider<InAppUpdatesStore> inAppUpdatesStoreProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public CommonFragmentModule_ProvideInAppUpdatesPresenterFactory(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<InAppUpdatesStore> inAppUpdatesStoreProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.resourcesProvider = resourcesProvider;
    this.inAppUpdatesStoreProvider = inAppUpdatesStoreProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the dispatchers and resources Providers run
   * before the activity, fragment and tracker ones. DoubleCheck.lazy resolves the store at most
   * once per returned Lazy, and each get() builds a new Lazy.
   */
  @Override
  public Presenter get() {
    return provideInAppUpdatesPresenter(coroutinesDispatchersProvider.get(), resourcesProvider.get(), DoubleCheck.lazy(inAppUpdatesStoreProvider), activityProvider.get(), fragmentProvider.get(), innerEventsTrackerProvider.get());
  }

  public static CommonFragmentModule_ProvideInAppUpdatesPresenterFactory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<InAppUpdatesStore> inAppUpdatesStoreProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new CommonFragmentModule_ProvideInAppUpdatesPresenterFactory(coroutinesDispatchersProvider, resourcesProvider, inAppUpdatesStoreProvider, activityProvider, fragmentProvider, innerEventsTrackerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * this method never returns a null Presenter.
   */
  public static Presenter provideInAppUpdatesPresenter(
      CoroutinesDispatchersProvider coroutinesDispatchersProvider,
      ResourcesProvider resourcesProvider, Lazy<InAppUpdatesStore> inAppUpdatesStore,
      AppCompatActivity activity, Fragment fragment,
      InnerEventsTracker innerEventsTracker) {
    return Preconditions.checkNotNullFromProvides(CommonFragmentModule.provideInAppUpdatesPresenter(coroutinesDispatchersProvider, resourcesProvider, inAppUpdatesStore, activity, fragment, innerEventsTracker));
  }
}
