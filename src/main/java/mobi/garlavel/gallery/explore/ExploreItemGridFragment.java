package mobi.garlavel.gallery.explore;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.Feed;

/**
 * Base of the explore grids (a tag's, a channel's content): the params are the arguments'
 * "ExploreItemParams", the toolbar shows the feed's title with a back arrow, and a page keeps only
 * the items the grid doesn't hold yet.
 */
public abstract class ExploreItemGridFragment<D, T extends ExploreItemParams, F extends Feed<D>, FP> extends AbstractContentFragment<D, F, FP> {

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
