package mobi.garlavel.rest.content;

import mobi.garlavel.orm.model.Counters;

/**
 * A notification the server sends with the user's unread counters of the menu sections:
 * {"counters": {"featured": .., "collective": .., "news": .., "subscriptions": ..}}.
 */
public class RestNotification {
    public Counters counters = new Counters();

    public Counters getCounters() {
        return counters;
    }
}
