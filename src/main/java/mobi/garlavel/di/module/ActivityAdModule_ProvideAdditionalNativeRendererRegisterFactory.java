/*
 * Supplies the additional native renderer register straight from ActivityAdModule, with no other
 * dependencies. get() delegates to the static helper, which calls the module and throws if it
 * returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory implements Factory<IAdditionalNativeRendererRegister> {
  private final ActivityAdModule module;

  public ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory(ActivityAdModule module) {
    this.module = module;
  }

  @Override
  public IAdditionalNativeRendererRegister get() {
    // No caching: each call runs the module method again.
    return provideAdditionalNativeRendererRegister(module);
  }

  public static ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory create(
      ActivityAdModule module) {
    return new ActivityAdModule_ProvideAdditionalNativeRendererRegisterFactory(module);
  }

  public static IAdditionalNativeRendererRegister provideAdditionalNativeRendererRegister(
      ActivityAdModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalNativeRendererRegister());
  }
}
