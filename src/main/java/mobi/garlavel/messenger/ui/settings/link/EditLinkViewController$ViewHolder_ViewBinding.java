/*
 * Binds the link view holder to its layout: it finds the link input field and loads the toolbar
 * title, action label and the three hint messages from resources; unbind clears only the field.
 */
package mobi.garlavel.messenger.ui.settings.link;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.MultifunctionalEditText;

public class EditLinkViewController$ViewHolder_ViewBinding implements Unbinder {
	private EditLinkViewController.ViewHolder target;

	public EditLinkViewController$ViewHolder_ViewBinding(EditLinkViewController.ViewHolder target, View source) {
		this.target = target;

		// Fails at bind time if the layout has no link view, or if that view is not a
		// MultifunctionalEditText.
		target.mLinkField = Utils.findRequiredViewAsType(source, R.id.link, "field 'mLinkField'", MultifunctionalEditText.class);

		// The strings are resolved once through the view's context here; unbind leaves them on the
		// holder.
		Resources res = source.getContext()
				.getResources();
		target.mToolbarTitleString = res.getString(R.string.messenger_new_open_chat_permalink_create_link);
		target.mActionViewTitleString = res.getString(R.string.onboarding_sections_guide_proceed_btn);
		target.mBaseTextHint = res.getString(R.string.sign_up_invalid_nickname_error);
		target.mTextHintLinkTaken = res.getString(R.string.messenger_new_open_chat_permalink_input_link_taken);
		target.mTextHintLinkInvalid = res.getString(R.string.messenger_new_open_chat_permalink_input_link_invalid);

	}

	@Override
	public void unbind() {
		EditLinkViewController.ViewHolder target = this.target;
		// A second unbind throws, because the first one has already set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mLinkField = null;
	}
}
