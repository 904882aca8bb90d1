package mobi.garlavel.social.share.facebook;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

/** Hands the shared content (its text and link) to the app of {@code com.facebook.orca}. */
public class FbMessengerLinkShareFragment extends ShareFragment<ShareLinkContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_facebook_messenger);
    }

    @Override
    protected void doShare() {
        startShareActivity(sendIntent("com.facebook.orca", null));
    }
}
