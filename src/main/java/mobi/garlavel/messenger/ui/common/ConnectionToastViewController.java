package mobi.garlavel.messenger.ui.common;

import android.content.Context;

import androidx.lifecycle.Observer;

import common.android.base.feedback.toast.MessageToaster;
import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.MessengerConnectionState;

/** Tells the user once when the messenger's connection is lost while a chat is open. */
public class ConnectionToastViewController {

    private final Context context;
    private ConnectionStateObserver stateObserver;
    private MessengerConnectionState lastState;

    private final Observer<MessengerConnectionState> observer = this::onStateChanged;

    public ConnectionToastViewController(Context context) {
        this.context = context;
    }

    private void onStateChanged(MessengerConnectionState state) {
        if (state == MessengerConnectionState.CLOSED && lastState != MessengerConnectionState.CLOSED) {
            MessageToaster.notification().show(context, R.string.messenger_connection_lost);
        }
        lastState = state;
    }

    public void attach(ConnectionStateObserver stateObserver) {
        this.stateObserver = stateObserver;
        stateObserver.getState().observeForever(observer);
    }

    public void detach() {
        if (stateObserver != null) {
            stateObserver.getState().removeObserver(observer);
            stateObserver = null;
        }
        lastState = null;
    }
}
