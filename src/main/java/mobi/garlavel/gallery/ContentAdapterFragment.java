package mobi.garlavel.gallery;

import javax.inject.Inject;

import mobi.garlavel.common.CommonFeedAdapterComponent;
import mobi.garlavel.rest.RequestErrorConsumer;

/**
 * Base of the lists loaded from the server whose requests' errors are sorted by kind (network,
 * server, captcha) by the injected consumer.
 */
public abstract class ContentAdapterFragment extends CommonFeedAdapterComponent {

    @Inject
    RequestErrorConsumer mRequestErrorConsumer;
}
