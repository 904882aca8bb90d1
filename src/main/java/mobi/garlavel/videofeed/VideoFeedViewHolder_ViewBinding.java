/*
 * Binds the views of one video feed row to the fields of a VideoFeedViewHolder, routes touch and
 * click events on some of those views to the holder's handler methods, and reads two integer
 * resources into it. The constructor does every lookup and listener registration at once. unbind
 * undoes that work: it clears the holder's view fields and detaches each listener through the
 * views this class kept. unbind may run only once per instance, because a second call throws.
 */
package mobi.garlavel.videofeed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class VideoFeedViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder being bound. unbind sets it to null, and that null is how a repeated unbind is
	 * detected.
	 */
	private VideoFeedViewHolder target;

	/**
	 * Views that got a listener are kept here so unbind can detach the listeners after the
	 * holder's fields are cleared. For the share button this is the only reference, because the
	 * holder has no field for it.
	 */
	private View videoContainerView;
	private View creatorAvatarView;
	private View authorNickView;
	private View smileButtonView;
	private View commentsButtonView;
	private View copyrightContainerView;
	private View soundView;
	private View shareButtonView;

	@SuppressLint("ClickableViewAccessibility")
	public VideoFeedViewHolder_ViewBinding(final VideoFeedViewHolder target, View source) {
		this.target = target;

		View view;
		// Utils throws if the id is missing from the layout or the view is not of the given class,
		// so a layout change that drops a required view fails here. The quoted text only names the
		// binding in that error message.
		target.mTextureView = Utils.findRequiredViewAsType(source, R.id.texture, "field 'mTextureView'", TextureView.class);
		target.mVideoConstraintLayout = Utils.findRequiredViewAsType(source, R.id.videoConstraintLayout, "field 'mVideoConstraintLayout'", ConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.videoContainer, "field 'mVideoContainer' and method 'onTouch'");
		target.mVideoContainer = Utils.castView(view, R.id.videoContainer, "field 'mVideoContainer'", FrameLayout.class);
		videoContainerView = view;
		// The holder's onTouch result is returned unchanged, so the holder decides whether the
		// touch is consumed.
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return target.onTouch(v, event);
			}
		});
		target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ImageView.class);
		target.mForeground = Utils.findRequiredView(source, R.id.foreground, "field 'mForeground'");
		view = Utils.findRequiredView(source, R.id.creatorAvatar, "field 'mCreatorAvatar' and method 'onHeaderClicked'");
		target.mCreatorAvatar = Utils.castView(view, R.id.creatorAvatar, "field 'mCreatorAvatar'", ImageView.class);
		creatorAvatarView = view;
		// The debouncing listener drops a click that follows another too quickly, so rapid taps
		// reach the holder once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onHeaderClicked();
			}
		});
		// Both the avatar and the nickname call onHeaderClicked, so tapping either one triggers
		// the same handler.
		view = Utils.findRequiredView(source, R.id.authorNick, "field 'mAuthorNick' and method 'onHeaderClicked'");
		target.mAuthorNick = Utils.castView(view, R.id.authorNick, "field 'mAuthorNick'", TextView.class);
		authorNickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onHeaderClicked();
			}
		});
		target.mSmileImage = Utils.findRequiredViewAsType(source, R.id.smileImage, "field 'mSmileImage'", ImageView.class);
		target.mSmileCounter = Utils.findRequiredViewAsType(source, R.id.smileCounter, "field 'mSmileCounter'", TextView.class);
		view = Utils.findRequiredView(source, R.id.smileButton, "field 'mSmileButton' and method 'onSmileButtonClicked'");
		// The smile button is stored as a plain View with no cast, so any view type with this id
		// will bind.
		target.mSmileButton = view;
		smileButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSmileButtonClicked();
			}
		});
		target.mCommentsCounter = Utils.findRequiredViewAsType(source, R.id.commentsCounter, "field 'mCommentsCounter'", TextView.class);
		view = Utils.findRequiredView(source, R.id.commentsButton, "field 'mCommentsButton' and method 'onCommentsButtonClicked'");
		target.mCommentsButton = view;
		commentsButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCommentsButtonClicked();
			}
		});
		target.mProgressView = Utils.findRequiredView(source, R.id.progressView, "field 'mProgressView'");
		target.mCopyrightView = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyrightView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.copyrightContainer, "field 'mCopyrightContainer' and method 'onCopyrightClick'");
		target.mCopyrightContainer = Utils.castView(view, R.id.copyrightContainer, "field 'mCopyrightContainer'", ViewGroup.class);
		copyrightContainerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCopyrightClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.sound, "field 'mSoundView' and method 'onSoundClick'");
		target.mSoundView = Utils.castView(view, R.id.sound, "field 'mSoundView'", ImageView.class);
		soundView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onSoundClick();
			}
		});
		target.mNotLoadedStub = Utils.findRequiredViewAsType(source, R.id.notLoadedStub, "field 'mNotLoadedStub'", ViewStub.class);
		// Bound only for its click. No holder field is set for the share button.
		view = Utils.findRequiredView(source, R.id.shareButton, "method 'onShareButtonClicked'");
		shareButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onShareButtonClicked();
			}
		});

		// Resources come from the row view's context. The values are read once here, not on each
		// use.
		Resources res = source.getContext().getResources();
		target.mProgressBarTimeout = res.getInteger(R.integer.progressViewDelay);
		target.mShotAnimationDuration = res.getInteger(R.integer.animation_duration_150);
	}

	@Override
	public void unbind() {
		VideoFeedViewHolder target = this.target;
		// A second unbind fails here, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, so the binding no longer reaches the holder
		// after this point.
		this.target = null;

		target.mTextureView = null;
		target.mVideoConstraintLayout = null;
		target.mVideoContainer = null;
		target.mThumbView = null;
		target.mForeground = null;
		target.mCreatorAvatar = null;
		target.mAuthorNick = null;
		target.mSmileImage = null;
		target.mSmileCounter = null;
		target.mSmileButton = null;
		target.mCommentsCounter = null;
		target.mCommentsButton = null;
		target.mProgressView = null;
		target.mCopyrightView = null;
		target.mCopyrightContainer = null;
		target.mSoundView = null;
		target.mNotLoadedStub = null;

		// Listeners are detached through the kept views because the holder's fields are already
		// null. Detaching also drops the anonymous listeners, which each hold a reference to the
		// holder.
		videoContainerView.setOnTouchListener(null);
		videoContainerView = null;
		creatorAvatarView.setOnClickListener(null);
		creatorAvatarView = null;
		authorNickView.setOnClickListener(null);
		authorNickView = null;
		smileButtonView.setOnClickListener(null);
		smileButtonView = null;
		commentsButtonView.setOnClickListener(null);
		commentsButtonView = null;
		copyrightContainerView.setOnClickListener(null);
		copyrightContainerView = null;
		soundView.setOnClickListener(null);
		soundView = null;
		shareButtonView.setOnClickListener(null);
		shareButtonView = null;
	}
}
