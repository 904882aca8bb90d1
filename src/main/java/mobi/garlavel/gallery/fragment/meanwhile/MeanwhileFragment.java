/*
 * Abstract base for pages that show a MeanwhileHeader. Subclasses give the layout id and the
 * header. This class binds the views, sets a random or restored title on the header and feeds it a
 * countdown from MenuTracker's issue time. The countdown is applied once per visible period,
 * because a non-zero countdownMillis blocks later emissions until the page is hidden or its view
 * is recreated.
 */
package mobi.garlavel.gallery.fragment.meanwhile;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.R;
import mobi.garlavel.gallery.fragment.GalleryItemFragment;
import mobi.garlavel.main.menu.MenuTracker;
import mobi.garlavel.rest.content.IssueTime;
import mobi.garlavel.util.CounterFormatter;

public abstract class MeanwhileFragment extends GalleryItemFragment
{
    protected static final String TAG = "MeanwhileFragment";
    /**
     * Static, so it is shared by every instance and turns false the first time any of them becomes
     * visible.
     */
    public static boolean firstVisible = true;
    MenuTracker timeSource = null;

    protected List<View> views = null;

    private Unbinder unbinder = null;
    private String title = null;
    private long countdownMillis = 0L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // A fresh view starts with no countdown, so the next issue time is applied to its header.
        countdownMillis = 0L;
        return root;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null)
        {
            title = savedInstanceState.getString("STATE_MEANWHILE_TITLE", pickRandomTitle());
        }
        else
        {
            title = pickRandomTitle();
        }

        getHeader().setTitle(title);
        // The observer is bound to the view's lifecycle, not the fragment's.
        timeSource.getIssueTime().observe(getViewLifecycleOwner(), this::onTimeChanged);
    }

    @Override
    public void onDestroyView()
    {
        views = null;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected void notifyVisibilityChanged(boolean isVisible)
    {
        super.notifyVisibilityChanged(isVisible);
        if (isVisible)
        {
            if (firstVisible)
            {
                firstVisible = false;
            }
        }
        else
        {
            // Hiding the page resets the guard, so the next issue-time emission starts the header
            // timer again.
            countdownMillis = 0L;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("STATE_MEANWHILE_TITLE", title);
        super.onSaveInstanceState(outState);
    }

    protected abstract int getLayoutId();

    protected abstract MeanwhileHeader getHeader();

    private void onTimeChanged(IssueTime time)
    {
        // Only the first emission after a reset goes through; 45 seconds gives 45000 ms. A time of
        // 0 leaves countdownMillis at 0, so a later emission is still accepted.
        if (time != null && getHeader() != null && countdownMillis == 0L)
        {
            countdownMillis = TimeUnit.SECONDS.toMillis(time.getTimeSec());
            getHeader().setTimerMillis(countdownMillis);
        }
    }

    private String pickRandomTitle()
    {
        String title = null;

        Resources res = getResources();
        // titles are kept in one '|'-separated string resource
        String[] titles = res.getString(R.string.prolongators_second_string_text).split("\\|");

        if (titles.length > 0)
        {
            title = titles[CounterFormatter.randomInt(0, titles.length - 1)];
        }
        return title;
    }

}
