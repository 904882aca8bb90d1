/*
 * Holds the colors, dimension, drawables, integer and strings that the comments UI reads, loads
 * them once from the activity's resources and serves them through getters. The constructor loads
 * only the white-60 selector. bind() fills the annotated fields through ButterKnife and then
 * derives the avatar stub bitmap and a horizontally repeating wave separator, so every other
 * getter returns 0 or null until bind() has run. Several getters return the same field under
 * different names, so rows can ask for a value by its role.
 */
package mobi.garlavel.comments;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.milavia.bricks.art.bitmap.BitmapUtils;
import mobi.garlavel.R;

public class CommentsResourceHelper {
	@BindColor(R.color.comment_header)
	protected int headerColor;
	@BindColor(R.color.deepBlue)
	protected int replyBackgroundColor;
	@BindColor(R.color.darkBlue)
	protected int commentBackgroundColor;
	@BindColor(R.color.white_05)
	protected int mOpenedCommentColor;
	@BindColor(R.color.comment_fade_color)
	protected int commentFadeColor;
	@BindColor(R.color.commenting_header)
	protected int commentingHeader;
	@BindColor(R.color.white_40)
	protected int tintSmileColor;
	@BindColor(R.color.white_30)
	protected int showMoreColor;
	@BindColor(R.color.yellow)
	protected int ownCommentNickColor;
	@BindColor(R.color.blue)
	protected int contentCreatorNickColor;
	@BindColor(R.color.red)
	protected int mDeleteButtonTextActiveColor;
	@BindColor(R.color.white_50)
	protected int mDeleteButtonTextInctiveColor;
	/**
	 * Not annotated, so ButterKnife leaves it alone; the constructor loads it, which makes it the
	 * one resource that can be read before bind().
	 */
	protected ColorStateList white60Selector;
	@BindDimen(R.dimen.comments_default_left_margin)
	protected int mDefaultLeftMargin;
	@BindDrawable(R.drawable.wave)
	protected Drawable mWaveSeparatorDrawable;
	@BindInt(R.integer.progressViewDelay)
	protected int progressDelay;
	@BindString(R.string.comments_show_more)
	protected String showMoreString;
	@BindString(R.string.comments_comment_create_placeholder)
	protected String commentCreatePlaceholder;
	@BindString(R.string.comments_answer_create_placeholder)
	protected String commentAnswerPlaceholder;

	/**
	 * Set by bind(); unbind() calls through it, so calling unbind() before bind() throws a
	 * NullPointerException.
	 */
	private Unbinder unbinder;
	private Bitmap profileStubBitmap;
	private Activity activity;
	/**
	 * Bitmap copy of the bound wave drawable, tiled on X so one wave image repeats across any
	 * separator width; getWaveSeparatorDrawable() returns this, not the raw drawable.
	 */
	protected BitmapDrawable waveSeparator;

	public CommentsResourceHelper(Activity activity) {
		this.activity = activity;
		white60Selector = activity.getResources().getColorStateList(R.color.white_60_selector);
	}

	public void bind() {
		// Binding fills mWaveSeparatorDrawable, and the wave conversion below reads it, so that
		// conversion must come after this call.
		unbinder = ButterKnife.bind(this, activity);
		final Drawable profileStubDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile_stub_new);
		// AppCompatResources can inflate vector drawables; the stub is turned into a bitmap once
		// here, and every caller of the two bitmap getters then gets the same Bitmap.
		profileStubBitmap = BitmapUtils.toBitmap(profileStubDrawable);
		waveSeparator = BitmapUtils.toBitmapDrawable(activity.getResources(), mWaveSeparatorDrawable);
		waveSeparator.setTileModeX(Shader.TileMode.REPEAT);
	}

	public void unbind() {
		unbinder.unbind();
	}

	public String getCommentCreatePlaceholder() {
		return commentCreatePlaceholder;
	}

	public String getCommentAnswerPlaceholder() {
		return commentAnswerPlaceholder;
	}

	public int getCommentBackgroundColor() {
		return commentBackgroundColor;
	}

	// The support-library comment rows (NewCommentsCommonHolder and its rows) read these.

	public int getIconColor() {
		return tintSmileColor;
	}

	/**
	 * The avatar a row shows while it has none; like the profile stub bitmap, null before bind().
	 */
	public Bitmap getAvatarPlaceholder() {
		return profileStubBitmap;
	}

	/**
	 * The open-comment highlight and the replies highlight both come from mOpenedCommentColor, so
	 * the two cannot differ without a separate field.
	 */
	public int getHighlightColor() {
		return mOpenedCommentColor;
	}

	public int getRepliesHighlightColor() {
		return mOpenedCommentColor;
	}

	public int getBackgroundColor() {
		return commentBackgroundColor;
	}

	public int getSecondaryBackgroundColor() {
		return replyBackgroundColor;
	}

	/**
	 * Shares replyBackgroundColor with getSecondaryBackgroundColor(); getBackgroundColor() and
	 * getCommentBackgroundColor() likewise share one field.
	 */
	public int getExpandedBackgroundColor() {
		return replyBackgroundColor;
	}

	public int getCommentFadeColor() {
		return commentFadeColor;
	}

	public int getCommentingHeader() {
		return commentingHeader;
	}

	public int getTintSmileColor() {
		return tintSmileColor;
	}

	public int getShowMoreColor() {
		return showMoreColor;
	}

	public Bitmap getProfileStubBitmap() {
		return profileStubBitmap;
	}

	public String getShowMoreString() {
		return showMoreString;
	}

	public int getProgressDelay() {
		return progressDelay;
	}

	public int getOwnCommentNickColor() {
		return ownCommentNickColor;
	}

	public int getContentCreatorNickColor() {
		return contentCreatorNickColor;
	}

	public ColorStateList getWhite60Selector() {
		return white60Selector;
	}

	public Drawable getWaveSeparatorDrawable() {
		return waveSeparator;
	}

	public int getOpenedCommentColor() {
		return mOpenedCommentColor;
	}

	public int getDefaultLeftMargin() {
		return mDefaultLeftMargin;
	}

	public int getDeleteButtonTextActiveColor() {
		return mDeleteButtonTextActiveColor;
	}

	public int getDeleteButtonTextInactiveColor() {
		return mDeleteButtonTextInctiveColor;
	}
}
