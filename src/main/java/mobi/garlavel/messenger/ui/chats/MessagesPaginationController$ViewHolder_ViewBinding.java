/*
 * Binds the pagination view holder's recycler view field to the message_list view of the given
 * root, and clears it again on unbind.
 */
package mobi.garlavel.messenger.ui.chats;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class MessagesPaginationController$ViewHolder_ViewBinding implements Unbinder {
	private MessagesPaginationController.ViewHolder target;

	public MessagesPaginationController$ViewHolder_ViewBinding(MessagesPaginationController.ViewHolder target, View source) {
		this.target = target;

		// Throws if the root has no message_list view, or if that view is not a RecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MessagesPaginationController.ViewHolder target = this.target;
		// Unbind works only once: the first call nulls target, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
	}
}
