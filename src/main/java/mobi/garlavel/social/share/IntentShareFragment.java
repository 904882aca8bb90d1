package mobi.garlavel.social.share;

import android.content.Intent;

import mobi.garlavel.R;

/** Offers the shared text to any app through the system's share chooser. */
public class IntentShareFragment extends ShareFragment<ShareContent> {

    @Override
    protected String getSocialNetworkName() {
        return getString(R.string.social_nets_other);
    }

    @Override
    protected void doShare() {
        startShareActivity(Intent.createChooser(sendIntent(null, null), shareContent.title));
    }
}
