package mobi.garlavel.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import io.realm.Realm;
import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.gallery.FeedResult;
import mobi.garlavel.gallery.GalleryContent;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;

/**
 * A grid of one of the account's own feeds (its smiles, its memes), page by page as the feed
 * grids load theirs: a subclass sends the page's request ({@link #loadFeed}) and opens a tile
 * ({@link #openItem}); its title and empty text are set when the view is made.
 */
public abstract class GridFeedFragment extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed> {

    private final GridAdapter gridAdapter = new GridAdapter();

    @Nullable
    private String emptyText;

    /** The database the feed was kept in by the older version (none); the grid keeps its pages itself. */
    @Nullable
    protected Realm getRealm() {
        return null;
    }

    /** The own feed's gallery that a tile opens (none by default). */
    @Nullable
    public GalleryContent.FeedType getFeedType() {
        return null;
    }

    protected abstract String getFeedId();

    /**
     * Sends the request of a page after the cursor (the previous one, or none for the first page);
     * false when none was sent.
     */
    protected abstract <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean loadFeed(
            String cursor, String limit, String tag, GarlaVelRestCallback<GarlaVelFeed, K> callback);

    public abstract void openItem(int position);

    @NonNull
    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .navIconRes(R.drawable.arrow_back)
                .state(ToolbarState.BACK);
    }

    @Override
    protected <K extends AbstractContentFragment<GarlaVel, GarlaVelFeed, GarlaVelFeed>> boolean requestFeed(
            String locale, String cursor, String id, GarlaVelRestCallback<GarlaVelFeed, K> restCallback) {
        return loadFeed(cursor, id, locale, restCallback);
    }

    @Override
    protected FeedResult<List<GarlaVel>> createResult(@NonNull List<GarlaVel> funs, @Nullable List<GarlaVel> duplicates) {
        return new FeedResult<>(funs);
    }

    @Override
    protected String getEmptyMessage() {
        return emptyText;
    }

    @Override
    protected String getFeedTitle() {
        return toolbar == null || toolbar.getTitle() == null ? null : toolbar.getTitle().toString();
    }

    @Override
    public void onItemSelected(int position) {
        analytics.trackItemClick(getScreenName(), position);
        openItem(position);
    }

    @Override
    protected String getScreenName() {
        return getFeedId();
    }

    protected int getPageLimit() {
        return getLimit();
    }

    /** The grid's title bar, which shows the feed's title. */
    protected Toolbar getTitleView() {
        return toolbar;
    }

    protected void setEmptyText(String text) {
        emptyText = text;
    }

    protected GridAdapter getGridAdapter() {
        return gridAdapter;
    }

    /** The feed as loaded so far: all its pages' items. */
    public GarlaVelFeed getFeed() {
        GarlaVelFeed feed = new GarlaVelFeed();
        feed.content.items.addAll(items);
        return feed;
    }

    /** Loads the feed again from its first page. */
    public void refresh() {
        reload();
    }

    /** The grid's tiles, each over the content it shows. */
    public class GridAdapter {

        public GridItem getItem(int position) {
            return new GridItem(items.get(position));
        }
    }

    /** One tile of the grid. */
    public static class GridItem {

        private final Object content;

        GridItem(Object content) {
            this.content = content;
        }

        public Object getContent() {
            return content;
        }
    }
}
