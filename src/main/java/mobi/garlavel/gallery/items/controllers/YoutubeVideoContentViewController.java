/*
 * Shows a YouTube item as a cropped screenshot with a pulsing play button, title and duration, and
 * opens YoutubePlayerActivity when the play view is tapped. The base loader delivers a
 * SlicedBitmap: onLoadSuccess shows it as the screenshot, or a placeholder when it is null, and
 * onLoadFailed also shows the placeholder. attach binds views with ButterKnife, runs the base
 * attach and starts the pulse animation. detach cancels the animation, clears videoStarted and
 * unbinds after the base detach. videoStarted blocks repeated launches until the item disappears
 * or is detached.
 */
package mobi.garlavel.gallery.items.controllers;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.milavia.bricks.art.bitmap.SlicedBitmap;
import co.milavia.bricks.art.drawable.SlicedDrawable;
import co.milavia.bricks.extras.view.AugmentedGestureListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.forceupdate.ForceUpdateCriterion;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GallerySnackViewer;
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
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController;
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecoratorFactory;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery.youtube.YoutubePlayerActivity;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;
import mobi.garlavel.rest.content.GarlaVel;

public class YoutubeVideoContentViewController extends GarlaVelLoaderViewController<SlicedBitmap> {

	@BindView(R.id.video_info_container) View videoInfoContainer;
	@BindView(R.id.video_description)
	TextView descriptionView;
	@BindView(R.id.video_duration_label)
	TextView durationView;
	@BindView(R.id.video_play_view) View videoPlayView;
	@BindView(R.id.video_play_anim) ImageView videoPlayAnim;
	@BindView(R.id.video_screenshot) ImageView videoScreenshot;
	@BindView(R.id.contentContainer) ViewGroup mContentContainer;

	/**
	 * Shows the alert when the video URL or the id taken from it is missing.
	 */
	private final GallerySnackViewer snackViewer;

	/**
	 * Set when the player activity is launched; it is cleared when the item disappears or is
	 * detached.
	 */
	private boolean videoStarted = false;

	/**
	 * Created in attach, then cancelled and dropped in detach.
	 */
	private ObjectAnimator pulseAnimator;

	/**
	 * Holds the ButterKnife binding made in attach so detach can release it.
	 */
	private Unbinder unbinder;

	@Inject
	public YoutubeVideoContentViewController(GalleryViewItemEventListener eventListener,
											 GalleryFragment fragment,
											 FragmentActivity activity,
											 AuthorHeaderTypeCriterion authorHeaderTypeCriterion,
											 GalleryAnalyticsEventsManager analyticsEventsManager,
											 ThumbViewController thumbViewController, ContentDownloadConnectionObservable downloadConnectionObservable,
											 SubscribeButtonViewController subscribeButtonViewController,
											 AugmentedGestureListener gestureListener,
											 OverlayController overlayController,
											 AdapterItemDelegate adapterItemDelegate,
											 InnerAnalytic innerAnalytic,
											 TrackingValueProvider trackingValueProvider,
											 GallerySnackViewer snackViewer,
											 GalleryContentData galleryContentData,
											 BlurItemControllerFactory blurItemControllerFactory,
											 ThumbDecoratorFactory thumbDecoratorFactory,
											 PagerScrollNotifier scrollNotifier,
											 HeaderActionsPresenter headerActionsPresenter,
											 ForceUpdateCriterion forceUpdateCriterion,
											 GalleryContentController galleryContentController, VerticalFeedCriterion verticalFeedCriterion, WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion,
											 SecretMemeManager secretMemeManager) {

		super(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController, downloadConnectionObservable, subscribeButtonViewController,
				gestureListener, overlayController, adapterItemDelegate, innerAnalytic, trackingValueProvider, galleryContentData, blurItemControllerFactory,
				thumbDecoratorFactory, scrollNotifier, headerActionsPresenter, forceUpdateCriterion, galleryContentController, verticalFeedCriterion, withoutThumbnailsVideoCriterion, secretMemeManager);

		this.snackViewer = snackViewer;
	}

