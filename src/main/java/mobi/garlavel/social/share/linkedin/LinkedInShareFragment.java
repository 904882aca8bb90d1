package mobi.garlavel.social.share.linkedin;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

/** Hands the shared content (its text and link) to the app of {@code com.linkedin.android}. */
public class LinkedInShareFragment extends ShareFragment<ShareLinkContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_linkedin);
    }

    @Override
    protected void doShare() {
        startShareActivity(sendIntent("com.linkedin.android", null));
    }
}
