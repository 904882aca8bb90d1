package mobi.garlavel.social.share.actions.summary

import javax.inject.Inject
import mobi.garlavel.gallery_new.criterions.ShowSmilesByDefaultCriterion
import mobi.garlavel.gallery_new.slidingpanels.TopFragmentsController
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter
import mobi.garlavel.rest.content.GarlaVel

/** The share sheet's meme summary action, over the new feeds' top sliding panel. */
class MemeSummaryManager @Inject constructor(
    private val topFragmentsController: TopFragmentsController,
    private val showSmilesByDefaultCriterion: ShowSmilesByDefaultCriterion,
    private val topSlidePanelPresenter: TopSlidePanelPresenter
) {

    /** The top panel opens on the content's summary; an abused content has none to show. */
    fun showSummary(content: GarlaVel) {
        if (content.isAbused) {
            return
        }
        topFragmentsController.updateTopPanelFragment("TYPE_CONTENT")
        topSlidePanelPresenter.expandPanel()
    }
}
