package mobi.garlavel.messenger.ui.chatlist;

import androidx.lifecycle.ViewModel;

/** The chat list screen's model, shared by the screen's controllers. */
public class ChatListScreen extends ViewModel {
}
