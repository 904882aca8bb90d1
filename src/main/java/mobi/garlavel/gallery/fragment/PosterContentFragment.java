/*
 * Shows a BitmapHolder poster within the loader fragment's flow: the image view is the content
 * view, the thumb view the header and the container the behavior view. A delivered bitmap becomes
 * a BitmapHolderDrawable and sets SHOWN, while a null item sets NOT_LOADED. The fragment counts as
 * loaded once the image view holds a drawable.
 */
package mobi.garlavel.gallery.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.art.bitmap.BitmapHolder;
import co.milavia.bricks.art.drawable.BitmapHolderDrawable;

import mobi.garlavel.R;
import mobi.garlavel.app.features.FeaturesProvider;

/**
 * Content fragment that shows a poster image.
 */

public class PosterContentFragment extends GarlaVelLoaderFragment<BitmapHolder> {

    private static final String TAG = "PosterContentFragment";

    @BindView(R.id.image)
    protected ImageView imageView;
    @BindView(R.id.contentContainer)
    protected View contentContainer;
    @BindView(R.id.thumbView)
    protected View thumbView;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.gallery_poster, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected View getContentView() {
        return imageView;
    }

    @Override
    protected View getHeaderView() {
        return thumbView;
    }

    @Override
    protected View getBehaviorView() {
        return contentContainer;
    }

    @Override
    public void onItemSet(BitmapHolder itemData) {
        // Load state is set here, before the parent handles the item.
        if (itemData != null) {
            showBitmap(itemData);
        } else {
            setLoadState(GarlaVelLoaderFragment.LoadState.NOT_LOADED);
        }
        super.onItemSet(itemData);
    }

    private void showBitmap(BitmapHolder item) {
        // The content is sized to the bitmap's width and height only when poster sizing is
        // enabled.
        if (FeaturesProvider.isPosterSizeEnabled()) {
            setContentSize(item.width, item.height);
        }
        Drawable drawable = new BitmapHolderDrawable(item);
        imageView.setImageDrawable(drawable);
        setLoadState(GarlaVelLoaderFragment.LoadState.SHOWN);
    }

    @Override
    public boolean isLoaded() {
        return imageView.getDrawable() != null;
    }
}
