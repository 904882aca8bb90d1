/*
 * Fills the presenter and inner events tracker fields of a FacebookLoginFragment that already
 * exists, rather than passing them through a constructor. create() captures the two providers.
 * injectMembers() pulls one value from each provider and hands it to the matching static setter,
 * which writes straight into the fragment's field, so those fields must be reachable from this
 * package. The static setters can also be used alone to set one field.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookLoginFragment_MembersInjector implements MembersInjector<FacebookLoginFragment> {
  private final Provider<FacebookLoginPresenter> facebookLoginPresenterProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public FacebookLoginFragment_MembersInjector(
      Provider<FacebookLoginPresenter> facebookLoginPresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.facebookLoginPresenterProvider = facebookLoginPresenterProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  public static MembersInjector<FacebookLoginFragment> create(
      Provider<FacebookLoginPresenter> facebookLoginPresenterProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    return new FacebookLoginFragment_MembersInjector(facebookLoginPresenterProvider, innerEventsTrackerProvider);
  }

  @Override
  public void injectMembers(FacebookLoginFragment instance) {
    // The presenter is set before the tracker, and both fields stay unset until this runs, so the
    // fragment cannot rely on them before injection.
    injectFacebookLoginPresenter(instance, facebookLoginPresenterProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
  }

  // The annotation records which fragment field this setter fills.
  @InjectedFieldSignature("mobi.garlavel.social.auth.facebook.FacebookLoginFragment.facebookLoginPresenter")
  public static void injectFacebookLoginPresenter(FacebookLoginFragment instance,
      FacebookLoginPresenter facebookLoginPresenter) {
    instance.facebookLoginPresenter = facebookLoginPresenter;
  }

  @InjectedFieldSignature("mobi.garlavel.social.auth.facebook.FacebookLoginFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(FacebookLoginFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }
}
