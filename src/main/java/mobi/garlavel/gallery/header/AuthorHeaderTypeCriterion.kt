package mobi.garlavel.gallery.header

import javax.inject.Inject

/**
 * Which header a content page shows above its content; the pages take it with their other
 * criteria and show the author header.
 */
class AuthorHeaderTypeCriterion @Inject constructor()
