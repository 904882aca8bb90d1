/*
 * Chooses, each time it is bound, between the new-chat list and a blocked-account alert by asking
 * AuthManager whether the account is blocked. bind builds a ViewHolder over the host's view and
 * sets the two containers' visibility. unbind releases and drops that holder, so the show methods
 * work only between bind and unbind. The alert's button opens support through the navigator, and
 * its clicks pass through BlockedAlertButtonClickListener.
 */
package mobi.garlavel.messenger.ui.newchat;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;
import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ChannelNavigator;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.social.auth.AuthManager;
import mobi.garlavel.util.GarlaVelUtils;
import mobi.garlavel.util.release.Releaser;

public class BlockedAlertViewController extends BaseViewController {

    private final ChannelNavigator navigator;

    private ViewHolder viewHolder;

    public BlockedAlertViewController(ChannelNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Both visibilities are set together, so exactly one of the alert and the list is on screen.
     */
    private void showChatList() {
        viewHolder.mBlockedAlert.setVisibility(View.GONE);
        viewHolder.mNewChatListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The emoji is picked again on every call, so each bind may show a different one.
     */
    private void showBlockedAlert() {
        viewHolder.mBlockedAlert.setVisibility(View.VISIBLE);
        viewHolder.mNewChatListContainer.setVisibility(View.GONE);
        viewHolder.mBlockedAlertEmoji.setText(GarlaVelUtils.getRandomEmoji());
    }

    @Override
    public void bind(ControllerHost host) {
        viewHolder = new ViewHolder(host.getView());
        // The blocked flag is read only here; a later change shows up only on the next bind.
        if (AuthManager.getInstance().isBlocked()) {
            showBlockedAlert();
        } else {
            showChatList();
        }
    }

    @Override
    public void unbind() {
        // After this the field is null, and any later showChatList or showBlockedAlert call would
        // fail until bind runs again.
        Releaser.release(viewHolder);
        viewHolder = null;
    }

    /**
     * Its fields are filled from the host view when it is built, so it exists only while the
     * controller is bound.
     */
    protected class ViewHolder extends BaseViewHolder {

        @BindView(R.id.new_chat_list_container)
        View mNewChatListContainer;

        @BindView(R.id.blocked_alert)
        View mBlockedAlert;

        @BindView(R.id.blocked_alert_emoji)
        TextView mBlockedAlertEmoji;

        public ViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.blocked_alert_button)
        void onWriteToSupportClicked() {
            // Uses the outer controller's navigator, so the holder must belong to a live
            // controller.
            navigator.openSupport();
        }
    }
}

/** The alert button's click of BlockedAlertViewController.ViewHolder's binding. */
final class BlockedAlertButtonClickListener extends butterknife.internal.DebouncingOnClickListener {
    private final BlockedAlertViewController.ViewHolder target;

    BlockedAlertButtonClickListener(BlockedAlertViewController$ViewHolder_ViewBinding binding, BlockedAlertViewController.ViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Each debounced click on the alert button ends here and opens support.
        target.onWriteToSupportClicked();
    }
}
