/*
 * Wires the toolbar view holder's action view from an inflated layout and sends its clicks,
 * through Butter Knife's debouncing listener, to the holder's onActionViewClicked, while unbind
 * undoes both. The constructor must run on the UI thread against a layout that contains
 * R.id.actionView.
 */
package mobi.garlavel.studio.publish.description.holders;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ContentDescriptionToolbarViewHolder_ViewBinding implements Unbinder {
  private ContentDescriptionToolbarViewHolder target;

  private View viewActionView;

  @UiThread
  public ContentDescriptionToolbarViewHolder_ViewBinding(final ContentDescriptionToolbarViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.actionView, "field 'actionView' and method 'onActionViewClicked'");
    target.actionView = view;
    viewActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onActionViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContentDescriptionToolbarViewHolder target = this.target;
    // Since target is nulled just below, a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionView = null;

    viewActionView.setOnClickListener(null);
    viewActionView = null;
  }
}
