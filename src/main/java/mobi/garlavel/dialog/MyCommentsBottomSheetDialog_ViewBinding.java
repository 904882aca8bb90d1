/*
 * Binds the reply and report rows of a MyCommentsBottomSheetDialog after
 * NewCommentsBottomSheetDialog_ViewBinding has bound the parent's views. Each lookup throws if the
 * id is missing or the view is not a LinearLayout. unbind nulls these two fields before the
 * parent's, and a second unbind throws.
 */
package mobi.garlavel.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MyCommentsBottomSheetDialog_ViewBinding extends NewCommentsBottomSheetDialog_ViewBinding {
  private MyCommentsBottomSheetDialog target;

  public MyCommentsBottomSheetDialog_ViewBinding(MyCommentsBottomSheetDialog target, View source) {
    super(target, source);

    this.target = target;

    target.commentsReply = Utils.findRequiredViewAsType(source, R.id.comments_bottom_sheet_reply, "field 'commentsReply'", LinearLayout.class);
    target.commentsReport = Utils.findRequiredViewAsType(source, R.id.comments_bottom_sheet_report, "field 'commentsReport'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCommentsBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentsReply = null;
    target.commentsReport = null;

    super.unbind();
  }
}
