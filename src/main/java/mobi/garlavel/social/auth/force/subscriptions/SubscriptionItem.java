package mobi.garlavel.social.auth.force.subscriptions;

import mobi.garlavel.rest.content.User;

/**
 * A user that the chooser offers, with the compilation it comes from; the list groups the users
 * under the compilation's name.
 */
public class SubscriptionItem {

    public final String compilationId;
    public final String compilationName;
    public final String groupName;
    public final User user;

    public SubscriptionItem(String compilationId, String compilationName, User user) {
        this.compilationId = compilationId;
        this.compilationName = compilationName;
        this.groupName = compilationName;
        this.user = user;
    }
}
