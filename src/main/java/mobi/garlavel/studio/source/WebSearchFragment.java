/*
 * Base for fragments that list web image search results in a grid and hand a tapped image to the
 * hosting activity. The search text arrives as the "arg.query" argument, which onCreate requires,
 * and subclasses use it to request pages. Once the view exists, a glider binder is created. It is
 * attached to the host's glider view and the list whenever the fragment becomes visible, and
 * detached when it is hidden. The host activity must implement both GliderHost and
 * OnImageSelectedListener.
 */
package mobi.garlavel.studio.source;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;

import co.milavia.bricks.extras.glider.Glider;
import co.milavia.bricks.extras.glider.GliderBinder;
import co.milavia.bricks.extras.glider.GliderHost;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.rest.content.WebImageFeed;

public abstract class WebSearchFragment extends AbstractContentFragment<WebImage, WebImageFeed> implements Glider.Listener {
    @BindString(R.string.studio_source_websearch_empty)
    String notFoundString;
    /**
     * Set once in onCreate from the arguments, and never null once onCreate has returned.
     */
    protected String query;
    private OnImageSelectedListener listener;
    /**
     * Created in onViewCreated, so onVisibilityChanged relies on the view already having been
     * created.
     */
    private GliderBinder<RecyclerView> glider;

    public interface OnImageSelectedListener {
        void onImageSelected(WebImage image);
    }

    @Override
    public void onGliderShown() {

    }

    @Override
    public void onGliderHidden() {

    }

    @Override
    public void onGliderReset() {

    }

    /**
     * Casts the activity, so a host that is not a GliderHost fails here with a ClassCastException.
     */
    protected GliderHost getGliderHost() {
        return (GliderHost) getActivity();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if(visible) {
            glider.attach(getGliderHost().getGliderView(), this, getRecyclerView());
        } else {
            glider.detach();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity itself is the selection listener, and any other context is
            // rejected with an IllegalStateException that wraps the cast failure.
            listener = (OnImageSelectedListener) context;
        } catch (ClassCastException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the query is already set while the superclass runs
        // its create step. A missing argument is rejected only after that step.
        query = getArguments().getString("arg.query");
        super.onCreate(savedInstanceState);
        if(query == null) {
            throw new IllegalStateException();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the null check in onItemClick drops any clicks that come after detach.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setEmptyText(notFoundString);
        glider = new GliderBinder<>();
        ((ViewGroup.MarginLayoutParams) emptyViewHolder.getView().getLayoutParams()).topMargin = getGliderHost().getGliderHeight() / 2;
        // A header spacer the full glider height, for example 200 px, shifts the first grid row
        // down by that amount.
        getAdapter().setHeaderView(createHeaderSpacer(getGliderHost().getGliderHeight()));
    }

    @Override
    protected int getLeftPadding() {
        return recyclerViewPadding;
    }

    @Override
    protected int getRightPadding() {
        return recyclerViewPadding;
    }

    @Override
    protected SearchGridAdapter createAdapter() {
        // A subclass that returns another adapter type must subclass SearchGridAdapter, because
        // getAdapter casts to it.
        return new SearchGridAdapter(this, R.layout.content_staggeredgrid_item, this);
    }

    @Override
    protected SearchGridAdapter getAdapter() {
        return (SearchGridAdapter) super.getAdapter();
    }

    @Override
    public void onItemClick(int position) {
        if (listener != null) {
            // Each adapter item wraps its WebImage, which getData returns, and the position comes
            // straight from the adapter.
            WebImage webImage = (WebImage) getAdapter().getItem(position).getData();
            listener.onImageSelected(webImage);
        }
    }
}
