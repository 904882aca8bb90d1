/*
 * Binds the loader controller's header, progress and retry views from an inflated layout and wires
 * the three click targets to its handlers. The constructor fills the target's view fields,
 * registers click listeners and reads a header height, a verified icon and an animation duration
 * from resources. unbind clears the view fields and click listeners and allows only one call per
 * binding.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.progress.DelayedProgressBar;

public class NewGarlaVelLoaderViewController_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private NewGarlaVelLoaderViewController target;

  /**
   * Kept so unbind can remove the click listener that was set on this view.
   */
  private View creatorAvatarClickView;

  private View reposterNickClickView;

  private View authorNickClickView;

  @UiThread
  public NewGarlaVelLoaderViewController_ViewBinding(NewGarlaVelLoaderViewController target,
      View source) {
    this.target = target;

    // findRequiredView and its variants throw if the id is absent from the layout, so each of
    // these ids must exist in every layout the loader controller inflates.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", DelayedProgressBar.class);
    target.tryAgainView = Utils.findRequiredView(source, R.id.gallery_not_loaded_stub, "field 'tryAgainView'");
    View view;
    // The avatar is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.creatorAvatar, "field 'creatorAvatar' and method 'onHeaderCreatorClick'");
    target.creatorAvatar = Utils.castView(view, R.id.creatorAvatar, "field 'creatorAvatar'", ImageView.class);
    creatorAvatarClickView = view;
    // A debouncing listener ignores a click that comes right after another, so rapid taps do not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderCreatorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reposterNick, "field 'reposterNick' and method 'onReposterNickClick'");
    target.reposterNick = Utils.castView(view, R.id.reposterNick, "field 'reposterNick'", TextView.class);
    reposterNickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReposterNickClick();
      }
    });
    target.repostHeader = Utils.findRequiredViewAsType(source, R.id.repostHeader, "field 'repostHeader'", ViewGroup.class);
    // Author nick and avatar both call onHeaderCreatorClick, so either one opens the same action.
    view = Utils.findRequiredView(source, R.id.authorNick, "field 'authorNick' and method 'onHeaderCreatorClick'");
    target.authorNick = Utils.castView(view, R.id.authorNick, "field 'authorNick'", TextView.class);
    authorNickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderCreatorClick();
      }
    });
    // Kept as a plain View with no cast; the tap zone below must be a ViewGroup.
    target.subscribeButton = Utils.findRequiredView(source, R.id.subscribeButton, "field 'subscribeButton'");
    target.subscribeButtonTapZone = Utils.findRequiredViewAsType(source, R.id.subscribeButtonTapZone, "field 'subscribeButtonTapZone'", ViewGroup.class);

    // Resource values are read once at bind time from the source view's context, which carries its
    // theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel size is the dimension rounded to whole pixels.
    target.headerHeight = res.getDimensionPixelSize(R.dimen.gallery_header_height);
    target.mVerifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_profile_middle);
    target.animationDuration = res.getInteger(R.integer.animation_duration_100);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGarlaVelLoaderViewController target = this.target;
    // Guards against double unbind, which would otherwise hit null click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resource-derived fields are left in place; only view references are cleared.
    target.progressView = null;
    target.tryAgainView = null;
    target.creatorAvatar = null;
    target.reposterNick = null;
    target.repostHeader = null;
    target.authorNick = null;
    target.subscribeButton = null;
    target.subscribeButtonTapZone = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the target.
    creatorAvatarClickView.setOnClickListener(null);
    creatorAvatarClickView = null;
    reposterNickClickView.setOnClickListener(null);
    reposterNickClickView = null;
    authorNickClickView.setOnClickListener(null);
    authorNickClickView = null;
  }
}
