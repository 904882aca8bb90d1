/*
 * Fills a blocked-user row's view fields in its ViewHolder and sends a click anywhere on the row
 * to the holder's onItemClicked. unbind undoes this and may run only once per binding.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListAdapter.ViewHolder target;

  private View sourceView;

  @UiThread
  public BlockedListAdapter$ViewHolder_ViewBinding(final BlockedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a missing row
    // view fails here, when the holder is built, and not on a later bind.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
    target.mAccountsBlocked = Utils.findRequiredViewAsType(source, R.id.accountsBlocked, "field 'mAccountsBlocked'", TextView.class);
    // The row root is kept so that unbind can remove the click listener set on it.
    sourceView = source;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reports the user
    // once.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListAdapter.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mNickName = null;
    target.mAccountsBlocked = null;

    // Clearing the listener drops the anonymous class, which holds the target holder, from the row
    // view.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
