/*
 * Connects a mentions list row to its holder: the constructor looks up five views by id, stores
 * them in the holder's fields and makes a tap anywhere on the row call onItemClicked. unbind
 * removes the listener and drops both references, and a second call throws.
 */
package mobi.garlavel.comments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MentionsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MentionsAdapter.ItemViewHolder target;

  private View source;

  @UiThread
  public MentionsAdapter$ItemViewHolder_ViewBinding(final MentionsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    this.source = source;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap opens the item once.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // Each lookup throws if the id is missing from the row, and the typed lookups also throw if
    // the view has another class; the quoted text names the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.subscribedInfo = Utils.findRequiredViewAsType(source, R.id.subscribedInfo, "field 'subscribedInfo'", TextView.class);
    target.verifiedUser = Utils.findRequiredView(source, R.id.verifiedUser, "field 'verifiedUser'");
    target.userIsBlocked = Utils.findRequiredView(source, R.id.userIsBlocked, "field 'userIsBlocked'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MentionsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    source.setOnClickListener(null);
    source = null;
  }
}
