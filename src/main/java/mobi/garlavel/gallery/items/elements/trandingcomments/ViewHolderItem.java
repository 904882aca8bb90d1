/*
 * Holds the views of one comment row for a RecyclerView list. In the constructor, ButterKnife.bind
 * fills the public view fields from itemView, and the getters hand out those same fields. A tap on
 * the row calls back with the row's adapter position, so the code that owns the list decides what
 * the tap does.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments;

import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kotlin.Unit;

import mobi.garlavel.R;

public final class ViewHolderItem extends RecyclerView.ViewHolder
{
	/**
	 * Receives the adapter position of the tapped row. It is stored under a narrower type than the
	 * constructor accepts.
	 */
	private final kotlin.jvm.functions.Function1<Integer, Unit> clickCallback;

	//region bindings
	@BindView(R.id.commentAvatar)
	public ImageView commentAvatar;
	@BindView(R.id.commentText)
	public EmojiTextView commentText;
	@BindView(R.id.memeLayout)
	public ViewGroup memeLayout;
	@BindView(R.id.meme)
	public ImageView meme;
	@BindView(R.id.play)
	public ImageView play;
	@BindView(R.id.progressBar)
	public View progressBar;
	@BindView(R.id.reloadAttachmentContentBackground)
	public View reloadAttachmentContentBackground;
	@BindView(R.id.reloadAttachmentContent)
	public View reloadAttachmentContent;
	@BindView(R.id.commentNickTextView)
	public TextView commentNickTextView;
	@BindView(R.id.verifiedUser)
	public View verifiedUser;
	@BindView(R.id.commentDateTextView)
	public TextView commentDateTextView;
	@BindView(R.id.commentReplies)
	public TextView commentReplies;
	@BindView(R.id.voteCounter)
	public TextView voteCounter;

	//endregion

	//region getters
	public ImageView getCommentAvatar()
	{
		// The getters return the fields as they are, so each one gives null after the binding's
		// unbind has cleared them.
		return commentAvatar;
	}

	public EmojiTextView getCommentText()
	{
		return commentText;
	}

	public ViewGroup getMemeLayout()
	{
		return memeLayout;
	}

	public ImageView getMeme()
	{
		return meme;
	}

	public ImageView getPlay()
	{
		return play;
	}

	public View getProgressBar()
	{
		return progressBar;
	}

	public View getReloadAttachmentContentBackground()
	{
		return reloadAttachmentContentBackground;
	}

	public View getReloadAttachmentContent()
	{
		return reloadAttachmentContent;
	}

	public TextView getCommentNickTextView()
	{
		return commentNickTextView;
	}

	public View getVerifiedUser()
	{
		return verifiedUser;
	}

	public TextView getCommentDateTextView()
	{
		return commentDateTextView;
	}

	public TextView getCommentReplies()
	{
		return commentReplies;
	}

	public TextView getVoteCounter()
	{
		return voteCounter;
	}

	//endregion

	@SuppressWarnings("unchecked")
	public ViewHolderItem(kotlin.jvm.functions.Function1<? super Integer, Unit> clickCallback, View itemView)
	{
		super(itemView);
		// The unchecked cast is sound here: a function that accepts any supertype of Integer can
		// take the Integer position passed in onItemClicked.
		this.clickCallback = (kotlin.jvm.functions.Function1<Integer, Unit>) clickCallback;
		// Binding has to happen here; until it runs, every view field and getter is null.
		ButterKnife.bind(this, itemView);
	}

	//region onClicks
	@OnClick
	public void onItemClicked()
	{
		// getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed or a
		// layout is pending. That value is passed to the callback unchanged, so the callback must
		// check for it before indexing a list.
		clickCallback.invoke(getAdapterPosition());
	}

	//endregion
}
