package mobi.garlavel.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import mobi.garlavel.messenger.ui.trendchannels.explore.ExploreSearchOpenChannelsFragment;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion;
import mobi.garlavel.search.tag.TagSuggestFragment;

/**
 * The search's pages, in its tabs' order: the tags, the users and, while the open chats are
 * announced in explore (the search's chats tab), the open chats. Each page searches the query the
 * search hands on ({@link #setQuery}).
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private final Fragment[] pages;
    @Nullable
    private String query;

    public SearchPagerAdapter(FragmentManager fragmentManager, OpenChatAnnouncementExploreCriterion openChatCriterion,
                              NewChatCriterion newChatCriterion) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = new Fragment[openChatCriterion.isEnabled() ? 3 : 2];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new TagSuggestFragment() : position == 1 ? new SearchUserFragment() : new ExploreSearchOpenChannelsFragment();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull android.view.ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        pages[position] = page;
        applyQuery(page);
        return page;
    }

    /** The query that each page searches (none: the pages show nothing). */
    public void setQuery(@Nullable String query) {
        this.query = query;
        for (Fragment page : pages) {
            if (page != null) {
                applyQuery(page);
            }
        }
    }

    private void applyQuery(Fragment page) {
        if (page instanceof TagSuggestFragment) {
            ((TagSuggestFragment) page).updateSearchParams(query == null ? "" : query);
        } else if (page instanceof SearchAdapterFragment) {
            ((SearchAdapterFragment<?, ?>) page).setQuery(query);
        }
    }
}
