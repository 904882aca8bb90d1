package mobi.garlavel.messenger.ui.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import mobi.garlavel.messenger.backend.MessengerConnectionState;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;

/**
 * The messenger's connection state while a screen is started: it listens to the connection
 * manager from the screen's start to its stop.
 */
public class ConnectionStateObserver implements DefaultLifecycleObserver, SendbirdConnectionManager.StateListener {

    private final SendbirdConnectionManager connectionManager;
    private final MutableLiveData<MessengerConnectionState> state = new MutableLiveData<>();

    public ConnectionStateObserver(SendbirdConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public void bind(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public LiveData<MessengerConnectionState> getState() {
        return state;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        connectionManager.addStateListener(this);
        state.setValue(connectionManager.getConnectionState());
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        connectionManager.removeStateListener(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStateChanged(MessengerConnectionState newState) {
        state.postValue(newState);
    }
}
