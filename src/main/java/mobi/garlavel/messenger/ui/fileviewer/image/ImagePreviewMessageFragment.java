/*
 * Shows the preview of an image that is about to be sent. It inflates the preview layout, and once
 * the view exists it parses the preview arguments from the fragment arguments. It binds the image
 * preview controller with them and binds the toolbar controller with the confirm-send title
 * string. onDestroyView releases both controllers, lets the base class tear down, and then clears
 * the view id cache. getViewModel returns null.
 */
package mobi.garlavel.messenger.ui.fileviewer.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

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
 * The fragment with the preview of an image that is about to be sent.
 */
public final class ImagePreviewMessageFragment extends ToolbarFragment
    implements ControllerHost<ViewModel>, MessengerFragmentHost {

    @Inject public ImagePreviewMessageViewController imagePreviewMessageViewController;
    @Inject public FilePreviewMessageToolbarViewController<ViewModel> previewMessageToolbarViewController;
    /**
     * Null until something fills it; clearViewIdCache skips a null map.
     */
    private HashMap viewIdCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_image_preview_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // The controllers release before super.onDestroyView, while the view still exists.
        imagePreviewMessageViewController.release();
        previewMessageToolbarViewController.release();

        super.onDestroyView();

        // The cache is cleared only after the base class has torn the view down.
        clearViewIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FilePreviewArguments previewArgs = FileViewerArgumentsKt.getFilePreviewArguments(getArguments());

        imagePreviewMessageViewController.bind(this, previewArgs);
        // The preview toolbar gets only the title string, not the arguments.
        previewMessageToolbarViewController.bind(this, getResources().getString(R.string.messenger_confirm_image_send_title));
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

    @Override
    public ViewModel getViewModel() {
        return null;
    }
}
