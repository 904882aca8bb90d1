/*
 * Supplies the collective promo popup controller through
 * NewGalleryModule.provideCollectivePromoPopupController. Of its four dependencies, the two
 * criteria are resolved every time get() runs. The FragmentManager and Prefs arrive as Lazy
 * handles, so their providers are consulted only if the module or the controller reads them.
 * Construction through create or the constructor only stores references; all lookup happens in
 * get().
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.FragmentManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.gallery.ab.FeaturedCollectiveTabsInMenuCriterion;
import mobi.garlavel.gallery.ab.NewSectionNamesCriterion;
import mobi.garlavel.gallery.collective.ICollectivePromoPopupController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryModule_ProvideCollectivePromoPopupControllerFactory implements Factory<ICollectivePromoPopupController> {
  private final NewGalleryModule module;

  private final Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider;

  private final Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Prefs> prefsProvider;

  public NewGalleryModule_ProvideCollectivePromoPopupControllerFactory(NewGalleryModule module,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.featuredCollectiveTabsInMenuCriterionProvider = featuredCollectiveTabsInMenuCriterionProvider;
    this.newSectionNamesCriterionProvider = newSectionNamesCriterionProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ICollectivePromoPopupController get() {
    // The argument order must match the module signature: the two criteria first, then the
    // FragmentManager and Prefs Lazies. Each Lazy wraps its own provider, so reading one never
    // triggers the other. Each computes at most once and then returns its cached value.
    return provideCollectivePromoPopupController(module, featuredCollectiveTabsInMenuCriterionProvider.get(), newSectionNamesCriterionProvider.get(), DoubleCheck.lazy(fragmentManagerProvider), DoubleCheck.lazy(prefsProvider));
  }

  public static NewGalleryModule_ProvideCollectivePromoPopupControllerFactory create(
      NewGalleryModule module,
      Provider<FeaturedCollectiveTabsInMenuCriterion> featuredCollectiveTabsInMenuCriterionProvider,
      Provider<NewSectionNamesCriterion> newSectionNamesCriterionProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<Prefs> prefsProvider) {
    return new NewGalleryModule_ProvideCollectivePromoPopupControllerFactory(module, featuredCollectiveTabsInMenuCriterionProvider, newSectionNamesCriterionProvider, fragmentManagerProvider, prefsProvider);
  }

  // The Lazies are passed through untouched, so a caller using this method directly controls when,
  // or whether, FragmentManager and Prefs are resolved.
  public static ICollectivePromoPopupController provideCollectivePromoPopupController(
      NewGalleryModule instance,
      FeaturedCollectiveTabsInMenuCriterion featuredCollectiveTabsInMenuCriterion,
      NewSectionNamesCriterion newSectionNamesCriterion,
      Lazy<FragmentManager> fragmentManager, Lazy<Prefs> prefs) {
    // If the module returns null, a NullPointerException is thrown here rather than handing null
    // to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectivePromoPopupController(featuredCollectiveTabsInMenuCriterion, newSectionNamesCriterion, fragmentManager, prefs));
  }
}
