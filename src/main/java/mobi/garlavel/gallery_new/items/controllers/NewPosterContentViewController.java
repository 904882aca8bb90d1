/*
 * Shows a poster image inside a gallery item, using the loader base class for loading and header
 * handling. attach binds the views, sets the bottom margin and then runs the base attach. When
 * loading succeeds, a PosterImagePresenter is created once, attached to the content container and
 * given the image. detach releases the presenter before the base detach and unbinds the views
 * last. Move, zoom and appearance events are passed to the presenter while one exists.
 */
package mobi.garlavel.gallery_new.items.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.extras.utils.ViewUtils;

import javax.inject.Inject;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager;
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable;
import mobi.garlavel.gallery.items.controllers.ErrorState;
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter;
import mobi.garlavel.gallery.items.controllers.ShownState;
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager;
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter;
import mobi.garlavel.gallery_new.featuredActivityEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion;
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory;
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter;
import mobi.garlavel.gallery_new.items.controllers.poster.PosterImageProvider;
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController;
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory;
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider;
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController;
import mobi.garlavel.view.UnbinderUtils;

public class NewPosterContentViewController extends NewGarlaVelLoaderViewController<Object> {

	/**
	 * Returned by getContainerView, so the scroll forwarding in the content base class reads its
	 * ContentBehavior from this view's layout params.
	 */
	@BindView(mobi.garlavel.R.id.contentContainer)
	protected View contentContainer;
	@BindView(mobi.garlavel.R.id.image)
	protected ImageView imageView;
	@BindView(mobi.garlavel.R.id.coordinator_poster_layout)
	protected View coordinatorPosterLayout;

	private final ItemsLayoutProvider itemsLayoutProvider;
	private final PosterImageProvider posterImageProvider;
	private final DoubleNativeBannerAnimationConfig animationConfig;
	private Unbinder unbinder;
	/**
	 * Created on the first successful load and nulled in detach, so each attach cycle builds a new
	 * one on demand.
	 */
	private PosterImagePresenter posterImagePresenter;

	@Inject
	public NewPosterContentViewController(@NonNull NewGalleryViewItemEventListener controllerEventListener,
			@NonNull NewGalleryFragment fragment,
			@NonNull FragmentActivity activity,
			@NonNull NewAuthorHeaderTypeCriterion authorHeaderTypeCriterion,
			@NonNull GalleryAnalyticsEventsManager analyticsEventsManager,
			@NonNull NewThumbViewController thumbViewController,
			@NonNull ContentDownloadConnectionObservable contentDownloadConnectionObservable,
			@NonNull NewSubscribeButtonViewController subscribeButtonViewController,
			@NonNull AdapterItemDelegate adapterItemDelegate,
			@NonNull NewBlurItemControllerFactory blurItemControllerFactory,
			@NonNull NewThumbDecoratorFactory thumbDecoratorFactory,
			@NonNull NewPagerScrollNotifier pagerScrollNotifier,
			@NonNull PosterImageProvider posterImageProvider,
			@NonNull NewHeaderActionsPresenter headerActionsPresenter,
			@NonNull GarlaVelItemBottomPanelPresenter bottomPanelPresenter,
			@NonNull ItemsLayoutProvider itemsLayoutProvider,
			@NonNull ItemTouchPresenter itemTouchPresenter,
			@NonNull ContentViewedTimeManager contentViewedTimeManager,
			@NonNull FeaturedContentTimeController featuredContentTimeController,
			@NonNull ForceUpdateCriterion forceUpdateCriterion,
			@NonNull GalleryContentController galleryContentController,
			@NonNull VerticalFeedCriterion verticalFeedCriterion,
			@NonNull LongContentCutPresenter longContentCutPresenter,
			@NonNull DoubleNativeBannerAnimationConfig animationConfig) {
		super(controllerEventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, contentDownloadConnectionObservable, subscribeButtonViewController, adapterItemDelegate, blurItemControllerFactory, thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, bottomPanelPresenter, itemTouchPresenter, contentViewedTimeManager, featuredContentTimeController, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, longContentCutPresenter, animationConfig);
		this.posterImageProvider = posterImageProvider;
		this.itemsLayoutProvider = itemsLayoutProvider;
		this.animationConfig = animationConfig;
	}

