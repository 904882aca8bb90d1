/*
 * Exercises LiteSearchActivity's search box, its result tag and its list of recent searches.
 * setQuery types without submitting; a click on the tag keeps the query as a recent search, and an
 * empty query shows the recent list. The adapter's position 0 yields no item and holds the clear
 * button, so kept searches start at position 1. Looper idling lets the changed list reach the
 * adapter before it is read.
 */
package mobi.garlavel.oldapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import mobi.garlavel.R;
import mobi.garlavel.lite.LiteSearchActivity;
import mobi.garlavel.realm.model.SearchItem;
import mobi.garlavel.search.RecentSearchAdapter;
import mobi.garlavel.view.SearchViewEx;

@RunWith(RobolectricTestRunner.class)
public class LiteSearchTest {

    @Test
    public void searchedTagIsKeptAndShownInTheRecentListUntilCleared() {
        LiteSearchActivity activity = Robolectric.buildActivity(LiteSearchActivity.class).setup().get();
        SearchViewEx searchView = activity.findViewById(R.id.searchView);
        ListView recent = activity.findViewById(R.id.recentSearchList);
        TextView tag = activity.findViewById(R.id.searchResultTag);

        // One letter clears the results; two or more search, and typed text hides the recent list.
        searchView.setQuery("c", false);
        assertEquals(View.GONE, tag.getVisibility());
        searchView.setQuery("cats", false);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("#cats", tag.getText().toString());
        assertEquals(View.GONE, recent.getVisibility());

        // The tag click keeps "cats" as a recent search; the empty query then brings the list
        // back.
        tag.performClick();
        searchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();

        RecentSearchAdapter adapter = (RecentSearchAdapter) recent.getAdapter();
        assertEquals(View.VISIBLE, recent.getVisibility());
        // Two rows for one kept search: position 0 and the cats row.
        assertEquals(2, adapter.getCount());
        assertNull(adapter.getItem(0));
        SearchItem item = adapter.getItem(1);
        assertEquals("cats", item.getQuery());
        TextView row = (TextView) adapter.getView(1, null, recent);
        assertEquals("cats", row.getText().toString());

        // Clearing removes every row, the clear row too, and the list hides.
        adapter.getView(0, null, recent).findViewById(R.id.recentSearchClear).performClick();
        assertEquals(0, adapter.getCount());
        assertEquals(View.GONE, recent.getVisibility());
    }

    @Test
    public void pickingARecentSearchMovesItToTheTop() {
        ActivityController<LiteSearchActivity> controller = Robolectric.buildActivity(LiteSearchActivity.class).setup();
        LiteSearchActivity activity = controller.get();
        SearchViewEx searchView = activity.findViewById(R.id.searchView);
        ListView recent = activity.findViewById(R.id.recentSearchList);
        TextView tag = activity.findViewById(R.id.searchResultTag);
        // cats and dogs twice each; idleFor runs the looper and moves its clock on by a second, so
        // each save finishes before the next query and the saves are a second apart.
        for (String query : new String[] {"cats", "dogs", "cats", "dogs"}) {
            searchView.setQuery(query, false);
            tag.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        searchView.setQuery("", false);
        RecentSearchAdapter adapter = (RecentSearchAdapter) recent.getAdapter();
        // Three rows: the clear row plus one per distinct query, since repeats add no rows, and
        // the last saved, dogs, stands first.
        assertEquals(3, adapter.getCount());
        assertEquals("dogs", adapter.getItem(1).getQuery());

        // Position 2 is cats; picking it must move it above dogs.
        recent.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // pause and resume make the screen show the list again, and the adapter is read afresh
        // after it.
        controller.pause().resume();

        adapter = (RecentSearchAdapter) recent.getAdapter();
        assertEquals("cats", adapter.getItem(1).getQuery());
        assertEquals("dogs", adapter.getItem(2).getQuery());
    }

    @Test
    public void tappingARecentSearchSearchesItAgain() {
        LiteSearchActivity activity = Robolectric.buildActivity(LiteSearchActivity.class).setup().get();
        SearchViewEx searchView = activity.findViewById(R.id.searchView);
        ListView recent = activity.findViewById(R.id.recentSearchList);
        TextView tag = activity.findViewById(R.id.searchResultTag);
        searchView.setQuery("cats", false);
        tag.performClick();
        searchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        // With the query empty the tag is hidden.
        assertEquals(View.GONE, tag.getVisibility());

        // Position 1 is the only kept search, cats; tapping it fills the box, shows its tag and
        // hides the list.
        recent.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("cats", searchView.getQuery().toString());
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("#cats", tag.getText().toString());
        assertEquals(View.GONE, recent.getVisibility());
    }
}
