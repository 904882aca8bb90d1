/*
 * Creates ElementCollectiveItemViewBinder objects from four dependencies: an Android Context, an
 * InnerEventsTracker, a BaseElementCollectiveInteractions and a Fragment. create() stores one
 * Provider for each. get() resolves all four on every call, and newInstance forwards them to the
 * constructor in the same order the providers were given.
 */
package mobi.garlavel.gallery.items.elements.collective;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementCollectiveItemViewBinder_Factory implements Factory<ElementCollectiveItemViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<BaseElementCollectiveInteractions> interactionsProvider;

  // Resolving a Fragment means the enclosing Dagger graph must bind one. The binder gets whatever
  // fragment that graph supplies when get() runs.
  private final Provider<Fragment> fragmentProvider;

  public ElementCollectiveItemViewBinder_Factory(Provider<Context> contextProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.interactionsProvider = interactionsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ElementCollectiveItemViewBinder get() {
    // The providers are asked in order: context, tracker, interactions, then fragment. A fresh
    // binder is built on each call, with no caching in this factory.
    return newInstance(contextProvider.get(), trackerProvider.get(), interactionsProvider.get(), fragmentProvider.get());
  }

  public static ElementCollectiveItemViewBinder_Factory create(
      Provider<Context> contextProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<BaseElementCollectiveInteractions> interactionsProvider,
      Provider<Fragment> fragmentProvider) {
    return new ElementCollectiveItemViewBinder_Factory(contextProvider, trackerProvider, interactionsProvider, fragmentProvider);
  }

  public static ElementCollectiveItemViewBinder newInstance(Context context,
      InnerEventsTracker tracker, BaseElementCollectiveInteractions interactions,
      Fragment fragment) {
    return new ElementCollectiveItemViewBinder(context, tracker, interactions, fragment);
  }
}
