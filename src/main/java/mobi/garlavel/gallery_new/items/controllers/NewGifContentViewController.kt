/*
 * Shows one GIF item in the new gallery. The inherited loader supplies a File, and onLoadSuccess
 * hands it to Glide as a GIF. Once Glide delivers a GifDrawable, the item switches to ShownState.
 * Playback then follows three signals the base class reports through overrides: appearance on
 * screen, page selection and freezing. The animation runs only when the item is not frozen and is
 * selected, and the callers reacting to selection and unfreezing also require it to be appeared.
 * Views are bound with ButterKnife in attach and released in detach, after the Glide request and
 * drawable are cleared.
 */
package mobi.garlavel.gallery_new.items.controllers

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import co.`milavia`.bricks.Assert
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ViewTarget
import java.io.File
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable
import mobi.garlavel.gallery.items.controllers.ErrorState
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter
import mobi.garlavel.gallery.items.controllers.ShownState
import mobi.garlavel.gallery.items.recycleview.GalleryContentController
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeController
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory
import mobi.garlavel.gallery_new.items.controllers.utils.VideoContentViewUtils
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController
import mobi.garlavel.util.glide.SimpleRequestListener
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.UnbinderUtils

class NewGifContentViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    authorHeaderTypeCriterion: NewAuthorHeaderTypeCriterion,
    galleryAnalyticsEventsManager: GalleryAnalyticsEventsManager,
    thumbViewController: NewThumbViewController,
    contentDownloadConnectionObservable: ContentDownloadConnectionObservable,
    subscribeButtonViewController: NewSubscribeButtonViewController,
    galleryAdapterItemsDelegate: AdapterItemDelegate,
    blurItemControllerFactory: NewBlurItemControllerFactory,
    thumbDecoratorFactory: NewThumbDecoratorFactory,
    pagerScrollNotifier: NewPagerScrollNotifier,
    headerActionsPresenter: NewHeaderActionsPresenter,
    garlaVelItemBottomPanelPresenter: GarlaVelItemBottomPanelPresenter,
    forceUpdateCriterion: ForceUpdateCriterion,
    itemTouchPresenter: ItemTouchPresenter,
    contentViewedTimeManager: ContentViewedTimeManager,
    featuredContentTimeController: FeaturedContentTimeController,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    galleryContentController: GalleryContentController,
    verticalFeedCriterion: VerticalFeedCriterion,
    longContentCutPresenter: LongContentCutPresenter,
    bannerAnimationConfig: DoubleNativeBannerAnimationConfig
) : NewGarlaVelLoaderViewController<File>(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    authorHeaderTypeCriterion,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    subscribeButtonViewController,
    galleryAdapterItemsDelegate,
    blurItemControllerFactory,
    thumbDecoratorFactory,
    pagerScrollNotifier,
    headerActionsPresenter,
    garlaVelItemBottomPanelPresenter,
    itemTouchPresenter,
    contentViewedTimeManager,
    featuredContentTimeController,
    forceUpdateCriterion,
    galleryContentController,
    verticalFeedCriterion,
    longContentCutPresenter,
    bannerAnimationConfig
) {

    // Held from attach to detach so the ButterKnife bindings can be released after the base class
    // has detached.
    private var unbinder: Unbinder? = null

    // Filled by ButterKnife.bind in attach; reading it before attach throws
    // UninitializedPropertyAccessException.
    @BindView(R.id.gif)
    lateinit var gifView: ImageView

    @BindView(R.id.contentContainer)
    lateinit var contentContainer: View

    // Upper bound for the content height, derived from the activity's screen
    private val maxHeightLazy = fastLazy { activity.resources.displayMetrics.heightPixels }

    // Set only when Glide reports a ready resource; while it is null, both playback helpers do
    // nothing.
    private var gifDrawable: GifDrawable? = null
    // Kept so detach can hand it to Glide's clear, which cancels the request or releases the
    // loaded resource.
    private var glideTarget: ViewTarget<ImageView, GifDrawable>? = null

    // Both checks must pass; for example, a selected but frozen item stays paused until
    // setFrozen(false) arrives.
    private fun startGifPlayback() {
        if (!isFrozen() && isSelected()) {
            gifDrawable?.start()
        }
    }

    private fun loadGif(gifFile: File) {
        glideTarget = Glide.with(gifView)
            .asGif()
            .load(gifFile)
            .addListener(object : SimpleRequestListener<GifDrawable>() {
                // Reports the failure to the base class with a null first argument and the
                // exception's message, which is null when Glide passes no exception, then raises
                // an assertion with the exception.
                override fun onLoadFailed(e: GlideException?) {
                    this@NewGifContentViewController.onLoadFailed(null, e?.localizedMessage)
                    Assert.fail(e)
                }

                // The drawable is stored before the state switch so later playback calls can reach
                // it; playback itself is not started here.
                override fun onResourceReady(resource: GifDrawable) {
                    gifDrawable = resource
                    setContentState(ShownState)
                }
            })
            .into(gifView)
    }

    override fun getContentView(): View {
        return gifView
    }

    override fun getLayoutId(): Int {
        return itemsLayoutProvider.oldGifLayout
    }

    // Based on the image view's drawable, so once detach clears the view this reports false until
    // a new load completes.
    override fun isContentLoaded(): Boolean {
        return gifView.drawable != null
    }

    // After the base class handles the new size, the helper caps the root container using the
    // header height and the screen height from the lazy value.
    override fun onContentSizeChanged(contentWidth: Int, contentHeight: Int) {
        super.onContentSizeChanged(contentWidth, contentHeight)
        VideoContentViewUtils.setConstraintMaxHeight(
            getContentRootView(),
            view,
            headerHeight,
            getMaxContentHeight()
        )
    }

    // Binding comes first so the lateinit views exist before super.attach runs and may read them
    // through getContentView or getContentRootView.
    override fun attach(view: View) {
        unbinder = ButterKnife.bind(this, view)
        super.attach(view)
    }

    // The Glide clear and view resets use gifView and progressView, so they must run before
    // super.detach and before the views are unbound.
    public override fun detach() {
        Glide.with(gifView).clear(glideTarget)
        glideTarget = null
        gifDrawable = null
        gifView.setImageDrawable(null)
        progressView.visibility = View.GONE
        getContentView().visibility = View.GONE

        super.detach()
        UnbinderUtils.unbind(unbinder)
        unbinder = null
    }

    // Becoming visible still needs selection and no freeze inside startGifPlayback; becoming
    // hidden stops playback unconditionally.
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            startGifPlayback()
        } else {
            stopGifPlayback()
        }
    }

    // Stops regardless of visibility, so a deselected page never keeps animating.
    override fun onPageDeselected() {
        super.onPageDeselected()
        stopGifPlayback()
    }

    // Resumes only for an appeared item; the frozen check is left to startGifPlayback.
    override fun onPageSelected() {
        super.onPageSelected()
        if (isAppeared()) {
            startGifPlayback()
        }
    }

    // Unfreezing resumes only for an appeared item, and startGifPlayback further requires it to be
    // selected.
    override fun setFrozen(frozen: Boolean) {
        super.setFrozen(frozen)
        if (frozen) {
            stopGifPlayback()
        } else {
            if (isAppeared()) {
                startGifPlayback()
            }
        }
    }

    // A null file becomes an ErrorState carrying GIF_NOT_FOUND_EXCEPTION as its message. In both
    // branches, the base onLoadSuccess is called afterwards with the same value.
    override fun onLoadSuccess(file: File?) {
        if (null != file) {
            loadGif(file)
        } else {
            setContentState(
                ErrorState(
                    null,
                    GIF_NOT_FOUND_EXCEPTION
                )
            )
        }
        super.onLoadSuccess(file)
    }

    // The first call reads the display height in pixels, and later calls reuse that value.
    private fun getMaxContentHeight(): Int {
        return maxHeightLazy.value
    }

    private fun stopGifPlayback() {
        gifDrawable?.stop()
    }

    override fun getContentRootView(): View {
        return contentContainer
    }

    private companion object {

        /**
         * Message for the ErrorState set when the loader reports success but supplies no file.
         */
        const val GIF_NOT_FOUND_EXCEPTION = "gif file not found"
    }
}
