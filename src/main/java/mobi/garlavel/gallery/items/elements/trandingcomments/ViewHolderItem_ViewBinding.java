/*
 * Connects a ViewHolderItem to its comment row layout. The constructor looks up thirteen views in
 * source by id and stores them in the holder's public fields. It also sets a click listener on the
 * whole row that calls onItemClicked. unbind undoes both steps, nulling the fields and removing
 * the listener, and works only once per binding.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments;

import androidx.emoji.widget.EmojiTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class ViewHolderItem_ViewBinding implements Unbinder
{
	private ViewHolderItem target;

	/**
	 * The row view is kept so unbind can remove the click listener from it.
	 */
	private View itemView;

	public ViewHolderItem_ViewBinding(final ViewHolderItem target, View source)
	{
		this.target = target;

		target.commentAvatar = Utils.findRequiredViewAsType(source, R.id.commentAvatar, "field 'commentAvatar'", ImageView.class);
		target.commentText = Utils.findRequiredViewAsType(source, R.id.commentText, "field 'commentText'", EmojiTextView.class);
		target.memeLayout = Utils.findRequiredViewAsType(source, R.id.memeLayout, "field 'memeLayout'", ViewGroup.class);
		target.meme = Utils.findRequiredViewAsType(source, R.id.meme, "field 'meme'", ImageView.class);
		target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
		// findRequiredView is used without a class because the field is declared as a plain View,
		// so no type check is needed.
		target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
		target.reloadAttachmentContentBackground =
				Utils.findRequiredView(source, R.id.reloadAttachmentContentBackground, "field 'reloadAttachmentContentBackground'");
		target.reloadAttachmentContent = Utils.findRequiredView(source, R.id.reloadAttachmentContent, "field 'reloadAttachmentContent'");
		target.commentNickTextView = Utils.findRequiredViewAsType(source, R.id.commentNickTextView, "field 'commentNickTextView'", TextView.class);
		target.verifiedUser = Utils.findRequiredView(source, R.id.verifiedUser, "field 'verifiedUser'");
		target.commentDateTextView = Utils.findRequiredViewAsType(source, R.id.commentDateTextView, "field 'commentDateTextView'", TextView.class);
		target.commentReplies = Utils.findRequiredViewAsType(source, R.id.commentReplies, "field 'commentReplies'", TextView.class);
		target.voteCounter = Utils.findRequiredViewAsType(source, R.id.voteCounter, "field 'voteCounter'", TextView.class);

		itemView = source;
		// The debouncing listener drops rapid repeat taps, so one quick double tap fires the
		// callback only once.
		itemView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View view)
			{
				// This uses the captured constructor parameter, not this.target, so it does not
				// depend on the field that unbind sets to null.
				target.onItemClicked();
			}
		});
	}

	@Override
	public void unbind()
	{
		ViewHolderItem target = this.target;
		if ( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// target is cleared first so a repeated unbind throws instead of running twice.
		this.target = null;

		target.commentAvatar = null;
		target.commentText = null;
		target.memeLayout = null;
		target.meme = null;
		target.play = null;
		target.progressBar = null;
		target.reloadAttachmentContentBackground = null;
		target.reloadAttachmentContent = null;
		target.commentNickTextView = null;
		target.verifiedUser = null;
		target.commentDateTextView = null;
		target.commentReplies = null;
		target.voteCounter = null;

		// Removing the listener stops the row view from keeping this binding and its holder alive.
		itemView.setOnClickListener(null);
		itemView = null;
	}
}
