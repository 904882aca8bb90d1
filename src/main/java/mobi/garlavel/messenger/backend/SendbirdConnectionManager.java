/*
 * Keeps one SendBird connection for the signed-in user and publishes its state through LiveData,
 * deprecated state listeners and one-shot connect callbacks. A connect request posts
 * ConnectAction, which checks the network and SendBird's state. connect() then checks the session
 * and runs SendBird's connect, syncs the nickname and checks the invitation preference, ending in
 * onConnectResult. Pending callbacks are kept under a class-level lock and emptied on each
 * notification, so each one fires at most once. Network loss, SendBird reconnect events and a
 * one-second poller that runs while the lifecycle is started keep the published state in step with
 * SendBird.
 */
package mobi.garlavel.messenger.backend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import co.milavia.bricks.extras.utils.ThreadsUtils;
import commons.android.toolkit.utils.log.TaggedLogger;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.backend.errors.MessengerErrors;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.app.Logger2;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.util.GarlaVelConnectivityManager;
import mobi.garlavel.util.LifecycleUtils;

/**
 * Connects the current user to SendBird and tracks the connection state.
 */
public class SendbirdConnectionManager {
	private static final TaggedLogger log;

	static {
		TaggedLogger logger = new TaggedLogger();
		logger.setTag("Sendbird connection");
		log = logger;
	}

	private final GarlaVelConnectivityManager connectivityManager;
	private final Runnable connectAction = new ConnectAction();
	private final ConnectionPoller connectionPoller = new ConnectionPoller();
	private final ConnectivityListener connectivityListener = new ConnectivityListener();
	private final UpdateStateOnApplicationLifecycleObserver lifecycleObserver = new UpdateStateOnApplicationLifecycleObserver();
	/**
	 * Pending one-shot callbacks. They are added under the class-level lock and drained in full by
	 * notifyCallbacks.
	 */
	private final List<ConnectCallback> callbacks = new ArrayList<>();
	private final List<StateListener> stateListeners = new ArrayList<>();
	private final MessengerAnalytics messengerAnalytics;
	private final AuthSessionManager authManager;
	private final Lifecycle lifecycle;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * LiveData.setValue must be called on the main thread, so the constructor and every path into
	 * setConnectionState are expected to run there.
	 */
	private MutableLiveData<MessengerConnectionState> connectionState = new MutableLiveData<>();

	public SendbirdConnectionManager(Context context, GarlaVelConnectivityManager connectivityManager, MessengerAnalytics messengerAnalytics, AuthSessionManager authManager, Lifecycle lifecycle) {
		this.connectivityManager = connectivityManager;
		this.messengerAnalytics = messengerAnalytics;
		this.lifecycle = lifecycle;
		this.authManager = authManager;
		// SendBird is initialised before the connection handler is registered and before any
		// connect call can happen.
		SendBird.init("YOUR_SENDBIRD_APP_ID", context);
		SendBird.addConnectionHandler("SendbirdConnectionManager", new ReconnectionHandler());
		this.connectivityManager.addListener(connectivityListener);
		connectionState.setValue(MessengerConnectionState.CLOSED);
	}

	private void refreshConnectionState() {
		setConnectionState(toConnectionState(SendBird.getConnectionState()));
	}

	private boolean isSendbirdOpen() {
		return SendBird.getCurrentUser() != null && SendBird.getConnectionState().equals(SendBird.ConnectionState.OPEN);
	}

	private void connect() {
		logState("make connect");

		AuthSession authSession = authManager.getAuthSession();
		boolean chatMessengerSettingsActive = authSession.getUserInfo().isMessengerActive;
		String userId = authSession.getUid();
		String token = authSession.getUserInfo().messengerToken;
		MessengerException veto = null;
		String error = "unknown error";

		// The checks run in order and the first failure wins. For example, a blocked user with an
		// empty token gets BLOCKED, not INVALID_TOKEN. A refusal logs a connect time of 0 ms and
		// fails all pending callbacks without touching SendBird.
		if (!authSession.isValid()) {
			veto = MessengerErrors.INVALID_SESSION;
			error = "invalid session";
		} else if (authSession.isBlockedInMessenger()) {
			veto = MessengerErrors.BLOCKED;
			error = "blocked in messenger";
		} else if (TextUtils.isEmpty(authSession.getUid())) {
			veto = MessengerErrors.INVALID_USER_ID;
			error = "invalid user id";
		} else if (!chatMessengerSettingsActive) {
			veto = MessengerErrors.MESSENGER_INACTIVE;
			error = "messenger is not active";
		} else if (TextUtils.isEmpty(token)) {
			veto = MessengerErrors.INVALID_TOKEN;
			error = "invalid token";
		}

		if (veto != null) {
			messengerAnalytics.trackConnectTime(0L, error);
			notifyCallbacks(null, veto);
			return;
		}

		setConnectionState(MessengerConnectionState.CONNECTING);
		logState("onConnecting");

		// uptimeMillis does not count deep sleep. The value measures the connect call's round trip
		// for analytics.
		long connectStartTime = SystemClock.uptimeMillis();
		SendBird.connect(userId, token, (user, connectError) -> {
			long connectDuration = SystemClock.uptimeMillis() - connectStartTime;
			messengerAnalytics.trackConnectTime(connectDuration, connectError == null ? (String) null : connectError.getMessage());
			// The observer is added after every connect result, error or not, and its onStart
			// starts the poller.
			LifecycleUtils.addObserver(lifecycle, lifecycleObserver);
			if (connectError != null) {
				onConnectResult(user, connectError);
			} else {
				String sendBirdNickName = user.getNickname();
				String garlavelNickName = authSession.getNick();
				// Case is ignored; only a real mismatch triggers a rename to the garlaVel nick
				// before verifying.
				if (!TextUtils.equals(sendBirdNickName.toLowerCase(), garlavelNickName.toLowerCase())) {
					Logger2.log("SendBird user's name = " + sendBirdNickName + " doesn't equals with garlavel user's name = " + garlavelNickName);
					// Only the nickname changes and the profile URL is kept. If the update fails,
					// the connect ends with that error and no verification runs.
					SendBird.updateCurrentUserInfo(garlavelNickName, user.getProfileUrl(), e2 -> {
						if (e2 != null) {
							onConnectResult(user, e2);
						} else {
							verifyConnection(user);
						}
					});
				} else {
					verifyConnection(user);
				}
			}
		});
	}

