/*
 * Builds ChatMessageItemContextMenuPresenter instances from an activity, an AlertDialogRxFactory
 * and a ChatMessageReportManager. The constructor or create stores the three providers. get then
 * resolves them in that order before newInstance calls the presenter constructor.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.dialog.AlertDialogRxFactory;

@DaggerGenerated
public final class ChatMessageItemContextMenuPresenter_Factory implements Factory<ChatMessageItemContextMenuPresenter> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AlertDialogRxFactory> dialogFactoryProvider;

  private final Provider<ChatMessageReportManager> reportManagerProvider;

  public ChatMessageItemContextMenuPresenter_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<AlertDialogRxFactory> dialogFactoryProvider,
      Provider<ChatMessageReportManager> reportManagerProvider) {
    this.activityProvider = activityProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  public ChatMessageItemContextMenuPresenter get() {
    // A fresh presenter is built per call. If the report manager provider is
    // ChatMessageReportManager_Factory, each presenter also receives a new manager, because that
    // factory's get constructs one every time.
    return newInstance(activityProvider.get(), dialogFactoryProvider.get(), reportManagerProvider.get());
  }

  public static ChatMessageItemContextMenuPresenter_Factory create(
      Provider<AppCompatActivity> activityProvider, Provider<AlertDialogRxFactory> dialogFactoryProvider,
      Provider<ChatMessageReportManager> reportManagerProvider) {
    return new ChatMessageItemContextMenuPresenter_Factory(activityProvider, dialogFactoryProvider, reportManagerProvider);
  }

  /**
   * Lets callers pass concrete collaborators directly, without going through providers.
   */
  public static ChatMessageItemContextMenuPresenter newInstance(AppCompatActivity activity,
      AlertDialogRxFactory dialogFactory, ChatMessageReportManager reportManager) {
    return new ChatMessageItemContextMenuPresenter(activity, dialogFactory, reportManager);
  }
}
