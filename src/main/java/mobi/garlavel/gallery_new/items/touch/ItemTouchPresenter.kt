package mobi.garlavel.gallery_new.items.touch

import mobi.garlavel.arch.view.Presenter

/**
 * The touches on one content page, attached with the page's content id ("arg.content.id").
 */
interface ItemTouchPresenter : Presenter
