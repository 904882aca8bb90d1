/*
 * Binds the module's country row field and routes a debounced click on it to onChooseRegionClick.
 * unbind() reverses both and may be called only once.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

/**
 * The ButterKnife binding of RegionChooseModule (generated shape): the country row and its click.
 */
public class RegionChooseModule_ViewBinding implements Unbinder {
  private RegionChooseModule target;

  private View viewCountrySettings;

  @UiThread
  public RegionChooseModule_ViewBinding(final RegionChooseModule target, View source) {
    this.target = target;

    // Throws if the layout has no such view. The message names the field and the method that need
    // it.
    View view = Utils.findRequiredView(source, R.id.countrySettings, "field 'countrySettings' and method 'onChooseRegionClick'");
    // Throws if the found view is not a SettingsItemLayout.
    target.countrySettings = Utils.castView(view, R.id.countrySettings, "field 'countrySettings'", SettingsItemLayout.class);
    // Kept so that unbind can detach the click listener from the same view.
    viewCountrySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseRegionClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegionChooseModule target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countrySettings = null;

    // Detaching the listener stops a later click from reaching the module after it has been
    // unbound.
    viewCountrySettings.setOnClickListener(null);
    viewCountrySettings = null;
  }
}
