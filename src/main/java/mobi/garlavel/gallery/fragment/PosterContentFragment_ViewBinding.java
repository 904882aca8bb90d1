/*
 * Looks up the poster image, content container and thumb views as required views, and clears them
 * again on unbind.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import mobi.garlavel.R;

/**
 * Provides unbinding functionality to {@link PosterContentFragment}
 */
public class PosterContentFragment_ViewBinding extends GarlaVelLoaderFragment_ViewBinding {

    private PosterContentFragment target;

    public PosterContentFragment_ViewBinding(PosterContentFragment target, View source) {
        super(target, source);
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.contentContainer = Utils.findRequiredView(source, R.id.contentContainer, "field 'contentContainer'");
        target.thumbView = Utils.findRequiredView(source, R.id.thumbView, "field 'thumbView'");
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because target is nulled the first time; the three view fields
        // are cleared before the parent binding unbinds.
        PosterContentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
        target.contentContainer = null;
        target.thumbView = null;

        super.unbind();
    }

}
