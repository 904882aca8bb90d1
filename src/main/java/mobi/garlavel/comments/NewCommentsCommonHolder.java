/*
 * Base RecyclerView holder for a comment row. It binds the shared views, keeps the comment and
 * display mode of the row it currently shows, and routes taps to two listeners. Subclasses supply
 * the concrete avatar, smile, unsmile, counter, avatar-background and row views through the
 * abstract getters, and the shared logic uses these for avatar loading, smile state and background
 * changes. Avatar loading shows a loading ring on the avatar background via setProgress and hides
 * the avatar. It then fades in either the downloaded circular bitmap or a circular placeholder,
 * and hides the background. bindComment must run before bindSmileCounter and updateEditedMark,
 * which read the stored compact flag and comment.
 */
package mobi.garlavel.comments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import mobi.garlavel.R;
import mobi.garlavel.app.features.FeaturesProvider;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.util.AnimatorUtils;
import mobi.garlavel.util.CounterFormatter;
import mobi.garlavel.view.RelativeLayoutEx;
import mobi.garlavel.view.drawable.LoadingDrawable;
import co.milavia.bricks.extras.utils.DrawableUtils;
import co.milavia.bricks.extras.utils.ViewVisibility;

public abstract class NewCommentsCommonHolder extends RecyclerView.ViewHolder {
	protected final Fragment fragment;

	@BindView(R.id.selector)
	protected ImageView mCommentSelectorView;

	@BindView(R.id.commentEdited)
	protected ImageView mCommentEdited;

	@BindView(R.id.showComment)
	protected View showComment;

	@BindView(R.id.share_comment_button)
	protected ImageView mShareCommentButton;

	@BindDrawable(R.drawable.selectable_item_background)
	protected Drawable closedComment;

	protected CommentsResourceHelper resourceHelper;
	/**
	 * Receives smile, unsmile, share and replies taps. It stays null until setActionListener is
	 * called, so it has to be set before those buttons can be tapped.
	 */
	protected CommentActionsListener listener;
	/**
	 * Set by bindComment. bindSmileCounter reads it to decide whether an unmarked comment with a
	 * positive rating still shows its count while editing is available.
	 */
	protected boolean compact;

	public boolean selected;
	/**
	 * Kept in step with the selector icon by markSelected and markUnselected.
	 */
	protected boolean checked;
	protected Drawable borderDrawable;
	protected Drawable checkDrawable;

	protected CommentsHelper helper;

	private Drawable unsmileActiveDrawable;
	private Drawable unsmileDrawable;
	private Drawable smileActiveDrawable;
	private Drawable smileDrawable;

	private ColorStateList yellowSelector;
	private RoundedBitmapDrawable placeholderDrawable;
	/**
	 * One target per holder, reused for every avatar load, so a new request into it replaces the
	 * earlier one for this view.
	 */
	private final BitmapImageViewTarget imageTarget;
	private LoadingDrawable loadingDrawable;
	/**
	 * Both ColorDrawables are recoloured on each call rather than allocated per bind.
	 * foregroundDrawable is shared by highlight and updateBackground, so the last caller decides
	 * its colour.
	 */
	private ColorDrawable backgroundDrawable;
	private ColorDrawable foregroundDrawable;
	protected Comment comment;
	protected CommentsAdapter.CommentItemListener actions;

