/*
 * The SMS share of plain text: no file and no package is chosen, and the system picks the app that
 * handles smsto links.
 */
package mobi.garlavel.social.share.sms;

import android.content.Intent;
import android.net.Uri;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareContent;
import mobi.garlavel.social.share.ShareFragment;

/** Opens a new text message with the shared text. */
public class SmsShareFragment extends ShareFragment<ShareContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_sms);
    }

    @Override
    protected void doShare() {
        // The smsto: URI has no number, so the message opens with no recipient; the text goes in
        // the sms_body extra.
        startShareActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", shareContent.text));
    }
}
