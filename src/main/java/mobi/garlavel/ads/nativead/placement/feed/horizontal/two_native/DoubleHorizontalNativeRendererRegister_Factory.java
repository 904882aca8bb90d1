/*
 * Builds DoubleHorizontalNativeRendererRegister objects for Dagger from a Context provider and an
 * IAdditionalNativeRendererRegister provider. get() resolves both and forwards them to
 * newInstance, which calls the constructor in that order; create() only stores the providers.
 * Every get() returns a new register.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@DaggerGenerated
public final class DoubleHorizontalNativeRendererRegister_Factory implements Factory<DoubleHorizontalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Gives the additional renderer register, the second constructor argument of the built register.
   */
  private final Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider;

  public DoubleHorizontalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    this.contextProvider = contextProvider;
    this.additionalRendererRegisterProvider = additionalRendererRegisterProvider;
  }

  @Override
  public DoubleHorizontalNativeRendererRegister get() {
    // Both providers are queried on each call, Context first, so nothing is reused between calls
    // here.
    return newInstance(contextProvider.get(), additionalRendererRegisterProvider.get());
  }

  public static DoubleHorizontalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    return new DoubleHorizontalNativeRendererRegister_Factory(contextProvider, additionalRendererRegisterProvider);
  }

  public static DoubleHorizontalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister additionalRendererRegister) {
    return new DoubleHorizontalNativeRendererRegister(context, additionalRendererRegister);
  }
}
