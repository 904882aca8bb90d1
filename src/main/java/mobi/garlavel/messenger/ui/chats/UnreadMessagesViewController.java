package mobi.garlavel.messenger.ui.chats;

import android.view.View;
import android.widget.TextView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.ui.BaseViewController;
import mobi.garlavel.messenger.ui.ControllerHost;

/** The chat's badge of messages not read yet (shown over the list while history is still loading). */
public class UnreadMessagesViewController extends BaseViewController<ChatViewModel> {

    private TextView badge;

    @Override
    public void bindView(ControllerHost<ChatViewModel> host) {
        badge = host.getView().findViewById(R.id.unread_messages);
        hideUnread();
    }

    @Override
    public void unbindView() {
        badge = null;
    }

    public void showUnreadCount(int count) {
        if (badge == null) {
            return;
        }
        badge.setText(String.valueOf(count));
        badge.setVisibility(View.VISIBLE);
    }

    public void hideUnread() {
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }
}
