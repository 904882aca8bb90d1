/*
 * Builds SingleVerticalNativeRendererRegister objects for Dagger from a Context provider and an
 * IAdditionalNativeRendererRegister provider. get() resolves the two and passes them to
 * newInstance, which forwards them unchanged to the constructor; create() just keeps the
 * providers. No register is cached, so each get() makes a new one.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@DaggerGenerated
public final class SingleVerticalNativeRendererRegister_Factory implements Factory<SingleVerticalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Source of the additional renderer register handed to the built register after the Context.
   */
  private final Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider;

  public SingleVerticalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    this.contextProvider = contextProvider;
    this.additionalRendererRegisterProvider = additionalRendererRegisterProvider;
  }

  @Override
  public SingleVerticalNativeRendererRegister get() {
    // Resolves the Context and then the additional register afresh on every call.
    return newInstance(contextProvider.get(), additionalRendererRegisterProvider.get());
  }

  public static SingleVerticalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    return new SingleVerticalNativeRendererRegister_Factory(contextProvider, additionalRendererRegisterProvider);
  }

  public static SingleVerticalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister additionalRendererRegister) {
    return new SingleVerticalNativeRendererRegister(context, additionalRendererRegister);
  }
}
