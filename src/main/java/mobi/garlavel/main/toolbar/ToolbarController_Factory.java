/*
 * Dagger factory for ToolbarController, whose only dependency is the AppCompatActivity. create
 * just wraps the provider. Each get asks it for the activity and hands that to newInstance, which
 * calls the constructor, so every call builds a new controller.
 */
package mobi.garlavel.main.toolbar;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarController_Factory implements Factory<ToolbarController> {
  private final Provider<AppCompatActivity> activityProvider;

  public ToolbarController_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ToolbarController get() {
    return newInstance(activityProvider.get());
  }

  public static ToolbarController_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new ToolbarController_Factory(activityProvider);
  }

  public static ToolbarController newInstance(AppCompatActivity activity) {
    return new ToolbarController(activity);
  }
}
