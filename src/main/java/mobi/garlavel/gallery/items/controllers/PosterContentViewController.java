/*
 * Gallery item controller that shows a single poster image. The loader superclass passes a loaded
 * object to onLoadSuccess, which either hands it to a PosterImagePresenter or switches to an error
 * state. The presenter is created lazily from its provider on the first successful load and
 * attached to the content container. It is kept in step with the appeared flag and with content
 * move and zoom events, and it is discarded on detach. Views are bound with Butter Knife at the
 * start of attach and unbound at the very end of detach.
 */
package mobi.garlavel.gallery.items.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.OverlayController;
import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.header.AuthorHeaderTypeCriterion;
import mobi.garlavel.gallery.items.blur.BlurItemControllerFactory;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.view.UnbinderUtils;

public class PosterContentViewController extends GarlaVelLoaderViewController<Object> {
    /**
     * Returned as the content view, so the base class reads this view's CoordinatorLayout behavior
     * to receive content scroll events.
     */
    @BindView(R.id.contentContainer)
    protected View contentContainer;
    @BindView(R.id.image)
    protected ImageView imageView;

    private final PosterImagePresenter.Provider imagePresenterProvider;
    /**
     * Null until the first showPoster after attach and null again after detach; each use checks
     * for null first.
     */
    private PosterImagePresenter imagePresenter;
    /**
     * Holds the Butter Knife binding made in attach; released and nulled in detach.
     */
    private Unbinder unbinder;

    @Inject
    public PosterContentViewController(GalleryViewItemEventListener eventListener, GalleryFragment galleryFragment,
                                       FragmentActivity activity,
                                       AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager,
                                       ThumbViewController thumbViewController, ContentDownloadConnectionObservable connectionObservable,
                                       SubscribeButtonViewController subscribeButtonViewController, AugmentedGestureListener gestureListener,
                                       OverlayController overlayController, AdapterItemDelegate adapterItemDelegate, InnerAnalytic innerAnalytic,
                                       TrackingValueProvider trackingValueProvider, GalleryContentData galleryContentData, BlurItemControllerFactory blurFactory,
                                       ThumbDecoratorFactory deletedFactory, PagerScrollNotifier pagerScrollNotifier,
                                       PosterImagePresenter.Provider imagePresenterProvider, HeaderActionsPresenter headerActionsPresenter,
                                       ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryContentController, VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion, SecretMemeManager secretMemeManager) {
        super(eventListener, galleryFragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController,
            connectionObservable, subscribeButtonViewController, gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, galleryContentData, blurFactory, deletedFactory, pagerScrollNotifier, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, secretMemeManager);
        this.imagePresenterProvider = imagePresenterProvider;
    }

    private void showPoster(@NonNull Object image) {
        // Creation, attach and the appeared sync happen once per presenter; a second load only
        // places the new image, so loading A and then B calls provider.get(A) once and place
        // twice.
        if (imagePresenter == null) {
            imagePresenter = imagePresenterProvider.get(image);
            imagePresenter.attach(contentContainer, Bundle.EMPTY);
            imagePresenter.setAppeared(isAppeared());
        }
        imagePresenter.place(imageView, image);
        // The shown state is set only after the image has been handed to the presenter.
        setState(ShownState.INSTANCE);
    }

    @Override
    protected void onContentMoved() {
        if (imagePresenter != null) {
            imagePresenter.onContentMoved();
        }
    }

    @Override
    protected void onContentZoomed() {
        if (imagePresenter != null) {
            imagePresenter.onContentZoomed();
        }
    }

    @Override
    public void attach(View rootView) {
        // Binding must come first, because the presenter attach below needs contentContainer,
        // which stays null until it is bound.
        unbinder = ButterKnife.bind(this, rootView);

        if (imagePresenter != null) {
            imagePresenter.attach(contentContainer, Bundle.EMPTY);
        }
        super.attach(rootView);
    }

    @Override
    public void detach() {
        if (imagePresenter != null) {
            // The presenter is cleared and nulled before views are hidden and unbound, so clear
            // still receives the bound imageView, and the next attach starts without a presenter.
            imagePresenter.clear(imageView);
            imagePresenter.detach();
            imagePresenter = null;
        }
        // Both views are hidden so a reused layout shows neither the spinner nor the old image
        // until the next load.
        progressView.setVisibility(View.GONE);
        getImageView().setVisibility(View.GONE);
        super.detach();
        // Unbinding last keeps progressView and imageView usable by the steps above and by
        // super.detach.
        UnbinderUtils.unbind(unbinder);
        unbinder = null;
    }

    @Override
    public boolean isContentLoaded() {
        // Counts as loaded only once a drawable is set on the image view; a failed or pending load
        // leaves it null.
        return imageView.getDrawable() != null;
    }

    @Override
    protected View getContentView() {
        return contentContainer;
    }

    @Override
    protected ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        // The presenter gets the flag here only if it already exists; a presenter created later
        // reads isAppeared in showPoster instead.
        if (imagePresenter != null) {
            imagePresenter.setAppeared(appeared);
        }
    }

    @Override
    protected void onLoadSuccess(Object image) {
        if (image != null) {
            showPoster(image);
        } else {
            // A null result becomes an error state rather than a shown one, and no presenter is
            // created for it.
            setState(new ErrorState(null, "image object not found"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.gallery_poster;
    }

}
