package mobi.garlavel.social.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;

/**
 * One network's share: once the screen is up it hands the content to that network's app
 * ({@link #doShare()}) and reports how it ended to the share screen (its {@link ShareListener}).
 */
public abstract class ShareFragment<S extends ShareContent> extends ToolbarFragment {

    /** How a share ends; the share screen (ShareActivity) hears it and finishes with it. */
    public interface ShareListener {
        void onCancel();

        void onError(String description);

        void onComplete();
    }

    protected static final int REQUEST_SHARE_APP = 3012;
    private static final String STATE_STARTED = "ShareFragment.STARTED";
    private static final String STATE_CONTENT = "ShareFragment.CONTENT";

    protected S shareContent;
    private boolean started;

    public void setShareContent(S shareContent) {
        this.shareContent = shareContent;
    }

    protected abstract void doShare();

    /** The network's name, for the messages of the share (the older shares give it as their title). */
    protected String getSocialNetworkName() {
        return getShareTitle();
    }

    /** The share's title: the network's name. */
    protected String getShareTitle() {
        return null;
    }

    /** Hands this content to the network now. */
    public void share(S content) {
        shareContent = content;
        started = true;
        doShare();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            started = savedInstanceState.getBoolean(STATE_STARTED);
            shareContent = savedInstanceState.getParcelable(STATE_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once per share: after the network's app returns the screen resumes again.
        if (!started && shareContent != null) {
            started = true;
            doShare();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_STARTED, started);
        outState.putParcelable(STATE_CONTENT, shareContent);
    }

    /** A send to the network's app: its text and, when there is one, its file. */
    protected Intent sendIntent(@Nullable String packageName, @Nullable Uri file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (file != null) {
            intent.putExtra(Intent.EXTRA_STREAM, file);
            intent.setType(ShareFiles.mimeType(shareContent));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        String text = shareContent.text != null ? shareContent.text
                : shareContent instanceof ShareLinkContent ? ((ShareLinkContent) shareContent).link : null;
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (!TextUtils.isEmpty(shareContent.title)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.title);
        }
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }

    /** Opens the network's app; when the device has none that takes the intent, the share fails. */
    protected void startShareActivity(Intent intent) {
        if (intent.resolveActivity(requireActivity().getPackageManager()) == null) {
            onShareFailed(getString(R.string.social_nets_error_client_not_installed, getSocialNetworkName()));
            return;
        }
        try {
            startActivityForResult(intent, REQUEST_SHARE_APP);
        } catch (ActivityNotFoundException e) {
            onShareFailed(getString(R.string.social_nets_error_client_not_installed, getSocialNetworkName()));
        }
    }

    /** The network's apps don't tell whether the user posted: coming back ends the share. */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SHARE_APP) {
            onShareSucceeded();
        }
    }

    protected void onShareSucceeded() {
        ShareListener listener = getShareListener();
        if (listener != null) listener.onComplete();
    }

    protected void onShareCancelled() {
        ShareListener listener = getShareListener();
        if (listener != null) listener.onCancel();
    }

    protected void onShareFailed(String description) {
        ShareListener listener = getShareListener();
        if (listener != null) listener.onError(description);
    }

    @Nullable
    private ShareListener getShareListener() {
        Activity activity = getActivity();
        return activity instanceof ShareListener ? (ShareListener) activity : null;
    }
}
