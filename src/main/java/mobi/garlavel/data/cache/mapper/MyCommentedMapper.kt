package mobi.garlavel.data.cache.mapper

import javax.inject.Inject

/**
 * Maps the user's commented contents of the Room cache; made by its factory.
 */
class MyCommentedMapper @Inject constructor()
