/*
 * Hosts the chat screen. It inflates the chat layout and, once the view exists, attaches a set of
 * controllers that mostly take this fragment as their host, then detaches them all when the view
 * is destroyed. The controller fields are package-visible and none is assigned in this class, so
 * they must be filled in before onViewCreated runs. The connection observer is bound to the
 * fragment's lifecycle before the toast controller subscribes to it. Controllers reach the shared
 * ChatViewModel through getViewModel.
 */
package mobi.garlavel.messenger.ui.chats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.MessengerFragmentHost;
import mobi.garlavel.messenger.ui.ControllerHost;
import mobi.garlavel.messenger.ui.chats.widgets.ChatFooterController;
import mobi.garlavel.messenger.ui.chats.widgets.ChatHeaderController;
import mobi.garlavel.messenger.ui.common.ConnectionStateObserver;
import mobi.garlavel.messenger.ui.common.ConnectionToastViewController;

public class ChatFragment extends ToolbarFragment implements ControllerHost<ChatViewModel>, MessengerFragmentHost {
    ViewModelProvider.Factory viewModelFactory;
    ConnectionToastViewController connectionToastController;
    ChatToolbarViewController toolbarController;
    UnreadMessagesViewController unreadController;
    UploadFileProgressViewController uploadProgressController;
    TimeInfoViewController timeInfoController;
    ChatMessagesViewController messagesController;
    SendMessageViewController sendMessageController;
    MessagesPaginationController paginationController;
    ConnectionStateObserver connectionStateObserver;
    ChatHeaderController chatHeaderController;
    ChatFooterController chatFooterController;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.face_to_face_chat, container, false);
    }

    @Override
    public void onDestroyView() {
        // Teardown runs mostly in reverse of setup: header and footer are detached first, and
        // super.onDestroyView comes last, after every controller has let go of the view.
        chatFooterController.detach();
        chatHeaderController.detach();
        uploadProgressController.unbindView();
        timeInfoController.unbindView();
        unreadController.unbindView();
        paginationController.detach();
        toolbarController.detach();
        sendMessageController.detach();
        messagesController.detach();
        connectionToastController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding to the lifecycle before attaching the toast controller means the observer is
        // already tracking the fragment when its first subscriber arrives.
        connectionStateObserver.bind(getLifecycle());

        messagesController.attach(this);
        sendMessageController.attach(this);
        toolbarController.attach(this);
        paginationController.attach(this);
        unreadController.bindView(this);
        timeInfoController.bindView(this);
        uploadProgressController.bindView(this);

        connectionToastController.attach(connectionStateObserver);

        // Unlike the others, header and footer take the raw root view and always an empty Bundle,
        // so the fragment's savedInstanceState never reaches them.
        chatHeaderController.attach(view, Bundle.EMPTY);
        chatFooterController.attach(view, Bundle.EMPTY);
    }

    @Override
    public ChatViewModel getViewModel() {
        // ViewModelProviders scopes the model to this fragment, so every call returns the same
        // ChatViewModel while the fragment lives and all controllers share one model.
        return ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel.class);
    }
}
