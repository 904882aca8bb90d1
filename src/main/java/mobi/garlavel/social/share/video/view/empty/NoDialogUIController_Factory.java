/*
 * Supplies NoDialogUIController objects from four injected providers: the activity, a snack
 * helper, a content saver and a tracking value provider. The providers stay unresolved until
 * get(), which fetches each one and builds a new controller. Its result type is the fourth
 * dependency SaveContentViewModel_Factory asks for, so a view model and its controller can each
 * receive a ContentSaver.
 */
package mobi.garlavel.social.share.video.view.empty;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.social.share.video.model.ContentSaver;
import mobi.garlavel.util.SnackHelper;

@DaggerGenerated
public final class NoDialogUIController_Factory implements Factory<NoDialogUIController> {
  private final Provider<Activity> activityProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<ContentSaver> contentSaverProvider;

  private final Provider<TrackingValueProvider> trackingValueProviderProvider;

  public NoDialogUIController_Factory(Provider<Activity> provider, Provider<SnackHelper> provider2, Provider<ContentSaver> provider3, Provider<TrackingValueProvider> provider4) {
    this.activityProvider = provider;
    this.snackHelperProvider = provider2;
    this.contentSaverProvider = provider3;
    this.trackingValueProviderProvider = provider4;
  }

  @Override
  public NoDialogUIController get() {
    // An exception thrown by any provider propagates out of get() unchanged, and no controller is
    // built.
    return newInstance(activityProvider.get(), snackHelperProvider.get(), contentSaverProvider.get(), trackingValueProviderProvider.get());
  }

  public static NoDialogUIController_Factory create(Provider<Activity> provider, Provider<SnackHelper> provider2, Provider<ContentSaver> provider3, Provider<TrackingValueProvider> provider4) {
    return new NoDialogUIController_Factory(provider, provider2, provider3, provider4);
  }

  public static NoDialogUIController newInstance(Activity activity, SnackHelper snackHelper, ContentSaver contentSaver, TrackingValueProvider trackingValueProvider) {
    return new NoDialogUIController(activity, snackHelper, contentSaver, trackingValueProvider);
  }
}
