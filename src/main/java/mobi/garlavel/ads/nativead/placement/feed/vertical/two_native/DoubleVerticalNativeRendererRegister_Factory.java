/*
 * Builds DoubleVerticalNativeRendererRegister objects for Dagger from two providers, a Context and
 * an IAdditionalNativeRendererRegister. get() resolves both and calls newInstance, which passes
 * them to the constructor in the same order; create() wraps the providers without resolving them.
 * Each get() yields a new register.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@DaggerGenerated
public final class DoubleVerticalNativeRendererRegister_Factory implements Factory<DoubleVerticalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the additional renderer register that becomes the register's second constructor
   * argument.
   */
  private final Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider;

  public DoubleVerticalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    this.contextProvider = contextProvider;
    this.additionalRendererRegisterProvider = additionalRendererRegisterProvider;
  }

  @Override
  public DoubleVerticalNativeRendererRegister get() {
    // Each call resolves both providers again, Context first, and builds a fresh register.
    return newInstance(contextProvider.get(), additionalRendererRegisterProvider.get());
  }

  public static DoubleVerticalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    return new DoubleVerticalNativeRendererRegister_Factory(contextProvider, additionalRendererRegisterProvider);
  }

  public static DoubleVerticalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister additionalRendererRegister) {
    return new DoubleVerticalNativeRendererRegister(context, additionalRendererRegister);
  }
}
