/*
 * Binds the import view holder's contentContainer field to the view of that id under the given
 * root, and unbind sets it back to null.
 */
package mobi.garlavel.studio.export;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class ImportViewController$ViewHolder_ViewBinding implements Unbinder {
  private ImportViewController.ViewHolder target;

  @UiThread
  public ImportViewController$ViewHolder_ViewBinding(ImportViewController.ViewHolder target, View source) {
    this.target = target;

    // Throws when the root has no view of that id or it is not a ViewGroup.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportViewController.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind fails on the check above.
    this.target = null;

    target.contentContainer = null;
  }
}
