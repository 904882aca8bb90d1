package mobi.garlavel.social.share;

import javax.inject.Inject;

/** The share screen's holder of how a share ended (its injector hands it to ShareActivity). */
public class SharingResultProxy {

    @Inject
    public SharingResultProxy() {
    }
}
