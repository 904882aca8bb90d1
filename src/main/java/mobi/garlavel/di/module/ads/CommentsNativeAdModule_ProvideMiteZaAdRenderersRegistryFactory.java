/*
 * Supplies the comments AdRendererRegistry by passing a resolved CommentsNativeRendererRegister to
 * CommentsNativeAdModule.provideMiteZaAdRenderersRegistry. Each get() reads the register provider
 * once and calls the module method again. The static helper rejects a null result through
 * Preconditions.checkNotNullFromProvides.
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
public final class CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory implements Factory<AdRendererRegistry> {
  private final CommentsNativeAdModule module;

  // The replies registry factory takes a register of this same type, so both registries are built
  // from a CommentsNativeRendererRegister.
  private final Provider<CommentsNativeRendererRegister> renderersRegisterProvider;

  public CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(
      CommentsNativeAdModule module, Provider<CommentsNativeRendererRegister> renderersRegisterProvider) {
    this.module = module;
    this.renderersRegisterProvider = renderersRegisterProvider;
  }

  @Override
  public AdRendererRegistry get() {
    return provideMiteZaAdRenderersRegistry(module, renderersRegisterProvider.get());
  }

  public static CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory create(
      CommentsNativeAdModule module,
      Provider<CommentsNativeRendererRegister> renderersRegisterProvider) {
    return new CommentsNativeAdModule_ProvideMiteZaAdRenderersRegistryFactory(module, renderersRegisterProvider);
  }

  public static AdRendererRegistry provideMiteZaAdRenderersRegistry(CommentsNativeAdModule instance,
      CommentsNativeRendererRegister renderersRegister) {
    // A null from the module method raises NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMiteZaAdRenderersRegistry(renderersRegister));
  }
}
