/*
 * Copies two dimension resources, the message menu's width and height in pixels, into fields of
 * the dialog fragment. No views or listeners are bound, so unbind has nothing to clear.
 */
package mobi.garlavel.messenger.ui.chats;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import mobi.garlavel.R;

public class MessageDialogFragment_ViewBinding implements Unbinder {

	@Deprecated // Use MessageDialogFragment_ViewBinding(MessageDialogFragment, Context)
	public MessageDialogFragment_ViewBinding(MessageDialogFragment target, View source) {
		// Only the view's context is used.
		this(target, source.getContext());
	}

	public MessageDialogFragment_ViewBinding(MessageDialogFragment target, Context context) {
		Resources res = context.getResources();
		target.mWidth = res.getDimensionPixelSize(R.dimen.message_menu_width);
		target.mHeight = res.getDimensionPixelSize(R.dimen.message_menu_height);
	}

	@Override
	public void unbind() {
	}
}
