/*
 * Fills the status screen's view fields in the controller's ViewHolder: list, progress view,
 * report panel, retry button, emoji and text. It also sends retry-button clicks to
 * onTryAgainClicked. unbind clears all of these and may run only once.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class BlockedListStatusViewController$ViewHolder_ViewBinding implements Unbinder {
  private BlockedListStatusViewController.ViewHolder target;

  private View tryAgainButtonView;

  @UiThread
  public BlockedListStatusViewController$ViewHolder_ViewBinding(
      final BlockedListStatusViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the layout lacks the id or the type does not match, so a mismatched
    // layout fails when the holder is constructed.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.blocked_users_list, "field 'mRecyclerView'", RecyclerView.class);
    // The progress view is bound as a plain View, so any view type with this id is accepted.
    target.mProgressView = Utils.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    target.mReportLayout = Utils.findRequiredViewAsType(source, R.id.reportLayout, "field 'mReportLayout'", ViewGroup.class);
    // The description names both the field and the click method, so a missing button's error
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'mTryAgainButton' and method 'onTryAgainClicked'");
    target.mTryAgainButton = view;
    // A separate reference is kept because unbind nulls target.mTryAgainButton before it removes
    // the listener.
    tryAgainButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTryAgainClicked();
      }
    });
    target.mReportEmoji = Utils.findRequiredViewAsType(source, R.id.reportEmoji, "field 'mReportEmoji'", TextView.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.reportText, "field 'mReportText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedListStatusViewController.ViewHolder target = this.target;
    // The binding can be cleared only once. A repeat call throws because target was nulled the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressView = null;
    target.mReportLayout = null;
    target.mTryAgainButton = null;
    target.mReportEmoji = null;
    target.mReportText = null;

    // The listener is removed after the fields are cleared. This still works because the view
    // comes from the saved reference, not from the target.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
