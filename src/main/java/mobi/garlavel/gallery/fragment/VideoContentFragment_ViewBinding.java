/*
 * Binds the three view fields of VideoContentFragment from the source view by id, and clears them
 * again on unbind. Each lookup is required: a missing view, or one of the wrong type, makes the
 * constructor throw, with the quoted field name in the message.
 */
package mobi.garlavel.gallery.fragment;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import mobi.garlavel.R;

public class VideoContentFragment_ViewBinding extends GarlaVelLoaderFragment_ViewBinding {
    private VideoContentFragment target;

    public VideoContentFragment_ViewBinding(VideoContentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'",
                FrameLayout.class);
        target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", TextureView.class);
        target.thumb = Utils.findRequiredView(source, R.id.thumbView, "field 'thumb'");
    }

    @Override
    public void unbind() {
        VideoContentFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoContainer = null;
        target.texture = null;
        target.thumb = null;

        // This class's fields are cleared first, then the superclass clears its own.
        super.unbind();
    }
}
