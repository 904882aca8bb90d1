/*
 * Supplies AttachmentBottomSheetDialogController objects for Dagger. The controller needs no
 * dependencies, so every call to create returns one shared factory, while get and newInstance each
 * build a fresh controller.
 */
package mobi.garlavel.comments.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AttachmentBottomSheetDialogController_Factory implements Factory<AttachmentBottomSheetDialogController> {
  @Override
  public AttachmentBottomSheetDialogController get() {
    return newInstance();
  }

  public static AttachmentBottomSheetDialogController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentBottomSheetDialogController newInstance() {
    return new AttachmentBottomSheetDialogController();
  }

  /**
   * Holder class: INSTANCE is built only when create first touches this class, and class
   * initialization runs once.
   */
  private static final class InstanceHolder {
    private static final AttachmentBottomSheetDialogController_Factory INSTANCE = new AttachmentBottomSheetDialogController_Factory();
  }
}
