/*
 * Base for full-screen explore galleries: it reads its typed params from the fragment arguments,
 * builds a back-arrow toolbar titled by the subclass, turns smiles on and paints the root view
 * black.
 */
package mobi.garlavel.gallery.explore;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.main.toolbar.ToolbarDecoration;
import mobi.garlavel.main.toolbar.ToolbarState;

public abstract class ExploreItemGalleryFragment<T extends ExploreItemParams> extends GalleryFragment {

    protected T params;

    @Override
    public ToolbarDecoration.Builder getDefaultToolbarDecoration() {
        return super.getDefaultToolbarDecoration()
                .showTitle(true)
                .title(getParamTitle())
                .navIconRes(R.drawable.arrow_back)
                .customLayoutRes(null)
                .state(ToolbarState.BACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Params are read before super.onCreate, so they are already set for any override reached
        // during base creation; the arguments must hold a parcelable under the key
        // ExploreItemParams.
        params = (T) getArguments().getParcelable("ExploreItemParams");
        super.onCreate(savedInstanceState);
    }

    protected abstract String getParamTitle();

    @Override
    public boolean unsmileAvailable() {
        return true;
    }

    @Override
    public boolean showSmilesByDefault() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the base view setup, so the black background is the last one applied.
        getView().setBackgroundColor(Color.BLACK);
    }
}
