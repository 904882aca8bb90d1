/*
 * Connects a NewCommentsCommonHolder to its item layout. The constructor looks up the shared views
 * by id into the holder's fields, loads the closed-comment drawable, and attaches debouncing click
 * listeners that forward share, smile, unsmile and avatar taps to the holder's methods. unbind
 * reverses this by clearing the fields and detaching every listener. It may run only once per
 * binding.
 */
package mobi.garlavel.comments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class NewCommentsCommonHolder_ViewBinding implements Unbinder {
	private NewCommentsCommonHolder target;

	/**
	 * Views carrying listeners are kept so that unbind can detach their listeners after the
	 * holder's fields are cleared.
	 */
	private View smileContainerView;
	private View unsmileContainerView;
	private View commentAvatarView;
	private View shareCommentButtonView;

	public NewCommentsCommonHolder_ViewBinding(final NewCommentsCommonHolder target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the id is missing from the layout, and the quoted
		// description appears in the error message.
		target.showComment = Utils.findRequiredView(source, R.id.showComment, "field 'showComment'");
		target.mCommentSelectorView = Utils.findRequiredViewAsType(source, R.id.selector, "field 'mCommentSelectorView'", ImageView.class);
		target.mCommentEdited = Utils.findRequiredViewAsType(source, R.id.commentEdited, "field 'mCommentEdited'", ImageView.class);
		// The share button is found once and used both for the field, after a checked cast to
		// ImageView, and as the click source.
		view = Utils.findRequiredView(source, R.id.share_comment_button, "field 'mShareCommentButton' and method 'shareComment'");
		target.mShareCommentButton = Utils.castView(view, R.id.share_comment_button, "field 'mShareCommentButton'", ImageView.class);
		shareCommentButtonView = view;
		// The debouncing listener suppresses rapid repeated taps before it calls the holder.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.shareComment();
			}
		});
		view = Utils.findRequiredView(source, R.id.smileContainer, "method 'doSmile'");
		smileContainerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doSmile();
			}
		});
		view = Utils.findRequiredView(source, R.id.unsmileContainer, "method 'doUnSmile'");
		unsmileContainerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doUnSmile();
			}
		});
		view = Utils.findRequiredView(source, R.id.commentAvatar, "method 'clickOnAvatar'");
		commentAvatarView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickOnAvatar();
			}
		});

		Context context = source.getContext();
		target.closedComment = ContextCompat.getDrawable(context, R.drawable.selectable_item_background);
	}

	@Override
	public void unbind() {
		NewCommentsCommonHolder target = this.target;
		// Clearing target first makes a second unbind fail with this exception instead of touching
		// views that were already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.showComment = null;
		target.mCommentSelectorView = null;
		target.mCommentEdited = null;
		target.mShareCommentButton = null;

		shareCommentButtonView.setOnClickListener(null);
		shareCommentButtonView = null;
		smileContainerView.setOnClickListener(null);
		smileContainerView = null;
		unsmileContainerView.setOnClickListener(null);
		unsmileContainerView = null;
		commentAvatarView.setOnClickListener(null);
		commentAvatarView = null;
	}
}
