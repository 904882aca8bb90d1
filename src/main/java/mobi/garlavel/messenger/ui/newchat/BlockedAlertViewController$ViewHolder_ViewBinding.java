/*
 * Wires the blocked-alert holder's three view fields to views found under a source view, and
 * routes the alert button's clicks to onWriteToSupportClicked. unbind undoes both. Every lookup is
 * required, so a layout missing any of these ids fails as soon as the binding is built. The button
 * is kept in a field only so that unbind can detach its listener.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedAlertViewController$ViewHolder_ViewBinding implements Unbinder {
  private BlockedAlertViewController.ViewHolder target;

  private View blockedAlertButton;

  public BlockedAlertViewController$ViewHolder_ViewBinding(BlockedAlertViewController.ViewHolder target, View source) {
    this.target = target;

    target.mNewChatListContainer = Utils.findRequiredView(source, R.id.new_chat_list_container, "field 'mNewChatListContainer'");
    target.mBlockedAlert = Utils.findRequiredView(source, R.id.blocked_alert, "field 'mBlockedAlert'");
    target.mBlockedAlertEmoji = Utils.findRequiredViewAsType(source, R.id.blocked_alert_emoji, "field 'mBlockedAlertEmoji'", TextView.class);
    blockedAlertButton = Utils.findRequiredView(source, R.id.blocked_alert_button, "method 'onWriteToSupportClicked'");
    // The listener calls the holder directly, so the click reaches onWriteToSupportClicked without
    // going back through this binding.
    blockedAlertButton.setOnClickListener(new BlockedAlertButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    BlockedAlertViewController.ViewHolder target = this.target;
    // unbind can run only once, because the first call clears target and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNewChatListContainer = null;
    target.mBlockedAlert = null;
    target.mBlockedAlertEmoji = null;

    // The listener is detached before the reference is dropped, so the button no longer reaches
    // the released holder.
    blockedAlertButton.setOnClickListener(null);
    blockedAlertButton = null;

    this.target = null;
  }
}