	@Deprecated()
	public void removeStateListener(StateListener listener) {
		stateListeners.remove(listener);
	}

	public MessengerConnectionState getConnectionState() {
		MessengerConnectionState state = connectionState.getValue();
		// Falls back to CLOSED if no value has been set yet.
		return state == null ? MessengerConnectionState.CLOSED : state;
	}

	public LiveData<MessengerConnectionState> getConnectionStateLiveData() {
		return connectionState;
	}

	public void disconnect() {
		logState("disconnect");

		// When SendBird is already CLOSED or CLOSING, no disconnect runs. Pending callbacks are
		// then not notified, and the lifecycle observer stays registered.
		if (!SendBird.getConnectionState().equals(SendBird.ConnectionState.CLOSED) && !SendBird.getConnectionState().equals(SendBird.ConnectionState.CLOSING)) {
			SendBird.disconnect(() -> {
				logState("onDisconnected");
				notifyCallbacks(null, MessengerErrors.DISCONNECTED);
				refreshConnectionState();
				LifecycleUtils.removeObserver(lifecycle, lifecycleObserver);
			});
		}
	}

	private void onConnectResult(User user, SendBirdException error) {
		// The state is refreshed before the callbacks run, so a callback that reads
		// getConnectionState sees the new state.
		refreshConnectionState();
		notifyCallbacks(user, MessengerException.from(error));
		logState("onConnected");
	}

	@Deprecated()
	public void addStateListener(StateListener listener) {
		stateListeners.add(listener);
	}

	public void requestConnect() {
		logState("connect request");
		// Each request posts the same action, so several early requests each run ConnectAction.
		// Later runs see CONNECTING or OPEN and start no new connect.
		ThreadsUtils.postOnMainThread(connectAction);
	}

	public void requestConnectWithCallback(ConnectCallback callback) {
		logState("connect request with handler");

		// The lock is on the class, so all instances share it.
		synchronized (SendbirdConnectionManager.class) {
			callbacks.add(callback);
		}

		ThreadsUtils.postOnMainThread(connectAction);
	}

	private void notifyCallbacks(User user, MessengerException veto) {
		logState("notifyCallbacks");

		ArrayList<ConnectCallback> copiedCallbacks;

		synchronized (SendbirdConnectionManager.class) {
			if (veto != null) {
				log.info("onConnected user, e: ", veto);
			}
			// Copying and clearing under the lock, then calling outside it, lets a callback ask
			// for a new connection without being called again for this result.
			copiedCallbacks = new ArrayList<>(callbacks);
			callbacks.clear();
		}

		for (ConnectCallback callback : copiedCallbacks) {
			callback.onConnected(user, veto);
		}
	}

	private void setConnectionState(MessengerConnectionState state) {
		// Enum identity check. Setting the same state again does not notify listeners.
		if (connectionState.getValue() == state) {
			return;
		}

		connectionState.setValue(state);

		logState("notifyListenersIfNeeded");

		// The copy lets a listener remove itself during the loop without a
		// ConcurrentModificationException.
		ArrayList<StateListener> copiedListeners = new ArrayList<>(stateListeners);
		for (StateListener listener : copiedListeners) {
			listener.onStateChanged(state);
		}
	}

	private void logState(String tag) {
		log.info("- - - - - - - - - - - - - - - - - - - -");
		log.info("[" + tag + "] user: " + SendBird.getCurrentUser());
		log.info("[" + tag + "] sendbird connectionViewState: " + SendBird.getConnectionState());
		log.info("[" + tag + "] connectionViewState: " + connectionState);
		log.info("[" + tag + "] mCallbacks: " + callbacks.size());
		log.info("[" + tag + "] mConnectivityManager.isActive: " + connectivityManager.isActive());
		log.info("- - - - - - - - - - - - - - - - - - - -");
	}

