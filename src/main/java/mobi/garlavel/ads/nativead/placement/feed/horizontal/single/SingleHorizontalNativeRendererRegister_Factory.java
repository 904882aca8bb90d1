/*
 * Builds SingleHorizontalNativeRendererRegister objects for Dagger from two providers, an Android
 * Context and an IAdditionalNativeRendererRegister. get() resolves both and passes them to
 * newInstance, which calls the constructor with the Context first; create() only stores the
 * providers. A new register is made on every get().
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;

@DaggerGenerated
public final class SingleHorizontalNativeRendererRegister_Factory implements Factory<SingleHorizontalNativeRendererRegister> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the extra renderer register that the built register receives as its second
   * constructor argument.
   */
  private final Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider;

  public SingleHorizontalNativeRendererRegister_Factory(Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    this.contextProvider = contextProvider;
    this.additionalRendererRegisterProvider = additionalRendererRegisterProvider;
  }

  @Override
  public SingleHorizontalNativeRendererRegister get() {
    // Both providers are asked again on each call, Context first, then the additional register.
    return newInstance(contextProvider.get(), additionalRendererRegisterProvider.get());
  }

  public static SingleHorizontalNativeRendererRegister_Factory create(
      Provider<Context> contextProvider,
      Provider<IAdditionalNativeRendererRegister> additionalRendererRegisterProvider) {
    return new SingleHorizontalNativeRendererRegister_Factory(contextProvider, additionalRendererRegisterProvider);
  }

  public static SingleHorizontalNativeRendererRegister newInstance(Context context,
      IAdditionalNativeRendererRegister additionalRendererRegister) {
    return new SingleHorizontalNativeRendererRegister(context, additionalRendererRegister);
  }
}
