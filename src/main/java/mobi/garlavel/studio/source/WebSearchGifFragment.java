/*
 * Concrete web search fragment that loads animated GIF results into a vertical staggered grid.
 * newInstance packs the query into the "arg.query" argument that the base class requires.
 * requestContent forwards that query, along with the paging cursors, to the studio GIF search
 * request. The column count comes from a resource that the view binding injects, and the adapter
 * is paused and resumed along with the fragment.
 */
package mobi.garlavel.studio.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindInt;

import mobi.garlavel.R;
import mobi.garlavel.gallery.AbstractContentFragment;
import mobi.garlavel.rest.content.WebImage;
import mobi.garlavel.rest.content.WebImageFeed;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

public class WebSearchGifFragment extends WebSearchFragment {
    @BindInt(R.integer.grid_columns)
    int columnCount;

    public static WebSearchFragment newInstance(String query) {
        Bundle args = new Bundle();
        // Uses the same key the base onCreate reads, so a null query here makes onCreate throw.
        args.putString("arg.query", query);
        WebSearchGifFragment instance = new WebSearchGifFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void onContentEmpty() {

    }

    @Override
    protected void onContentLoaded() {

    }

    @Override
    protected <K extends AbstractContentFragment<WebImage, WebImageFeed>> boolean requestContent(String before, String after, String tag, GarlaVelRestCallback<WebImageFeed, K> callback) {
        // before, after and the tag are passed through unchanged, and returning true always
        // reports the request as issued.
        GarlaVelRestRequest.Studio.searchWebGifs(this, tag, query, before, after, callback);
        return true;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // One span per column from columnCount, so a value of 3 gives three vertical columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL);
        layoutManager.j(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

    @Override
    protected int getColumnCount() {
        return columnCount;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.web_search_gif_grid, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The adapter may not exist yet, so pause is skipped when getAdapter returns null.
        if (getAdapter() != null) {
            getAdapter().pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getAdapter() != null) {
            getAdapter().resume();
        }
    }

    @Override
    protected GifGridAdapter createAdapter() {
        // This override compiles only because GifGridAdapter is a SearchGridAdapter, which also
        // keeps the base class cast valid.
        return new GifGridAdapter(this, R.layout.content_staggeredgrid_item, this);
    }

    @Override
    protected GifGridAdapter getAdapter() {
        return (GifGridAdapter) super.getAdapter();
    }
}
