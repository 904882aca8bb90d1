package mobi.garlavel.messenger.ui;

import javax.inject.Inject;

/** Messenger v1's creator of its screens' fragments. */
public class MessengerFragmentCreator {

    @Inject
    public MessengerFragmentCreator() {
    }
}
