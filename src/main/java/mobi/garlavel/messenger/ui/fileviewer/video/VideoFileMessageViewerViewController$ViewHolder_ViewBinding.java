/*
 * Fills the video holder's player view, progress view, try-again stub and sound ImageView from the
 * layout, failing at bind time if any required id is missing. It also attaches a
 * SoundClickListener, built from this binding and the holder, to the sound view. unbind nulls the
 * holder's fields and removes that click listener.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.garlavel.R;

public class VideoFileMessageViewerViewController$ViewHolder_ViewBinding implements Unbinder {

    private VideoFileMessageViewerViewController.ViewHolder viewHolder;
    /**
     * Kept here so unbind can detach the click listener after the holder's own field has been
     * nulled.
     */
    private View soundView;

    public VideoFileMessageViewerViewController$ViewHolder_ViewBinding(VideoFileMessageViewerViewController.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.mTexture = Utils.findRequiredViewAsType(view, R.id.texture, "field 'mTexture'", PlayerView.class);
        viewHolder.mProgressBar = Utils.findRequiredView(view, R.id.progressBar, "field 'mProgressBar'");
        viewHolder.mViewStub = Utils.findRequiredViewAsType(view, R.id.not_loaded_stub, "field 'mViewStub'", ViewStub.class);
        // The sound view is found once as a plain View. It is cast to ImageView for the holder,
        // and the plain reference is kept for the listener.
        View view2 = Utils.findRequiredView(view, R.id.sound, "field 'mSoundView' and method 'onSoundClick'");
        viewHolder.mSoundView = Utils.castView(view2, R.id.sound, "field 'mSoundView'", ImageView.class);
        soundView = view2;
        view2.setOnClickListener(new SoundClickListener(this, viewHolder));
    }

    @Override
    public void unbind() {
        VideoFileMessageViewerViewController.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            // A second unbind throws, because the first one already dropped the holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.viewHolder = null;
        viewHolder.mTexture = null;
        viewHolder.mProgressBar = null;
        viewHolder.mViewStub = null;
        viewHolder.mSoundView = null;

        // Removing the listener stops the sound view from keeping the binding and holder
        // reachable.
        soundView.setOnClickListener(null);
        soundView = null;
    }
}
