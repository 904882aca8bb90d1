/*
 * Binds the share view holder's optional sliding panel from the root view passed in, and on unbind
 * drops both the target and that field, so neither keeps a reference to the views.
 */
package mobi.garlavel.social.share;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.R;

public final class DefaultSharePopupViewController$ShareDialogViewHolder_ViewBinding implements Unbinder {
  private DefaultSharePopupViewController.ShareDialogViewHolder target;

  @UiThread
  public DefaultSharePopupViewController$ShareDialogViewHolder_ViewBinding(
      DefaultSharePopupViewController.ShareDialogViewHolder target, View source) {
    this.target = target;

    // Optional lookup: when the root has no slidingLayout view, the field stays null instead of
    // the binding failing.
    target.mSlidingLayout = Utils.findOptionalViewAsType(source, R.id.slidingLayout, "field 'mSlidingLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  public void unbind() {
    DefaultSharePopupViewController.ShareDialogViewHolder target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingLayout = null;
  }
}
