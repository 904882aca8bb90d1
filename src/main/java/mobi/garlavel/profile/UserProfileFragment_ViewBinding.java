/*
 * ButterKnife binding for UserProfileFragment: the constructor lets the parent binding fill the
 * base views first, then looks up the two count views, and unbind clears them before handing over
 * to the parent.
 */
package mobi.garlavel.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Binds the views both user profiles share (the subscriber and subscription counts) on top of the
 * head that ProfileBaseFragment_ViewBinding binds.
 */
public class UserProfileFragment_ViewBinding extends ProfileBaseFragment_ViewBinding {
  private UserProfileFragment target;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws at once, naming the field, if the layout lacks this id or the view there is not a
    // TextView.
    target.mProfileSubscribers = Utils.findRequiredViewAsType(source, R.id.profileSubscribers, "field 'mProfileSubscribers'", TextView.class);
    target.mProfileSubscriptions = Utils.findRequiredViewAsType(source, R.id.profileSubscriptions, "field 'mProfileSubscriptions'", TextView.class);
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second unbind is refused, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileSubscribers = null;
    target.mProfileSubscriptions = null;

    super.unbind();
  }
}
