/*
 * Turns a NewViewHolderFactory provider into a new NewExoPlayerVideoHolderFactory on every get()
 * call.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewExoPlayerVideoHolderFactory_Factory implements Factory<NewExoPlayerVideoHolderFactory> {
  private final Provider<NewViewHolderFactory> viewHolderFactory;

  public NewExoPlayerVideoHolderFactory_Factory(Provider<NewViewHolderFactory> viewHolderFactory) {
    this.viewHolderFactory = viewHolderFactory;
  }

  @Override
  public NewExoPlayerVideoHolderFactory get() {
    // The base holder factory is requested from its provider on each call, so each video holder
    // factory gets whatever instance that binding yields at that moment.
    return newInstance(viewHolderFactory.get());
  }

  public static NewExoPlayerVideoHolderFactory_Factory create(
      Provider<NewViewHolderFactory> viewHolderFactory) {
    return new NewExoPlayerVideoHolderFactory_Factory(viewHolderFactory);
  }

  // Direct construction path for callers that already own a base holder factory.
  public static NewExoPlayerVideoHolderFactory newInstance(NewViewHolderFactory viewHolderFactory) {
    return new NewExoPlayerVideoHolderFactory(viewHolderFactory);
  }
}
