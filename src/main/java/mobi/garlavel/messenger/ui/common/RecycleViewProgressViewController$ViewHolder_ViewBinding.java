/*
 * Binds the two views of RecycleViewProgressViewController.ViewHolder from a source view by id,
 * and clears them again on unbind. The constructor fails if either id is missing or if the list
 * view is not a RecyclerView.
 */
package mobi.garlavel.messenger.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miteza.R;

public class RecycleViewProgressViewController$ViewHolder_ViewBinding implements Unbinder {
  private RecycleViewProgressViewController.ViewHolder target;

  @UiThread
  public RecycleViewProgressViewController$ViewHolder_ViewBinding(
      RecycleViewProgressViewController.ViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_list_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgress = Utils.findRequiredView(source, R.id.progress, "field 'mProgress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleViewProgressViewController.ViewHolder target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgress = null;
  }
}
