/*
 * Supplies an ISocialLoginView by calling the module's no-argument provideSocialLoginView on each
 * get(), with no dependencies of its own.
 */
package mobi.garlavel.social.auth.injection.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.social.auth.login.social.ISocialLoginView;

@DaggerGenerated
public final class SocialLoginModule_ProvideSocialLoginViewFactory implements Factory<ISocialLoginView> {
  private final SocialLoginModule module;

  public SocialLoginModule_ProvideSocialLoginViewFactory(SocialLoginModule module) {
    this.module = module;
  }

  @Override
  public ISocialLoginView get() {
    return provideSocialLoginView(module);
  }

  public static SocialLoginModule_ProvideSocialLoginViewFactory create(SocialLoginModule module) {
    return new SocialLoginModule_ProvideSocialLoginViewFactory(module);
  }

  public static ISocialLoginView provideSocialLoginView(SocialLoginModule instance) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginView());
  }
}
