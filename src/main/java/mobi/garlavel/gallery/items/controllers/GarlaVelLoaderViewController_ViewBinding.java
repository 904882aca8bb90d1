/*
 * Copies views, click handlers and resource values from an inflated layout onto the fields of a
 * GarlaVelLoaderViewController, and undoes the view part in unbind. The constructor looks up each
 * view by id and fails if a required view is missing or has the wrong type. It wires three
 * clickable views to the target's handlers and reads a header height, a verified-profile drawable
 * and an animation duration from resources. unbind may run only once: it nulls the view fields and
 * removes the listeners.
 */
package mobi.garlavel.gallery.items.controllers;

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

public class GarlaVelLoaderViewController_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private GarlaVelLoaderViewController target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's view fields have been nulled.
   */
  private View creatorAvatarView;

  private View reposterNickView;

  private View authorNickView;

  @UiThread
  public GarlaVelLoaderViewController_ViewBinding(final GarlaVelLoaderViewController target,
      View source) {
    this.target = target;

    View view;
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressView'", DelayedProgressBar.class);
    target.tryAgainView = Utils.findRequiredView(source, R.id.gallery_not_loaded_stub, "field 'tryAgainView'");
    // The description string goes into the error Butter Knife raises when this id is missing or
    // the view cannot be cast.
    view = Utils.findRequiredView(source, R.id.creatorAvatar, "field 'creatorAvatar' and method 'onHeaderCreatorClick'");
    target.creatorAvatar = Utils.castView(view, R.id.creatorAvatar, "field 'creatorAvatar'", ImageView.class);
    creatorAvatarView = view;
    // DebouncingOnClickListener drops a click that follows another too closely; the avatar and the
    // author nick both lead to onHeaderCreatorClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderCreatorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reposterNick, "field 'reposterNick' and method 'onReposterNickClick'");
    target.reposterNick = Utils.castView(view, R.id.reposterNick, "field 'reposterNick'", TextView.class);
    reposterNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReposterNickClick();
      }
    });
    target.repostHeader = Utils.findRequiredViewAsType(source, R.id.repostHeader, "field 'repostHeader'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.authorNick, "field 'authorNick' and method 'onHeaderCreatorClick'");
    target.authorNick = Utils.castView(view, R.id.authorNick, "field 'authorNick'", TextView.class);
    authorNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderCreatorClick();
      }
    });
    target.subscribeButton = Utils.findRequiredView(source, R.id.subscribeButton, "field 'subscribeButton'");
    target.subscribeButtonTapZone = Utils.findRequiredViewAsType(source, R.id.subscribeButtonTapZone, "field 'subscribeButtonTapZone'", ViewGroup.class);
    // These resource-backed values are set once here, and unbind does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.headerHeight = res.getDimensionPixelSize(R.dimen.gallery_header_height);
    target.mVerifiedIcon = ContextCompat.getDrawable(context, R.drawable.ic_verified_profile_middle);
    target.animationDuration = res.getInteger(R.integer.animation_duration_100);
  }

  @Override
  @CallSuper
  public void unbind() {
    GarlaVelLoaderViewController target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tryAgainView = null;
    target.creatorAvatar = null;
    target.reposterNick = null;
    target.repostHeader = null;
    target.authorNick = null;
    target.subscribeButton = null;
    target.subscribeButtonTapZone = null;

    // Removing the listeners lets the views drop the anonymous listeners, each of which holds the
    // target.
    creatorAvatarView.setOnClickListener(null);
    creatorAvatarView = null;
    reposterNickView.setOnClickListener(null);
    reposterNickView = null;
    authorNickView.setOnClickListener(null);
    authorNickView = null;
  }
}
