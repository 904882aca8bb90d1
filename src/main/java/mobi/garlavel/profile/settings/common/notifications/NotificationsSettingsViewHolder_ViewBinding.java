/*
 * Connects NotificationsSettingsViewHolder to its layout with ButterKnife. The constructor looks
 * up the recycler view, progress bar, requestable layout and save view by id and stores them in
 * the holder's fields. It also attaches debounced click handlers on save and back. unbind reverses
 * this once, clearing the fields and listeners so the views stop referencing the holder.
 */
package mobi.garlavel.profile.settings.common.notifications;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public final class NotificationsSettingsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as the already-unbound marker.
   */
  private NotificationsSettingsViewHolder target;

  /**
   * Kept only so unbind can remove the listeners. The back view is not stored in the holder, so
   * this binding is its only reference.
   */
  private View saveClickView;

  private View backClickView;

  @UiThread
  public NotificationsSettingsViewHolder_ViewBinding(final NotificationsSettingsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing from source, or if the view has the
    // wrong class; the quoted text names the field in that error.
    target.settingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.settingsRecyclerView, "field 'settingsRecyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
    target.requestableLayout = Utils.findRequiredView(source, R.id.requestableLayout, "field 'requestableLayout'");
    view = Utils.findRequiredView(source, R.id.saveView, "field 'saveView' and method 'onSaveClicked'");
    target.saveView = view;
    saveClickView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap triggers
    // onSaveClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.backView, "method 'onBackClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsSettingsViewHolder target = this.target;
    // A second unbind is an error rather than a no-op, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingsRecyclerView = null;
    target.progressView = null;
    target.requestableLayout = null;
    target.saveView = null;

    // The anonymous listeners capture target, so removing them releases the holder even if the
    // views outlive it.
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
