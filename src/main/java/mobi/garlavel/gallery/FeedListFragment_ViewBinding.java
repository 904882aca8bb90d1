/*
 * Binds the contentView list of a FeedListFragment after the parent binding has bound its own
 * views. On unbind it clears that field before the parent clears its fields.
 */
package mobi.garlavel.gallery;

import android.view.View;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;
import mobi.garlavel.view.DynamicListView;

public class FeedListFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
  private FeedListFragment target;

  public FeedListFragment_ViewBinding(FeedListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'listView'", DynamicListView.class);
  }

  @Override
  public void unbind() {
    FeedListFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    super.unbind();
  }
}
