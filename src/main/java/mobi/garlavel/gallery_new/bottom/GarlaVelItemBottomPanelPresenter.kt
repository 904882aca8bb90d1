package mobi.garlavel.gallery_new.bottom

import mobi.garlavel.arch.view.Presenter

/**
 * The bottom panel (smile, unsmile, comments, share) of one content page, attached with the
 * page's content id ("arg.content.id").
 */
interface GarlaVelItemBottomPanelPresenter : Presenter
