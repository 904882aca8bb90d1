/*
 * Binds the view fields of YoutubeVideoContentFragment by id, each lookup required, and sends
 * clicks on the play view to target.startVideo(). The play view is also kept in playViewRef. This
 * lets unbind detach the click listener after it has nulled the target's own reference to that
 * view. A second unbind throws because the target is already cleared.
 */
package mobi.garlavel.gallery.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class YoutubeVideoContentFragment_ViewBinding extends GarlaVelLoaderFragment_ViewBinding {
    private YoutubeVideoContentFragment target;

    private View playViewRef;

    public YoutubeVideoContentFragment_ViewBinding(final YoutubeVideoContentFragment target, View source) {
        super(target, source);

        this.target = target;

        target.videoInfoContainer = Utils.findRequiredView(source, R.id.video_info_container, "field 'videoInfoContainer'");
        target.videoScreenshot = Utils.findRequiredViewAsType(source, R.id.video_screenshot, "field 'videoScreenshot'",
                ImageView.class);
        // The description names both the field and the method, so a missing view produces an error
        // that covers both bindings.
        View view = Utils.findRequiredView(source, R.id.video_play_view, "field 'videoPlayView' and method 'startVideo'");
        target.videoPlayView = view;
        playViewRef = view;
        // The debouncing listener drops a click that arrives too soon after one it has just
        // handled, so startVideo is not called twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.startVideo();
            }
        });
        target.videoPlayAnim = Utils.findRequiredViewAsType(source, R.id.video_play_anim, "field 'videoPlayAnim'",
                ImageView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.video_description, "field 'descriptionView'",
                TextView.class);
        target.durationView = Utils.findRequiredViewAsType(source, R.id.video_duration_label, "field 'durationView'",
                TextView.class);
        target.mContentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'mContentContainer'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
        YoutubeVideoContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoInfoContainer = null;
        target.videoScreenshot = null;
        target.videoPlayView = null;
        target.videoPlayAnim = null;
        target.descriptionView = null;
        target.durationView = null;
        target.mContentContainer = null;

        // The listener is detached through playViewRef because target.videoPlayView was already
        // nulled above. Without this, the view would keep a listener that still refers to the
        // target.
        playViewRef.setOnClickListener(null);
        playViewRef = null;

        super.unbind();
    }
}
