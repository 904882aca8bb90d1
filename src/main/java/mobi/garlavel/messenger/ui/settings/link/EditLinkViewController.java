/*
 * Drives the permalink editing screen. Binding sets the toolbar, fills the field with the fixed
 * prefix, and observes the presenter's channel and link data. Every edit that keeps the prefix is
 * sent to the presenter, and each link resource that comes back updates the field's text, its
 * message state and its verified icon. On the toolbar action, either link creation is shown or the
 * existing channel is saved. The watcher is added only after the first text is set, and it is
 * taken off during programmatic updates, so text set by the code is never sent back to the
 * presenter.
 */
package mobi.garlavel.messenger.ui.settings.link;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.LiveViewController;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.utils.PermalinkUtils;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.messenger.formatters.PermalinkFormatter;
import mobi.garlavel.util.release.Releaser;
import mobi.garlavel.view.MultifunctionalEditText;

public class EditLinkViewController extends LiveViewController<ChannelEditPresenter, Bundle> {

	ChannelEditPresenter viewModel;

	/**
	 * Pressing the toolbar action button runs onProceedClicked.
	 */
	private final View.OnClickListener doneClickListener = view -> onProceedClicked();
	private final TextWatcher linkWatcher = new LinkTextWatcher();
	private final PermalinkFormatter linkValidator;
	private final ChannelNavigator router;

	private ViewHolder viewHolder;

	private final ToolbarController toolbarController;

	public EditLinkViewController(ToolbarController toolbarController, ChannelNavigator router, PermalinkFormatter linkValidator) {
		this.toolbarController = toolbarController;
		this.linkValidator = linkValidator;
		this.router = router;
	}

	/**
	 * A null model means no channel exists yet, so the flow goes to link creation instead of
	 * saving.
	 */
	private void onProceedClicked() {
		ChannelModel model = Resource.getChannel(viewModel.channelData());
		if (model == null) {
			viewModel.showLinkCreation(router);
		} else {
			viewModel.saveChannel(model);
		}
	}

	public void bind(ControllerHost<ChannelEditPresenter> host, Bundle args) {
		viewHolder = new ViewHolder(host.getView());
		viewModel = host.getViewModel();

		toolbarController.setTitle(viewHolder.mToolbarTitleString, true);
		toolbarController.setActionView(viewHolder.mActionViewTitleString, doneClickListener, false);

		viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
		viewHolder.mLinkField.setMessageText(viewHolder.mBaseTextHint);

		// Because the text watcher is not attached yet, this first prefix is not sent to the
		// presenter.
		setLinkText("garlavel.co/c/");

		viewModel.channelData().observe(host, new LinkObserver(this));

		viewModel.linkData().observe(host, resource -> {
			// The progress indicator is hidden on every emission, whatever its status.
			toolbarController.hideProgress();

			// Emissions without data leave the field's text and state untouched.
			if (!Resource.hasData(resource)) {
				return;
			}

			// Both sides are normalized before comparing, so an equal link does not rewrite the
			// field or move the cursor.
			String permalink = PermalinkUtils.normalize(resource.data);
			if (!viewHolder.mLinkField.getText().toString().equals(permalink)) {
				setLinkTextSilently(viewHolder.mLinkField, linkWatcher, permalink);
			}

			switch (resource.status) {
				case LOADING:
					viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
					viewHolder.mLinkField.setMessageText(viewHolder.mBaseTextHint);
					break;
				case ERROR:
					// Any verified icon from an earlier success is removed before the error state
					// is shown.
					viewHolder.mLinkField.setDrawables(0, 0, 0, 0);
					PermalinkFormatter.ValidationResult validationResult = linkValidator.validate(permalink);
					// When the validator reports no format problem, the error is shown as the
					// link-taken message.
					if (validationResult == null) {
						viewHolder.mLinkField.setState(MultifunctionalEditText.State.ERROR);
						viewHolder.mLinkField.setMessageText(viewHolder.mTextHintLinkTaken);
						break;
					}

					switch (validationResult) {
						case EMPTY:
							viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
							viewHolder.mLinkField.setMessageText(viewHolder.mBaseTextHint);
							break;
						case INCORRECT_SYMBOLS:
							viewHolder.mLinkField.setState(MultifunctionalEditText.State.ERROR);
							viewHolder.mLinkField.setMessageText(viewHolder.mTextHintLinkInvalid);
							break;
						case INCORRECT_SIZE:
							// Shows how many more symbols the link needs
							viewHolder.mLinkField.setState(MultifunctionalEditText.State.MESSAGE);
							// For example, a normalized link of 1 character shows "3", the number
							// of characters still needed to reach 4.
							viewHolder.mLinkField.setMessageText(String.valueOf(4 - linkValidator.getNormalizedLink(permalink).length()));
							break;
					}
					break;
				case SUCCESS:
					viewHolder.mLinkField.setState(MultifunctionalEditText.State.SUCCESS);
					toolbarController.showSuccess();
					// The verified icon goes in the end slot, the third of the four drawable
					// positions.
					viewHolder.mLinkField.setDrawables(0, 0, R.drawable.messenger_chatlink_verified, 0);
					break;
			}
		});
		// The watcher is added after the observers and the initial prefix are set up, so nothing
		// from setup reaches the presenter through it.
		viewHolder.mLinkField.addTextWatcher(linkWatcher);
	}

	@Override
	public void unbind() {
		Releaser.release(viewHolder);
		viewHolder = null;
		viewModel = null;
	}

	/**
	 * The cursor is placed at the end of the normalized text so that typing continues after it.
	 */
	private void setLinkText(String permalink) {
		permalink = PermalinkUtils.normalize(permalink);
		viewHolder.mLinkField.setText(permalink);
		viewHolder.mLinkField.setSelection(permalink.length());
	}

	protected class ViewHolder extends BaseViewHolder {

		@BindView(R.id.link)
		MultifunctionalEditText mLinkField;

		@BindString(R.string.sign_up_invalid_nickname_error)
		String mBaseTextHint;
		@BindString(R.string.messenger_new_open_chat_permalink_input_link_taken)
		String mTextHintLinkTaken;
		@BindString(R.string.messenger_new_open_chat_permalink_input_link_invalid)
		String mTextHintLinkInvalid;
		@BindString(R.string.messenger_new_open_chat_permalink_create_link)
		String mToolbarTitleString;
		@BindString(R.string.onboarding_sections_guide_proceed_btn)
		String mActionViewTitleString;

		public ViewHolder(View container) {
			super(container);
		}
	}

	private class LinkTextWatcher extends SimpleTextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// Any edit removes the verified icon until a new success result arrives.
			viewHolder.mLinkField.setDrawables(0, 0, 0, 0);
			// The link prefix can't be removed by the user
			if (!s.toString().startsWith("garlavel.co/c/")) {
				setLinkText("garlavel.co/c/");
				return;
			}

			viewModel.setLink(s.toString());
		}
	}

	/**
	 * The text is trimmed, and the watcher is detached while it is set, so this update does not
	 * call setLink; the cursor goes to the end. Null text is passed through without trimming or
	 * moving the cursor.
	 */
	private static void setLinkTextSilently(MultifunctionalEditText field, final TextWatcher watcher, String newLinkText) {
		if (newLinkText != null) {
			newLinkText = newLinkText.trim();
		}

		field.removeTextWatcher(watcher);
		field.setText(newLinkText);

		if (newLinkText != null) {
			field.setSelection(newLinkText.length());
		}

		field.addTextWatcher(watcher);
	}
}
