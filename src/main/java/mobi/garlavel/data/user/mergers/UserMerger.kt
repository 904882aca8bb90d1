package mobi.garlavel.data.user.mergers

import javax.inject.Inject

/**
 * Merges a cached user with a fresh one for [mobi.garlavel.data.user.SubscriberRepository]; made by its
 * factory.
 */
class UserMerger @Inject constructor()
