/*
 * Supplies PrivacyNoticeSettingsPresenter objects built from the host FragmentActivity, the
 * PrivacyController and a PrivacyDialogFragmentFactory. It shares the last two dependency types
 * with PrivacyDialogController_Factory but needs no criterion, tracker or installation manager.
 * get asks each of the three providers once and calls the constructor, so every call yields a new
 * presenter.
 */
package mobi.garlavel.privacy.common;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
public final class PrivacyNoticeSettingsPresenter_Factory implements Factory<PrivacyNoticeSettingsPresenter> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PrivacyController> controllerProvider;

  /**
   * When the graph passes PrivacyDialogFragmentFactory_Factory.create() here, get on it returns a
   * new PrivacyDialogFragmentFactory each time, so the presenter and the dialog controller would
   * not share one.
   */
  private final Provider<PrivacyDialogFragmentFactory> dialogFragmentFactoryProvider;

  public PrivacyNoticeSettingsPresenter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PrivacyController> controllerProvider,
      Provider<PrivacyDialogFragmentFactory> dialogFragmentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
    this.dialogFragmentFactoryProvider = dialogFragmentFactoryProvider;
  }

  @Override
  public PrivacyNoticeSettingsPresenter get() {
    return newInstance(activityProvider.get(), controllerProvider.get(), dialogFragmentFactoryProvider.get());
  }

  public static PrivacyNoticeSettingsPresenter_Factory create(
      Provider<FragmentActivity> activityProvider, Provider<PrivacyController> controllerProvider,
      Provider<PrivacyDialogFragmentFactory> dialogFragmentFactoryProvider) {
    return new PrivacyNoticeSettingsPresenter_Factory(activityProvider, controllerProvider, dialogFragmentFactoryProvider);
  }

  public static PrivacyNoticeSettingsPresenter newInstance(FragmentActivity activity,
      PrivacyController controller, PrivacyDialogFragmentFactory dialogFragmentFactory) {
    return new PrivacyNoticeSettingsPresenter(activity, controller, dialogFragmentFactory);
  }
}
