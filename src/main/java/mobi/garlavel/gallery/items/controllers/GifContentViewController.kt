/*
 * Plays a GIF from the local file that the base loader delivers to a gallery page. onLoadSuccess
 * passes the file to Glide, which decodes it into gifView; the request listener keeps the
 * GifDrawable and sets ShownState, or reports the failure. Playback runs only while the page has
 * appeared, is not frozen and the pager is not scrolling: the scroll listener, onAppearedChanged
 * and setFrozen each check their part. attach binds views and registers the scroll listener before
 * the base attach runs. detach cancels the Glide request and drops the drawable before the base
 * detach, and unbinds the views last.
 */
package mobi.garlavel.gallery.items.controllers

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.view.AugmentedGestureListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ViewTarget
import java.io.File
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.OverlayController
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory
import mobi.garlavel.gallery.items.recycleview.GalleryContentController
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager
import mobi.garlavel.util.glide.SimpleRequestListener
import mobi.garlavel.view.UnbinderUtils

/**
 * Gif controller that shows content loaded into a local file.
 */
class GifContentViewController @Inject constructor(
    galleryViewItemEventListener: GalleryViewItemEventListener,
    galleryFragment: GalleryFragment,
    activity: FragmentActivity,
    authorHeaderTypeCriterion: AuthorHeaderTypeCriterion,
    galleryAnalyticsEventsManager: GalleryAnalyticsEventsManager,
    thumbViewController: ThumbViewController,
    contentDownloadConnectionObservable: ContentDownloadConnectionObservable,
    subscribeButtonViewController: SubscribeButtonViewController,
    augmentedGestureListener: AugmentedGestureListener,
    overlayController: OverlayController,
    galleryAdapterItemsDelegate: AdapterItemDelegate,
    innerAnalytic: InnerAnalytic,
    trackingValueProvider: TrackingValueProvider,
    galleryContentData: GalleryContentData,
    blurItemControllerFactory: BlurItemControllerFactory,
    thumbDecoratorFactory: ThumbDecoratorFactory,
    pagerScrollNotifier: PagerScrollNotifier,
    headerActionsPresenter: HeaderActionsPresenter,
    forceUpdateCriterion: ForceUpdateCriterion,
    galleryContentController: GalleryContentController,
    verticalFeedCriterion: VerticalFeedCriterion,
    withoutThumbnailsVideoCriterion: WithoutThumbnailsVideoCriterion,
    secretMemeManager: SecretMemeManager
) : GarlaVelLoaderViewController<File>(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    authorHeaderTypeCriterion,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    subscribeButtonViewController,
    augmentedGestureListener,
    overlayController,
    galleryAdapterItemsDelegate,
    innerAnalytic,
    trackingValueProvider,
    galleryContentData,
    blurItemControllerFactory,
    thumbDecoratorFactory,
    pagerScrollNotifier,
    headerActionsPresenter,
    forceUpdateCriterion,
    galleryContentController,
    verticalFeedCriterion,
    withoutThumbnailsVideoCriterion,
    secretMemeManager) {

    private companion object {
        @Deprecated("")
        const val GIF_NOT_FOUND_EXCEPTION = "gif file not found"
    }

    // Starts playback once paging settles (INACTIVE) and stops it while paging is ACTIVE; null or
    // any other state is ignored. On INACTIVE, only startGif's frozen check applies.
    private val scrollListener: PagerScrollListener = object : PagerScrollListener {
        override fun onScrollStateChanged(state: ScrollState?, startPosition: Int, position: Int) {
            when (state) {
                ScrollState.INACTIVE -> startGif()
                ScrollState.ACTIVE -> stopGif()
                else -> Unit
            }
        }
    }

    @BindView(R.id.contentContainer)
    @get:JvmName("getContentContainerView")
    lateinit var contentContainer: View
    @BindView(R.id.gif)
    lateinit var gifView: ImageView

    // unbinder comes from ButterKnife.bind in attach and is released in detach. gifDrawable stays
    // null until Glide's onResourceReady, so startGif and stopGif do nothing before then.
    // glideTarget is kept so detach can clear the request.
    private var unbinder: Unbinder? = null
    private var gifDrawable: GifDrawable? = null
    private var glideTarget: ViewTarget<ImageView, GifDrawable>? = null

    override fun getLayoutId(): Int = R.layout.gallery_old_gif

    override fun getContentContainer(): View = contentContainer

    override fun getContentView(): View = gifView

    // True once gifView holds any drawable, which Glide sets on success; detach clears it again.
    override fun isContentLoaded() = gifView.drawable != null

    override fun attach(view: View) {
        // Bind first so the lateinit views exist before super.attach and getContentContainer or
        // getContentView can read them.
        unbinder = ButterKnife.bind(this, view)
        // Registered before the base attach, so scroll changes reach this page from the start of
        // the attach.
        pagerScrollNotifier.registerListener(scrollListener)
        super.attach(view)
    }

    override fun detach() {
        // Clearing through the kept target cancels Glide's request for gifView, so a slow decode
        // is not delivered to a detached page.
        Glide.with(gifView).clear(glideTarget)
        glideTarget = null
        gifDrawable = null
        pagerScrollNotifier.unregisterListener(scrollListener)
        // Empties the image and hides the progress and content views, so a reused layout does not
        // show the old GIF.
        gifView.setImageDrawable(null)
        progressView.visibility = View.GONE
        getContentView().visibility = View.GONE
        super.detach()
        // Views are unbound only after the base detach, so every step above can still use gifView
        // and the base views.
        UnbinderUtils.unbind(unbinder)
        unbinder = null
    }

    // On becoming visible, playback starts unless the pager is mid-scroll; startGif also skips a
    // frozen page. On hiding, playback stops in every case.
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            if (!pagerScrollNotifier.isScrollActive) {
                startGif()
            }
        } else {
            gifDrawable?.stop()
        }
    }

    // On unfreeze, playback resumes only if the page has appeared and no scroll is active. For
    // example, unfreezing while the page is hidden leaves the GIF stopped until
    // onAppearedChanged(true).
    override fun setFrozen(frozen: Boolean) {
        super.setFrozen(frozen)
        if (frozen) {
            stopGif()
        } else if (isAppeared && !pagerScrollNotifier.isScrollActive) {
            startGif()
        }
    }

    // A null file becomes an ErrorState with no code. The base onLoadSuccess runs in both cases,
    // and a non-null file reaches ShownState later, from the Glide listener, because the decode is
    // asynchronous.
    override fun onLoadSuccess(file: File?) {
        if (file != null) {
            loadGif(file)
        } else {
            state = ErrorState(null, GIF_NOT_FOUND_EXCEPTION)
        }
        super.onLoadSuccess(file)
    }

    private fun loadGif(file: File) {
        val requestListener = object : SimpleRequestListener<GifDrawable>() {
            override fun onLoadFailed(e: GlideException?) {
                // Forwards the failure to the controller's onLoadFailed with no code and the
                // exception message, which is null when e is null.
                this@GifContentViewController.onLoadFailed(null, e?.localizedMessage)
                Assert.fail(e)
            }

            override fun onResourceReady(resource: GifDrawable) {
                // Storing the drawable before setting the state means playback can start as soon
                // as the state changes.
                gifDrawable = resource
                state = ShownState
            }
        }
        glideTarget = Glide.with(gifView)
            .asGif()
            .load(file)
            .addListener(requestListener)
            .into(gifView)
    }

    private fun startGif() {
        // The frozen check is made here, so every start path goes through it; a null drawable
        // makes the call do nothing.
        if (!isFrozen) {
            gifDrawable?.start()
        }
    }

    private fun stopGif() {
        gifDrawable?.stop()
    }
}
