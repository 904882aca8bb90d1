/*
 * Drives the channel edit screen: on bind it shows the description and delete controls, sets the
 * toolbar title and a done action, and observes the presenter's channel and description data. Text
 * typed into the description flows back to the presenter through a watcher. Done saves the current
 * channel, and delete either calls the group remover or deletes the channel and navigates back,
 * depending on the member count. bind must run before any click or text callback, because those
 * read viewModel and viewHolder, which unbind sets back to null.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import common.android.ui.extensions.view.ViewThemeUtils;
import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import core.app.groups.GroupRemover;
import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.util.release.Releaser;

public class EditOpenChannelInfoViewController extends BaseViewController<ChannelEditPresenter> {

	ChannelEditPresenter viewModel;

	/**
	 * One watcher instance serves the whole lifetime: the ViewHolder attaches it, the description
	 * observer passes it to setTextSilently, and ViewHolder.unbind detaches it, so all three must
	 * refer to the same object.
	 */
	private final TextWatcher descriptionWatcher = new ChannelDescriptionWatcher();
	private final View.OnClickListener doneClickListener = view -> onSaveClicked();

	private ViewHolder viewHolder;

	private final ChannelNavigator router;
	private final GroupRemover groupRemover;
	private final ChannelRepository2 channelDeleter;
	private final ToolbarController toolbarController;

	public EditOpenChannelInfoViewController(
			ChannelNavigator router,
			GroupRemover groupRemover,
			ChannelRepository2 channelDeleter,
			ToolbarController toolbarController
	) {
		this.router = router;
		this.groupRemover = groupRemover;
		this.channelDeleter = channelDeleter;
		this.toolbarController = toolbarController;
	}

	/**
	 * Saves whatever channel the presenter currently holds; Resource.getChannel pulls the model
	 * out of the live data.
	 */
	private void onSaveClicked() {
		ChannelModel model = Resource.getChannel(viewModel.channelData());
		viewModel.saveChannel(model);
	}

	@Override
	public void bind(ControllerHost<ChannelEditPresenter> host) {
		viewModel = host.getViewModel();
		// Building the holder binds its views and attaches the description watcher, so the fields
		// below are ready to use.
		viewHolder = new ViewHolder(host.getView());

		viewHolder.mChannelDescription.setVisibility(View.VISIBLE);
		viewHolder.mDeleteButton.setVisibility(View.VISIBLE);
		viewHolder.mDeleteDivider.setVisibility(View.VISIBLE);

		toolbarController.setTitle(viewHolder.mToolbarEditTitleString, true);
		toolbarController.setActionView(viewHolder.mActionViewTitleDoneString, doneClickListener, false);

		// Observers are tied to the host's lifecycle, so they stop delivering updates once the
		// host is gone.
		viewModel.channelData().observe(host, new ChannelObserver(this));

		viewModel.descriptionData().observe(host, resource -> {
			if (resource == null) {
				return;
			}

			// Text is only rewritten when it differs, which avoids resetting identical text in the
			// field on every emission.
			if (!viewHolder.mChannelDescription.getText().toString().equals(resource.data)) {
				ViewThemeUtils.setTextSilently(viewHolder.mChannelDescription, descriptionWatcher, resource.data);
			}
		});
	}

	@Override
	public void unbind() {
		// Releases the holder, which detaches the watcher and clears the bound views before the
		// references are dropped.
		Releaser.release(viewHolder);
		viewHolder = null;
		viewModel = null;
	}

	protected class ViewHolder extends BaseViewHolder {

		@BindString(R.string.messenger_settings_toolbar_title)
		String mToolbarEditTitleString;
		@BindString(R.string.onboarding_sections_guide_finish_btn)
		String mActionViewTitleDoneString;

		@BindView(R.id.channel_description)
		EditText mChannelDescription;
		@BindView(R.id.delete_group)
		View mDeleteButton;
		@BindView(R.id.delete_divider)
		View mDeleteDivider;

		public ViewHolder(View container) {
			super(container);
			mChannelDescription.addTextChangedListener(descriptionWatcher);
		}

		@OnClick(R.id.delete_group)
		void onDeleteGroupClicked() {
			Resource<ChannelModel> resource = viewModel.channelData().getValue();

			// Clicks made before the channel has loaded successfully, or after a failed load, do
			// nothing.
			if (Resource.isSuccess(resource)) {
				List<String> userIds = ChannelUserUtils.getUserIds(ChannelUtils.getUsersInfo(resource.data.getData()));
				String channelUrl = resource.data.realmGet$mUrl();

				// Several members left: remove the user from the group, otherwise delete the channel
				if (userIds.size() > 1) {
					groupRemover.remove(channelUrl, userIds);
				} else {
					channelDeleter.delete(channelUrl);
					router.navigateBack();
				}
			}
		}

		@Override
		public void unbind() {
			// The watcher must be removed before super.unbind, because that step may clear
			// mChannelDescription.
			mChannelDescription.removeTextChangedListener(descriptionWatcher);
			super.unbind();
		}
	}

	private class ChannelDescriptionWatcher extends SimpleTextWatcher {
		@Override
		public void afterTextChanged(Editable s) {
			// Each edit pushes the full field text to the presenter, which then emits it back
			// through descriptionData; the equality check in bind keeps that round trip from
			// rewriting the field.
			viewModel.setDescription(viewHolder.mChannelDescription.getText().toString());
		}
	}
}
