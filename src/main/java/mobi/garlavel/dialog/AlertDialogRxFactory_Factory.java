/*
 * Builds an AlertDialogRxFactory around the AppCompatActivity from the injected provider. get()
 * asks the provider again on every call and constructs a new factory each time, while newInstance
 * builds one directly from an activity the caller already holds.
 */
package mobi.garlavel.dialog;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AlertDialogRxFactory_Factory implements Factory<AlertDialogRxFactory> {
  private final Provider<AppCompatActivity> activityProvider;

  public AlertDialogRxFactory_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AlertDialogRxFactory get() {
    return newInstance(activityProvider.get());
  }

  public static AlertDialogRxFactory_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new AlertDialogRxFactory_Factory(activityProvider);
  }

  public static AlertDialogRxFactory newInstance(AppCompatActivity activity) {
    return new AlertDialogRxFactory(activity);
  }
}
