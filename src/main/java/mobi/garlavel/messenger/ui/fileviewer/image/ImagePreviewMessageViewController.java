/*
 * Shows the picked image with Glide and, on a tap on send, hands its uri back as the activity's
 * result and closes the activity. bindView finds both views in the host's layout, and release
 * undoes the click listener and the image load.
 */
package mobi.garlavel.messenger.ui.fileviewer.image;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewArguments;

/**
 * The picked picture before it is sent: the send button gives its uri back to the screen that
 * picked it (the activity's result), as the video's preview does.
 */
public class ImagePreviewMessageViewController extends LiveViewController<ViewModel, FilePreviewArguments> {

    private final Activity activity;
    private View sendButton;
    private ImageView content;

    @Inject
    public ImagePreviewMessageViewController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bindView(ControllerHost<ViewModel> host, FilePreviewArguments arguments) {
        content = host.getView().findViewById(R.id.content);
        sendButton = host.getView().findViewById(R.id.send);
        // When no uri was handed on, the arguments carry Uri.EMPTY, and that is what is loaded and
        // later sent.
        Glide.with(activity).load(arguments.getUri()).into(content);
        sendButton.setOnClickListener(view -> {
            Intent data = new Intent();
            data.setData(arguments.getUri());
            // The uri travels as the data of the result Intent, where the activity that started
            // this one for a result reads it.
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        });
    }

    @Override
    public void release() {
        if (sendButton != null) {
            sendButton.setOnClickListener(null);
        }
        if (content != null) {
            // Cancels a load that is still running for this view and frees the image it held.
            Glide.with(activity).clear(content);
        }
        sendButton = null;
        content = null;
    }
}
