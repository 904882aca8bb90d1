package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import co.milavia.bricks.extras.view.AugmentedGestureListener;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.cache.MediaCacheManager;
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
import mobi.garlavel.gallery.items.controllers.exo.presenter.single.SingleExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.header.HeaderActionsPresenter;
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.rest.content.GarlaVel;

public class ExoCopyrightAVContentViewController extends ExoAVContentViewController {

	/**
	 * Filled by ButterKnife when the item view is bound. It shows either a bundled drawable or a
	 * Glide-loaded logo.
	 */
	@BindView(R.id.copyright) ImageView copyrightView;
	@BindView(R.id.copyrightContainer) View copyrightContainer;

	@Inject
	public ExoCopyrightAVContentViewController(
			GalleryViewItemEventListener eventListener,
			GalleryFragment galleryFragment,
			FragmentActivity fragmentActivity,
			AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
			GalleryAnalyticsEventsManager galleryAnalyticsEventsManager,
			ThumbViewController thumbViewController,
			ContentDownloadConnectionObservable contentDownloadConnectionObservable,
			SubscribeButtonViewController subscribeButtonViewController,
			AugmentedGestureListener augmentedGestureListener,
			InnerAnalytic innerAnalytic,
			TrackingValueProvider trackingValueProvider,
			OverlayController overlayController,
			AdapterItemDelegate adapterItemDelegate,
			MediaCacheManager mediaCacheManager,
			AudioController audioController,
			SoundController soundController, PagerScrollNotifier pagerScrollNotifier,
			SingleExoPlayerPresenter playerPresenter,
			BlurItemControllerFactory blurItemControllerFactory,
			ThumbDecoratorFactory thumbDecoratorFactory,
			GalleryContentData galleryContentData,
			HeaderActionsPresenter headerActionsPresenter,
            ForceUpdateCriterion forceUpdateCriterion,
			GalleryContentController contentController, VerticalFeedCriterion verticalFeedCriterion,
			WithoutThumbnailsVideoCriterion withoutThumbnailsCriterion,
			GarlaVelAppExperimentsHelper experimentsHelper,
			SecretMemeManager secretMemeManager
	) {
		// Forwards every argument unchanged and adds no state of its own.
		super(
				eventListener,
				galleryFragment,
				fragmentActivity,
				authorHeaderTypeCriterion,
				galleryAnalyticsEventsManager,
				thumbViewController,
				contentDownloadConnectionObservable,
				subscribeButtonViewController,
				augmentedGestureListener,
				innerAnalytic,
				overlayController,
				adapterItemDelegate,
				trackingValueProvider,
				mediaCacheManager,
				audioController,
				soundController,
				pagerScrollNotifier,
				playerPresenter,
				blurItemControllerFactory,
				thumbDecoratorFactory,
				galleryContentData,
				headerActionsPresenter,
                forceUpdateCriterion,
                contentController, verticalFeedCriterion, withoutThumbnailsCriterion, experimentsHelper, secretMemeManager);
	}

	@Override
	protected void updateContentViews() {
		// The base class updates its views first, then the badge is applied on top.
		super.updateContentViews();
		// The logo is reapplied on every content update. getContent() must be non-null here.
		applyCopyrightLogo(getContent());
		// INVISIBLE rather than GONE keeps the container's space in the layout, so other views do
		// not shift between items.
		if (getContent().hasCopyrightUrl()) {
			copyrightContainer.setVisibility(View.VISIBLE);
		} else {
			copyrightContainer.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void detach() {
		// clear the image for case with reusing view
		Glide.with(copyrightView).clear(copyrightView);
		// Also needed because the coub and vine drawables are set directly, not through Glide, so
		// Glide's clear does not remove them.
		copyrightView.setImageDrawable(null);

		// Images are cleared before the base class detaches.
		super.detach();
	}

	/**
	 * Switching on a String throws NullPointerException when type is null. Any type other than the
	 * three listed throws IllegalArgumentException, which fails the whole updateContentViews call.
	 */
	private void applyCopyrightLogo(GarlaVel funny) {
		switch (funny.type) {
			case "coub":
				copyrightView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.coub_shadow));
				break;
			case "vine":
				copyrightView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.vine_shadow));
				break;
			case "video_clip":
				// Reads from getContent(), which is the same object updateContentViews passes in
				// as the parameter.
				String logoUrl = getContent().video_clip.logo_url;
				// A null logo URL starts no load and leaves the view with whatever image it
				// already holds.
				if (logoUrl != null) {
					Glide.with(copyrightView).load(logoUrl).into(copyrightView);
				}
				break;
			default:
                throw new IllegalArgumentException();
		}
	}
}
