/*
 * Runs the shared name-and-avatar part of channel editing. attach() takes the presenter, builds a
 * ViewHolder, subscribes to the event bus and observes the presenter's avatar and name. The avatar
 * shows a camera placeholder or a loaded image, and the name is mirrored into the field and gates
 * the toolbar action. Typing flows back to presenter.setName, and avatar taps lead to a picker
 * dialog or a storage-permission check. Bus results then drive picking, cropping and storing the
 * new avatar. detach() resets the presenter, unsubscribes and releases the holder.
 */
package mobi.garlavel.messenger.ui.settings.edit.vc;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import common.android.ui.extensions.view.ViewThemeUtils;
import mobi.garlavel.util.IntentUtils;

import core.common.EventBus;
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
import mobi.garlavel.messenger.ui.avatar.picker.AvatarPicker;
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher;
import mobi.garlavel.messenger.ui.settings.edit.ChannelEditPresenter;
import mobi.garlavel.messenger.ui.utils.AvatarLoader;
import mobi.garlavel.messenger.ui.utils.PermissionHelper;
import mobi.garlavel.messenger.utils.ChannelUserUtils;
import mobi.garlavel.messenger.utils.ChannelUtils;
import mobi.garlavel.util.release.Releaser;

public class EditChannelInfoCommonViewController extends BaseViewController<ChannelEditPresenter> {

	ChannelEditPresenter presenter;

	private final EventBus eventBus;

	private final ToolbarController toolbarController;
	private final ChannelNavigator navigator;
	private final Activity activity;
	private final ChannelDialogs channelDialogs;
	private final ChannelRepository2 channelRepository;
	private final TextWatcher nameTextWatcher = new NameTextWatcher();
	/**
	 * Subscribed in attach and unsubscribed in detach, so results only reach the controller while
	 * it is attached.
	 */
	private final EventBus.Subscriber busSubscriber = new BusSubscriber(this);
	ViewHolder viewHolder;

	public EditChannelInfoCommonViewController(EventBus eventBus, ToolbarController toolbarController,
											   ChannelNavigator navigator, Activity activity,
											   ChannelDialogs channelDialogs, ChannelRepository2 channelRepository) {
		this.eventBus = eventBus;
		this.toolbarController = toolbarController;
		this.navigator = navigator;
		this.activity = activity;
		this.channelDialogs = channelDialogs;
		this.channelRepository = channelRepository;
	}

	@Override
	public void attach(ControllerHost<ChannelEditPresenter> host) {
		presenter = host.getPresenter();
		// Assigned before the observers below are registered, because their callbacks read
		// viewHolder.
		viewHolder = new ViewHolder(host.getView());
		eventBus.subscribe(busSubscriber);
		presenter.getAvatar().observe(host, avatar -> {
			// Any resource that is not a success leaves the current image as it is. A success with
			// null data shows the camera placeholder.
			if (!Resource.isSuccess(avatar)) {
				return;
			}
			if(avatar.data == null) {
				viewHolder.showPlaceholder();
			} else {
				viewHolder.setAvatar(avatar.data);
			}
		});
		presenter.getName().observe(host, name ->{
			if(name == null) {
				return;
			}
			// Typed text reaches the presenter through NameTextWatcher and comes back here, so the
			// equality check skips rewriting it. Other values are written through setTextSilently,
			// which is passed that same watcher.
			if (!viewHolder.mChannelName.getText().toString().equals(name.data)) {
				ViewThemeUtils.setTextSilently(viewHolder.mChannelName, nameTextWatcher, name.data);
			}
			// The action follows the name: "" or null data disables it, and "abc" enables it.
			if (TextUtils.isEmpty(name.data)) {
				toolbarController.disableAction();
			} else {
				toolbarController.enableAction();
			}
		});
	}

	@Override
	public void detach() {
		// reset() must run while presenter is still set; the field is nulled last.
		presenter.reset();
		eventBus.unsubscribe(busSubscriber);
		Releaser.release(viewHolder);
		viewHolder = null;
		presenter = null;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Any result other than RESULT_OK is ignored, including for code 3004, and so is any
		// result after detach has cleared viewHolder. Codes other than the three below have no
		// effect.
		if (resultCode != Activity.RESULT_OK || viewHolder == null) {
			return;
		}

		switch (requestCode) {
			// image picked, pass it on to cropping
			case 1004: {
				if (intent != null) {
					navigator.cropImage(IntentUtils.getUri(intent));
				}
				break;
			}
			// cropped image
			case 1006: {
				presenter.setAvatarUri(intent.getData());
				break;
			}
			// storage permission requested from the avatar click
			case 3004: {
				// This matches the code that requestStoragePermission passes, so the picker opens
				// once that request returns.
				navigator.pickImage();
				break;
			}
		}
	}

