package mobi.garlavel.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion;
import mobi.garlavel.search.tag.TagSuggestFragment;

/**
 * The search's pages, in its tabs' order: the tags, the users and, while the open chats are
 * announced in explore (and the new chats are off), the open chats. Each page searches the query
 * the search hands on ({@link #setQuery}).
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private final Fragment[] pages = new Fragment[2];
    @Nullable
    private String query;

    public SearchPagerAdapter(FragmentManager fragmentManager, OpenChatAnnouncementExploreCriterion openChatCriterion,
                              NewChatCriterion newChatCriterion) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * The pages shown. The open chats' page (messenger v1's open-channels search, while
     * {@code openChatCriterion} says so and {@code newChatCriterion}'s chats are off) is not in the
     * build: its tab shows the users' page.
     */
    @Override
    public int getCount() {
        return pages.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new TagSuggestFragment() : new SearchUserFragment();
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
