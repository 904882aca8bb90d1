/*
 * Fills a user-row holder's title, status and icon fields from its item view and clears them on
 * unbind. Each lookup is required and type-checked. unbind may run only once, because a second
 * call finds target null and throws IllegalStateException.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewChatSourcesAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private NewChatSourcesAdapter.UserViewHolder target;

  public NewChatSourcesAdapter$UserViewHolder_ViewBinding(NewChatSourcesAdapter.UserViewHolder target, View source) {
    this.target = target;

    // These ids match the @BindView annotations in UserViewHolder, so the user-row layout must
    // contain all three views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewChatSourcesAdapter.UserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mStatus = null;
    target.mIcon = null;

    this.target = null;
  }
}