	protected class ViewHolder extends BindingViewHolder {

		@BindView(R.id.channel_name)
		EditText mChannelName;
		@BindView(R.id.channel_avatar)
		ImageView mChannelAvatar;
		@BindDrawable(R.drawable.studio_camera)
		Drawable mAvatarPlaceHolder;
		@BindString(R.string.onboarding_sections_guide_proceed_btn)
		String mActionViewTitleString;

		private final Drawable placeholder;
		/**
		 * Built with ViewHolder.this, so the picker's new-avatar choice runs this holder's
		 * requestStoragePermission.
		 */
		private final AvatarPicker.AvatarPickerListener avatarPickerListener = new AvatarSelectionListener(ViewHolder.this);

		public ViewHolder(View view) {
			super(view);
			mChannelName.addTextChangedListener(nameTextWatcher);
			// The group_avatar drawable is only handed to AvatarLoader in setAvatar. The camera
			// icon in mAvatarPlaceHolder is what is shown when there is no avatar.
			placeholder = AppCompatResources.getDrawable(activity, R.drawable.group_avatar);
			mChannelName.requestFocus();
		}

		@OnClick(R.id.channel_avatar)
		void onAvatarClicked() {
			// With an existing avatar the picker dialog comes first, and its new-avatar choice
			// ends in requestStoragePermission. With none, the tap goes straight to the permission
			// check.
			boolean hasImage = Resource.hasData(presenter.getAvatar().getValue());
			if (hasImage) {
				channelDialogs.showAvatarPicker(avatarPickerListener);
			} else {
				requestStoragePermission();
			}
		}

		@OnClick(R.id.delete_group)
		void onDeleteGroupClicked() {
			Resource<ChannelModel> channelModel = presenter.getChannel().getValue();
			if (Resource.hasData(channelModel)) {
				// Two or more member ids open a confirmation dialog with the url and ids; one or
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

		@Override
		public void unbind() {
			mChannelName.removeTextChangedListener(nameTextWatcher);
			super.unbind();
		}

		/**
		 * Package-private, so AvatarSelectionListener, a separate class in this package, can call
		 * it.
		 */
		final void requestStoragePermission() {
			final boolean permissionGranted = PermissionHelper.hasPermission(activity, WRITE_EXTERNAL_STORAGE);
			if (permissionGranted) {
				navigator.pickImage();
			} else {
				navigator.requestPermission(WRITE_EXTERNAL_STORAGE, 3004);
			}
		}

		private void showPlaceholder() {
			// CENTER leaves the camera icon unscaled, while setAvatar switches to CENTER_CROP, so
			// each path sets its own scale type.
			mChannelAvatar.setScaleType(ImageView.ScaleType.CENTER);
			mChannelAvatar.setImageDrawable(mAvatarPlaceHolder);
		}

		private void setAvatar(Uri url) {
			// A null Uri leaves the view untouched.
			if (url != null) {
				mChannelAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
				AvatarLoader.load(activity, url.toString(), placeholder, placeholder, mChannelAvatar);
			}
		}
	}

	private class NameTextWatcher extends SimpleTextWatcher {
		@Override
		public void afterTextChanged(Editable editable) {
			// Sends the field's full text, which the name observer in attach then sees as equal
			// and does not write back.
			presenter.setName(viewHolder.mChannelName.getText().toString());
		}
	}
}

/** The activity results that the bus hands to EditChannelInfoCommonViewController. */
final class BusSubscriber implements EventBus.Subscriber {
    private final EditChannelInfoCommonViewController controller;

    BusSubscriber(EditChannelInfoCommonViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result unfiltered; all code and result checks live in the controller.
        controller.onActivityResult(requestCode, resultCode, data);
    }
}

/** The avatar choice of EditChannelInfoCommonViewController's holder: another picture. */
final class AvatarSelectionListener implements AvatarPicker.AvatarPickerListener {
    private final EditChannelInfoCommonViewController.ViewHolder holder;

    AvatarSelectionListener(EditChannelInfoCommonViewController.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPickNewAvatar() {
        // Choosing a new picture takes the same permission path as tapping an empty avatar.
        holder.requestStoragePermission();
    }
}
