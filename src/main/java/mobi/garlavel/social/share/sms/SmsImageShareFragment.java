/*
 * The SMS share of a file content. FileShareFragment hands startShare the file's Uri, or null, and
 * this builds a send intent for the device's default SMS app package with that file.
 */
package mobi.garlavel.social.share.sms;

import android.net.Uri;
import android.provider.Telephony;
import androidx.annotation.Nullable;
import mobi.garlavel.R;
import mobi.garlavel.social.share.FileShareFragment;
import mobi.garlavel.social.share.ShareImageContent;

/** Hands the shared content (its file and text) to the default messaging app. */
public class SmsImageShareFragment extends FileShareFragment<ShareImageContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_sms);
    }

    @Override
    protected void startShare(@Nullable Uri file) {
        // The package is read on each share; requireContext throws when the fragment is not
        // attached.
        startShareActivity(sendIntent(Telephony.Sms.getDefaultSmsPackage(requireContext()), file));
    }
}
