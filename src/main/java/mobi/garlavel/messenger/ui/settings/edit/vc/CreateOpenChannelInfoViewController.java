/*
 * Drives the step for a new open channel. attach() builds a ViewHolder over the host's view, takes
 * the presenter, hides the delete row and divider, shows the description field, and sets the
 * toolbar title and a next action. Each edit of the description is pushed to the presenter by
 * DescriptionTextWatcher, which the holder adds on construction and removes on unbind. Tapping
 * next asks the presenter to proceed with an open channel through the navigator; detach() releases
 * the holder and clears both references.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;

import lib.core.extras.view.holder.base.BindingViewHolder;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.util.release.Releaser;

public class CreateOpenChannelInfoViewController extends BaseViewController<ChannelEditPresenter> {

	private ViewHolder viewHolder;
	private ChannelEditPresenter presenter;
	private final ToolbarController toolbarController;
	private final ChannelNavigator navigator;
	/**
	 * A single watcher instance per controller, so the holder removes exactly the object it added.
	 */
	private final TextWatcher textWatcher = new DescriptionTextWatcher();
	private final View.OnClickListener onClickListener = view -> onNextClicked();

	public CreateOpenChannelInfoViewController(ChannelNavigator navigator, ToolbarController toolbarController) {
		this.toolbarController = toolbarController;
		this.navigator = navigator;
	}

	private void onNextClicked() {
		// Valid only between attach and detach, since presenter is null outside that span.
		presenter.proceedWithOpenChannel(navigator);
	}

	@Override
	public void attach(ControllerHost<ChannelEditPresenter> host) {
		viewHolder = new ViewHolder(host.getView());
		presenter = host.getPresenter();

		viewHolder.mDeleteButton.setVisibility(View.GONE);
		viewHolder.mDeleteDivider.setVisibility(View.GONE);
		viewHolder.mChannelDescription.setVisibility(View.VISIBLE);
		toolbarController.setTitle(viewHolder.mToolbarNewGroupChannelTitleString, true);
		toolbarController.setAction(viewHolder.mActionViewTitleNextString, onClickListener, false);
	}

	@Override
	public void detach() {
		Releaser.release(viewHolder);
		viewHolder = null;
		presenter = null;
	}

	protected class ViewHolder extends BindingViewHolder {

		@BindView(R.id.delete_group)
		View mDeleteButton;
		@BindView(R.id.delete_divider)
		View mDeleteDivider;
		@BindView(R.id.channel_description)
		EditText mChannelDescription;

		@BindString(R.string.onboarding_sections_guide_proceed_btn)
		String mActionViewTitleNextString;
		@BindString(R.string.messenger_title_group_channel_source)
		String mToolbarNewGroupChannelTitleString;

		public ViewHolder(View view) {
			super(view);
			// The field is used right after super(view), so the bindings must be in place once the
			// superclass constructor returns.
			mChannelDescription.addTextChangedListener(textWatcher);
		}

		@Override
		public void unbind() {
			// Removed before super.unbind(), while mChannelDescription is still set.
			mChannelDescription.removeTextChangedListener(textWatcher);
			super.unbind();
		}
	}

	private class DescriptionTextWatcher extends SimpleTextWatcher {
		@Override
		public void afterTextChanged(Editable editable) {
			// Sends the field's whole current text rather than reading the Editable, so typing
			// "ab" sends "a" and then "ab".
			presenter.setDescription(viewHolder.mChannelDescription.getText().toString());
		}
	}
}
