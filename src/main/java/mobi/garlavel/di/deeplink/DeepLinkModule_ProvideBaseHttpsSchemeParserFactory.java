/*
 * Supplies the deep-link HTTPS scheme parser by passing the open-chat criterion, the new-chat
 * criterion and the root menu item provider to DeepLinkModule. Each get() pulls the three
 * dependencies from their providers in that order and calls the module through the static helper,
 * which throws if the module returns null. This factory keeps no parser between calls.
 */
package mobi.garlavel.di.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideBaseHttpsSchemeParserFactory implements Factory<DeepLinkHTTPSSchemeParser> {
  private final DeepLinkModule module;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderProvider;

  // Stores references only; no provider is queried until get().
  public DeepLinkModule_ProvideBaseHttpsSchemeParserFactory(DeepLinkModule module,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider) {
    this.module = module;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.rootMenuItemProviderProvider = rootMenuItemProviderProvider;
  }

  @Override
  public DeepLinkHTTPSSchemeParser get() {
    // Each call resolves all three dependencies again, and whatever each provider returns at that
    // moment goes to the module unchanged.
    return provideBaseHttpsSchemeParser(module, openChatEnabledCriterionProvider.get(), newChatCriterionProvider.get(), rootMenuItemProviderProvider.get());
  }

  public static DeepLinkModule_ProvideBaseHttpsSchemeParserFactory create(DeepLinkModule module,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderProvider) {
    return new DeepLinkModule_ProvideBaseHttpsSchemeParserFactory(module, openChatEnabledCriterionProvider, newChatCriterionProvider, rootMenuItemProviderProvider);
  }

  public static DeepLinkHTTPSSchemeParser provideBaseHttpsSchemeParser(DeepLinkModule instance,
      OpenChatEnabledCriterion openChatEnabledCriterion, NewChatCriterion newChatCriterion,
      RootMenuItemProvider rootMenuItemProvider) {
    // Throws NullPointerException here if the module yields null, so get() never hands a null
    // parser to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseHttpsSchemeParser(openChatEnabledCriterion, newChatCriterion, rootMenuItemProvider));
  }
}
