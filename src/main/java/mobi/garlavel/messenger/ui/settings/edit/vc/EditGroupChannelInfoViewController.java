/*
 * Drives the step for editing an existing group channel. attach() builds a ViewHolder, shows the
 * delete row and divider, hides the description, sets the toolbar title and a done action, and
 * registers a ChannelObserver built with this controller on the presenter's channel. Done saves
 * the presenter's current channel data. The delete row either opens a confirmation dialog or
 * deletes the channel outright and closes the screen, depending on the member count. detach()
 * releases the holder and clears both references.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import android.view.View;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import core.common.dialogs.ChannelDialogs;
import lib.core.extras.view.holder.base.BindingViewHolder;

import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.channels.ChannelRepository2;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.resource.Resource;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.ToolbarController;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.util.release.Releaser;

public class EditGroupChannelInfoViewController extends BaseViewController<ChannelEditPresenter> {

	private ViewHolder viewHolder;
	ChannelEditPresenter presenter;
	private final ChannelNavigator navigator;
	private final ChannelDialogs channelDialogs;
	private final ChannelRepository2 channelRepository;
	private final ToolbarController toolbarController;
	/**
	 * Created once per controller, so every attach hands the toolbar the same listener.
	 */
	private final View.OnClickListener onClickListener = view -> onDoneClicked();

	public EditGroupChannelInfoViewController(ChannelNavigator navigator, ChannelDialogs channelDialogs,
											  ChannelRepository2 channelRepository, ToolbarController toolbarController) {
		this.navigator = navigator;
		this.channelDialogs = channelDialogs;
		this.channelRepository = channelRepository;
		this.toolbarController = toolbarController;
	}

	private void onDoneClicked() {
		// Reads the channel resource at tap time and saves its data. This works only between
		// attach and detach, since presenter is null outside that span.
		presenter.saveChannel(Resource.getData(presenter.getChannel()));
	}

	@Override
	public void attach(ControllerHost<ChannelEditPresenter> host) {
		presenter = host.getPresenter();
		viewHolder = new ViewHolder(host.getView());
		viewHolder.mChannelDescription.setVisibility(View.GONE);
		viewHolder.mDeleteButton.setVisibility(View.VISIBLE);
		viewHolder.mDeleteDivider.setVisibility(View.VISIBLE);

		toolbarController.setTitle(viewHolder.mToolbarEditTitleString, true);
		toolbarController.setAction(viewHolder.mActionViewTitleDoneString, onClickListener, false);
		// Registered last, once the holder and toolbar are set up, with host passed as the owner.
		presenter.getChannel().observe(host, new ChannelObserver(this));
	}

	@Override
	public void detach() {
		Releaser.release(viewHolder);
		// presenter is cleared as well, so the done action and delete tap must not fire after
		// detach.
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

		@BindString(R.string.onboarding_sections_guide_finish_btn)
		String mActionViewTitleDoneString;
		@BindString(R.string.messenger_settings_toolbar_title)
		String mToolbarEditTitleString;

		public ViewHolder(View view) {
			super(view);
		}

		@OnClick(R.id.delete_group)
		void onDeleteGroupClicked() {
			Resource<ChannelModel> channelModel = presenter.getChannel().getValue();
			if (Resource.hasData(channelModel)) {
				// Two or more member ids open a confirmation dialog given the url and ids; one or
				// none deletes the channel at once and closes the screen. For example, [a, b] asks
				// first and [a] does not. A channel resource without data makes the tap do
				// nothing.
				List<String> members = ChannelUserUtils.getUserIds(ChannelUtils.getUsers(channelModel.data.getMembers()));
				String url = channelModel.data.realmGet$mUrl();
				if (members.size() > 1) {
					channelDialogs.showDeleteChannel(url, members);
				} else {
					channelRepository.deleteChannel(url);
					navigator.close();
				}
			}
		}
	}
}
