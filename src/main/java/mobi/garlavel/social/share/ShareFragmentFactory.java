/*
 * Picks the fragment that carries out a share for a given ShareType and returns a fresh instance
 * on every call. Seven types have a dedicated fragment. Every other type, for example EMAIL or
 * TWITTER, falls through to the generic intent fragment.
 */
package mobi.garlavel.social.share;

import javax.inject.Inject;

import mobi.garlavel.social.share.actions.snapchat.SnapchatShareFragment;
import mobi.garlavel.social.share.instagram.InstagramShareFragment;
import mobi.garlavel.social.share.instagram.InstagramStoriesShareFragment;
import mobi.garlavel.social.share.linkedin.LinkedInShareFragment;
import mobi.garlavel.social.share.odnoklassniki.OdnoklassnikiShareFragment;
import mobi.garlavel.social.share.sms.MMSShareFragment;
import mobi.garlavel.social.share.vk.VkShareFragment;

/** The share of the networks that ShareActivity's base leaves to it. */
public class ShareFragmentFactory {

    @Inject
    public ShareFragmentFactory() {
    }

    /**
     * Switching on a null type throws NullPointerException, so callers must pass a value. A
     * ShareType with no case here is quietly routed to the generic fragment.
     */
    public ShareFragment create(ShareType type) {
        switch (type) {
            case INSTAGRAM:
                return new InstagramShareFragment();
            case INSTAGRAM_STORIES:
                return new InstagramStoriesShareFragment();
            case SNAPCHAT:
                return new SnapchatShareFragment();
            case VK:
                return new VkShareFragment();
            case ODNOKLASSNIKI:
                return new OdnoklassnikiShareFragment();
            case LINKEDIN:
                return new LinkedInShareFragment();
            case MMS:
                return new MMSShareFragment();
            default:
                // the other apps (Google+ has none left): the system's share chooser
                return new IntentShareFragment();
        }
    }
}
