/*
 * Creates NewAuthHomeToolbarExtensionController objects from an Activity and a lazily resolved
 * root navigation controller. get() resolves the Activity immediately but wraps the navigation
 * provider with DoubleCheck.lazy. The controller therefore receives a Lazy handle that consults
 * the provider only on first use and afterwards returns that same object.
 */
package mobi.garlavel.social.auth.home.ab;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAuthHomeToolbarExtensionController_Factory implements Factory<NewAuthHomeToolbarExtensionController> {
  private final Provider<Activity> activityProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  public NewAuthHomeToolbarExtensionController_Factory(Provider<Activity> activityProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    this.activityProvider = activityProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
  }

  @Override
  public NewAuthHomeToolbarExtensionController get() {
    // A new Lazy wrapper is made on every get(), so caching is per controller: two controllers
    // each trigger their own first lookup of the navigation controller.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(rootNavigationControllerProvider));
  }

  public static NewAuthHomeToolbarExtensionController_Factory create(
      Provider<Activity> activityProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider) {
    return new NewAuthHomeToolbarExtensionController_Factory(activityProvider, rootNavigationControllerProvider);
  }

  public static NewAuthHomeToolbarExtensionController newInstance(Activity activity,
      Lazy<RootNavigationController> rootNavigationController) {
    return new NewAuthHomeToolbarExtensionController(activity, rootNavigationController);
  }
}
