/*
 * Feeds a staggered grid whose adapter position 0 is always the header and whose positions 1 and
 * on are the feed's contents, so every content index is its adapter position minus one. The header
 * is made full span and rebinds with the random title picked once in the constructor and with the
 * latest issue time. The feed is held in a GarlaVelFeed that setFeed replaces and appendFeed and
 * prependFeed grow, each with the notify that matches the change. Tiles are sized by exploreSource
 * for two columns, and a tap passes the content's feed index to the click listener.
 */
package mobi.garlavel.gallery.items.meanwhile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;

import co.milavia.bricks.views.listeners.OnItemClickListener;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.explore.ExploreSource;
import mobi.garlavel.gallery.items.controllers.MeanwhileMicViewController;
import mobi.garlavel.rest.content.FeedPagingList;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.util.RandomUtils;

/**
 * The meanwhile feed's grid: a header row (a title picked at random, the countdown to the next
 * issue, the issue's rating) over the feed's contents as tiles in two columns; a tile's tap goes to
 * the listener with the content's position in the feed.
 */
public class MeanwhileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType gives this type only to position 0; every other position is content.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    /**
     * Passed to exploreSource so each tile's width and height suit a two-column grid.
     */
    private static final int COLUMNS = 2;

    private final Fragment fragment;
    private final int itemLayoutId;
    private final OnItemClickListener itemClickListener;
    private final ExploreSource exploreSource;
    private final MeanwhileMicViewController.PageChangeListener ratingListener;
    private final int rating;
    private final long featuredScore;
    private final String title;
    /**
     * Stays 0 until setIssueTime is called; the header is handed this value on every bind.
     */
    private long issueTimeMillis;
    @Nullable
    private GarlaVelFeed feed;

    public MeanwhileAdapter(Fragment fragment, int itemLayoutId, OnItemClickListener itemClickListener,
                            ExploreSource exploreSource, MeanwhileMicViewController.PageChangeListener ratingListener,
                            int rating, long featuredScore, ABExperimentsHelper abHelper) {
        this.fragment = fragment;
        this.itemLayoutId = itemLayoutId;
        this.itemClickListener = itemClickListener;
        this.exploreSource = exploreSource;
        this.ratingListener = ratingListener;
        this.rating = rating;
        this.featuredScore = featuredScore;
        // The string resource holds several titles split on a literal "|" (escaped, since split
        // takes a regex); for "A|B|C" the bounds passed are 0 and 2, and the title is picked once
        // for the adapter's life.
        String[] titles = fragment.getResources().getString(R.string.prolongators_second_string_text).split("\\|");
        title = titles.length > 0 ? titles[RandomUtils.getRandomInt(0, titles.length - 1)] : null;
    }

    @Nullable
    public GarlaVelFeed getFeed() {
        return feed;
    }

    /**
     * A non-null list is put into a new GarlaVelFeed through update; either way the whole grid,
     * header included, is rebound.
     */
    public void setFeed(@Nullable FeedPagingList<GarlaVel> feed) {
        if (feed == null) {
            this.feed = null;
        } else {
            this.feed = new GarlaVelFeed();
            this.feed.update(feed);
        }
        notifyDataSetChanged();
    }

    public void appendFeed(GarlaVelFeed page) {
        if (feed == null) {
            // With no feed yet, the page becomes the whole feed through setFeed.
            setFeed(page);
            return;
        }
        // Taken before updateNext grows the feed, and the +1 skips the header: with 10 contents at
        // adapter positions 1 to 10, the page is inserted from 11.
        int start = feed.size() + 1;
        feed.updateNext(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void prependFeed(GarlaVelFeed page) {
        if (feed == null) {
            setFeed(page);
            return;
        }
        feed.updatePrev(page);
        // Prepended contents land right after the header, so the inserted range starts at adapter
        // position 1, not 0.
        notifyItemRangeInserted(1, page.size());
    }

    public void setIssueTime(long millis) {
        issueTimeMillis = millis;
        // Only the header rebinds, which hands it the new time.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // An absent or empty feed still shows the header alone.
        return 1 + (feed == null ? 0 : feed.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.meanwhile_header, parent, false);
            // Full span makes the header stretch across both columns instead of filling one cell.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
            params.setFullSpan(true);
            view.setLayoutParams(params);
            return new MeanwhileHeaderHolder(view, null, rating, featuredScore, ratingListener);
        }
        return new ContentHolder(inflater.inflate(itemLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MeanwhileHeaderHolder) {
            MeanwhileHeaderHolder header = (MeanwhileHeaderHolder) holder;
            header.setTitle(title);
            header.setTimerMillis(issueTimeMillis);
            return;
        }
        // The header takes adapter position 0, so content n sits at adapter position n + 1.
        GarlaVel content = feed.getItem(position - 1);
        ContentHolder contentHolder = (ContentHolder) holder;
        ViewGroup.LayoutParams params = contentHolder.itemView.getLayoutParams();
        params.width = exploreSource.getTileWidth(COLUMNS);
        // Height is worked out per content, so tiles in a column differ in height while sharing
        // one width.
        params.height = exploreSource.getTileHeight(content, COLUMNS);
        contentHolder.itemView.setLayoutParams(params);
        Glide.with(fragment).load(content.getThumbUrl(true)).into(contentHolder.image);
        contentHolder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so inserts after binding are counted; the check
            // skips the header at 0 and NO_POSITION (-1) for a holder no longer bound.
            int adapterPosition = contentHolder.getBindingAdapterPosition();
            if (adapterPosition > 0) {
                itemClickListener.onItemClick(adapterPosition - 1);
            }
        });
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ContentHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.staggeredGridItemImage);
        }
    }
}
