/*
 * Supplies CommentsDeleteDialogController objects for Dagger. With no dependencies, create hands
 * back a single shared factory, and get or newInstance build a new controller on each call.
 */
package mobi.garlavel.comments.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentsDeleteDialogController_Factory implements Factory<CommentsDeleteDialogController> {
  @Override
  public CommentsDeleteDialogController get() {
    return newInstance();
  }

  public static CommentsDeleteDialogController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsDeleteDialogController newInstance() {
    return new CommentsDeleteDialogController();
  }

  /**
   * Built lazily when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final CommentsDeleteDialogController_Factory INSTANCE = new CommentsDeleteDialogController_Factory();
  }
}
