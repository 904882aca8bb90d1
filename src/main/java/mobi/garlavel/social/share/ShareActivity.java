package mobi.garlavel.social.share;

import javax.inject.Inject;

/**
 * The share screen: it hosts the picked network's share (ShareActivityMain chooses it; the
 * networks it leaves open come from ShareFragmentFactory) and returns how it ended.
 */
public class ShareActivity extends ShareActivityMain {

    @Inject
    ShareFragmentFactory mShareFragmentFactory;

    @Inject
    SharingResultProxy mSharingResultProxy;

    @Override
    protected ShareFragment createShareFragment() {
        return mShareFragmentFactory.create((ShareType) getIntent().getSerializableExtra("INTENT_SHARE_TYPE"));
    }
}
