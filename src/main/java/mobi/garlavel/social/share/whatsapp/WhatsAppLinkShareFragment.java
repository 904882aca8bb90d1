package mobi.garlavel.social.share.whatsapp;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

/** Hands the shared content (its text and link) to the app of {@code com.whatsapp}. */
public class WhatsAppLinkShareFragment extends ShareFragment<ShareLinkContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_whatsapp);
    }

    @Override
    protected void doShare() {
        startShareActivity(sendIntent("com.whatsapp", null));
    }
}
