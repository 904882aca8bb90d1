/*
 * Supplies the ProfileProvider that ProfileModule.provideProfileProvider returns, either through a
 * Factory instance holding the module or through a static call that is given the module directly.
 */
package mobi.garlavel.di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.profile.ProfileProvider;

@DaggerGenerated
public final class ProfileModule_ProvideProfileProviderFactory implements Factory<ProfileProvider> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileProviderFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileProvider get() {
    return provideProfileProvider(module);
  }

  public static ProfileModule_ProvideProfileProviderFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileProviderFactory(module);
  }

  /**
   * No result is cached, so get() asks the module again each time, and a null return throws a
   * NullPointerException from checkNotNullFromProvides.
   */
  public static ProfileProvider provideProfileProvider(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileProvider());
  }
}
