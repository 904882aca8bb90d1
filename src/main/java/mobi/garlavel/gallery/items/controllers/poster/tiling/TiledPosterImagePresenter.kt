/*
 * Shows a large image in an ImageView as a TiledDrawable, so that only the tiles near the visible
 * area are drawn. attach stores the container and registers a pager scroll listener and a layout
 * listener; place then builds the invalidate callback and transformations controller once, obtains
 * a decoder and installs a new drawable. Moves, zooms and layout changes all go through
 * refreshTransformation, which widens the visible rect before passing it to the drawable. clear
 * recycles the drawable and returns its decoder; detach removes the listeners. attach must run
 * before place, because containerView is lateinit.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.ThrottledInvalidateCallback
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ImageViewDrawableContainer
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewTransformationProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewVisibleWindowProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TiledPosterImagePresenter @Inject constructor(
    private val tilingManager: TilingManager,
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val tilingGalleryController: TilingGalleryController
) : PosterImagePresenter {

    private lateinit var containerView: View

    private var appeared = false

    private var transformationsController: TiledTransformationsController? = null
    private var invalidateCallback: ThrottledInvalidateCallback? = null
    private var tiledDrawable: TiledDrawable? = null

    private val preloadPercentage: Float = tilingManager.preloadPercentage
    /**
     * Makes the drawn-tiles check run once per scroll: it is set after the first central page
     * change and reset only when scrolling becomes INACTIVE.
     */
    private var centralPageHandled = false

    private val pagerScrollListener = object : PagerScrollListener {

        override fun onScrollStateChanged(scrollState: ScrollState?, fromPageNum: Int, toPageNum: Int) {
            if (scrollState == ScrollState.INACTIVE) {
                centralPageHandled = false
            }
        }

        override fun onCentralPageChanged(oldPageNum: Int, newPageNum: Int) {
            if (isAppeared() && !centralPageHandled) {
                checkDrawnTiles()
                centralPageHandled = true
            }
        }
    }

    /**
     * Every layout change of the container recomputes the visible rect, the same as a move or zoom
     * does.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        refreshTransformation()
    }

    /**
     * Changes rect in place: it grows by half of preloadPercentage times the height above and
     * below. Example: with 0.5 and top 300, bottom 700, offset is 100, giving 200..800. With top
     * 100, bottom 500, offset is also 100; top is not greater than offset, so top becomes 0 and
     * bottom 600. Top is clamped at 0, and any part that cannot go above is added below. Bottom is
     * not clamped.
     */
    private fun expandPreloadRect(rect: RectF) {
        // preload X% of bitmap above and below the current visible area
        val offset = preloadPercentage * rect.height() / 2

        if (rect.top > offset) {
            rect.top -= offset
            rect.bottom += offset
        } else {
            val diff = offset - rect.top
            rect.top = 0f
            rect.bottom += offset + diff
        }
    }

    /**
     * Does nothing when no drawable is placed. Otherwise it logs one analytics event if any
     * visible tile is not drawn. The lambda returns false at the first such tile and true for all
     * others.
     */
    private fun checkDrawnTiles() {
        val drawable = tiledDrawable ?: return
        var completelyDrawn = true
        drawable.doPerState {
            if (it.isVisible && !it.isDrawn) {
                completelyDrawn = false
                return@doPerState false
            } else {
                return@doPerState true
            }
        }
        if (!completelyDrawn) {
            AnalyticsWrapper.log("picture_not_completely_drawn")
        }
    }

    private fun refreshTransformation() {
        // If onTransformChanged returns null, or there is no controller yet, the drawable's
        // visible rect is left unchanged.
        transformationsController?.onTransformChanged()?.let { visibleRect ->
            expandPreloadRect(visibleRect)
            tiledDrawable?.updateVisibleRect(visibleRect)
        }
    }

    override fun attach(view: View, args: Bundle) {
        containerView = view
        pagerScrollNotifier.registerListener(pagerScrollListener)
        containerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Clears all three references first, so the next place builds a fresh callback and controller.
     * The drawable is read from the ImageView itself, so its tiles are recycled and its decoder
     * returned even after the fields are nulled.
     */
    override fun clear(imageView: ImageView) {
        transformationsController = null
        invalidateCallback?.destroy()
        invalidateCallback = null
        tiledDrawable = null

        val drawable = imageView.drawable as? TiledDrawable
        if (drawable != null) {
            // recycle bitmap tiles when target clears
            drawable.recycle()
            tilingGalleryController.releaseDecoder(drawable.tiledImage, drawable.decoder as TiledBitmapDecoder)
        }
        imageView.setImageDrawable(null)
    }

    /**
     * Unlike clear, this destroys the invalidate callback but keeps the field pointing at it.
     */
    override fun detach() {
        containerView.removeOnLayoutChangeListener(layoutChangeListener)
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
        invalidateCallback?.destroy()
    }

    override fun isAppeared(): Boolean {
        return appeared
    }

    override fun onContentMoved() {
        refreshTransformation()
    }

    override fun onContentZoomed() {
        refreshTransformation()
    }

    /**
     * The callback and controller persist across calls until clear, but each call obtains a
     * decoder and builds a new TiledDrawable. The visible-window provider needs containerView to
     * have a parent View. The final refreshTransformation gives the new drawable its first widened
     * visible rect.
     */
    override fun place(imageView: ImageView, galleryImage: Any) {
        if (invalidateCallback == null) {
            // throttle invalidation
            invalidateCallback = ThrottledInvalidateCallback(
                TiledImagesSettings.invalidateThrottleMillis,
                TimeUnit.MILLISECONDS,
                imageView
            )
        }

        if (transformationsController == null) {
            transformationsController = TiledTransformationsController(
                ImageViewDrawableContainer(imageView),
                ViewTransformationProvider(containerView),
                ViewVisibleWindowProvider(containerView.parent as View)
            )
        }

        val tiledImage = galleryImage as TiledImage
        val decoder = tilingGalleryController.obtainDecoder(tiledImage)

        tiledDrawable = TiledDrawable(
            tiledImage,
            decoder,
            checkNotNull(invalidateCallback)
        ).apply {
            setDrawDebug(tilingManager.debugOverlayEnabled())
        }.also {
            imageView.setImageDrawable(it)
        }

        refreshTransformation()
    }

    /**
     * This flag gates the drawn-tiles check in onCentralPageChanged.
     */
    override fun setAppeared(appeared: Boolean) {
        this.appeared = appeared
    }
}
