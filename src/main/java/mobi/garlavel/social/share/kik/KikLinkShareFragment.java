package mobi.garlavel.social.share.kik;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

/** Hands the shared content (its text and link) to the app of {@code kik.android}. */
public class KikLinkShareFragment extends ShareFragment<ShareLinkContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_kik);
    }

    @Override
    protected void doShare() {
        startShareActivity(sendIntent("kik.android", null));
    }
}
