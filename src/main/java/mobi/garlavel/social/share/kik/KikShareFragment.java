package mobi.garlavel.social.share.kik;

import android.net.Uri;
import androidx.annotation.Nullable;
import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

/** Hands the shared content (its file and text) to the app of {@code kik.android}. */
public class KikShareFragment extends FileShareFragment<ShareImageContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_kik);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        startShareActivity(sendIntent("kik.android", file));
    }
}
