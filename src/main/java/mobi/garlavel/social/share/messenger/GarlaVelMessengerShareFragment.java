/*
 * Fragment that shares link content to messenger chats. It inflates the send screen and binds
 * three view controllers to itself as their ControllerHost: suggestions, preview and progress. It
 * releases them when the view is destroyed. Controllers are bound when doShare() runs, or at view
 * creation if content already exists.
 */
package mobi.garlavel.social.share.messenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.share.MessengerShareSender;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

public class GarlaVelMessengerShareFragment extends ShareFragment<ShareLinkContent>
        implements ControllerHost<SharePreviewViewModel> {

    /**
     * Assigned from outside; all must be set before doShare or onDestroyView runs, since both
     * dereference them without checks.
     */
    ShareStarter shareStarter;
    ViewModelProvider.Factory viewModelFactory;
    RecycleViewProgressViewController progressViewController;
    SharePreviewViewController sharePreviewViewController;
    GarlaVelMessengerShareSuggestViewController suggestViewController;
    MessengerShareSender shareSender;

    @Override
    protected void doShare() {
        shareStarter.start();
        setupControllers();
    }

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_facebook_messenger);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_send_meme, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without share content, binding waits for doShare().
        if (shareContent != null) {
            setupControllers();
        }
    }

    @Override
    public void onDestroyView() {
        progressViewController.release();
        sharePreviewViewController.release();
        suggestViewController.release();

        super.onDestroyView();
    }

    private void setupControllers() {
        // Cancels any send in progress before rebinding, because this runs from both doShare and
        // onViewCreated.
        shareSender.cancel();
        suggestViewController.bind(this);
        sharePreviewViewController.bind(this, shareContent);
        progressViewController.bind(this);
    }

    @Override
    public SharePreviewViewModel getViewModel() {
        // ViewModelProviders scopes the model to this fragment, so repeated calls return the same
        // instance while the fragment lives.
        return ViewModelProviders.of(this, viewModelFactory).get(SharePreviewViewModel.class);
    }
}
