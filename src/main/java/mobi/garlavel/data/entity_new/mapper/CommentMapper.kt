package mobi.garlavel.data.entity_new.mapper

import javax.inject.Inject

/**
 * Maps comments to the rows that cache them; the extra elements' repository is handed one (it
 * keeps an element's comments inside the element).
 */
class CommentMapper @Inject constructor()
