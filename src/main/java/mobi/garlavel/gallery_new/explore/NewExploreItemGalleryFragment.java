/*
 * Base of the explore galleries in the new pager. onCreate reads the item's params from the
 * arguments before the parent's onCreate runs. Each subclass gives the toolbar title and its
 * ContentLoader, and every feed request goes through one loader made on first use. After the view
 * is made, its background is painted black.
 */
package mobi.garlavel.gallery_new.explore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import loader.ContentLoader;
import mobi.garlavel.R;
import mobi.garlavel.gallery.explore.ExploreItemParams;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;

/**
 * The new stack's base of the explore galleries (the older ExploreItemGalleryFragment's twin): the
 * item's params come in the arguments ("ExploreItemParams"), its name is the toolbar's title behind
 * a back arrow, and the feed is loaded by the subclass's {@link ContentLoader}.
 */
public abstract class NewExploreItemGalleryFragment<T extends ExploreItemParams> extends NewGalleryFragment {

    private T params;
    @Nullable
    private ContentLoader<?, NewGalleryFragment> contentLoader;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so getParams() already has a value if anything in the
        // parent's onCreate reaches it.
        params = requireArguments().getParcelable("ExploreItemParams");
        super.onCreate(savedInstanceState);
    }

    protected T getParams() {
        return params;
    }

    /** The toolbar's title. */
    protected abstract String getItemName();

    protected abstract ContentLoader<?, NewGalleryFragment> createContentLoader();

    /**
     * The subclass's loader must load a GarlaVelFeed. The cast to that type is unchecked, hence
     * the suppression.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void sendFeedRequest(@Nullable String prev, @Nullable String next, int limit,
                                   @NonNull GarlaVelRestCallback<GarlaVelFeed, NewGalleryFragment> callback) {
        // Made on the first request and kept in the field, so every later request of this fragment
        // reuses the same loader instance.
        if (contentLoader == null) {
            contentLoader = createContentLoader();
        }
        ((ContentLoader<GarlaVelFeed, NewGalleryFragment>) contentLoader).load(prev, next, limit, callback);
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        // The title comes from getItemName() each time the decoration is built.
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .title(getItemName())
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundColor(Color.BLACK);
    }
}
