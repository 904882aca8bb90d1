/*
 * Binds the edit-channel view holder to its layout by looking up the delete button, delete divider
 * and description field, loading two toolbar strings, and routing delete clicks to the holder;
 * unbind undoes this once.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class EditOpenChannelInfoViewController$ViewHolder_ViewBinding implements Unbinder {
	private EditOpenChannelInfoViewController.ViewHolder target;

	private View deleteGroupView;

	public EditOpenChannelInfoViewController$ViewHolder_ViewBinding(final EditOpenChannelInfoViewController.ViewHolder target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the layout has no view with this id, so a layout missing the
		// delete button fails at bind time rather than later.
		view = Utils.findRequiredView(source, R.id.delete_group, "field 'mDeleteButton' and method 'onDeleteGroupClicked'");
		target.mDeleteButton = view;
		deleteGroupView = view;
		// The debouncing listener drops clicks that follow too quickly after an earlier one, so a
		// double tap cannot start two deletes.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onDeleteGroupClicked();
			}
		});
		target.mDeleteDivider = Utils.findRequiredView(source, R.id.delete_divider, "field 'mDeleteDivider'");
		target.mChannelDescription = Utils.findRequiredViewAsType(source, R.id.channel_description, "field 'mChannelDescription'", EditText.class);

		Resources res = source.getContext()
				.getResources();
		target.mActionViewTitleDoneString = res.getString(R.string.onboarding_sections_guide_finish_btn);
		target.mToolbarEditTitleString = res.getString(R.string.messenger_settings_toolbar_title);
	}

	@Override
	public void unbind() {
		EditOpenChannelInfoViewController.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target first makes any second unbind call hit the check above and throw.
		this.target = null;

		target.mDeleteButton = null;
		target.mDeleteDivider = null;
		target.mChannelDescription = null;

		// The click listener is removed as well, so the view no longer holds a reference back to
		// the view holder.
		deleteGroupView.setOnClickListener(null);
		deleteGroupView = null;
	}
}
