/*
 * Base for publish screens that show their content as a still picture. onCreate reads an optional
 * crop rectangle from the intent. Subclasses call loadImage, whose loader callbacks toggle the
 * inherited progress bar and pass the bitmap to showImage. showImage wraps the bitmap in a
 * cropping drawable and fades it in, and keeps the running animator so onDestroy can detach and
 * cancel it.
 */
package mobi.garlavel.studio.publish;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import butterknife.BindInt;
import butterknife.BindView;

import co.milavia.bricks.art.bitmap.BitmapHolder;
import co.milavia.bricks.art.bitmap.BitmapLoadOptions;
import co.milavia.bricks.views.UpscaleImageView;

import common.android.app.graphics.drawable.CropBitmapDrawable;

import imaging.loader.tasks.ImageLoader;

import mobi.garlavel.R;

public abstract class PublishStaticActivity extends PublishActivity {
	/**
	 * The fade-in duration in milliseconds, from the platform's medium animation time.
	 */
	@BindInt(android.R.integer.config_mediumAnimTime)
	int animationTime;
	@BindView(R.id.publish_content_image)
	protected UpscaleImageView imageView;
	@BindView(R.id.publish_content_caption)
	protected UpscaleImageView captionImageView;

	@BindView(R.id.publish_gif_icon)
	protected View gifIcon;
	@BindView(R.id.publish_video_icon)
	protected View videoIcon;

	/**
	 * Optional crop for the loaded bitmap; while it is null the whole bitmap is drawn.
	 */
	protected Rect cropRect;
	ViewPropertyAnimator imageAnimator;

	/**
	 * An empty hook by default; the YouTube subclass overrides it to show the video icon.
	 */
	protected void setupMedia() {
	}

	/**
	 * A static nested class keeps no implicit reference to the activity; the loader passes the
	 * target into each callback instead.
	 */
	private static final class ImageLoadCallback extends ImageLoader.Callback<PublishStaticActivity, BitmapHolder> {

		@Override
		public void onStarted(PublishStaticActivity target) {
			target.showProgress();
		}

		@Override
		public void onLoaded(PublishStaticActivity target, BitmapHolder bitmap) {
			target.showImage(bitmap);
		}

		@Override
		public void onFinished(PublishStaticActivity target) {
			target.hideProgress();
		}
	}

	protected void loadImage(Uri cover) {
		ImageLoader.load(this, "TAG_LOAD_IMAGE", cover, BitmapLoadOptions.createDefault(), new ImageLoadCallback());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The listener is cleared before cancel so the fade listener, which holds this activity,
		// gets no cancel callbacks after destruction.
		if (imageAnimator != null) {
			imageAnimator.setListener(null);
			imageAnimator.cancel();

			imageAnimator = null;
		}
	}

	private void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	private void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
	}

	private void showImage(BitmapHolder bitmap) {
		imageView.setVisibility(View.VISIBLE);
		// A new drawable is built for each loaded bitmap, and the crop is applied only when one
		// was passed in.
		CropBitmapDrawable boundIconDrawable = new CropBitmapDrawable(bitmap);
		if (cropRect != null) {
			boundIconDrawable.setCropRect(cropRect);
		}
		imageView.setImageDrawable(boundIconDrawable);
		// The image starts at 0.1 opacity and animates to 1 over animationTime.
		imageView.setAlpha(0.1f);
		imageAnimator = imageView.animate().alpha(1f).setDuration(animationTime).setListener(new ImageFadeInListener(this));
		imageAnimator.start();
	}

	@Override
	protected void inflateContent(ViewGroup parentView, LayoutInflater inflater) {
		inflater.inflate(R.layout.publish_static, parentView);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the extra is missing, cropRect stays null and images are shown uncropped.
		cropRect = getIntent().getParcelableExtra("INTENT_EXTRA_CROP");

		refreshOptionsMenu();
	}

}
