/*
 * Binds SettingsFragment's views by id after the parent binding has run, routes clicks on the
 * country row to onCountryClick, and undoes all of it in unbind.
 */
package mobi.garlavel.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.milavia.bricks.ads.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class SettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
  private SettingsFragment target;

  /**
   * Kept apart from the fragment field so unbind can still detach the click listener after it has
   * cleared the fragment's reference.
   */
  private View countrySettingsView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, mobi.garlavel.R.id.countrySettings, "field 'countrySettings' and method 'onCountryClick'");
    target.countrySettings = Utils.castView(view, mobi.garlavel.R.id.countrySettings, "field 'countrySettings'", SettingsItemLayout.class);
    countrySettingsView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // rapid double tap calls onCountryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCountryClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // unbind may run only once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.countrySettings = null;

    countrySettingsView.setOnClickListener(null);
    countrySettingsView = null;

    super.unbind();
  }
}