	private void startPlayButtonAnimation() {
		// progressView is switched to determinate mode before the pulse starts.
		progressView.setIndeterminate(false);

		// Loaded from an animator resource and cast to ObjectAnimator. Repeating forever in
		// reverse mode makes the button pulse back and forth until detach cancels it.
		pulseAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.property_play_button);
		pulseAnimator.setTarget(videoPlayAnim);
		pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
		pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
		pulseAnimator.start();
	}

	private void showPlaceholder() {
		// Clearing the drawable makes isContentLoaded report false, while the play view stays
		// visible so the video can still be started.
		videoScreenshot.setImageDrawable(null);
		videoScreenshot.setVisibility(View.INVISIBLE);
		videoPlayView.setVisibility(View.VISIBLE);
		progressView.setVisibility(View.INVISIBLE);
		videoInfoContainer.setVisibility(View.INVISIBLE);
	}

	private void showScreenshot(@NonNull SlicedBitmap bitmap) {
		SlicedDrawable drawable = new SlicedDrawable(bitmap);
		int screenshotWidth = drawable.getIntrinsicWidth();
		int screenshotHeight = drawable.getIntrinsicHeight();
		// The cast keeps the fraction in the ratio; for example, 640 by 480 gives 1.33.
		float ratio = ((float) screenshotWidth) / screenshotHeight;
		// Crop screenshots narrower than widescreen to a 16:9-like frame
		if(ratio < 1.6f) {
			// Half of the height beyond width / 1.77 goes into the top and bottom of the crop
			// rect. For 640 by 480, 640 / 1.77 is about 361.6, which leaves 118.4, so sliceY is
			// 59.
			int sliceY = (int) ((screenshotHeight - (screenshotWidth / 1.77f)) / 2);
			Rect crop = new Rect(0, sliceY, 0, sliceY);
			drawable.setCrop(crop);
		}

		videoScreenshot.setImageDrawable(drawable);

		// The view is sized to the drawable's intrinsic size as read after any crop was set.
		ViewGroup.LayoutParams params = videoScreenshot.getLayoutParams();
		params.width = drawable.getIntrinsicWidth();
		params.height = drawable.getIntrinsicHeight();
		videoScreenshot.setLayoutParams(params);
		setState(ShownState.INSTANCE);
	}

	@Override
	protected View getMediaView() {
		return videoScreenshot;
	}

	@Override
	public void attach(View view) {
		// Binding comes before the base attach, so the bound fields are set before it runs and
		// before the animation targets videoPlayAnim.
		unbinder = ButterKnife.bind(YoutubeVideoContentViewController.this, view);
		super.attach(view);
		startPlayButtonAnimation();
	}

	@Override
	public void detach() {
		// Listeners are removed before cancel so none of them is notified of the cancellation.
		pulseAnimator.removeAllListeners();
		pulseAnimator.cancel();
		videoStarted = false;
		pulseAnimator = null;
		super.detach();
		// Unbinding comes after the base detach so views stay bound while it runs.
		unbinder.unbind();
		unbinder = null;
	}

	@Override
	public boolean isContentLoaded() {
		// Only a screenshot set by showScreenshot counts, because the placeholder clears the
		// drawable.
		return videoScreenshot.getDrawable() != null;
	}

	@Override
	protected View getContentContainer() {
		return mContentContainer;
	}

	@Override
	public void onAppearedChanged(boolean appeared) {
		super.onAppearedChanged(appeared);
		// Hiding the item lets the play button launch the player again the next time the item
		// appears.
		if(!appeared && videoStarted) {
			videoStarted = false;
		}
	}

	@OnClick(R.id.video_play_view)
	public void startVideo() {
		if(videoStarted) {
			return;
		}
		GarlaVel item = getContent();
		FragmentActivity activity = getActivity();
		// When there is no activity, no video data or an empty URL, an alert is shown instead of
		// launching.
		if(activity == null || item.video == null || TextUtils.isEmpty(item.video.url)) {
			snackViewer.showNotification(R.string.studio_upload_gif_by_url_empty_url_alert);
			return;
		}
		String uriString = item.video.url;
		Uri uri = Uri.parse(uriString);
    	// The id comes from the "v" query parameter, or else from the last path segment of short
    	// and embed URLs. getQueryParameter returns null when the URL lacks it.
    	String videoId = uri.getQueryParameter("v");
    	if(TextUtils.isEmpty(videoId)) {
    		videoId = uri.getLastPathSegment();
    	}
    	if(TextUtils.isEmpty(videoId)) {
    		snackViewer.showNotification(R.string.studio_upload_gif_by_url_empty_url_alert);
    		return;
    	}
    	// Marked as started before launching, so further taps are ignored until the item
    	// disappears.
    	videoStarted = true;
    	Intent intent = new Intent(activity, YoutubePlayerActivity.class);
    	// The id is passed under the ARG_VIDEO_ID extra, and the activity is started with request
    	// code 0.
    	intent.putExtra("ARG_VIDEO_ID", videoId);
		getActivity().startActivityForResult(intent, 0);
	}

	@Override
	public int getLayoutId() {
		return R.layout.gallery_youtube_video;
	}

	@Override
	public void onLoadSuccess(SlicedBitmap data) {
		// A null bitmap still counts as success but shows the placeholder.
		if(data != null) {
			showScreenshot(data);
		} else {
			showPlaceholder();
		}
		super.onLoadSuccess(data);
	}

	@Override
	public void onLoadFailed(@Nullable String requestUri, @Nullable String error) {
		// Failure shows the placeholder with the play button, so the video can still be opened.
		showPlaceholder();
	}

	@Override
	public void restoreState(@Nullable Bundle savedState) {
		super.restoreState(savedState);
		GarlaVel item = getContent();
		if(item == null) return;
		descriptionView.setText(item.title);
		// Formatting in GMT keeps the local zone offset out of the hours, so 3725 seconds becomes
		// 01:02:05; when video data is missing the label shows ?.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		String date = item.video != null ? dateFormat.format(new Date(item.video.duration * 1000L)) : "?";
		durationView.setText(date);
	}

	@Override
	public void setContentVisibility(boolean visible) {
		super.setContentVisibility(visible);
		// The play view follows content visibility, while the info container is always hidden
		// here.
		videoPlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
		videoInfoContainer.setVisibility(View.INVISIBLE);
	}
}
