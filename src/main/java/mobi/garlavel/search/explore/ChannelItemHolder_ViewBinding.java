/*
 * Binds the channel preview cell's four views to the holder's fields and sends clicks on the
 * preview frame to the holder's openTag. The frame is also kept in a private field, so unbind can
 * detach its listener after clearing the holder's fields. Unbind may run only once.
 */
package mobi.garlavel.search.explore;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lb.auto_fit_textview.AutoResizeTextView;

import mobi.garlavel.R;

public class ChannelItemHolder_ViewBinding implements Unbinder {
  private ChannelItemHolder target;

  private View tagPreviewLayoutView;

  public ChannelItemHolder_ViewBinding(final ChannelItemHolder target, View source) {
    this.target = target;

    View view;
    target.tagPreviewImage = Utils.findRequiredViewAsType(source, R.id.tag_preview_image, "field 'tagPreviewImage'", ImageView.class);
    target.tagPreviewTitle = Utils.findRequiredViewAsType(source, R.id.tag_preview_title, "field 'tagPreviewTitle'", AutoResizeTextView.class);
    target.tagPreviewMask = Utils.findRequiredViewAsType(source, R.id.tag_preview_mask, "field 'tagPreviewMask'", ImageView.class);
    // The frame is found as a plain View first so the same instance can be cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.tag_preview_layout, "field 'tagPreviewFrameLayout' and method 'openTag'");
    target.tagPreviewFrameLayout = Utils.castView(view, R.id.tag_preview_layout, "field 'tagPreviewFrameLayout'", FrameLayout.class);
    tagPreviewLayoutView = view;
    // Debouncing drops repeat clicks until the main thread re-enables the listener, so a double
    // tap calls openTag once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTag();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelItemHolder target = this.target;
    // A second call throws, because this.target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagPreviewImage = null;
    target.tagPreviewTitle = null;
    target.tagPreviewMask = null;
    target.tagPreviewFrameLayout = null;

    tagPreviewLayoutView.setOnClickListener(null);
    tagPreviewLayoutView = null;
  }
}
