/*
 * Supplies ThumbDecoratorFactory objects for dependency injection. It holds one Provider for each
 * of the three decorator types. get wraps each Provider in DoubleCheck.lazy, so a decorator is
 * built only when the factory first asks for it and is then reused by that factory. Each get call
 * creates a new ThumbDecoratorFactory with new Lazy wrappers, so decorators are not shared across
 * factories by this class itself. create builds the provider holder, and newInstance builds the
 * product from Lazy values.
 */
package mobi.garlavel.gallery.items.controllers.thumb.decorator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThumbDecoratorFactory_Factory implements Factory<ThumbDecoratorFactory> {
  /**
   * Providers are kept unwrapped; the lazy wrapping happens on each get call.
   */
  private final Provider<BlockedContentThumbDecorator> blockedContentThumbDecoratorProvider;

  private final Provider<FakeContentThumbDecorator> fakeContentThumbDecoratorProvider;

  private final Provider<SecretMemeThumbDecorator> secretMemeThumbDecoratorProvider;

  public ThumbDecoratorFactory_Factory(
      Provider<BlockedContentThumbDecorator> blockedContentThumbDecoratorProvider,
      Provider<FakeContentThumbDecorator> fakeContentThumbDecoratorProvider,
      Provider<SecretMemeThumbDecorator> secretMemeThumbDecoratorProvider) {
    this.blockedContentThumbDecoratorProvider = blockedContentThumbDecoratorProvider;
    this.fakeContentThumbDecoratorProvider = fakeContentThumbDecoratorProvider;
    this.secretMemeThumbDecoratorProvider = secretMemeThumbDecoratorProvider;
  }

  @Override
  public ThumbDecoratorFactory get() {
    // DoubleCheck.lazy caches the first value it obtains and returns the same one on later calls,
    // even across threads.
    return newInstance(DoubleCheck.lazy(blockedContentThumbDecoratorProvider), DoubleCheck.lazy(fakeContentThumbDecoratorProvider), DoubleCheck.lazy(secretMemeThumbDecoratorProvider));
  }

  /**
   * Static entry point that only stores the providers; nothing is created until get is called.
   */
  public static ThumbDecoratorFactory_Factory create(
      Provider<BlockedContentThumbDecorator> blockedContentThumbDecoratorProvider,
      Provider<FakeContentThumbDecorator> fakeContentThumbDecoratorProvider,
      Provider<SecretMemeThumbDecorator> secretMemeThumbDecoratorProvider) {
    return new ThumbDecoratorFactory_Factory(blockedContentThumbDecoratorProvider, fakeContentThumbDecoratorProvider, secretMemeThumbDecoratorProvider);
  }

  /**
   * Takes Lazy values directly, bypassing the providers; get goes through this method.
   */
  public static ThumbDecoratorFactory newInstance(
      Lazy<BlockedContentThumbDecorator> blockedContentThumbDecoratorProvider,
      Lazy<FakeContentThumbDecorator> fakeContentThumbDecoratorProvider,
      Lazy<SecretMemeThumbDecorator> secretMemeThumbDecoratorProvider) {
    return new ThumbDecoratorFactory(blockedContentThumbDecoratorProvider, fakeContentThumbDecoratorProvider, secretMemeThumbDecoratorProvider);
  }
}
