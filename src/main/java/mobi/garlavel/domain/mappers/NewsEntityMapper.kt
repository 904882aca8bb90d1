package mobi.garlavel.domain.mappers

import javax.inject.Inject

/**
 * Maps a news entity of the Room cache; made by its factory.
 */
class NewsEntityMapper @Inject constructor()
