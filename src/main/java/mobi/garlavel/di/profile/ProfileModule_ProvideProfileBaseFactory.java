/*
 * Supplies the ProfileBaseFragment that ProfileModule.provideProfileBase returns, either through a
 * Factory instance holding the module or through a static call that is given the module directly.
 */
package mobi.garlavel.di.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobi.garlavel.profile.ProfileBaseFragment;

@DaggerGenerated
public final class ProfileModule_ProvideProfileBaseFactory implements Factory<ProfileBaseFragment> {
  private final ProfileModule module;

  public ProfileModule_ProvideProfileBaseFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileBaseFragment get() {
    return provideProfileBase(module);
  }

  public static ProfileModule_ProvideProfileBaseFactory create(ProfileModule module) {
    return new ProfileModule_ProvideProfileBaseFactory(module);
  }

  /**
   * The module method runs on every call, with no caching here, and a null result ends in a
   * NullPointerException thrown by checkNotNullFromProvides.
   */
  public static ProfileBaseFragment provideProfileBase(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileBase());
  }
}
