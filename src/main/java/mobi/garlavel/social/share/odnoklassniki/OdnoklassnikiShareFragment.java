package mobi.garlavel.social.share.odnoklassniki;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

/** Hands the shared content (its text and link) to the app of {@code ru.ok.android}. */
public class OdnoklassnikiShareFragment extends ShareFragment<ShareLinkContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_odnoklassniki);
    }

    @Override
    protected void doShare() {
        startShareActivity(sendIntent("ru.ok.android", null));
    }
}
