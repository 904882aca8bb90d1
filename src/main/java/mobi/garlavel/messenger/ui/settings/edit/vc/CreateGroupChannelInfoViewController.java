/*
 * Sets up the step for naming a new group channel. attach() builds a ViewHolder over the host's
 * view, takes the presenter, hides the delete row, its divider and the description field, and puts
 * a title and a next action in the toolbar. Tapping that action asks the presenter to proceed with
 * a group channel through the navigator. detach() releases the holder and drops both references,
 * so the action only works between attach() and the next detach().
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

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
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.util.release.Releaser;

public class CreateGroupChannelInfoViewController extends BaseViewController<ChannelEditPresenter> {

	private ViewHolder viewHolder;
	private ChannelEditPresenter presenter;
	private final ToolbarController toolbarController;
	private final ChannelNavigator navigator;
	/**
	 * Created once per controller, so every attach hands the toolbar the same listener object.
	 */
	private final View.OnClickListener onClickListener = view -> onNextClicked();

	public CreateGroupChannelInfoViewController(ChannelNavigator navigator, ToolbarController toolbarController) {
		this.toolbarController = toolbarController;
		this.navigator = navigator;
	}

	private void onNextClicked() {
		presenter.proceedWithGroupChannel(navigator);
	}

	@Override
	public void attach(ControllerHost<ChannelEditPresenter> host) {
		viewHolder = new ViewHolder(host.getView());
		presenter = host.getPresenter();

		viewHolder.mDeleteButton.setVisibility(View.GONE);
		viewHolder.mDeleteDivider.setVisibility(View.GONE);
		viewHolder.mChannelDescription.setVisibility(View.GONE);
		toolbarController.setTitle(viewHolder.mToolbarNewGroupChannelTitleString, true);
		toolbarController.setAction(viewHolder.mActionViewTitleNextString, onClickListener, false);
	}

	@Override
	public void detach() {
		// The holder is handed to Releaser while this field still points at it, and only then
		// cleared.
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
		}
	}
}
