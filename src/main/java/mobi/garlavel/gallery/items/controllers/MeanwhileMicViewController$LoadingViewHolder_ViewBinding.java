/*
 * Fills a LoadingViewHolder's progressBar field from its item view by id, checking that the view
 * is a DelayedProgressBar. unbind clears the field and forgets the holder, and a second call
 * throws IllegalStateException.
 */
package mobi.garlavel.gallery.items.controllers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class MeanwhileMicViewController$LoadingViewHolder_ViewBinding implements Unbinder {
  private MeanwhileMicViewController.LoadingViewHolder target;

  public MeanwhileMicViewController$LoadingViewHolder_ViewBinding(
      MeanwhileMicViewController.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", DelayedProgressBar.class);
  }

  @Override
  public void unbind() {
    MeanwhileMicViewController.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
