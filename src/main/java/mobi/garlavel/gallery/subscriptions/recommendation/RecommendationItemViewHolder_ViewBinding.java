/*
 * Connects RecommendationItemViewHolder to its layout. The constructor looks up each view by id,
 * stores it in the holder's fields, attaches click listeners that call the holder's handlers, and
 * reads the corner radius dimension, and unbind undoes all of this. Required views must exist in
 * the layout, while the five post items and post images are optional, so a layout with fewer of
 * them still binds. Every view that gets a listener is also kept in a field here so that unbind
 * can detach it. target holds the holder until unbind clears it, and unbind can run only once.
 */
package mobi.garlavel.gallery.subscriptions.recommendation;

import androidx.gridlayout.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.LowerCaseTextView;
import mobi.garlavel.view.SquaredLayout;

public class RecommendationItemViewHolder_ViewBinding implements Unbinder {
    private RecommendationItemViewHolder target;

    private View subscribeButtonView;
    private View profileTitleView;
    private View firstPostItemView;
    private View secondPostItemView;
    private View thirdPostItemView;
    private View fourthPostItemView;
    private View fifthPostItemView;
    private View avatarLayoutView;

    public RecommendationItemViewHolder_ViewBinding(final RecommendationItemViewHolder target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the field and method when the id is
        // missing, instead of leaving a null that would surface later.
        view = Utils.findRequiredView(source, R.id.subscribeButton, "field 'subscribeButton' and method 'subscribeClick'");
        target.subscribeButton = Utils.castView(view, R.id.subscribeButton, "field 'subscribeButton'", LowerCaseTextView.class);
        subscribeButtonView = view;
        // Debouncing listeners drop further taps until the main thread has handled the first, so
        // one quick double tap cannot start two subscribe requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subscribeClick();
            }
        });
        target.verifiedIcon = Utils.findRequiredViewAsType(source, R.id.profile_avatar_is_verified, "field 'verifiedIcon'", ImageView.class);
        target.subscribersCount = Utils.findRequiredViewAsType(source, R.id.profile_subscribers_count, "field 'subscribersCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.profile_title, "field 'profileTitle' and method 'onNicknameClicked'");
        target.profileTitle = Utils.castView(view, R.id.profile_title, "field 'profileTitle'", TextView.class);
        profileTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNicknameClicked();
            }
        });
        target.avatar = Utils.findRequiredViewAsType(source, R.id.bordered_avatar, "field 'avatar'", ImageView.class);
        target.avatarBackground = Utils.findRequiredViewAsType(source, R.id.bordered_avatar_background, "field 'avatarBackground'", ImageView.class);
        // This is bound as a plain View, since the holder only changes its visibility and fades it
        // in.
        target.profileBackground = Utils.findRequiredView(source, R.id.profileBackground, "field 'profileBackground'");
        target.postGrid = Utils.findRequiredViewAsType(source, R.id.post_grid, "field 'postGrid'", GridLayout.class);
        // The post item is optional. When the layout lacks it, no listener is set and
        // firstPostItemView stays null, which unbind checks for.
        view = source.findViewById(R.id.firstPostItem);
        if (view != null) {
            firstPostItemView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The tapped view is passed on so that openPost can find its position among
                    // postGrid's children.
                    target.openPost(p0);
                }
            });
        }
        view = source.findViewById(R.id.secondPostItem);
        if (view != null) {
            secondPostItemView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openPost(p0);
                }
            });
        }
        view = source.findViewById(R.id.thirdPostItem);
        if (view != null) {
            thirdPostItemView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openPost(p0);
                }
            });
        }
        view = source.findViewById(R.id.fourthPostItem);
        if (view != null) {
            fourthPostItemView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openPost(p0);
                }
            });
        }
        view = source.findViewById(R.id.fifthPostItem);
        if (view != null) {
            fifthPostItemView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.openPost(p0);
                }
            });
        }
        // The avatar layout is looked up only to take its tap, so no holder field is set for it.
        view = Utils.findRequiredView(source, R.id.bordered_avatar_layout, "method 'onAvatarClicked'");
        avatarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClicked();
            }
        });
        // Missing post images are dropped from the list, so postViews holds zero to five entries
        // and the indices shift when one is absent. For example, without secondPost, thirdPost
        // sits at index 1.
        target.postViews = Utils.listFilteringNull(
                Utils.findOptionalViewAsType(source, R.id.firstPost, "field 'postViews'", ImageView.class),
                Utils.findOptionalViewAsType(source, R.id.secondPost, "field 'postViews'", ImageView.class),
                Utils.findOptionalViewAsType(source, R.id.thirdPost, "field 'postViews'", ImageView.class),
                Utils.findOptionalViewAsType(source, R.id.fourthPost, "field 'postViews'", ImageView.class),
                Utils.findOptionalViewAsType(source, R.id.fifthPost, "field 'postViews'", ImageView.class));
        // These are filtered the same way, so postViewLayouts and postViews line up by index only
        // when the same items are present in both lists.
        target.postViewLayouts = Utils.listFilteringNull(
                Utils.findOptionalViewAsType(source, R.id.firstPostItem, "field 'postViewLayouts'", SquaredLayout.class),
                Utils.findOptionalViewAsType(source, R.id.secondPostItem, "field 'postViewLayouts'", SquaredLayout.class),
                Utils.findOptionalViewAsType(source, R.id.thirdPostItem, "field 'postViewLayouts'", SquaredLayout.class),
                Utils.findOptionalViewAsType(source, R.id.fourthPostItem, "field 'postViewLayouts'", SquaredLayout.class),
                Utils.findOptionalViewAsType(source, R.id.fifthPostItem, "field 'postViewLayouts'", SquaredLayout.class));
        // getDimensionPixelSize gives a whole number of pixels, which fits the int field.
        target.itemCornerRadius = source.getContext().getResources().getDimensionPixelSize(R.dimen.itemCornerRadius);
    }

    @Override
    public void unbind() {
        RecommendationItemViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields and detaching the listeners below drops the references
        // between the holder and its views in both directions.
        target.subscribeButton = null;
        target.verifiedIcon = null;
        target.subscribersCount = null;
        target.profileTitle = null;
        target.avatar = null;
        target.avatarBackground = null;
        target.profileBackground = null;
        target.postGrid = null;
        target.postViews = null;
        target.postViewLayouts = null;

        // Required views were always set in the constructor, so they need no null check here,
        // unlike the optional post items below.
        subscribeButtonView.setOnClickListener(null);
        subscribeButtonView = null;
        profileTitleView.setOnClickListener(null);
        profileTitleView = null;
        if (firstPostItemView != null) {
            firstPostItemView.setOnClickListener(null);
            firstPostItemView = null;
        }
        if (secondPostItemView != null) {
            secondPostItemView.setOnClickListener(null);
            secondPostItemView = null;
        }
        if (thirdPostItemView != null) {
            thirdPostItemView.setOnClickListener(null);
            thirdPostItemView = null;
        }
        if (fourthPostItemView != null) {
            fourthPostItemView.setOnClickListener(null);
            fourthPostItemView = null;
        }
        if (fifthPostItemView != null) {
            fifthPostItemView.setOnClickListener(null);
            fifthPostItemView = null;
        }
        avatarLayoutView.setOnClickListener(null);
        avatarLayoutView = null;
    }
}
