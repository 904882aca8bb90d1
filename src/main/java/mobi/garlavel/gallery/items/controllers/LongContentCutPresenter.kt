package mobi.garlavel.gallery.items.controllers

import javax.inject.Inject

/**
 * Cuts a content taller than the feed's page; the new pager's content pages take it with their
 * other collaborators.
 */
class LongContentCutPresenter @Inject constructor()
