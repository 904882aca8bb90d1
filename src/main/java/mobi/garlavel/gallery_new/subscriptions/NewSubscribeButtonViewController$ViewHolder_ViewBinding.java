/*
 * Ties a NewSubscribeButtonViewController.ViewHolder to its layout. The constructor finds the
 * subscribe button, the repost header and the tap zone in the source view. It routes debounced
 * taps on the tap zone to the holder's onSubscribeClick and loads four follow/following strings
 * from resources. unbind must be called at most once. It clears the three view fields and the
 * click listener, while the string fields keep their values.
 */
package mobi.garlavel.gallery_new.subscriptions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.LowerCaseTextView;

public class NewSubscribeButtonViewController$ViewHolder_ViewBinding implements Unbinder {
  private NewSubscribeButtonViewController.ViewHolder target;

  private View subscribeButtonTapZoneClickView;

  @UiThread
  public NewSubscribeButtonViewController$ViewHolder_ViewBinding(
      final NewSubscribeButtonViewController.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is of another type. The quoted
    // text only names the field in that error message.
    target.mSubscribeButton = Utils.findRequiredViewAsType(source, R.id.subscribeButton, "field 'mSubscribeButton'", LowerCaseTextView.class);
    target.mRepostHeader = Utils.findRequiredViewAsType(source, R.id.repostHeader, "field 'mRepostHeader'", ViewGroup.class);
    // The tap zone is fetched once as a plain View. The same reference is then both cast into the
    // field and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.subscribeButtonTapZone, "field 'mSubscribeButtonTapZone' and method 'onSubscribeClick'");
    target.mSubscribeButtonTapZone = Utils.castView(view, R.id.subscribeButtonTapZone, "field 'mSubscribeButtonTapZone'", ViewGroup.class);
    subscribeButtonTapZoneClickView = view;
    // The debouncing listener ignores further taps until its reset has run on the main thread, so
    // a fast double tap calls onSubscribeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The strings come from the source view's context, so they follow that context's
    // configuration, such as its locale.
    target.mProfileActionFollowString = res.getString(R.string.profile_action_follow);
    target.mProfileActionFollow = res.getString(R.string.profile_action_follow_2);
    target.mProfileActionFollowingString = res.getString(R.string.profile_action_following);
    target.mProfileActionFollowing = res.getString(R.string.profile_action_following_2);
  }

  @Override
  public void unbind() {
    NewSubscribeButtonViewController.ViewHolder target = this.target;
    // Because target is nulled here, a second unbind always throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubscribeButton = null;
    target.mRepostHeader = null;
    target.mSubscribeButtonTapZone = null;

    // Removing the listener drops the anonymous listener's hold on target, so the holder no longer
    // stays reachable from the view.
    subscribeButtonTapZoneClickView.setOnClickListener(null);
    subscribeButtonTapZoneClickView = null;
  }
}
