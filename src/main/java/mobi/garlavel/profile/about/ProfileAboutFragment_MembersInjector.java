/*
 * Fills the presenter field of a ProfileAboutFragment. injectMembers asks the provider for a
 * presenter on each call and hands it to injectPresenter, which only assigns the field.
 */
package mobi.garlavel.profile.about;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileAboutFragment_MembersInjector implements MembersInjector<ProfileAboutFragment> {
  private final Provider<ProfileAboutPresenter> presenterProvider;

  public ProfileAboutFragment_MembersInjector(Provider<ProfileAboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileAboutFragment> create(
      Provider<ProfileAboutPresenter> presenterProvider) {
    return new ProfileAboutFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileAboutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.profile.about.ProfileAboutFragment.presenter")
  public static void injectPresenter(ProfileAboutFragment instance,
      ProfileAboutPresenter presenter) {
    // Writes the field directly, so presenter must stay visible to this package; the annotation
    // above records which field is written.
    instance.presenter = presenter;
  }
}
