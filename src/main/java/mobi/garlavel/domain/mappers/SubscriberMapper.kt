package mobi.garlavel.domain.mappers

import javax.inject.Inject

/**
 * Maps a subscriber of the Room cache; made by its factory.
 */
class SubscriberMapper @Inject constructor()
