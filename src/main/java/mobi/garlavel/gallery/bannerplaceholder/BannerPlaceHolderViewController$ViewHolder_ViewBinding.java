/*
 * Looks up the banner placeholder root and its five tab buttons in an inflated view and stores
 * them in the view holder's fields. Each button gets a debounced click listener that calls the
 * matching handler on the holder, and each clicked view is also kept in a private field so unbind
 * can remove its listener. Unbind nulls the holder's six fields and the five listeners, and throws
 * if called twice. The root view gets no listener, so unbind leaves its listeners alone.
 */
package mobi.garlavel.gallery.bannerplaceholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class BannerPlaceHolderViewController$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; its nullness is the only guard against unbinding twice.
     */
    private BannerPlaceHolderViewController.ViewHolder target;
    private View featuredButtonView;
    private View shuffleButtonView;
    private View exploreButtonView;
    private View profileButtonView;
    private View moreButtonView;

    public BannerPlaceHolderViewController$ViewHolder_ViewBinding(
            final BannerPlaceHolderViewController.ViewHolder target,
            View source) {
        this.target = target;

        // This is reused for each button. Each button is first found as a plain View, because one
        // lookup serves both the field and the click method, and then cast to ViewGroup.
        View view;
        // findRequiredViewAsType throws an exception naming the field when the id is absent or has
        // the wrong type, so a layout missing any of these ids breaks construction.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.banner_placeholder, "field 'rootView'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.featured_button, "field 'featuredButton' and method 'onFeaturedClick'");
        target.featuredButton = Utils.castView(view, R.id.featured_button, "field 'featuredButton'", ViewGroup.class);
        featuredButtonView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // reaches onFeaturedClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeaturedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.shuffle_button, "field 'shuffleButton' and method 'onShuffleClick'");
        target.shuffleButton = Utils.castView(view, R.id.shuffle_button, "field 'shuffleButton'", ViewGroup.class);
        shuffleButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShuffleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.explore_button, "field 'exploreButton' and method 'onExploreClick'");
        target.exploreButton = Utils.castView(view, R.id.explore_button, "field 'exploreButton'", ViewGroup.class);
        exploreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onExploreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.profile_button, "field 'profileButton' and method 'onProfileClick'");
        target.profileButton = Utils.castView(view, R.id.profile_button, "field 'profileButton'", ViewGroup.class);
        profileButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'onMoreClick'");
        target.moreButton = Utils.castView(view, R.id.more_button, "field 'moreButton'", ViewGroup.class);
        moreButtonView = view;
        // The more button is wired like the others, but its handler opens a menu instead of
        // requesting a tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreClick();
            }
        });
    }

    @Override
    public void unbind() {
        BannerPlaceHolderViewController.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.featuredButton = null;
        target.shuffleButton = null;
        target.exploreButton = null;
        target.profileButton = null;
        target.moreButton = null;

        // Listeners are removed through the stored views, because the holder's button fields were
        // already nulled above.
        featuredButtonView.setOnClickListener(null);
        featuredButtonView = null;
        shuffleButtonView.setOnClickListener(null);
        shuffleButtonView = null;
        exploreButtonView.setOnClickListener(null);
        exploreButtonView = null;
        profileButtonView.setOnClickListener(null);
        profileButtonView = null;
        moreButtonView.setOnClickListener(null);
        moreButtonView = null;

    }
}
