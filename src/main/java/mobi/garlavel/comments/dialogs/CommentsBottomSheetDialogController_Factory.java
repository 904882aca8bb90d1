/*
 * Supplies CommentsBottomSheetDialogController objects for Dagger. The controller takes no
 * dependencies, so create always returns one shared factory, while get and newInstance each build
 * a new controller.
 */
package mobi.garlavel.comments.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentsBottomSheetDialogController_Factory implements Factory<CommentsBottomSheetDialogController> {
  @Override
  public CommentsBottomSheetDialogController get() {
    return newInstance();
  }

  public static CommentsBottomSheetDialogController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsBottomSheetDialogController newInstance() {
    return new CommentsBottomSheetDialogController();
  }

  /**
   * INSTANCE is created on first use of this holder, once per class load.
   */
  private static final class InstanceHolder {
    private static final CommentsBottomSheetDialogController_Factory INSTANCE = new CommentsBottomSheetDialogController_Factory();
  }
}
