/*
 * Shows the preview of a video that is about to be sent. It inflates the preview layout, and once
 * the view exists it parses the preview arguments and binds the preview controller with them. It
 * binds the toolbar controller with the confirm-send title. Pause and resume are forwarded to the
 * preview controller around the base calls, and onDestroyView releases both controllers, lets the
 * base class tear down, and clears the view id cache. getViewModel supplies the fragment-scoped
 * VideoPreviewViewModel that the controllers share.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.HashMap;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewArguments;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArgumentsKt;
import mobi.garlavel.messenger.ui.fileviewer.FilePreviewMessageToolbarViewController;

/**
 * The fragment with the preview of a video that is about to be sent.
 */
public final class VideoPreviewMessageFragment extends ToolbarFragment
    implements ControllerHost<VideoPreviewViewModel>, MessengerFragmentHost {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public VideoPreviewMessageViewController videoPreviewMessageViewController;
    @Inject
    public FilePreviewMessageToolbarViewController<VideoPreviewViewModel> previewMessageToolbarViewController;
    /**
     * Null until something fills it; clearViewIdCache skips a null map.
     */
    private HashMap viewIdCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_video_preview_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // Both controllers release before super.onDestroyView, while the view still exists.
        videoPreviewMessageViewController.release();
        previewMessageToolbarViewController.release();
        super.onDestroyView();
        clearViewIdCache();
    }

    @Override
    public void onPause() {
        // Playback pauses before super.onPause runs.
        videoPreviewMessageViewController.pausePlayback();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is told only after super.onResume, once the fragment is resumed.
        videoPreviewMessageViewController.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FilePreviewArguments previewArgs = FileViewerArgumentsKt.getFilePreviewArguments(getArguments());
        videoPreviewMessageViewController.bind(this, previewArgs);
        // The toolbar controller is typed with the same view model but receives only the title
        // string.
        previewMessageToolbarViewController.bind(this, getResources().getString(R.string.messenger_confirm_video_send_title));
    }


    @Override
    public VideoPreviewViewModel getViewModel() {
        // Repeated calls return the same instance within this fragment's lifetime.
        return ViewModelProviders.of(this, viewModelFactory).get(VideoPreviewViewModel.class);
    }

    /**
     * Public and idempotent: a null map is skipped, and clearing an empty map changes nothing.
     */
    public void clearViewIdCache() {
        HashMap hashMap = this.viewIdCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
