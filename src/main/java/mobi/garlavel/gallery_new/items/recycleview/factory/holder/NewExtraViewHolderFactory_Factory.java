/*
 * Builds a new NewExtraViewHolderFactory on every get() call from a base holder factory resolved
 * at that time.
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
public final class NewExtraViewHolderFactory_Factory implements Factory<NewExtraViewHolderFactory> {
  private final Provider<NewViewHolderFactory> viewHolderFactory;

  public NewExtraViewHolderFactory_Factory(Provider<NewViewHolderFactory> viewHolderFactory) {
    this.viewHolderFactory = viewHolderFactory;
  }

  @Override
  public NewExtraViewHolderFactory get() {
    // Resolves the base holder factory and delegates to newInstance, so get() and direct
    // construction produce the same object.
    return newInstance(viewHolderFactory.get());
  }

  // Stores the provider only, and no lookup happens here.
  public static NewExtraViewHolderFactory_Factory create(
      Provider<NewViewHolderFactory> viewHolderFactory) {
    return new NewExtraViewHolderFactory_Factory(viewHolderFactory);
  }

  public static NewExtraViewHolderFactory newInstance(NewViewHolderFactory viewHolderFactory) {
    return new NewExtraViewHolderFactory(viewHolderFactory);
  }
}
