/*
 * Binds the profile fragment's views and colors with ButterKnife. The constructor looks up the
 * nick, cover and avatar views in the inflated source and resolves two color resources. unbind
 * clears those view references again, and super handles the toolbar level in both directions.
 */
package mobi.garlavel.profile;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;

public class ProfileBaseFragment_ViewBinding extends ToolbarFragment_ViewBinding {
  private ProfileBaseFragment target;

  @UiThread
  public ProfileBaseFragment_ViewBinding(ProfileBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.profileNickView = Utils.findRequiredViewAsType(source, R.id.profile_nick, "field 'profileNickView'", TextView.class);
    target.profileCover = Utils.findRequiredViewAsType(source, R.id.profileCover, "field 'profileCover'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);

    Context context = source.getContext();
    // Colors are resolved once, at bind time, from the view's context; unbind does not reset them
    // because they are plain ints.
    target.mDominantBlackColor = ContextCompat.getColor(context, R.color.dominant_bck_color);
    target.mDeepBlueColor = ContextCompat.getColor(context, R.color.deepBlue);
  }

  @Override
  public void unbind() {
    ProfileBaseFragment target = this.target;
    // Guards against unbinding twice: target is cleared before the view fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileNickView = null;
    target.profileCover = null;
    target.avatar = null;

    super.unbind();
  }
}
