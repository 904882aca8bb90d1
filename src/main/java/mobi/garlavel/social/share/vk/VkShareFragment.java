package mobi.garlavel.social.share.vk;

import mobi.garlavel.R;
import mobi.garlavel.social.share.ShareFragment;
import mobi.garlavel.social.share.ShareLinkContent;

/** Hands the shared content (its text and link) to the app of {@code com.vkontakte.android}. */
public class VkShareFragment extends ShareFragment<ShareLinkContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_vkontakte);
    }

    @Override
    protected void doShare() {
        startShareActivity(sendIntent("com.vkontakte.android", null));
    }
}
