/*
 * Swaps the gallery's regular share button for an animated hot share button and opens the share
 * sheet for the current item when that button is tapped. bind creates the ViewHolder, and both
 * show and hide then read it, so bind must come first. show asks AnimatorFactory for one of three
 * randomly chosen animator groups and plays them together. The hot button appears when the set
 * starts, and the share button is removed when it ends. hide stops the set and restores the
 * original visibility and alphas. isAnimating keeps show and hide alternating, and unbind stops
 * everything and drops the views.
 */
package mobi.garlavel.gallery.hotsharememe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import co.milavia.bricks.extras.utils.RandomUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mobi.garlavel.R;
import mobi.garlavel.gallery.content.GalleryItemContainer;
import mobi.garlavel.gallery.content.GalleryContentProvider;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.messenger.ui.utils.ViewHolderReleaser;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.util.AnimatorUtils;

public final class HotShareMemeButtonController implements HotShareMemeButtonView {

	@NonNull
	private final GalleryFragment galleryFragment;
	@NonNull
	private final SharePopupViewController sharePopupViewController;
	@NonNull
	private final GalleryContentProvider galleryContentProvider;
	/**
	 * Created once in the constructor and reused by every show call.
	 */
	@NonNull
	private final AnimatorFactory animatorFactory;

	@Nullable
	private ViewHolder viewHolder;
	/**
	 * Holds the set from the latest show. It is null before the first show and after unbind.
	 */
	@Nullable
	private AnimatorSet animatorSet;
	/**
	 * True from show until hide or unbind. It makes repeated show calls no-ops, and makes hide a
	 * no-op unless show ran.
	 */
	private boolean isAnimating;

	public HotShareMemeButtonController(@NonNull SharePopupViewController sharePopupViewController,
			@NonNull GalleryFragment galleryFragment, @NonNull GalleryContentProvider galleryContentProvider) {
		this.sharePopupViewController = sharePopupViewController;
		this.galleryFragment = galleryFragment;
		this.galleryContentProvider = galleryContentProvider;
		animatorFactory = new AnimatorFactory();
	}

	@Override
	public void bind(@NonNull View view) {
		viewHolder = new ViewHolder(view);
	}

	@Override
	public void unbind() {
		isAnimating = false;
		// Animators are stopped with their listeners removed before the holder is released.
		// Otherwise a late onAnimationEnd would dereference viewHolder after it is set to null.
		stopAnimations();
		ViewHolderReleaser.release(viewHolder);
		viewHolder = null;
		animatorSet = null;
	}

