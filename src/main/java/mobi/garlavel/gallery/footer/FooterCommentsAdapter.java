/*
 * Shows a comments feed as rows in the gallery footer. updateComments hands new data to the
 * adapter's own CommentsFeedImpl and redraws every row. getItemCount and row binding both read
 * that feed's comments.comments.items list, and each ItemViewHolder fills the text, date, nick,
 * verified badge and avatar from one Comment. The activity supplies the resources for dates and
 * the context for avatar lookups.
 */
package mobi.garlavel.gallery.footer;

import android.app.Activity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import mobi.garlavel.R;
import mobi.garlavel.common.helpers.CommentsHelper;
import mobi.garlavel.messenger.ui.utils.AvatarUtils;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.AvatarUrlProvider;
import mobi.garlavel.util.DateFormatter;

public class FooterCommentsAdapter extends RecyclerView.Adapter {
	private final Activity activity;
	private final CommentsHelper helper;
	/**
	 * Built once and shared by every row; it is shown when a comment has no user or no avatar URL.
	 */
	private final RoundedBitmapDrawable placeholder;
	/**
	 * The field is final, so the adapter always reads one feed instance and new data arrives only
	 * through updateComments.
	 */
	private final CommentsFeedImpl comments;

	public FooterCommentsAdapter(Activity activity) {
		this.activity = activity;
		this.helper = new CommentsHelper();
		this.comments = new CommentsFeedImpl();
		placeholder = AvatarUtils.getPlaceholder(activity, R.drawable.profile_stub_new);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is not used: every row inflates content_comment_item.
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
		bindItemViewHolder(((ItemViewHolder)holder), position);
	}

	public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_comment_item, parent, false);

		return new ItemViewHolder(view);
	}

	public void bindItemViewHolder(ItemViewHolder holder, int position) {
		// position indexes the same list whose size getItemCount reports.
		holder.bind(comments.comments.items.get(position));
	}

	@Override
	public int getItemCount() {
		return comments.comments.items.size();
	}

	public void updateComments(CommentsFeedImpl items) {
		comments.update(items);
		// Redraws all rows, since no per-item change is computed.
		notifyDataSetChanged();
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.commentText)
		EmojiconTextView mCommentText;
		@BindView(R.id.commentNickTextView)
		EmojiconTextView mNickName;
		@BindView(R.id.commentDateTextView)
		TextView mDate;
		@BindView(R.id.verifiedUser)
		View mVerifiedUser;
		@BindView(R.id.commentAvatar)
		ImageView mAvatar;

		public ItemViewHolder(View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}

		public void bind(Comment item) {
			mCommentText.setText(item.text);
			mDate.setText(DateFormatter.formatDate(activity.getResources(), item.getDateInMillis()));

			final User user = item.user;
			// Recycled holders would otherwise keep the previous comment's nick, badge and avatar,
			// so each one is reset explicitly.
			if (user == null) {
				mNickName.setText("");
				mVerifiedUser.setVisibility(View.GONE);
				mAvatar.setImageDrawable(placeholder);

				return;
			}

			mNickName.setText(user.nick);
			mVerifiedUser.setVisibility(user.is_verified ? View.VISIBLE : View.GONE);

			final String url = AvatarUrlProvider.from(activity).getAvatarUrl(user);
			// TextUtils.isEmpty also treats a null URL as empty, so a null or empty URL shows the
			// placeholder without a load.
			if (TextUtils.isEmpty(url))
				mAvatar.setImageDrawable(placeholder);
			else
				AvatarUtils.loadAvatar(activity, url, mAvatar, placeholder);
		}
	}
}
