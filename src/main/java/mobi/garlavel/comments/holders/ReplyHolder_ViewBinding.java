/*
 * Binds a reply's levelsView on top of the common comment bindings. Unbinding falls to the common
 * unbind.
 */
package mobi.garlavel.comments.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.DotsView;

public class ReplyHolder_ViewBinding extends CommonCommentHolder_ViewBinding {
  @UiThread
  public ReplyHolder_ViewBinding(ReplyHolder target, View source) {
    super(target, source);

    target.levelsView = Utils.findRequiredViewAsType(source, R.id.levelsView, "field 'levelsView'", DotsView.class);
  }
}
