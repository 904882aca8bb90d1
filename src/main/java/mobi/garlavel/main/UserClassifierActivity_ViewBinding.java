/*
 * Finds both buttons in the inflated layout, stores them in the activity's fields and sets a click
 * listener on each. It keeps its own references to the two views so that unbind can remove the
 * listeners after the activity fields are cleared. The binding may be unbound only once.
 */
package mobi.garlavel.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds both buttons to the activity fields and sends clicks from either to
 * onButtonClick$garlavel_ifnSigned.
 */
public final class UserClassifierActivity_ViewBinding implements Unbinder {
  private UserClassifierActivity activity;

  private View buttonIHadAppBeforeView;
  private View buttonFirstTimeInAppView;

  public UserClassifierActivity_ViewBinding(UserClassifierActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // only in that error message.
    view = Utils.findRequiredView(source, R.id.button_i_had_app_before, "method 'onButtonClick$garlavel_ifnSigned'");
    activity.buttonIHadAppBefore = Utils.castView(view, R.id.button_i_had_app_before, "field 'buttonIHadAppBefore'", TextView.class);
    buttonIHadAppBeforeView = view;
    view.setOnClickListener(new IHadAppBeforeClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.button_first_time_in_app, "method 'onButtonClick$garlavel_ifnSigned'");
    activity.buttonFirstTimeInApp = Utils.castView(view, R.id.button_first_time_in_app, "field 'buttonFirstTimeInApp'", TextView.class);
    buttonFirstTimeInAppView = view;
    view.setOnClickListener(new FirstTimeInAppClickListener(this, activity));
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the activity's fields can still be cleared after the
    // field is nulled.
    UserClassifierActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field here makes any later call hit the guard above and throw.
    this.activity = null;

    activity.buttonIHadAppBefore = null;
    activity.buttonFirstTimeInApp = null;

    // Removing the listener stops the view from holding on to this binding and the activity after
    // destroy.
    buttonIHadAppBeforeView.setOnClickListener(null);
    buttonIHadAppBeforeView = null;

    buttonFirstTimeInAppView.setOnClickListener(null);
    buttonFirstTimeInAppView = null;
  }
}
