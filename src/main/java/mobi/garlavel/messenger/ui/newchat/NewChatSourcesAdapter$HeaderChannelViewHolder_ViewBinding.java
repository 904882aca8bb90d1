/*
 * Fills the title and icon fields of a header-row holder from its item view, and clears them on
 * unbind. The group, open-chat and invite holders extend this holder and write their text and
 * image into these two fields. A missing view, or a view of the wrong type at either id, fails as
 * soon as the binding is built.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewChatSourcesAdapter$HeaderChannelViewHolder_ViewBinding implements Unbinder {
  private NewChatSourcesAdapter.HeaderChannelViewHolder target;

  public NewChatSourcesAdapter$HeaderChannelViewHolder_ViewBinding(NewChatSourcesAdapter.HeaderChannelViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewChatSourcesAdapter.HeaderChannelViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mIcon = null;

    this.target = null;
  }
}
