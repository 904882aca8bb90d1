/*
 * Binds EditChannelInfoCommonViewController.ViewHolder to a layout. It finds the avatar image and
 * the name field, loads a camera drawable and a string, and routes clicks on the avatar and on the
 * delete row to the holder's onAvatarClicked() and onDeleteGroupClicked(). The two clicked views
 * are kept in their own fields, so unbind() can remove their listeners after it has nulled the
 * holder's view fields.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class EditChannelInfoCommonViewController$ViewHolder_ViewBinding implements Unbinder {
  private EditChannelInfoCommonViewController.ViewHolder viewHolder;

  private View viewChannelAvatar;

  /**
   * The delete row has no field on the holder, so this is the only reference through which its
   * listener can be cleared.
   */
  private View viewDeleteGroup;

  public EditChannelInfoCommonViewController$ViewHolder_ViewBinding(final EditChannelInfoCommonViewController.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    View view1;
    view1 = Utils.findRequiredView(view, R.id.channel_avatar, "field 'mChannelAvatar' and method 'onAvatarClicked'");
    // The view is looked up once and then cast to ImageView, so the field and the click listener
    // share one instance.
    viewHolder.mChannelAvatar = Utils.castView(view1, R.id.channel_avatar, "field 'mChannelAvatar'", ImageView.class);
    viewChannelAvatar = view1;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // again after the first, so a quick double tap calls the holder once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewHolder.onAvatarClicked();
      }
    });
    viewHolder.mChannelName = Utils.findRequiredViewAsType(view, R.id.channel_name, "field 'mChannelName'", EditText.class);
    view1 = Utils.findRequiredView(view, R.id.delete_group, "method 'onDeleteGroupClicked'");
    viewDeleteGroup = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewHolder.onDeleteGroupClicked();
      }
    });
    Context context = view.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the drawable against the view's context and theme.
    viewHolder.mAvatarPlaceHolder = ContextCompat.getDrawable(context, R.drawable.studio_camera);
    viewHolder.mActionViewTitleString = res.getString(R.string.onboarding_sections_guide_proceed_btn);
  }

  @Override
  public void unbind() {
    EditChannelInfoCommonViewController.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.mChannelAvatar = null;
    viewHolder.mChannelName = null;

    // The listeners are removed after the holder is released; the drawable and string on the
    // holder are left as they were.
    viewChannelAvatar.setOnClickListener(null);
    viewChannelAvatar = null;
    viewDeleteGroup.setOnClickListener(null);
    viewDeleteGroup = null;
  }
}
