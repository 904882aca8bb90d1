/*
 * Builds SocialNetworksProvider from five auth criteria: Odnoklassniki, VK, Facebook, Twitter and
 * Apple. Each criterion sits behind its own provider; get() resolves all five in that fixed order
 * and hands them positionally to newInstance, which calls the SocialNetworksProvider constructor
 * with the same order. Since all five parameter types differ, putting one in the wrong slot fails
 * to compile instead of miswiring.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.auth.AppleAuthCriterion;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.auth.OdnoklassnikiAuthCriterion;
import mobi.garlavel.auth.TwitterAuthCriterion;
import mobi.garlavel.auth.VkAuthCriterion;

@DaggerGenerated
public final class SocialNetworksProvider_Factory implements Factory<SocialNetworksProvider> {
  /**
   * Every criterion provider is kept unresolved until get(), so building the factory builds no
   * criteria.
   */
  private final Provider<OdnoklassnikiAuthCriterion> odnoklassnikiCriterionProvider;

  private final Provider<VkAuthCriterion> vkCriterionProvider;

  private final Provider<FacebookAuthCriterion> facebookCriterionProvider;

  private final Provider<TwitterAuthCriterion> twitterCriterionProvider;

  private final Provider<AppleAuthCriterion> appleCriterionProvider;

  /**
   * Parameters arrive in the same order as the fields and the constructor of
   * SocialNetworksProvider.
   */
  public SocialNetworksProvider_Factory(
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiCriterionProvider,
      Provider<VkAuthCriterion> vkCriterionProvider,
      Provider<FacebookAuthCriterion> facebookCriterionProvider,
      Provider<TwitterAuthCriterion> twitterCriterionProvider,
      Provider<AppleAuthCriterion> appleCriterionProvider) {
    this.odnoklassnikiCriterionProvider = odnoklassnikiCriterionProvider;
    this.vkCriterionProvider = vkCriterionProvider;
    this.facebookCriterionProvider = facebookCriterionProvider;
    this.twitterCriterionProvider = twitterCriterionProvider;
    this.appleCriterionProvider = appleCriterionProvider;
  }

  @Override
  public SocialNetworksProvider get() {
    // Resolution order is left to right, Odnoklassniki first and Apple last; if any provider
    // throws, the later ones are not called and no SocialNetworksProvider is built.
    return newInstance(odnoklassnikiCriterionProvider.get(), vkCriterionProvider.get(), facebookCriterionProvider.get(), twitterCriterionProvider.get(), appleCriterionProvider.get());
  }

  /**
   * Static entry point that generated components use to wire the factory; it just forwards all
   * five providers.
   */
  public static SocialNetworksProvider_Factory create(
      Provider<OdnoklassnikiAuthCriterion> odnoklassnikiCriterionProvider,
      Provider<VkAuthCriterion> vkCriterionProvider,
      Provider<FacebookAuthCriterion> facebookCriterionProvider,
      Provider<TwitterAuthCriterion> twitterCriterionProvider,
      Provider<AppleAuthCriterion> appleCriterionProvider) {
    return new SocialNetworksProvider_Factory(odnoklassnikiCriterionProvider, vkCriterionProvider, facebookCriterionProvider, twitterCriterionProvider, appleCriterionProvider);
  }

  /**
   * Takes already resolved criteria, so callers holding them can build the provider without going
   * through get().
   */
  public static SocialNetworksProvider newInstance(
      OdnoklassnikiAuthCriterion odnoklassnikiCriterion, VkAuthCriterion vkCriterion,
      FacebookAuthCriterion facebookCriterion, TwitterAuthCriterion twitterCriterion,
      AppleAuthCriterion appleCriterion) {
    return new SocialNetworksProvider(odnoklassnikiCriterion, vkCriterion, facebookCriterion, twitterCriterion, appleCriterion);
  }
}
