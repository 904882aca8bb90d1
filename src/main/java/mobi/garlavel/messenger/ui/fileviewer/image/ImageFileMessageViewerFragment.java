/*
 * Shows a stored image file from a message, or a channel picture, in a screen with a toolbar.
 * onCreateView inflates the image viewer layout. Once the view exists, onViewCreated parses the
 * viewer arguments and binds the toolbar controller first, then the image controller, to this
 * fragment. onDestroyView releases both controllers before the base class tears the view down.
 * getViewModel returns null, and the image controller's bind never asks for a view model.
 */
package mobi.garlavel.messenger.ui.fileviewer.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArguments;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerArgumentsKt;
import mobi.garlavel.messenger.ui.fileviewer.FileViewerToolbarViewController;

/**
 * UI for displaying image file messages.
 */

public class ImageFileMessageViewerFragment extends ToolbarFragment implements ControllerHost, MessengerFragmentHost {

    @Inject ImageFileMessageViewerViewController viewController;
    @Inject FileViewerToolbarViewController toolbarViewController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_image_file_viewer, container, false);
    }

    @Override
    public void onDestroyView() {
        // The controllers release while the fragment's view still exists, before
        // super.onDestroyView runs.
        viewController.release();
        toolbarViewController.release();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are parsed once and the same object goes to both controllers, so they see
        // the same channel and message id.
        final FileViewerArguments arguments = FileViewerArgumentsKt.getFileViewerArguments(getArguments());
        toolbarViewController.bind(this, arguments);
        viewController.bind(this, arguments);
    }

    @Override
    public ViewModel getViewModel() {
        return null;
    }
}
