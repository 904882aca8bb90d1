/*
 * Wires the send-message view holder to its layout. Each bound field is looked up by id in the
 * root view. The input field, the send and unblock buttons, and the accept, join and decline
 * buttons get listeners that forward to the holder's handlers. Two send-button drawables and the
 * member-limit string are loaded from resources. The views that got listeners, and the text
 * watcher, are kept so unbind can remove exactly those listeners before it nulls the holder's view
 * fields.
 */
package mobi.garlavel.messenger.ui.chats;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SendMessageViewController$ViewHolder_ViewBinding implements Unbinder {
	private SendMessageViewController.ViewHolder target;

	/**
	 * Only views that received listeners are kept here; views that are only assigned to fields
	 * need no entry.
	 */
	private View editTextView;
	/**
	 * The same watcher instance must be kept, because removeTextChangedListener removes only the
	 * instance it is given.
	 */
	private TextWatcher textWatcher;
	private View sendButtonView;
	private View unblockView;
	private View acceptView;
	private View joinView;
	private View declineView;

	public SendMessageViewController$ViewHolder_ViewBinding(SendMessageViewController.ViewHolder target, View source) {
		this.target = target;

		View view;
		// One lookup serves the field and three callbacks. The description names all of them, for
		// the error thrown when the id is missing.
		view = Utils.findRequiredView(source, R.id.message_edit_text, "field 'mChatTextEdit', method 'onEditTextFocusChanged', method 'onTextChanged', and method 'onAfterTextChanged'");
		target.mChatTextEdit = Utils.castView(view, R.id.message_edit_text, "field 'mChatTextEdit'", EditText.class);
		editTextView = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View p0, boolean p1) {
				// Only the focus flag is forwarded; the view argument is dropped.
				target.onEditTextFocusChanged(p1);
			}
		});
		textWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
				target.onTextChanged();
			}

			// No holder method handles this callback, so it stays empty.
			@Override
			public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.onAfterTextChanged(p0);
			}
		};
		((TextView) view).addTextChangedListener(textWatcher);
		view = Utils.findRequiredView(source, R.id.send_message_button, "field 'mSendMessageButton' and method 'onSendMessage'");
		target.mSendMessageButton = Utils.castView(view, R.id.send_message_button, "field 'mSendMessageButton'", ImageView.class);
		sendButtonView = view;
		// DebouncingOnClickListener ignores a click that comes before it re-enables itself on the
		// next main-thread pass, so a fast double tap calls onSendMessage only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSendMessage();
			}
		});
		// These views are only assigned to fields and get no listeners.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
		target.mSendPanel = Utils.findRequiredView(source, R.id.send_panel, "field 'mSendPanel'");
		view = Utils.findRequiredView(source, R.id.unblock_button, "field 'mUnblockButton' and method 'onUnblockButtonClicked'");
		target.mUnblockButton = view;
		unblockView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onUnblockButtonClicked();
			}
		});
		target.mInvitePanel = Utils.findRequiredView(source, R.id.invite_panel, "field 'mInvitePanel'");
		target.mJoinPanel = Utils.findRequiredView(source, R.id.join_panel, "field 'mJoinPanel'");
		target.mLimitPanel = Utils.findRequiredView(source, R.id.limit_panel, "field 'mLimitPanel'");
		target.mTvChatLimitReached = Utils.findRequiredViewAsType(source, R.id.chat_limit_reached, "field 'mTvChatLimitReached'", TextView.class);
		// Accept, join and decline are bound only for their click handlers; the holder has no
		// field for them.
		view = Utils.findRequiredView(source, R.id.accept, "method 'onAcceptInvite'");
		acceptView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAcceptInvite();
			}
		});
		view = Utils.findRequiredView(source, R.id.join, "method 'onJoinTolChannel'");
		joinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onJoinTolChannel();
			}
		});
		view = Utils.findRequiredView(source, R.id.decline, "method 'onDeclineInvite'");
		declineView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeclineInvite();
			}
		});
		// Resources are read after the views, from the root's context; unbind does not reset these
		// three fields.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.mSendTextMessageIcon = ContextCompat.getDrawable(context, R.drawable.ic_send);
		target.mSendFileMessageIcon = ContextCompat.getDrawable(context, R.drawable.ic_messenger_send_file);
		target.mChatLimitReachedText = res.getString(R.string.messenger_open_chat_member_limit_reached);
	}

	@Override
	public void unbind() {
		SendMessageViewController.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mChatTextEdit = null;
		target.mSendMessageButton = null;
		target.mRecyclerView = null;
		target.mSendPanel = null;
		target.mUnblockButton = null;
		target.mInvitePanel = null;
		target.mJoinPanel = null;
		target.mLimitPanel = null;
		target.mTvChatLimitReached = null;

		// Listeners come off the kept views before those references are dropped. Without this step
		// the views would still call into the holder.
		editTextView.setOnFocusChangeListener(null);
		((TextView) editTextView).removeTextChangedListener(textWatcher);
		textWatcher = null;
		editTextView = null;
		sendButtonView.setOnClickListener(null);
		sendButtonView = null;
		unblockView.setOnClickListener(null);
		unblockView = null;
		acceptView.setOnClickListener(null);
		acceptView = null;
		joinView.setOnClickListener(null);
		joinView = null;
		declineView.setOnClickListener(null);
		declineView = null;
	}
}
