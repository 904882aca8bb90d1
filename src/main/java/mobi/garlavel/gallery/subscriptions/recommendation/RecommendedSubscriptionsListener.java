package mobi.garlavel.gallery.subscriptions.recommendation;

import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.User;

/**
 * What a row of the recommended users asks of its page: the user's profile, the subscription's
 * toggle and one of the user's posts.
 */
public interface RecommendedSubscriptionsListener {

	void openProfile(User user);

	void toggleSubscription(User user);

	void openPost(User user, GarlaVel garlaVel, int postPosition);
}
