/*
 * Shows one recommended profile row, with its avatar, title, subscriber count and up to five post
 * thumbnails, and turns taps into listener calls keyed by the row's adapter position. The
 * constructor binds the views first and then builds avatarTarget. That target's load callbacks
 * hide the avatar while it loads, fade in a circular copy when the image arrives, and fall back to
 * showPlaceholderAvatar if the load fails. The subscribe, post, avatar and title taps each do
 * nothing when the holder has no adapter position or no listener. The user field is plain per-row
 * state that callers set and read back.
 */
package mobi.garlavel.gallery.subscriptions.recommendation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.gridlayout.widget.GridLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import co.milavia.bricks.art.bitmap.BitmapUtils;
import mobi.garlavel.R;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.AnimatorUtils;
import mobi.garlavel.view.LowerCaseTextView;
import mobi.garlavel.view.SquaredLayout;

public class RecommendationItemViewHolder extends BaseSubscriptionViewHolder {

	@BindView(R.id.subscribeButton)
	LowerCaseTextView subscribeButton;

	@BindView(R.id.profile_avatar_is_verified)
	ImageView verifiedIcon;

	@BindView(R.id.profile_subscribers_count)
	TextView subscribersCount;

	@BindView(R.id.profile_title)
	TextView profileTitle;

	@BindView(R.id.bordered_avatar)
	ImageView avatar;

	@BindView(R.id.bordered_avatar_background)
	ImageView avatarBackground;

	@BindView(R.id.profileBackground)
	View profileBackground;

	@BindView(R.id.post_grid)
	GridLayout postGrid;

	@BindViews({R.id.firstPost, R.id.secondPost, R.id.thirdPost, R.id.fourthPost, R.id.fifthPost})
	List<ImageView> postViews;

	@BindViews({R.id.firstPostItem, R.id.secondPostItem, R.id.thirdPostItem, R.id.fourthPostItem, R.id.fifthPostItem})
	List<SquaredLayout> postViewLayouts;

	@BindDimen(R.dimen.itemCornerRadius)
	public int itemCornerRadius;

	private final Context context;
	private RecommendationActionsListener listener;
	private BitmapImageViewTarget avatarTarget;
	private User user;

	RecommendationItemViewHolder(View itemView, RecommendationActionsListener listener, Context context) {
		super(itemView);
		this.listener = listener;
		this.context = context;
		// This must run before avatarTarget is built, because the target's ImageView and the views
		// its callbacks change come from fields that this call fills.
		ButterKnife.bind(this, itemView);

		avatarTarget = new BitmapImageViewTarget(avatar) {
			@Override
			public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
				// The superclass shows the raw bitmap first, and the lines below replace it with a
				// circular copy.
				super.onResourceReady(resource, glideAnimation);
				RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
				drawable.setCircular(true);

				// onLoadStarted hid profileBackground, so it comes back only once an image has
				// arrived.
				profileBackground.setVisibility(View.VISIBLE);
				AnimatorUtils.fadeIn(profileBackground);

				avatar.setImageDrawable(drawable);
				avatar.setVisibility(View.VISIBLE);
				AnimatorUtils.fadeIn(avatar);
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				super.onLoadFailed(errorDrawable);
				// profileBackground stays hidden from onLoadStarted, so a failed load shows the
				// placeholder without the background view.
				showPlaceholderAvatar();
			}

			@Override
			public void onLoadStarted(@Nullable Drawable placeholder) {
				super.onLoadStarted(placeholder);
				// INVISIBLE rather than GONE keeps the row's layout size while the placeholder
				// shows in avatarBackground.
				profileBackground.setVisibility(View.INVISIBLE);
				avatar.setVisibility(View.INVISIBLE);
				avatarBackground.setImageDrawable(placeholder);
			}
		};
	}

	public void showPlaceholderAvatar() {
		// The bundled profile drawable is turned into a bitmap because RoundedBitmapDrawable can
		// only wrap a bitmap.
		Bitmap bitmap = BitmapUtils.drawableToBitmap(AppCompatResources.getDrawable(context, R.drawable.profile));
		RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
		roundedDrawable.setCircular(true);
		avatar.setImageDrawable(roundedDrawable);
		avatar.setVisibility(View.VISIBLE);
	}

	public BitmapImageViewTarget getAvatarTarget() {
		return avatarTarget;
	}

	/**
	 * Unlike avatarTarget, this target rounds the corners by itemCornerRadius instead of cutting a
	 * circle, and it changes no visibility.
	 */
	public BitmapImageViewTarget createAvatarTarget(final ImageView imageView, final Resources resources) {
		return new BitmapImageViewTarget(imageView) {
			@Override
			public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
				super.onResourceReady(resource, glideAnimation);
				RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, resource);
				drawable.setCornerRadius(itemCornerRadius);
				imageView.setImageDrawable(drawable);
			}
		};
	}

	private void startBounceAnimation() {
		// The animator is inflated anew on each call, so every tap starts its own animator on the
		// button.
		Animator animator = AnimatorInflater.loadAnimator(context, R.animator.bounce);
		animator.setTarget(subscribeButton);
		animator.setInterpolator(new LinearOutSlowInInterpolator());
		animator.start();
	}

	@OnClick(R.id.subscribeButton)
	void subscribeClick() {
		// getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or being
		// removed, so a tap at that moment is ignored.
		int position = getAdapterPosition();
		if (listener == null || position < 0) {
			return;
		}

		listener.onSubscribeClicked(position);
		startBounceAnimation();
	}

	@Optional
	@OnClick({R.id.firstPostItem, R.id.secondPostItem, R.id.thirdPostItem, R.id.fourthPostItem, R.id.fifthPostItem})
	void openPost(View v) {
		if (getAdapterPosition() < 0) {
			return;
		}
		if (v == null) {
			return;
		}
		if (listener == null) {
			return;
		}
		// The post index is the clicked view's position among postGrid's children, so a tap on the
		// grid's third child reports index 2. A view that matches no child reports nothing.
		for (int index = 0; index < postGrid.getChildCount(); index++) {
			int id = postGrid.getChildAt(index).getId();
			if (id == v.getId()) {
				listener.onPostClicked(getAdapterPosition(), index);
				break;
			}
		}
	}

	@OnClick(R.id.bordered_avatar_layout)
	protected void onAvatarClicked() {
		notifyProfileClicked();
	}

	@OnClick(R.id.profile_title)
	protected void onNicknameClicked() {
		notifyProfileClicked();
	}

	/**
	 * Avatar and title taps share this method, so both go through the same position and listener
	 * checks.
	 */
	private void notifyProfileClicked() {
		if (getAdapterPosition() < 0) {
			return;
		}
		if (listener != null) {
			listener.onProfileClicked(getAdapterPosition());
		}
	}

	public void setUser(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}

}
