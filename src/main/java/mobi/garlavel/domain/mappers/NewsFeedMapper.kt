package mobi.garlavel.domain.mappers

import javax.inject.Inject

/**
 * Maps the news feed of the Room cache, each news through [NewsEntityMapper]; made by its factory.
 */
class NewsFeedMapper @Inject constructor(
    private val entityMapper: NewsEntityMapper,
)
