package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.mopub.nativeads.ViewBinder;

/**
 * The main image view of a native ad view, found by the binder's main image id.
 */
public class MainImageHolderPlugin {

    @Nullable private ImageView mainImageView;

    public void fillFromBinder(final View view, final ViewBinder viewBinder) {
        mainImageView = viewBinder.getMainImageId() == 0 ? null : view.findViewById(viewBinder.getMainImageId());
    }

    @Nullable
    public ImageView getMainImageView() {
        return mainImageView;
    }
}
