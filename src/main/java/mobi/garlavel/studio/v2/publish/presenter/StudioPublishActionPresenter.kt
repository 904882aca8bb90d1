/*
 * Turns taps on the publish screen's next button into publication requests, and reports back taps
 * to analytics. On attach, the media content from the arguments is stored and click handling is
 * bound. Each tap builds a StudioPublishContent from that media, the tag group's tags and the
 * shared view model's location, subscribers-only flag and schedule, then passes it to the
 * restrictions controller. Detach clears the stored media, and back() reads null as not attached.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import co.garlavel.imort.taggroup.TagViewGroup
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.main.model.StudioPublishContent
import mobi.garlavel.studio.v2.publish.interactions.StudioPublishInteractions
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

class StudioPublishActionPresenter @Inject constructor(
    private val studioPublishInteractions: StudioPublishInteractions,
    private val studioRestrictionsController: StudioRestrictionsController,
    private val studioErrorConsumer: StudioErrorConsumer,
    private val studioPublishViewModel: Lazy<StudioPublishViewModel>,
    private val studioAnalyticsManager: StudioAnalyticsManager,
) : SimpleViewPresenter() {

    /**
     * Holds the media only between attach and detach, so back() sends no event outside that
     * window.
     */
    private var currentMediaContent: StudioMediaContent? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The arguments must hold a StudioMediaContent under this key, or the cast throws before
        // any clicks are bound.
        currentMediaContent =
            args.get("mobi.garlavel.studio.v2.publish.StudioPublishFragment.MEDIA_CONTENT_FOR_PUBLISH_KEY") as StudioMediaContent
        bindPublishClicks(currentMediaContent!!)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        currentMediaContent = null
    }

    /**
     * Only sends an analytics event with the current form state. It returns false whether or not
     * media is attached, so the back press is never consumed here.
     */
    fun back(): Boolean {
        currentMediaContent?.let {
            studioAnalyticsManager.trackStudioBackTapped(
                StudioPublishContent(
                    it,
                    viewHolder.containerView.findViewById<TagViewGroup>(R.id.tvgTags).tags,
                    viewModel.chosenLocation,
                    viewModel.isForSubscribersOnly ?: false,
                    if (viewModel.scheduledPostDateTimeSec == -1L) null else viewModel.scheduledPostDateTimeSec
                ),
                "upload"
            )

        } ?: return false
        return false
    }


    @SuppressLint("CheckResult")
    private fun bindPublishClicks(mediaContent: StudioMediaContent) {
        viewHolder.containerView
            .findViewById<TextView>(R.id.tvNext)
            .clicks()
            .map {
                StudioPublishContent(
                    mediaContent,
                    viewHolder.containerView.findViewById<TagViewGroup>(R.id.tvgTags).tags,
                    viewModel.chosenLocation,
                    viewModel.isForSubscribersOnly ?: false,
                    if (viewModel.scheduledPostDateTimeSec == -1L) null else viewModel.scheduledPostDateTimeSec
                )
            }
            .switchMap { studioRestrictionsController.proceedPublication(it) }
            .doOnError {
                val mediaType = StudioAnalyticsManager.mapTypeForAnalytics(mediaContent.mimeType)
                studioErrorConsumer.accept(
                    StudioAnalyzableException(
                        it,
                        mediaType,
                        "upload"
                    )
                )
            }
            .retry()
            .subscribe { publishInfo ->
                studioAnalyticsManager.trackStudioNextTapped(
                    publishInfo,
                    "upload"
                )
                // Reached only for results that the restrictions controller emitted, each tracked
                // as a next tap just before it is handled.
                studioPublishInteractions.processPublishInfo(publishInfo)
            }
            .let(::addDisposable)
    }

    /**
     * The view model is resolved through the Lazy, so it is not created until a click, back tap or
     * location check first needs it.
     */
    private val viewModel: StudioPublishViewModel
        get() = studioPublishViewModel.get()
}
