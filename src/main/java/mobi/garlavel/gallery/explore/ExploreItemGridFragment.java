package mobi.garlavel.gallery.explore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.base.FeedProvider;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.Feed;

/**
 * Base of the explore grids (a tag's, a channel's content): the params are the arguments'
 * "ExploreItemParams", the toolbar shows the feed's title with a back arrow, and a page keeps only
 * the items the grid doesn't hold yet. The feed caches, the content filter and the menu controller
 * are those the grids' checked-in injectors set; no grid of this version reads them.
 */
public abstract class ExploreItemGridFragment<D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedProvider<D>> extends AbstractContentFragment<D, F, FP> {

    @Inject
    FeedCacheOrmRepository mFeedCacheOrmRepository;

    @Inject
    MenuCacheRepository mMenuCacheRepository;

    @Inject
    GarlaVelContentFilter mGarlaVelContentFilter;

    @Inject
    MenuController mMenuController;

    protected T params;

    protected final BiFunction<List<D>, List<D>, List<D>> feedFilter = (funs, duplicates) -> {
        List<D> kept = new ArrayList<>(funs);
        if (duplicates != null) {
            kept.removeAll(duplicates);
        }
        return kept;
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        params = requireArguments().getParcelable("ExploreItemParams");
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .title(getFeedTitle())
                .navIconRes(R.drawable.arrow_back)
                .state(ToolbarState.BACK);
    }
}