	@Override
	public void show() {
		if (isAnimating) {
			return;
		}
		isAnimating = true;
		// Ends any set left from an earlier show cycle before a new one replaces it.
		stopAnimations();
		animatorSet = new AnimatorSet();
		// Building the animators can change view properties at once; the zoom variant sets the
		// background scale to 1.3.
		animatorSet.playTogether(animatorFactory.createAnimators(viewHolder));
		animatorSet.addListener(new AnimatorUtils.SimpleAnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The hot button is made visible when the set starts, so its background and icon
				// appear from their starting alpha and scale.
				viewHolder.hotShareMemeButton.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The share button is removed from the layout only after every animator in the set
				// has finished. hide makes it visible again.
				viewHolder.shareButton.setVisibility(View.GONE);
			}
		});
		animatorSet.start();

	}

	@Override
	public void hide() {
		if (!isAnimating) {
			return;
		}
		// stopAnimations removes the listeners before ending the set. Otherwise the end callback
		// would set the share button back to gone right after the next line restores it.
		stopAnimations();
		viewHolder.shareButton.setVisibility(View.VISIBLE);
		viewHolder.hotShareMemeButton.setVisibility(View.GONE);

		AnimatorUtils.cancelAnimation(viewHolder.shareButton);
		AnimatorUtils.cancelAnimation(viewHolder.hotShareMemeButtonBackground);
		AnimatorUtils.cancelAnimation(viewHolder.hotShareMemeButtonIcon);

		// Background and icon go back to alpha 0, so the next show fades them in from invisible.
		// The share button returns to full opacity, because the fade and zoom variants leave it at
		// 0.
		viewHolder.hotShareMemeButtonBackground.setAlpha(AnimatorFactory.RIPPLE_VIEW_HIDE_ALPHA);
		viewHolder.hotShareMemeButtonIcon.setAlpha(AnimatorFactory.RIPPLE_VIEW_HIDE_ALPHA);
		viewHolder.shareButton.setAlpha(1f);

		isAnimating = false;
	}

	/**
	 * Listeners are removed first because end() moves each child animator to its final value and
	 * fires onAnimationEnd. The calls are skipped when no set exists yet.
	 */
	private void stopAnimations() {
		if (animatorSet != null) {
			animatorSet.removeAllListeners();
			animatorSet.end();
			animatorSet.cancel();
		}
	}

	@Nullable
	private GarlaVel getCurrentFunny() {
		// Reads the provider's current gallery value at click time and returns null when no
		// container is present.
		final GalleryItemContainer galleryContent = galleryContentProvider.getGalleryContent().getValue();
		return galleryContent != null ? galleryContent.getContent() : null;
	}

	public final class ViewHolder extends BaseViewHolder {

		@Nullable
		@BindView(R.id.gallery_activity_btn)
		public ViewGroup shareButton;
		@Nullable
		@BindView(R.id.hotShareMemeButton)
		public ViewGroup hotShareMemeButton;
		@Nullable
		@BindView(R.id.hotShareMemeButtonBackground)
		public View hotShareMemeButtonBackground;
		@Nullable
		@BindView(R.id.hotShareMemeButtonIcon)
		public ImageView hotShareMemeButtonIcon;
		@Nullable
		@BindView(R.id.hotShareMemeButtonRippleView)
		public View hotShareMemeButtonRippleView;

		/**
		 * Background and icon start fully transparent, so the first show fades them in from zero.
		 */
		public ViewHolder(@NonNull View view) {
			super(view);
			hotShareMemeButtonBackground.setAlpha(0);
			hotShareMemeButtonIcon.setAlpha(0);
		}

		@OnClick(R.id.hotShareMemeButton)
		protected final void onHotShareMemeButtonClicked() {
			// A tap while no gallery item is present does nothing.
			final GarlaVel funny = getCurrentFunny();
			if (funny != null) {
				sharePopupViewController.showAppDataSheet(funny, true);
			}
		}
	}

	/**
	 * Factory that creates an animation for a {@link ViewHolder}. Animation is chosen randomly.
	 */
	public static final class AnimatorFactory {

		/**
		 * hide uses this value to reset the background and icon alpha to invisible.
		 */
		private static final float RIPPLE_VIEW_HIDE_ALPHA = 0;
		/**
		 * The final alpha of the ripple view in the ripple variant, which fades down from 1 to
		 * this value.
		 */
		private static final float RIPPLE_VIEW_SHOW_ALPHA = 0.2f;
		private static final float CROSS_VIEW_DEFAULT_SCALE = 0.5f;
		/**
		 * Besides alpha, this zero also serves as the starting scale of the icon in the fade
		 * variant and of the ripple view.
		 */
		private static final float CROSS_VIEW_DEFAULT_ALPHA = 0;
		private static final float BACKGROUND_FINAL_SCALE = 1;
		private static final float BACKGROUND_FINAL_ALPHA = 1;
		/**
		 * The share button's starting alpha in every variant; the ripple variant holds it there
		 * throughout.
		 */
		private static final float GARLAVEL_BUTTON_ALPHA = 0.6f;
		private static final float GREATER_THEN_100_PERCENT_ZOOM_SCALE = 1.3f;

		/**
		 * Creates a randomly chosen {@link Animator} objects collection.
		 *
		 * @param viewHolder view holder that provides animation managed views.
		 * @return animator objects collection.
		 */
		public Collection<Animator> createAnimators(@NonNull ViewHolder viewHolder) {
			// nextInt(3) returns 0 to 2, so adding 1 gives 1 to 3. For example, 0 becomes 1
			// (fade), 1 becomes 2 (zoom), and 2 becomes 3, which falls to the default ripple
			// branch. Each variant is picked about a third of the time.
			final int animatorIndex = RandomUtils.getRandom().nextInt(3) + 1;
			final Collection<Animator> animators;
			switch (animatorIndex) {
				case 1:
					animators = createFadeAnimators(viewHolder);
					break;
				case 2:
					animators = createZoomAnimators(viewHolder);
					break;
				default:
					animators = createRippleAnimators(viewHolder);
					break;
			}
			return animators;
		}

		/**
		 * In the fade variant, the share button fades from 0.6 to 0 in 50 ms. The icon scales from
		 * 0 to 1 and fades in over the first 300 ms. The background grows from 0.5 and fades in
		 * from 150 ms to 450 ms.
		 */
		private Collection<Animator> createFadeAnimators(@NonNull ViewHolder holder) {
			final List<Animator> animators = new ArrayList<>();
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.shareButton, View.ALPHA, GARLAVEL_BUTTON_ALPHA, 0f),
					ShareButtonAlphaDurationSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.SCALE_X, CROSS_VIEW_DEFAULT_SCALE,
					BACKGROUND_FINAL_SCALE), BackgroundScaleXSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.SCALE_Y, CROSS_VIEW_DEFAULT_SCALE,
					BACKGROUND_FINAL_SCALE), BackgroundScaleYSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.ALPHA, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_ALPHA), BackgroundAlphaSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.SCALE_X, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_SCALE), IconScaleXSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.SCALE_Y, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_SCALE), IconScaleYSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.ALPHA, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_ALPHA), IconAlphaSetter.INSTANCE);
			return animators;
		}

		/**
		 * In the zoom variant, the share button fades out over 300 ms. Background and icon start
		 * at scale 1.3 and shrink to 1 between 400 ms and 700 ms, while fading in from 200 ms to
		 * 700 ms.
		 */
		private Collection<Animator> createZoomAnimators(@NonNull ViewHolder holder) {
			final List<Animator> animators = new ArrayList<>();
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.shareButton, View.ALPHA, GARLAVEL_BUTTON_ALPHA, 0f),
					ShareButtonAlphaZoomSetter.INSTANCE);
			// The scale is applied directly as well as through the animator's start value, so the
			// background holds 1.3 from this call onward.
			holder.hotShareMemeButtonBackground.setScaleX(GREATER_THEN_100_PERCENT_ZOOM_SCALE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.SCALE_X, GREATER_THEN_100_PERCENT_ZOOM_SCALE,
					BACKGROUND_FINAL_SCALE), BackgroundScaleXZoomSetter.INSTANCE);
			holder.hotShareMemeButtonBackground.setScaleY(GREATER_THEN_100_PERCENT_ZOOM_SCALE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.SCALE_Y, GREATER_THEN_100_PERCENT_ZOOM_SCALE,
					BACKGROUND_FINAL_SCALE), BackgroundScaleYZoomSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.ALPHA, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_ALPHA), BackgroundAlphaZoomSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.SCALE_X, GREATER_THEN_100_PERCENT_ZOOM_SCALE,
					BACKGROUND_FINAL_SCALE), IconScaleXZoomSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.SCALE_Y, GREATER_THEN_100_PERCENT_ZOOM_SCALE,
					BACKGROUND_FINAL_SCALE), IconScaleYZoomSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.ALPHA, CROSS_VIEW_DEFAULT_ALPHA, BACKGROUND_FINAL_ALPHA),
					IconAlphaZoomSetter.INSTANCE);
			return animators;
		}

		/**
		 * In the ripple variant, background and icon grow from 0.5 and fade in from 200 ms to 350
		 * ms. The ripple view scales from 0 to 1 and fades from 1 to 0.2 between 200 ms and 650
		 * ms, and is visible only during that run.
		 */
		private Collection<Animator> createRippleAnimators(@NonNull ViewHolder holder) {
			final List<Animator> animators = new ArrayList<>();
			// Start and end are both 0.6, so the share button's alpha stays fixed for the 300 ms
			// this animator runs.
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.shareButton, View.ALPHA, GARLAVEL_BUTTON_ALPHA, GARLAVEL_BUTTON_ALPHA),
					ShareButtonAlphaRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.SCALE_X, CROSS_VIEW_DEFAULT_SCALE,
					BACKGROUND_FINAL_SCALE), BackgroundScaleXRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.SCALE_Y, CROSS_VIEW_DEFAULT_SCALE,
					BACKGROUND_FINAL_SCALE), BackgroundScaleYRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonBackground, View.ALPHA, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_ALPHA), BackgroundAlphaRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.SCALE_X, CROSS_VIEW_DEFAULT_SCALE, BACKGROUND_FINAL_SCALE),
					IconScaleXRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.SCALE_Y, CROSS_VIEW_DEFAULT_SCALE, BACKGROUND_FINAL_SCALE),
					IconScaleYRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonIcon, View.ALPHA, CROSS_VIEW_DEFAULT_ALPHA, BACKGROUND_FINAL_ALPHA),
					IconAlphaRippleSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonRippleView, View.SCALE_X, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_ALPHA), RippleScaleXSetter.INSTANCE);
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonRippleView, View.SCALE_Y, CROSS_VIEW_DEFAULT_ALPHA,
					BACKGROUND_FINAL_ALPHA), RippleScaleYSetter.INSTANCE);

			// Gets a new setter rather than a singleton, because the setter keeps a reference to
			// this holder in order to toggle the ripple view's visibility.
			configureAndAdd(animators, ObjectAnimator.ofFloat(
					holder.hotShareMemeButtonRippleView, View.ALPHA, BACKGROUND_FINAL_ALPHA, RIPPLE_VIEW_SHOW_ALPHA),
					new RippleVisibilitySetter(holder));

			return animators;
		}

		/**
		 * Runs the configuration before adding the animator, so every animator enters the list
		 * with its timing already set. Under playTogether, the list order does not affect
		 * playback.
		 */
		private void configureAndAdd(List<Animator> animatorList, Animator animator,
				Function1<? super Animator, Unit> configuration) {
			configuration.invoke(animator);
			animatorList.add(animator);
		}

	}
}