	public NewCommentsCommonHolder(View itemView, Fragment fragment, final CommentsAdapter.CommentItemListener actions,
			CommentsResourceHelper resourceHelper, CommentsHelper helper, boolean isSharingAllowed) {
		super(itemView);
		// Binding has to come first: createImageTarget below calls getAvatarView, which returns a
		// subclass field filled only by this bind.
		ButterKnife.bind(this, itemView);

		this.resourceHelper = resourceHelper;
		this.fragment = fragment;
		Context context = fragment.getContext();
		this.helper = helper;

		checked = false;
		// Active icons keep their own colours. The idle smile and unsmile icons are tinted with
		// the helper's icon colour, which updateSmileState also uses for the idle counter text.
		unsmileActiveDrawable = AppCompatResources.getDrawable(context, R.drawable.unsmile_small_active);
		unsmileDrawable = DrawableUtils.getTintedDrawable(context, R.drawable.unsmile_small, resourceHelper.getIconColor());
		smileActiveDrawable = AppCompatResources.getDrawable(context, R.drawable.smile_small_active);
		smileDrawable = DrawableUtils.getTintedDrawable(context, R.drawable.smile_small, resourceHelper.getIconColor());
		borderDrawable = AppCompatResources.getDrawable(context, R.drawable.white_40_round_border);
		checkDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_check);
		yellowSelector = ContextCompat.getColorStateList(context, R.color.yellow_selector);
		// The placeholder bitmap comes from the resource helper and is made circular once here,
		// then reused for every placeholder display.
		placeholderDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resourceHelper.getAvatarPlaceholder());
		placeholderDrawable.setCircular(true);
		loadingDrawable = new LoadingDrawable();
		loadingDrawable.setStrokeWidth(20);
		backgroundDrawable = new ColorDrawable();
		foregroundDrawable = new ColorDrawable();
		imageTarget = createImageTarget();

		this.actions = actions;
		// Both listeners read the comment through getComment at tap time, so they report the
		// comment currently bound to this reused holder rather than one captured at construction.
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NewCommentsCommonHolder.this.actions.onCommentClick(getComment());
			}
		});
		itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				NewCommentsCommonHolder.this.actions.onCommentLongClick(getComment());
				// Returning true consumes the long press, so Android does not also deliver a
				// normal click for it.
				return true;
			}
		});

		ViewVisibility.setVisible(mShareCommentButton, isSharingAllowed);
	}

	protected Context getContext() {
		return fragment.getContext();
	}

	protected Comment getComment() {
		return comment;
	}

	protected void bindComment(Comment comment, boolean compact) {
		this.comment = comment;
		this.compact = compact;
	}

	public void setActionListener(CommentActionsListener listener) {
		this.listener = listener;
	}

	//region Avatar loading

	private BitmapImageViewTarget createImageTarget() {
		final ImageView avatar = getAvatarView();
		// On success the bitmap is wrapped as a circle, shown and faded in. The avatar background
		// holding the loading ring is hidden only when the fade ends, so the ring stays visible
		// beneath the avatar during the fade.
		return new BitmapImageViewTarget(avatar) {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(fragment.getResources(), resource);
				drawable.setCircular(true);
				avatar.setVisibility(View.VISIBLE);
				avatar.setImageDrawable(drawable);
				AnimatorUtils.fadeInWithListener(avatar, new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						getAvatarBackground().setVisibility(View.INVISIBLE);
					}
				});
			}

			@Override
			public void onLoadFailed(Drawable errorDrawable) {
				// A failed download falls back to the same circular placeholder used when there is
				// no URL.
				super.onLoadFailed(errorDrawable);
				showPlaceholderAvatar();
			}
		};
	}

	public void loadAvatar(String url) {
		// The holder is reused across rows, so any running view animation on the avatar is
		// cancelled before the avatar is hidden. The new image or placeholder then fades in from
		// the hidden state.
		getAvatarView().animate().cancel();
		getAvatarView().setVisibility(View.INVISIBLE);
		// A null URL skips the network request. DATA disk caching stores the downloaded source
		// data, so later loads of the same URL can skip the download.
		if (url != null) {
			Glide.with(fragment)
					.asBitmap()
					.load(url)
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.into(imageTarget);
		} else {
			showPlaceholderAvatar();
		}
	}

	private void showPlaceholderAvatar() {
		ImageView avatarView = getAvatarView();
		avatarView.setVisibility(View.VISIBLE);
		avatarView.setImageDrawable(placeholderDrawable);
		// The placeholder is shown immediately, so the background is hidden right away rather than
		// after a fade as with a downloaded image.
		getAvatarBackground().setVisibility(View.INVISIBLE);
		AnimatorUtils.fadeIn(avatarView);
	}

	public void setProgress(int progress) {
		// A progress of zero is replaced by the formatter's default, so zero never reaches the
		// ring. Any other value, including a negative one, is passed through unchanged.
		if (progress == 0) {
			progress = CounterFormatter.getDefaultProgress(fragment.getContext());
		}

		loadingDrawable.setProgress(progress);
		// Puts the loading ring on the avatar background and shows it. A later avatar load hides
		// it again.
		getAvatarBackground().setImageDrawable(loadingDrawable);
		getAvatarBackground().setVisibility(View.VISIBLE);
	}

	abstract ImageView getAvatarView();

	abstract ImageView getSmileView();

	abstract ImageView getUnsmileView();

	abstract TextView getSmileCounter();

	abstract ImageView getAvatarBackground();

	abstract RelativeLayoutEx getCommentItem();
	//endregion

	//region smile counter update
	public void updateSmileState(boolean checkedSmile) {
		// Only the smile icon and the counter colour change here. The counter text is set by
		// bindSmileCounter and the unsmile icon by setUnsmileSelected.
		ImageView smileIcon = getSmileView();
		TextView smileCounter = getSmileCounter();
		if (checkedSmile) {
			smileIcon.setImageDrawable(smileActiveDrawable);
			smileCounter.setTextColor(yellowSelector);
		} else {
			smileIcon.setImageDrawable(smileDrawable);
			smileCounter.setTextColor(resourceHelper.getIconColor());
		}
	}

	public void bindSmileCounter(Comment comment) {
		// Editing is available when the feature is on and the comment is younger than the
		// configured period in milliseconds, or younger than 900001 ms when no period is set. For
		// example, a period of 600 seconds allows editing while now minus the comment time is
		// below 600000.
		boolean smileEditIsAvailable = FeaturesProvider.isSmileEditEnabled() &&
				System.currentTimeMillis() - comment.getDateInMillis() < (FeaturesProvider.getSmileEditPeriodSeconds() != null ? FeaturesProvider.getSmileEditPeriodSeconds() * 1000 : 900001);
		TextView smileCounter = getSmileCounter();
		String smileCount = CounterFormatter.formatSmiles(comment.num.smiles, comment.num.unsmiles, comment.is_smiled);
		int zeroCounter = 0;

		// The isSmiled flag below means the rating is positive, not that the user smiled. The
		// user's own marks come from is_smiled and is_unsmiled.
		int mDelta = comment.num.smiles - comment.num.unsmiles;
		final boolean isUnmarked = !comment.is_smiled && !comment.is_unsmiled;
		final boolean isSmiled = mDelta > 0;
		String smileText = smileCount;
		// a non-positive rating is hidden, except that the user's own smile shows at least "1"
		if (smileEditIsAvailable) {
			// With editing available, an unmarked comment shows its count only in compact mode and
			// only when the rating is positive; in full mode it shows nothing. For example, 5
			// smiles and 1 unsmile give a delta of 4, which is shown in compact mode and hidden in
			// full mode.
			if (isUnmarked) {
				if (compact) {
					smileText = isSmiled ? smileText : "";
				} else {
					smileText = "";
				}
			} else {
				// The marked cases are identical in both branches. is_unsmiled is tested after
				// is_smiled, so if both flags are set the unsmile rule wins. For example, 2
				// smiles, 3 unsmiles and is_smiled give a delta of -1, so the text becomes "1".
				if (comment.is_smiled) {
					smileText = isSmiled ? smileCount : String.valueOf(zeroCounter + 1);
				}
				if (comment.is_unsmiled) {
					smileText = isSmiled ? smileCount : "";
				}
			}
		} else {
			// Without editing, an unmarked comment shows its count whenever the rating is
			// positive, in compact and full mode alike.
			if (isUnmarked) {
				smileText = isSmiled ? smileCount : "";
			} else {
				if (comment.is_smiled) {
					smileText = isSmiled ? smileCount : String.valueOf(zeroCounter + 1);
				}
				if (comment.is_unsmiled) {
					smileText = isSmiled ? smileCount : "";
				}
			}
		}
		smileCounter.setText(smileText);
	}

	public void setUnsmileSelected(boolean selected) {
		ImageView unsmileIcon = getUnsmileView();
		if (selected) {
			unsmileIcon.setImageDrawable(unsmileActiveDrawable);
		} else {
			unsmileIcon.setImageDrawable(unsmileDrawable);
		}
	}
	//endregion

	//region comment item click handling
	public void highlight() {
		// Overlays the highlight colour on the row through the foreground and leaves the
		// background untouched.
		foregroundDrawable.setColor(resourceHelper.getHighlightColor());
		getCommentItem().setForegroundDrawable(foregroundDrawable);
	}

	public void updateBackground() {
		boolean isHighlighted = false;
		// Only the item holder has expandable replies, so any other subclass is not highlighted by
		// this method.
		if (this instanceof NewCommentsItemViewHolder) {
			isHighlighted = ((NewCommentsItemViewHolder) this).isRepliesExpanded();
		}

		// When not highlighted, the foreground keeps whatever colour it had, but it is removed
		// from the row below, so that stale colour is not shown.
		if (isHighlighted) {
			foregroundDrawable.setColor(resourceHelper.getRepliesHighlightColor());
		}
		backgroundDrawable.setColor(resourceHelper.getBackgroundColor());

		getCommentItem().setBackground(backgroundDrawable);
		getCommentItem().setForegroundDrawable(isHighlighted ? foregroundDrawable : null);
	}

	/**
	 * Unlike updateBackground, this uses the secondary background colour and always clears any
	 * foreground highlight.
	 */
	public void resetBackground() {
		backgroundDrawable.setColor(resourceHelper.getSecondaryBackgroundColor());
		getCommentItem().setBackground(backgroundDrawable);
		getCommentItem().setForegroundDrawable(null);
	}

	//endregion

	//region buttons
	@OnClick(R.id.smileContainer)
	void doSmile() {
		listener.onSmileClick(comment);
	}

	@OnClick(R.id.unsmileContainer)
	void doUnSmile() {
		listener.onUnsmileClick(comment);
	}

	@OnClick(R.id.commentAvatar)
	void clickOnAvatar() {
		// Avatar taps go to the item listener from the constructor, not the action listener, and
		// they also pass the avatar view.
		actions.onAvatarClick(comment, getAvatarView());
	}
	//endregion

	//region checkbox updates
	public void markSelected() {
		checked = true;
		mCommentSelectorView.setImageDrawable(checkDrawable);
	}

	public void markUnselected() {
		checked = false;
		mCommentSelectorView.setImageDrawable(borderDrawable);
	}
	//endregion

	public void updateEditedMark() {
		// Reads the stored comment, so bindComment must already have run for this row.
		ViewVisibility.setVisible(mCommentEdited, comment.is_edited);
	}

	@OnClick(R.id.share_comment_button)
	void shareComment() {
		listener.onShareClick(comment);
	}

}
