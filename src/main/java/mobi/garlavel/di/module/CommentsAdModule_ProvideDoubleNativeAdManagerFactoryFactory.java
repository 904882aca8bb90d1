/*
 * Supplies the DoubleNativeAdManagerFactory from CommentsAdModule using no other dependencies. The
 * class name ends in FactoryFactory because this is a factory for a type whose own name ends in
 * Factory.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsAdModule_ProvideDoubleNativeAdManagerFactoryFactory implements Factory<DoubleNativeAdManagerFactory> {
  private final CommentsAdModule module;

  public CommentsAdModule_ProvideDoubleNativeAdManagerFactoryFactory(CommentsAdModule module) {
    this.module = module;
  }

  @Override
  public DoubleNativeAdManagerFactory get() {
    return provideDoubleNativeAdManagerFactory(module);
  }

  public static CommentsAdModule_ProvideDoubleNativeAdManagerFactoryFactory create(CommentsAdModule module) {
    return new CommentsAdModule_ProvideDoubleNativeAdManagerFactoryFactory(module);
  }

  // Returns the module's result unchanged, or throws NullPointerException if that result is null.
  public static DoubleNativeAdManagerFactory provideDoubleNativeAdManagerFactory(CommentsAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoubleNativeAdManagerFactory());
  }
}
