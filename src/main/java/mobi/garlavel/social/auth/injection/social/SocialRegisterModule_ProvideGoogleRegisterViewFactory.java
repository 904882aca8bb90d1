/*
 * Supplies an ISocialRegisterView by calling the module's no-argument provideGoogleRegisterView on
 * each get(); the factory holds only the module.
 */
package mobi.garlavel.social.auth.injection.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.social.auth.register.social.ISocialRegisterView;

@DaggerGenerated
public final class SocialRegisterModule_ProvideGoogleRegisterViewFactory implements Factory<ISocialRegisterView> {
  private final SocialRegisterModule module;

  public SocialRegisterModule_ProvideGoogleRegisterViewFactory(SocialRegisterModule module) {
    this.module = module;
  }

  @Override
  public ISocialRegisterView get() {
    return provideGoogleRegisterView(module);
  }

  public static SocialRegisterModule_ProvideGoogleRegisterViewFactory create(
      SocialRegisterModule module) {
    return new SocialRegisterModule_ProvideGoogleRegisterViewFactory(module);
  }

  public static ISocialRegisterView provideGoogleRegisterView(SocialRegisterModule instance) {
    // A null result from the module throws NullPointerException here, so no null view reaches the
    // register presenter's view provider.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRegisterView());
  }
}
