package mobi.garlavel.social.share.actions.snapchat;

import android.net.Uri;
import androidx.annotation.Nullable;
import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

/** Hands the shared content (its file and text) to the app of {@code com.snapchat.android}. */
public class SnapchatShareFragment extends FileShareFragment<ShareImageContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_snapchat);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        startShareActivity(sendIntent("com.snapchat.android", file));
    }
}
