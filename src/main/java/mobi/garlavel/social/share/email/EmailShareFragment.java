package mobi.garlavel.social.share.email;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareContent;

/** Opens a new e-mail (the mail apps only) with the subject, the text and the content's picture. */
public class EmailShareFragment extends FileShareFragment<ShareContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_email);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        Intent intent = sendIntent(null, file);
        intent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        startShareActivity(intent);
    }
}
