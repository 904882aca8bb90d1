/*
 * Shares a link or a file to the Google+ app. share first checks that the app's package is
 * installed, then waits for the requester to emit before handing the content to the parent's
 * share. startShare builds a PlusShare intent and starts it for a result, which onActivityResult
 * matches by REQUEST_GPLUS_POST and reports as success or cancellation. A missing package, a
 * requester error and an intent that no activity can take all end in the same client-not-installed
 * failure.
 */
package mobi.garlavel.social.share.gplus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import co.milavia.bricks.utils.Disposables;

import io.reactivex.disposables.Disposable;

import com.dmitriy.tarasov.android.intents.IntentUtils;
import com.google.android.gms.plus.PlusShare;

import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.actions.SocialShareActionFilter;
import mobi.garlavel.social.share.ShareLinkContent;
import mobi.garlavel.util.request.ActivityRequester;

public class GplusShareFragment extends FileShareFragment<ShareLinkContent> {
    /**
     * Request code that onActivityResult matches to recognise the reply from the posting activity.
     */
    private static final int REQUEST_GPLUS_POST = 123;
    ActivityRequester requester;
    private Disposable subscription;

    @Override
    protected String getShareTitle() {
        return GarlaVelApplication.instance.getString(mobi.garlavel.R.string.social_nets_googleplus);
    }

    @Override
    public void share(ShareLinkContent content) {
        if (SocialShareActionFilter.Companion.isInstalled(getActivity(), "com.google.android.apps.plus")) {
            // Disposes any earlier pending request, so repeated share calls do not both go on to
            // share.
            Disposables.dispose(subscription);
            subscription = requester.request(getActivity()).subscribe(
                    nothing -> shareAfterCheck(content),
                    e -> onShareError(e)
            );
        } else {
            showClientMissingError();
        }
    }

    private void shareAfterCheck(ShareLinkContent content) throws Exception {
        super.share(content);
    }

    private void onShareError(Throwable e) throws Exception {
        showClientMissingError();
    }

    private void showClientMissingError() {
        onShareFailed(getString(mobi.garlavel.R.string.social_nets_error_client_not_installed,
                getString(mobi.garlavel.R.string.social_nets_googleplus)));
    }

    @Override
    protected void startShare() {
        PlusShare.Builder builder = new PlusShare.Builder(getActivity());
        // A file is attached only when the data string is nonempty and fileUri is set. Otherwise
        // the link is shared as plain text.
        if (!TextUtils.isEmpty(shareContent.data) && fileUri != null) {
            // The type comes from the data string's extension. For example, "photo.jpg" gives
            // "jpg" and then "image/jpeg". An unknown extension gives a null type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(shareContent.data);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            builder.addStream(fileUri);
            builder.setType(mimeType);
        } else {
            builder.setContentUrl(Uri.parse(shareContent.link));
            builder.setType("text/plain");
        }

        if (!TextUtils.isEmpty(shareContent.text)) {
            builder.setText(shareContent.text);
        }

        Intent intent = builder.getIntent();
        if (IntentUtils.isIntentAvailable(getActivity(), intent)) {
            startActivityForResult(intent, REQUEST_GPLUS_POST);
        } else {
            onShareFailed(getString(mobi.garlavel.R.string.social_nets_error_client_not_installed,
                    getString(mobi.garlavel.R.string.social_nets_googleplus)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including the user backing out, counts as a
        // cancellation.
        if (requestCode == REQUEST_GPLUS_POST) {
            if (resultCode == Activity.RESULT_OK) {
                onShareSucceeded();
            } else {
                onShareCancelled();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a late requester callback from sharing from a fragment whose view
        // is gone.
        Disposables.dispose(subscription);
        super.onDestroyView();
    }

}
