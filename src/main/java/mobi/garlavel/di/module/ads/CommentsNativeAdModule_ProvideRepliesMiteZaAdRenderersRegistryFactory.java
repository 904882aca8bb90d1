/*
 * Supplies the replies AdRendererRegistry from CommentsNativeAdModule. It has the same input and
 * shape as the comments registry factory, but calls provideRepliesMiteZaAdRenderersRegistry
 * instead. Each get() reads the register provider and calls the module again, so no registry is
 * cached here.
 */
package mobi.garlavel.di.module.ads;

import com.miteza.native_ad.AdRendererRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.nativead.placement.comments.CommentsNativeRendererRegister;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final CommentsNativeAdModule module;

  private final Provider<CommentsNativeRendererRegister> renderersRegisterProvider;

  public CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory(
      CommentsNativeAdModule module, Provider<CommentsNativeRendererRegister> renderersRegisterProvider) {
    this.module = module;
    this.renderersRegisterProvider = renderersRegisterProvider;
  }

  @Override
  public AdRendererRegistry get() {
    // The register is read on every call. Whether it is the same object each time depends on the
    // provider passed in, not on this factory.
    return provideRepliesMiteZaAdRenderersRegistry(module, renderersRegisterProvider.get());
  }

  public static CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory create(
      CommentsNativeAdModule module,
      Provider<CommentsNativeRendererRegister> renderersRegisterProvider) {
    return new CommentsNativeAdModule_ProvideRepliesMiteZaAdRenderersRegistryFactory(module, renderersRegisterProvider);
  }

  public static AdRendererRegistry provideRepliesMiteZaAdRenderersRegistry(
      CommentsNativeAdModule instance, CommentsNativeRendererRegister renderersRegister) {
    // A null from the module throws NullPointerException rather than being returned, matching the
    // other factories.
    return Preconditions.checkNotNullFromProvides(instance.provideRepliesMiteZaAdRenderersRegistry(renderersRegister));
  }
}
