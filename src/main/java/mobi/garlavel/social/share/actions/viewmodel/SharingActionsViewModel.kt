package mobi.garlavel.social.share.actions.viewmodel

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The share actions of the new gallery's content on screen.
 */
@GalleryScope
class SharingActionsViewModel @Inject constructor()