	/**
	 * Reusing an existing presenter only places the new item, which avoids attaching to the
	 * container twice.
	 */
	private void showPoster(@NonNull Object item) {
		if (posterImagePresenter == null) {
			// The provider picks a presenter from the loaded item, so the item's runtime type
			// decides how the poster is drawn.
			posterImagePresenter = posterImageProvider.get(item);
			posterImagePresenter.attach(contentContainer, Bundle.EMPTY);
			// Starts with the current appearance state, because onAppearedChanged only forwards
			// later changes.
			posterImagePresenter.setAppeared(isAppeared());
		}
		posterImagePresenter.place(imageView, item);
		// getContent may return null if the item is detached or has no id; what updateContentState
		// does with null is up to the updater.
		contentStateUpdater.updateContentState(getContent(), this);
		// Shown state is set after placement, so the image view is already filled when the state
		// changes.
		setContentState(ShownState.INSTANCE);
	}

	@Override
	protected void onContentMoved() {
		if (posterImagePresenter != null) {
			posterImagePresenter.onContentMoved();
		}
	}

	@Override
	protected void onContentZoomed() {
		if (posterImagePresenter != null) {
			posterImagePresenter.onContentZoomed();
		}
	}

	@Override
	public void attach(@NonNull View view) {
		// Binding must come before super.attach, because the base attach calls getContainerView to
		// register scroll forwarding and contentContainer would still be null.
		unbinder = ButterKnife.bind(this, view);
		// Only the bottom margin is set, taken from the banner animation config; the other three
		// are reset to 0 on every attach.
		ViewUtils.setMargins(coordinatorPosterLayout, 0, 0, 0, animationConfig.getBottomPadding());
		// Reattaches a presenter left from earlier to the newly bound container; otherwise
		// showPoster creates one.
		if (posterImagePresenter != null) {
			posterImagePresenter.attach(contentContainer, Bundle.EMPTY);
		}
		super.attach(view);
	}

	@Override
	public void detach() {
		// The presenter clears the image while the views are still bound, before unbind nulls
		// them.
		if (posterImagePresenter != null) {
			posterImagePresenter.clear(imageView);
			posterImagePresenter.detach();
			posterImagePresenter = null;
		}
		// Hiding the progress and image views keeps an old poster or spinner from showing when the
		// view is reused.
		progressView.setVisibility(View.GONE);
		if (getImageView() != null) {
			getImageView().setVisibility(View.GONE);
		}
		// The base detach runs before unbinding, so it can still reach contentContainer and remove
		// the scroll listener.
		super.detach();
		UnbinderUtils.unbind(unbinder);
		unbinder = null;
	}

	@Override
	public void onAppearedChanged(boolean appeared) {
		// A presenter that does not exist yet picks up the state later in showPoster through
		// setAppeared(isAppeared()).
		super.onAppearedChanged(appeared);
		if (posterImagePresenter != null) {
			posterImagePresenter.setAppeared(appeared);
		}
	}

	@Override
	protected void onLoadSuccess(Object value) {
		// A null result counts as an error, so the item shows an error state rather than an empty
		// image.
		if (value != null) {
			showPoster(value);
		} else {
			setContentState(new ErrorState(null, "image object not found"));
		}
	}

	@Override
	public int getLayoutId() {
		// The layout comes from the injected provider, so the bound ids must exist in whichever
		// poster layout it returns.
		return itemsLayoutProvider.getPosterLayout();
	}

	@Override
	protected ImageView getImageView() {
		return imageView;
	}

	@Override
	public boolean isContentLoaded() {
		// True once any drawable is set on the image view, whatever set it; calling this after
		// unbind would throw on a null view.
		return imageView.getDrawable() != null;
	}

	@Override
	protected View getContainerView() {
		return contentContainer;
	}
}
