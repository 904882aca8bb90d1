/*
 * Fills BanAppealsViewController.ViewHolder's recyclerView and progress fields from a source view,
 * and sets them back to null on unbind.
 */
package mobi.garlavel.bans.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Fills the appeals holder's view fields by id, and clears them again on unbind.
 */
public class BanAppealsViewController$ViewHolder_ViewBinding implements Unbinder {
  private BanAppealsViewController.ViewHolder target;

  public BanAppealsViewController$ViewHolder_ViewBinding(BanAppealsViewController.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw, naming the field in the message, when the id is missing from the source
    // view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    BanAppealsViewController.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progress = null;
  }
}
