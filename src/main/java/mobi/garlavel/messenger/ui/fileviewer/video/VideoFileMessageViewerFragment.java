/*
 * Shows a message's video in a screen with a toolbar. onViewCreated parses the viewer arguments
 * and binds the toolbar controller first, then the video controller. Pause and resume are
 * forwarded to the video controller so it can stop and restart playback. onDestroyView releases
 * both controllers before the base class tears down. getViewModel supplies the VideoFileViewModel
 * that the video controller reads during bind.
 */
package mobi.garlavel.messenger.ui.fileviewer.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArguments;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArgumentsKt;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerToolbarViewController;

public class VideoFileMessageViewerFragment extends ToolbarFragment
    implements ControllerHost<VideoFileViewModel>, MessengerFragmentHost {

    @Inject ViewModelProvider.Factory viewModelFactory;
    @Inject VideoFileMessageViewerViewController viewController;
    @Inject FileViewerToolbarViewController toolbarViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_video_file_viewer, container, false);
    }

    @Override
    public void onDestroyView() {
        viewController.release();
        toolbarViewController.release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The controller sees the pause before super.onPause; it marks itself paused and pauses a
        // playing video.
        viewController.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller resumes only after super.onResume, so playback restarts once the fragment
        // is resumed.
        viewController.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FileViewerArguments arguments = FileViewerArgumentsKt.getFileViewerArguments(getArguments());
        toolbarViewController.bind(this, arguments);
        viewController.bind(this, arguments);
    }

    @Override
    public VideoFileViewModel getViewModel() {
        // ViewModelProviders scoped to this fragment returns the same VideoFileViewModel on every
        // call within the fragment's lifetime. The injected factory is used only to create it the
        // first time.
        return ViewModelProviders.of(this, viewModelFactory).get(VideoFileViewModel.class);
    }
}
