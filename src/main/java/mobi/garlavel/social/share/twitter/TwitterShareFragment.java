package mobi.garlavel.social.share.twitter;

import android.net.Uri;
import androidx.annotation.Nullable;
import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareContent;

/** Hands the shared content (its file and text) to the app of {@code com.twitter.android}. */
public class TwitterShareFragment extends FileShareFragment<ShareContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_twitter);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        startShareActivity(sendIntent("com.twitter.android", file));
    }
}
