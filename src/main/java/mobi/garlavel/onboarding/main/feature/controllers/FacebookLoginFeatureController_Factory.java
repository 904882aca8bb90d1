/*
 * Creates FacebookLoginFeatureController for Dagger from a login criterion provider: get resolves
 * the provider and hands the result to newInstance, which also serves callers that construct
 * directly without a provider.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.social.auth.facebook.FacebookLoginCriterion;

@DaggerGenerated
public final class FacebookLoginFeatureController_Factory implements Factory<FacebookLoginFeatureController> {
  private final Provider<FacebookLoginCriterion> criterionProvider;

  public FacebookLoginFeatureController_Factory(
      Provider<FacebookLoginCriterion> criterionProvider) {
    this.criterionProvider = criterionProvider;
  }

  @Override
  public FacebookLoginFeatureController get() {
    // No instance is kept, so two calls to get produce two controllers, each built with whatever
    // the provider returns at that time.
    return newInstance(criterionProvider.get());
  }

  public static FacebookLoginFeatureController_Factory create(
      Provider<FacebookLoginCriterion> criterionProvider) {
    return new FacebookLoginFeatureController_Factory(criterionProvider);
  }

  public static FacebookLoginFeatureController newInstance(FacebookLoginCriterion criterion) {
    return new FacebookLoginFeatureController(criterion);
  }
}
