package mobi.garlavel.social.share.facebook;

import android.net.Uri;
import androidx.annotation.Nullable;
import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

/** Hands the shared content (its file and text) to the app of {@code com.facebook.katana}. */
public class FacebookImageShareFragment extends FileShareFragment<ShareImageContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_facebook);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        startShareActivity(sendIntent("com.facebook.katana", file));
    }
}
