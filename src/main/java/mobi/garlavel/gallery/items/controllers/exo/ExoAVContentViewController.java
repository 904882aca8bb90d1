/*
 * Drives a gallery item that plays video with sound, adding sound handling on top of
 * ExoContentViewController. The on/off sound setting lives in SoundController rather than in this
 * class. toggleSound writes that setting, applyVolume reads it back to set the player volume to 1
 * or 0, and the sound button's selected state is then updated to match. A VolumeLevelListener is
 * registered with AudioController while the item is centered. That listener switches the setting
 * off when the device volume reaches 0 and on when it rises above 0. The listener is removed when
 * the item leaves the center and when the controller detaches.
 */
package mobi.garlavel.gallery.items.controllers.exo;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.view.AugmentedGestureListener;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.audio.AudioController.AudioControllerListener;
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
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade;
import mobi.garlavel.gallery.items.recycleview.GalleryContentController;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.subscriptions.SubscribeButtonViewController;
import mobi.garlavel.gallery.thumb.WithoutThumbnailsVideoCriterion;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.interstitial.secret_meme.SecretMemeManager;

public class ExoAVContentViewController extends ExoContentViewController {

	/**
	 * The sound toggle button, bound by ButterKnife from R.id.sound. Its selected state mirrors
	 * SoundController, and it is INVISIBLE while closeEnough is true.
	 */
	@BindView(R.id.sound)
	protected ImageView soundView;
	/**
	 * A single listener object is kept for the controller's lifetime, so the same instance is
	 * passed to both addListener and removeListener.
	 */
	private final AudioControllerListener volumeListener;
	private final AudioController audioController;
	private final SoundController soundController;

	@Inject
	public ExoAVContentViewController(GalleryViewItemEventListener eventListener, GalleryFragment fragment, FragmentActivity activity,
									  AuthorHeaderTypeCriterion authorHeaderTypeCriterion, GalleryAnalyticsEventsManager analyticsEventsManager,
									  ThumbViewController thumbViewController,
									  ContentDownloadConnectionObservable contentDownloadConnectionObservable,
									  SubscribeButtonViewController subscribeButtonViewController, AugmentedGestureListener gestureListener,
									  InnerAnalytic innerAnalytic, OverlayController overlayController, AdapterItemDelegate adapterItemDelegate,
									  TrackingValueProvider trackingValueProvider, MediaCacheManager mediaCacheManager, AudioController audioController,
									  SoundController soundController, PagerScrollNotifier pagerScrollNotifier, SingleExoPlayerPresenter singleExoPlayerPresenter,
									  BlurItemControllerFactory blurItemControllerFactory,
									  ThumbDecoratorFactory thumbDecoratorFactory, GalleryContentData galleryContentData, HeaderActionsPresenter headerActionsPresenter,
									  ForceUpdateCriterion forceUpdateCriterion, GalleryContentController galleryContentController, VerticalFeedCriterion criterion,
									  WithoutThumbnailsVideoCriterion withoutThumbnailsVideoCriterion, GarlaVelAppExperimentsHelper experimentsHelper,
									  SecretMemeManager secretMemeManager) {
		super(eventListener, fragment, activity, authorHeaderTypeCriterion, analyticsEventsManager, thumbViewController,
				contentDownloadConnectionObservable, subscribeButtonViewController, gestureListener, innerAnalytic, trackingValueProvider,
				overlayController, adapterItemDelegate, mediaCacheManager, pagerScrollNotifier, singleExoPlayerPresenter,
				blurItemControllerFactory, thumbDecoratorFactory, galleryContentData,
				headerActionsPresenter, forceUpdateCriterion, galleryContentController, criterion, withoutThumbnailsVideoCriterion,
				experimentsHelper, secretMemeManager);

		this.volumeListener = new VolumeLevelListener();

		this.audioController = audioController;
		this.soundController = soundController;
	}

	/**
	 * The setting must be saved before applyVolume runs, because applyVolume reads it back through
	 * isSoundOn. Reversing the two calls would apply the previous volume.
	 */
	private void toggleSound(boolean soundEnabled) {
		saveSoundState(soundEnabled);
		applyVolume();
		soundView.setSelected(soundEnabled);
	}

	private boolean isSoundOn() {
		return soundController.isSoundEnabled();
	}

	private void saveSoundState(boolean soundEnabled) {
		soundController.setSoundEnabled(soundEnabled);
	}

	/**
	 * When no player exists yet, this returns without doing anything. The volume is applied later
	 * by attach or by a full loop in onPlayingChanged. With sound on the volume is 1f; with sound
	 * off it is 0f, which mutes rather than pauses playback.
	 */
	private void applyVolume() {
		if (!hasPlayer()) {
			return;
		}
		float volume = isSoundOn() ? 1f : 0f;
		getPlayer().setVolume(volume);
	}

	@Override
	protected void onPlayingChanged(long duration, boolean isFullLoop) {
		super.onPlayingChanged(duration, isFullLoop);
		if (isFullLoop) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			applyVolume();
		} else {
			getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}

	@Override
	protected void onCloseEnoughChanged(final boolean isCloseEnough) {
		super.onCloseEnoughChanged(isCloseEnough);
		soundView.setVisibility(isCloseEnough ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	protected void setupViews() {
		super.setupViews();
		soundView.setVisibility(closeEnough ? View.INVISIBLE : View.VISIBLE);
		soundView.setSelected(isSoundOn());
	}

	@Override
	public void attach(View rootView) {
		super.attach(rootView);
		applyVolume();
	}

	@Override
	public void detach() {
		audioController.removeListener(volumeListener);
		super.detach();
	}

	@Override
	protected void setupPlayer(ExoPlayerFacade playerFacade) {
		super.setupPlayer(playerFacade);
		playerFacade.setAudioEnabled(true);
	}

	@Override
	public void onAppearedChanged(boolean centered) {
		super.onAppearedChanged(centered);
		if (!isAttached()) {
			audioController.removeListener(volumeListener);
			SoftAssert.fail("Call ExoAVContentViewController.onAppearedChanged when the controller is detached");
			return;
		}
		if (centered) {
			audioController.addListener(volumeListener);
		} else {
			audioController.removeListener(volumeListener);
		}
	}

	@Override
	public void onPageSelected() {
		super.onPageSelected();
		soundView.setSelected(isSoundOn());
	}

	@OnClick(R.id.sound)
	public void onSoundClick() {
		toggleSound(!isSoundOn());
	}

	@Override
	public int getLayoutId() {
		return R.layout.gallery_exo_av_video;
	}

	/**
	 * Keeps the setting in step with the device volume. At level 0 with sound on it calls
	 * toggleSound(false). At level 3 with sound off it calls toggleSound(true). In any other
	 * combination the setting already agrees with the volume, so nothing is written.
	 */
	private final class VolumeLevelListener implements AudioControllerListener {
		@Override
		public void volumeLevelChanged(int currentLevel) {
			boolean currentSoundEnable = isSoundOn();
			if (currentLevel == 0 && currentSoundEnable) {
				toggleSound(false);
			} else if (!currentSoundEnable && currentLevel > 0) {
				toggleSound(true);
			}
		}
	}
}
