/*
 * Assembles NotificationSettingsPresenter from six collaborators: the group factory, hosting
 * activity, adapter, interactions, view model and report helper. get resolves every provider in
 * constructor-argument order and passes the results to newInstance, which calls the constructor.
 * Resolving the group factory runs the module's selection binding, and resolving the interactions
 * also requests a view model. The view model is therefore requested twice per presenter, once
 * through the interactions and once here.
 */
package mobi.garlavel.profile.settings.common.notifications;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.settings.common.notifications.adapter.NotificationSettingsAdapter;
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory;

@DaggerGenerated
public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  /**
   * Yields the anonymous or user group factory chosen by the module binding for this activity.
   */
  private final Provider<BaseNotificationSettingsGroupsFactory> groupsFactoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NotificationSettingsAdapter> adapterProvider;

  private final Provider<NotificationSettingsInteractions> interactionsProvider;

  /**
   * Requested separately from the interactions. Whether the presenter and its interactions share
   * one view model depends on how that binding is scoped.
   */
  private final Provider<NotificationSettingsViewModel> viewModelProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<BaseNotificationSettingsGroupsFactory> groupsFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<NotificationSettingsAdapter> adapterProvider,
      Provider<NotificationSettingsInteractions> interactionsProvider,
      Provider<NotificationSettingsViewModel> viewModelProvider,
      Provider<ReportHelper> reportHelperProvider) {
    this.groupsFactoryProvider = groupsFactoryProvider;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.interactionsProvider = interactionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.reportHelperProvider = reportHelperProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Arguments are resolved left to right, so an exception from the group factory binding stops
    // the activity, adapter and other providers from being queried.
    return newInstance(groupsFactoryProvider.get(), activityProvider.get(), adapterProvider.get(), interactionsProvider.get(), viewModelProvider.get(), reportHelperProvider.get());
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<BaseNotificationSettingsGroupsFactory> groupsFactoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<NotificationSettingsAdapter> adapterProvider,
      Provider<NotificationSettingsInteractions> interactionsProvider,
      Provider<NotificationSettingsViewModel> viewModelProvider,
      Provider<ReportHelper> reportHelperProvider) {
    return new NotificationSettingsPresenter_Factory(groupsFactoryProvider, activityProvider, adapterProvider, interactionsProvider, viewModelProvider, reportHelperProvider);
  }

  public static NotificationSettingsPresenter newInstance(
      BaseNotificationSettingsGroupsFactory groupsFactory, AppCompatActivity activity,
      NotificationSettingsAdapter adapter, NotificationSettingsInteractions interactions,
      NotificationSettingsViewModel viewModel, ReportHelper reportHelper) {
    // newInstance has no null checks of its own; any argument validation is left to the presenter
    // constructor.
    return new NotificationSettingsPresenter(groupsFactory, activity, adapter, interactions, viewModel, reportHelper);
  }
}
