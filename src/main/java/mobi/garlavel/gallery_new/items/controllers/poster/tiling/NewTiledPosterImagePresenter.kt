/*
 * Shows a tiled poster image in an ImageView and keeps the image's visible, preloaded region in
 * step with the container as it lays out, moves or zooms. attach must run before place, since
 * place reads containerView when it builds the transformations controller. place reuses one
 * throttled invalidate callback and one transformations controller, then installs a TiledDrawable
 * whose decoder comes from tilingGalleryController. clear recycles that drawable and returns its
 * decoder. While appeared is true, the first central-page change in each scroll gesture logs an
 * analytics event if any visible tile is still undrawn.
 */
package mobi.garlavel.gallery_new.items.controllers.poster.tiling

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery.items.controllers.poster.tiling.TiledImagesSettings
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.ThrottledInvalidateCallback
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ImageViewDrawableContainer
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewTransformationProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewVisibleWindowProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier

class NewTiledPosterImagePresenter @Inject constructor(
    private val tilingManager: TilingManager,
    private val pagerScrollNotifier: NewPagerScrollNotifier,
    private val tilingGalleryController: TilingGalleryController
) : PosterImagePresenter {

    /**
     * Read once at construction, so later changes in tilingManager do not affect this presenter.
     */
    private val preloadPercentage = tilingManager.preloadPercentage

    private lateinit var containerView: View
    private var invalidateCallback: ThrottledInvalidateCallback? = null
    private var transformationsController: TiledTransformationsController? = null
    private var tiledDrawable: TiledDrawable? = null

    private var appeared: Boolean = false
    /**
     * Limits the drawn check to one run per gesture; the listener resets it when scrolling becomes
     * INACTIVE.
     */
    private var centralPageHandled = false

    private val pagerScrollListener: PagerScrollListener = object : PagerScrollListener {
        override fun onCentralPageChanged(oldPosition: Int, position: Int) {
            if (isAppeared() && !centralPageHandled) {
                checkFullyDrawn()
                centralPageHandled = true
            }
        }

        override fun onScrollStateChanged(scrollState: ScrollState?, startPosition: Int, position: Int) {
            if (scrollState == ScrollState.INACTIVE) {
                centralPageHandled = false
            }
        }
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateVisibleRect()
    }

    /**
     * Grows the rect vertically by preloadPercentage times half its height on each side. If the
     * top edge is too close to zero, top is clamped to 0 and the shortfall is added to the bottom,
     * so the total growth stays the same. With 0.5 and top 300, bottom 700: margin is 100, giving
     * 200 to 800. With top 100, bottom 500: margin is 100, top is not above 100, delta is 0,
     * giving 0 to 600.
     */
    private fun applyPreloadMargin(rectF: RectF) {
        val preloadMargin = preloadPercentage * rectF.height() / 2
        if (rectF.top > preloadMargin) {
            rectF.top -= preloadMargin
            rectF.bottom += preloadMargin
        } else {
            val delta = preloadMargin - rectF.top
            rectF.top = 0f
            rectF.bottom = rectF.bottom + preloadMargin + delta
        }
    }

    /**
     * Does nothing when no drawable is placed. The per-tile lambda returns false at a visible tile
     * not yet drawn and true otherwise, and only the flag it clears decides whether the event is
     * logged.
     */
    private fun checkFullyDrawn() {
        val d = tiledDrawable ?: return
        var fullyDraw = true

        d.doPerState { tile ->
            if (tile.isVisible && !tile.isDrawn) {
                fullyDraw = false
                false
            } else {
                true
            }
        }
        if (!fullyDraw) {
            AnalyticsWrapper.log("picture_not_completely_drawn")
        }
    }

    private fun updateVisibleRect() {
        val controller = transformationsController ?: return
        // A null transform result skips the update entirely, so the drawable keeps its previous
        // rect.
        val rectF = controller.onTransformChanged() ?: return
        applyPreloadMargin(rectF)
        tiledDrawable?.updateVisibleRect(rectF)
    }

    override fun attach(view: View, args: Bundle) {
        containerView = view
        pagerScrollNotifier.registerListener(pagerScrollListener)
        containerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    /**
     * Only a TiledDrawable currently held by the ImageView is recycled and has its decoder
     * released. The decoder cast throws if it is any other decoder type. Nulling the callback and
     * controller makes the next place build fresh ones.
     */
    override fun clear(imageView: ImageView) {
        transformationsController = null
        invalidateCallback?.destroy()
        invalidateCallback = null
        tiledDrawable = null
        val drawable = imageView.getDrawable()
        if (drawable is TiledDrawable) {
            drawable.recycle()
            tilingGalleryController.releaseDecoder(
                drawable.tiledImage,
                drawable.decoder as TiledBitmapDecoder
            )
        }
        imageView.setImageDrawable(null)
    }

    /**
     * Undoes the two registrations made in attach.
     */
    override fun detach() {
        containerView.removeOnLayoutChangeListener(layoutChangeListener)
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
        invalidateCallback?.destroy()
    }

    override fun isAppeared() = appeared

    override fun onContentMoved() {
        updateVisibleRect()
    }

    override fun onContentZoomed() {
        updateVisibleRect()
    }

    override fun place(imageView: ImageView, galleryImage: Any) {
        // The callback and controller persist across place calls until clear resets them.
        if (invalidateCallback == null) {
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
                ViewVisibleWindowProvider(containerView.getParent() as View)
            )
        }
        // Any image other than a TiledImage makes this cast throw.
        val tiledImage = galleryImage as TiledImage
        val decoder = tilingGalleryController.obtainDecoder(tiledImage)
        val drawable = TiledDrawable(
            tiledImage,
            decoder,
            invalidateCallback!!
        ).apply { setDrawDebug(tilingManager.debugOverlayEnabled()) }
        tiledDrawable = drawable
        imageView.setImageDrawable(drawable)
        // Sets the initial visible rect straight away, so tile loading does not wait for a layout,
        // move or zoom event.
        updateVisibleRect()
    }

    override fun setAppeared(appeared: Boolean) {
        this.appeared = appeared
    }
}
