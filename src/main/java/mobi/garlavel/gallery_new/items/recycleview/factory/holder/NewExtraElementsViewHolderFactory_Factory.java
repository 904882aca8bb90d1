/*
 * Wraps a NewViewHolderFactory provider and builds a fresh NewExtraElementsViewHolderFactory from
 * it whenever get() is called.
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
public final class NewExtraElementsViewHolderFactory_Factory implements Factory<NewExtraElementsViewHolderFactory> {
  private final Provider<NewViewHolderFactory> viewHolderFactory;

  public NewExtraElementsViewHolderFactory_Factory(
      Provider<NewViewHolderFactory> viewHolderFactory) {
    this.viewHolderFactory = viewHolderFactory;
  }

  @Override
  public NewExtraElementsViewHolderFactory get() {
    // One provider lookup per call, with the result passed unchanged to the constructor through
    // newInstance.
    return newInstance(viewHolderFactory.get());
  }

  public static NewExtraElementsViewHolderFactory_Factory create(
      Provider<NewViewHolderFactory> viewHolderFactory) {
    return new NewExtraElementsViewHolderFactory_Factory(viewHolderFactory);
  }

  // Used by get() and usable without a factory when the base holder factory is already at hand.
  public static NewExtraElementsViewHolderFactory newInstance(
      NewViewHolderFactory viewHolderFactory) {
    return new NewExtraElementsViewHolderFactory(viewHolderFactory);
  }
}
