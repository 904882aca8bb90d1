/*
 * Builds an InAppUpdatesPresenter wired to an Activity and a Fragment, coroutine dispatchers, a
 * resources provider, an events tracker and the in-app updates store. Five dependencies are pulled
 * from their Providers on each get(). The store alone is passed as a Lazy from DoubleCheck.lazy,
 * so it is created on the presenter's first use and held for that presenter afterward. Every value
 * flows through newInstance into the constructor in one fixed order, which create and the
 * constructor share.
 */
package mobi.garlavel.inappupdate.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.inappupdate.store.InAppUpdatesStore;
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.util.resources.ResourcesProvider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InAppUpdatesPresenter_Factory implements Factory<InAppUpdatesPresenter> {
  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<InAppUpdatesStore> storeProvider;

  // The Activity and Fragment also come through Providers, so each presenter gets whatever
  // instances the injection graph supplies at the moment get() runs.
  private final Provider<Activity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public InAppUpdatesPresenter_Factory(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<InAppUpdatesStore> storeProvider,
      Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
    this.storeProvider = storeProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public InAppUpdatesPresenter get() {
    // Resolution runs left to right, and the store is the only dependency not created here. The
    // Activity and Fragment Providers are called, so both must be obtainable when get() is called.
    return newInstance(dispatchersProvider.get(), resourcesProvider.get(), DoubleCheck.lazy(storeProvider), activityProvider.get(), fragmentProvider.get(), trackerProvider.get());
  }

  public static InAppUpdatesPresenter_Factory create(
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<InAppUpdatesStore> storeProvider,
      Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new InAppUpdatesPresenter_Factory(dispatchersProvider, resourcesProvider, storeProvider, activityProvider, fragmentProvider, trackerProvider);
  }

  // The store parameter is a Lazy while the others are plain values; a direct caller controls when
  // the store is made through the Lazy it passes.
  public static InAppUpdatesPresenter newInstance(CoroutinesDispatchersProvider dispatchers,
      ResourcesProvider resourcesProvider, Lazy<InAppUpdatesStore> store, Activity activity,
      Fragment fragment, InnerEventsTracker tracker) {
    return new InAppUpdatesPresenter(dispatchers, resourcesProvider, store, activity, fragment, tracker);
  }
}
