/*
 * Binds the video preview holder's texture, sound and progress views into its fields, and sends
 * clicks on the sound and send views to its onSoundClick and sendClick. The two clickable views
 * are kept so that unbind can take their listeners off after clearing the holder's fields. unbind
 * can run only once.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

/**
 * Looks up the video preview holder's views and routes clicks on the sound and send views.
 */
public class VideoPreviewMessageViewController$ViewHolder_ViewBinding implements Unbinder {

    private VideoPreviewMessageViewController.ViewHolder target;
    private View view7f0a_sound;
    private View view7f0a_send;

    public VideoPreviewMessageViewController$ViewHolder_ViewBinding(final VideoPreviewMessageViewController.ViewHolder target, View source) {
        this.target = target;
        View view;
        // A required lookup fails with the quoted field text when the layout lacks the id, so a
        // missing view shows up at binding time rather than as a null later.
        target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", PlayerView.class);
        view = Utils.findRequiredView(source, R.id.sound, "field 'soundView' and method 'onSoundClick'");
        target.soundView = Utils.castView(view, R.id.sound, "field 'soundView'", ImageView.class);
        view7f0a_sound = view;
        // ButterKnife's debouncing listener drops a click that comes right after another, so a
        // quick double tap toggles the sound only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSoundClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        view = Utils.findRequiredView(source, R.id.send, "method 'sendClick'");
        view7f0a_send = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendClick();
            }
        });
    }

    @Override
    public void unbind() {
        VideoPreviewMessageViewController.ViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.texture = null;
        target.soundView = null;
        target.progressBar = null;

        view7f0a_sound.setOnClickListener(null);
        view7f0a_sound = null;
        view7f0a_send.setOnClickListener(null);
        view7f0a_send = null;
    }
}
