package mobi.garlavel.search.tag;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.data.orm.room.covers.TagsFeedOrmRepository;
import mobi.garlavel.explore2.di.ExploreTwoInjector;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.rest.content.Tag;
import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.search.SearchAdapterFragment;
import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.util.RecyclerViewUtils;

/**
 * The tags that the server finds for what the user types (updateSearchParams), page by page (REST
 * search/tags); a tap hands the tag to the host's SearchHandler (the tags editor) or to the search
 * that holds the page (its tags tab).
 */
public class TagSuggestFragment extends SearchAdapterFragment<Tag, TagsFeed> {

    @Inject
    TagsFeedOrmRepository mRepository;

    @Inject
    SearchRepository<TagsFeed> repo;

    @Inject
    DoubleNativeBannerAnimationConfig bannerAnimationConfig;

    /** The explore screens' graph injects it, with the search's repositories. */
    @Override
    protected void inject(Object activityComponent) {
        ExploreTwoInjector.INSTANCE.inject(this);
    }

    @Nullable
    @Override
    protected SearchRepository<TagsFeed> getPagingRepo() {
        return repo;
    }

    @Override
    protected TagsAdapter createAdapter() {
        return new TagsAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerViewUtils.setup(recyclerView, false, 0, 0);
        }
    }

    /** The text typed: the tags found for it (none while it is empty). */
    public void updateSearchParams(String query) {
        setQuery(query.isEmpty() ? null : query);
    }

    private void onSuggestionClick(String tag) {
        SearchItem item = new SearchItem(2, tag, System.currentTimeMillis());
        if (getActivity() instanceof SearchAdapterFragment.SearchHandler) {
            ((SearchAdapterFragment.SearchHandler) getActivity()).onSearchItemClick(item);
        } else if (getParentFragment() instanceof SearchAdapterFragment.SearchItemListener) {
            ((SearchAdapterFragment.SearchItemListener) getParentFragment()).onSearchItemClicked(item);
        }
    }

    /** The tags found, one row each ("#tag"). */
    class TagsAdapter extends FeedAdapter<Tag, TagsFeed> {

        TagsAdapter() {
            super(requireContext());
        }

        @Override
        protected TagsFeed initializeFeedContainer() {
            return new TagsFeed();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.search_recent_row, parent, false)) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String tag = ((FeedAdapterItem<Tag>) getItem(position)).data.tag;
            TextView text = holder.itemView.findViewById(R.id.recentSearchQuery);
            text.setText(getString(R.string.search_tag_format, tag));
            holder.itemView.setOnClickListener(v -> onSuggestionClick(tag));
        }
    }
}
