/*
 * Produces ChatDialogsCreator objects from two providers, one for an AlertDialogRxFactory and one
 * for an Activity. get resolves the dialog factory first and then the activity, and hands both to
 * newInstance, which calls the constructor in the same argument order. No instance is cached, so
 * each get call gives a distinct creator.
 */
package mobi.garlavel.messenger2.ui.createchat;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;

@DaggerGenerated
public final class ChatDialogsCreator_Factory implements Factory<ChatDialogsCreator> {
  private final Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider;

  /**
   * The Activity is read only when get runs, not when this factory is built.
   */
  private final Provider<Activity> activityProvider;

  public ChatDialogsCreator_Factory(Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider,
      Provider<Activity> activityProvider) {
    this.alertDialogRxFactoryProvider = alertDialogRxFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChatDialogsCreator get() {
    return newInstance(alertDialogRxFactoryProvider.get(), activityProvider.get());
  }

  public static ChatDialogsCreator_Factory create(
      Provider<AlertDialogRxFactory> alertDialogRxFactoryProvider, Provider<Activity> activityProvider) {
    return new ChatDialogsCreator_Factory(alertDialogRxFactoryProvider, activityProvider);
  }

  public static ChatDialogsCreator newInstance(AlertDialogRxFactory alertDialogRxFactory,
      Activity activity) {
    return new ChatDialogsCreator(alertDialogRxFactory, activity);
  }
}
