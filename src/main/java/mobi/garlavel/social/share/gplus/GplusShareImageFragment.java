/*
 * Shares an image file to the Google+ app, using the same installed check and requester wait as
 * the link fragment before handing off to the parent's share. startShare always attaches fileUri,
 * with a MIME type worked out from the content's data. It launches the intent without asking for a
 * result, so success is reported as soon as the activity starts.
 */
package mobi.garlavel.social.share.gplus;

import android.content.Intent;

import co.milavia.bricks.extras.utils.mime.MimeTypeUtils;
import co.milavia.bricks.utils.Disposables;

import io.reactivex.disposables.Disposable;

import com.dmitriy.tarasov.android.intents.IntentUtils;
import com.google.android.gms.plus.PlusShare;

import mobi.garlavel.R;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.actions.SocialShareActionFilter;
import mobi.garlavel.social.share.ShareImageContent;
import mobi.garlavel.util.request.ActivityRequester;

public class GplusShareImageFragment extends FileShareFragment<ShareImageContent> {
    ActivityRequester requester;

    private Disposable subscription;

    @Override
    protected String getShareTitle() {
        return GarlaVelApplication.instance.getString(R.string.social_nets_googleplus);
    }

    @Override
    public void share(ShareImageContent content) {
        if (SocialShareActionFilter.Companion.isInstalled(getActivity(), "com.google.android.apps.plus")) {
            Disposables.dispose(subscription);
            // Disposes any earlier pending request, so only the latest share call proceeds.
            subscription = requester.request(getActivity()).subscribe(
                    nothing -> shareImageAfterCheck(content),
                    e -> onShareError(e)
            );
        } else {
            showClientMissingError();
        }
    }

    private void shareImageAfterCheck(ShareImageContent content) throws Exception {
        super.share(content);
    }

    /**
     * Every requester error is reported as a missing client.
     */
    private void onShareError(Throwable e) throws Exception {
        showClientMissingError();
    }

    private void showClientMissingError() {
        onShareFailed(getString(R.string.social_nets_error_client_not_installed,
                getString(R.string.social_nets_googleplus)));
    }

    @Override
    protected void startShare() {
        PlusShare.Builder builder = new PlusShare.Builder(getActivity());

        // Holds the MIME type for the data and is used as the intent type below.
        String path = MimeTypeUtils.getMimeType(getContext(), shareContent.data);

        builder.addStream(fileUri);
        builder.setType(path);

        Intent intent = builder.getIntent();

        if (IntentUtils.isIntentAvailable(getActivity(), intent)) {
            startActivity(intent);
            // startActivity returns nothing, so success is reported right after launch rather than
            // after posting.
            onShareSucceeded();
        } else {
            onShareFailed(getString(R.string.social_nets_error_client_not_installed,
                    getString(R.string.social_nets_googleplus)));
        }
    }

    @Override
    public void onDestroyView() {
        Disposables.dispose(subscription);
        super.onDestroyView();
    }
}
