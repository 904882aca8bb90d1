package mobi.garlavel.gallery.callbacks;

import mobi.garlavel.gallery.requester.GarlaVelFeedGalleryRequester;

/**
 * The feed answers of a gallery that counts its unread contents. A fresh feed starts the unread
 * progress over.
 */
public class UnreadFeedGarlaVelCallback extends GarlaVelFeedGalleryRequester.FeedCallback {

    public UnreadFeedGarlaVelCallback(int from) {
        super(from);
    }
}