	private static MessengerConnectionState toConnectionState(SendBird.ConnectionState connectionState) {
		// CLOSING and any unknown SDK state map to CLOSED, so observers see only OPEN, CONNECTING
		// and CLOSED.
		switch(connectionState) {
			case OPEN:
				return MessengerConnectionState.OPEN;

			case CONNECTING:
				return MessengerConnectionState.CONNECTING;

			case CLOSING:
			case CLOSED:
			default:
				return MessengerConnectionState.CLOSED;
		}
	}

	private void verifyConnection(User user) {
		// If auto-accept of channel invitations is on, it is switched off before the connect
		// completes, and the result carries that call's error. A read error is passed through as
		// is.
		SendBird.getChannelInvitationPreference((isActive, error) -> {
			if (isActive) {
				SendBird.setChannelInvitationPreference(false, e2 -> {
					onConnectResult(user, e2);
				});
			} else {
				onConnectResult(user, error);
			}
		});
	}

	public interface ConnectCallback {
		void onConnected(User user, MessengerException veto);
	}

	private class ConnectAction implements Runnable {
		@Override
		public void run() {
			logState("connect action");

			refreshConnectionState();

			// With no network, pending callbacks fail with NO_CONNECTION, the state becomes CLOSED
			// and no connect is tried.
			if (!connectivityManager.isActive()) {
				notifyCallbacks(null, MessengerErrors.NO_CONNECTION);
				setConnectionState(MessengerConnectionState.CLOSED);
			} else {

				// An open session with a user completes callbacks at once. If SendBird is
				// CONNECTING, nothing happens here, and the callbacks wait for the running
				// attempt's onConnectResult.
				if (SendBird.getConnectionState().equals(SendBird.ConnectionState.OPEN) && SendBird.getCurrentUser() != null) {
					notifyCallbacks(SendBird.getCurrentUser(), null);
				} else if (!SendBird.getConnectionState().equals(SendBird.ConnectionState.CONNECTING)) {
					if (SendBird.getCurrentUser() == null) {
						connect();
					} else {
						connect();
					}
				}
			}
		}
	}

	private class ConnectionPoller implements Runnable {
		@Override
		public void run() {
			refreshConnectionState();

			// The poller posts itself again every 1000 ms until the state is CLOSED, and the next
			// onStart starts it again.
			if (!getConnectionState().equals(MessengerConnectionState.CLOSED)) {
				mainHandler.postDelayed(connectionPoller, 1000);
			}
		}
	}

	private class ConnectivityListener implements GarlaVelConnectivityManager.ActiveListener {
		@Override
		public void onActiveChanged(boolean active) {
			if (!active) {
				// Losing the network fails pending callbacks. Getting it back does not reconnect
				// from here.
				notifyCallbacks(null, MessengerErrors.NO_CONNECTION);
				setConnectionState(MessengerConnectionState.CLOSED);
			}
		}
	}

	private class UpdateStateOnApplicationLifecycleObserver implements DefaultLifecycleObserver {
		@Override
		public void onStop(LifecycleOwner owner) {
			// A null token removes every pending message on mainHandler, which here stops the
			// poller.
			mainHandler.removeCallbacksAndMessages(null);
		}

		@Override
		public void onStart(LifecycleOwner owner) {
			mainHandler.postDelayed(connectionPoller, 1000);
		}
	}

	private class ReconnectionHandler implements SendBird.ConnectionHandler {

		/**
		 * -1 means no reconnect is being timed, so each reconnect start is reported at most once,
		 * whether it succeeds or fails.
		 */
		private long reconnectStartTime = -1L;

		@Override
		public void onReconnectStarted() {
			reconnectStartTime = SystemClock.uptimeMillis();
			// A reconnect that starts without network is shown as CLOSED, not CONNECTING.
			setConnectionState(connectivityManager.isActive() ? MessengerConnectionState.CONNECTING : MessengerConnectionState.CLOSED);
			logState("onReconnectStarted");
		}

		@Override
		public void onReconnectSucceeded() {
			if (reconnectStartTime != -1L) {
				messengerAnalytics.trackReconnectTime(SystemClock.uptimeMillis() - reconnectStartTime, null);
				reconnectStartTime = -1L;
			}
			// Callbacks are completed only when SendBird is OPEN and has a current user. Otherwise
			// they wait for a later result.
			if (isSendbirdOpen()) {
				notifyCallbacks(SendBird.getCurrentUser(), null);
			}
			refreshConnectionState();
			logState("onReconnectSucceeded");
		}

		@Override
		public void onReconnectFailed() {
			if (reconnectStartTime != -1L) {
				messengerAnalytics.trackReconnectTime(SystemClock.uptimeMillis() - reconnectStartTime, "sendbird disconnected");
				reconnectStartTime = -1L;
			}
			notifyCallbacks(null, MessengerErrors.NO_CONNECTION);
			setConnectionState(MessengerConnectionState.CLOSED);
			logState("onReconnectFailed");
		}
	}

	public interface StateListener {
		void onStateChanged(MessengerConnectionState newState);
	}
}
