package mobi.garlavel.gallery.items.meanwhile;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import java.util.concurrent.TimeUnit;

import mobi.garlavel.gallery.GalleryContext;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.autoscroll.scrolling.ScrollController;
import mobi.garlavel.gallery.items.controllers.BaseViewController;
import mobi.garlavel.main.menu.MainMenu;
import mobi.garlavel.rest.content.IssueTime;

/**
 * A page of the meanwhile feed, shown while the next issue is awaited: its list's header counts
 * down to the next issue, whose time the bottom menu tells.
 */
public abstract class MeanwhileController extends BaseViewController {

    public static final String TAG = "MeanwhileController";

    private final MainMenu mainMenu;
    private final Observer<IssueTime> issueTimeObserver = this::showIssueTime;

    public MeanwhileController(GalleryContext galleryContext, GalleryFragment galleryFragment,
                               FragmentManager childFragmentManager, MainMenu mainMenu) {
        super(galleryContext, galleryFragment, childFragmentManager, new ScrollController().create(true));
        this.mainMenu = mainMenu;
    }

    @Nullable
    protected abstract MeanwhileAdapter getAdapter();

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mainMenu.getMenuManager().getIssueTime().observeForever(issueTimeObserver);
    }

    @Override
    public void onDestroyView() {
        mainMenu.getMenuManager().getIssueTime().removeObserver(issueTimeObserver);
        super.onDestroyView();
    }

    /** The adapter exists once the page's view is made; an earlier time waits for the next one. */
    private void showIssueTime(@Nullable IssueTime issueTime) {
        MeanwhileAdapter adapter = getAdapter();
        if (adapter == null || issueTime == null) {
            return;
        }
        adapter.setIssueTime(TimeUnit.SECONDS.toMillis(issueTime.getTimeSec()));
    }
}
