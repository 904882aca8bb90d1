package mobi.garlavel.util.glide.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Shows a loaded bitmap in its image view with rounded corners, or as a circle.
 */
public class RoundedImageTarget extends BitmapImageViewTarget {

    private boolean circular;

    public RoundedImageTarget(ImageView view) {
        super(view);
    }

    public RoundedImageTarget circular() {
        circular = true;
        return this;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            super.setResource(null);
            return;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
        drawable.setCircular(circular);
        view.setImageDrawable(drawable);
    }
}
