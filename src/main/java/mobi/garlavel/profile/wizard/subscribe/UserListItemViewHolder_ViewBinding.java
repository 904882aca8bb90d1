/*
 * Binds the child views of one user list row onto a UserListItemViewHolder with ButterKnife, and
 * installs click listeners on the subscribe button and on the row itself. The constructor looks up
 * each view by id and throws if one is missing. It keeps the subscribe button and the root view so
 * that unbind can remove their listeners later. unbind clears all of this and can run only once
 * per binding.
 */
package mobi.garlavel.profile.wizard.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class UserListItemViewHolder_ViewBinding implements Unbinder {
  private UserListItemViewHolder target;

  private View subscribeButtonView;

  private View rootView;

  public UserListItemViewHolder_ViewBinding(final UserListItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.elementUserAvatar, "field 'avatar'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.elementUserNickname, "field 'nickName'", TextView.class);
    // The untyped lookup is used so the raw view can also be stored in subscribeButtonView. The
    // description names both the field and the click method, and it appears in the exception if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.elementUserSubscribeButton, "field 'subscribeButton' and method 'onSubscribeButtonClicked'");
    target.subscribeButton = Utils.castView(view, R.id.elementUserSubscribeButton, "field 'subscribeButton'", ImageView.class);
    subscribeButtonView = view;
    view.setOnClickListener(new ShareStarter(this, target));
    target.profileBlock = Utils.findRequiredView(source, R.id.elementUserProfileBlock, "field 'profileBlock'");
    target.verifiedUser = Utils.findRequiredView(source, R.id.elementUserVerifiedUser, "field 'verifiedUser'");
    target.smilesCount = Utils.findRequiredViewAsType(source, R.id.elementUserSmilesCount, "field 'smilesCount'", TextView.class);
    target.subscribersCount = Utils.findRequiredViewAsType(source, R.id.elementUserSubscribersCount, "field 'subscribersCount'", TextView.class);
    // The root is kept only so that unbind can remove its click listener.
    rootView = source;
    source.setOnClickListener(new RootClickListener(this, target));
  }

  @Override
  public void unbind() {
    UserListItemViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.nickName = null;
    target.subscribeButton = null;
    target.profileBlock = null;
    target.verifiedUser = null;
    target.smilesCount = null;
    target.subscribersCount = null;

    // Listeners are removed because the constructor passed this binding and the target to them.
    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
