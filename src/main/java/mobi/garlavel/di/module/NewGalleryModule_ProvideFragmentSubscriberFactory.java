/*
 * Provides a FragmentSubscriber directly from NewGalleryModule.provideFragmentSubscriber, which
 * takes no arguments. Both get() and the static method call the module each time and reject null.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.subscribe.FragmentSubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideFragmentSubscriberFactory implements Factory<FragmentSubscriber> {
  private final NewGalleryModule module;

  public NewGalleryModule_ProvideFragmentSubscriberFactory(NewGalleryModule module) {
    this.module = module;
  }

  @Override
  public FragmentSubscriber get() {
    return provideFragmentSubscriber(module);
  }

  public static NewGalleryModule_ProvideFragmentSubscriberFactory create(NewGalleryModule module) {
    return new NewGalleryModule_ProvideFragmentSubscriberFactory(module);
  }

  public static FragmentSubscriber provideFragmentSubscriber(NewGalleryModule instance) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentSubscriber());
  }
}
