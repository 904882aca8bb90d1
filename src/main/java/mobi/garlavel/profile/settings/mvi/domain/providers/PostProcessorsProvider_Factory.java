/*
 * Builds PostProcessorsProvider from a map of SocialType to SocialNetworkPostProcessor. Unlike the
 * authenticators map, the values here are ready instances, so resolving the map inside get()
 * obtains every post-processor it contains at once, before PostProcessorsProvider is constructed.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType;
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor;

@DaggerGenerated
public final class PostProcessorsProvider_Factory implements Factory<PostProcessorsProvider> {
  private final Provider<Map<SocialType, SocialNetworkPostProcessor>> postProcessorsProvider;

  public PostProcessorsProvider_Factory(
      Provider<Map<SocialType, SocialNetworkPostProcessor>> postProcessorsProvider) {
    this.postProcessorsProvider = postProcessorsProvider;
  }

  @Override
  public PostProcessorsProvider get() {
    // Each call resolves the map again; whether the same processors come back depends on how they
    // are scoped.
    return newInstance(postProcessorsProvider.get());
  }

  public static PostProcessorsProvider_Factory create(
      Provider<Map<SocialType, SocialNetworkPostProcessor>> postProcessorsProvider) {
    return new PostProcessorsProvider_Factory(postProcessorsProvider);
  }

  /**
   * Takes the resolved map directly, letting components that already hold it skip the provider.
   */
  public static PostProcessorsProvider newInstance(
      Map<SocialType, SocialNetworkPostProcessor> postProcessorsProvider) {
    return new PostProcessorsProvider(postProcessorsProvider);
  }
}
