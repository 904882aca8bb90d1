package mobi.garlavel.gallery.vertical

import javax.inject.Inject

/**
 * Whether the feed cuts a content taller than its page (NewGalleryModule builds the cut presenter
 * with it, as its checked-in factory shows); no setting of the app names the cut, so nothing asks
 * it yet.
 */
class LongContentCutCriterion @Inject constructor()
