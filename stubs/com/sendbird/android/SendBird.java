// Stand-in for the SendBird chat SDK (com.sendbird.android.SendBird), which no registry serves:
// only the members the messenger calls, with the connection, the users and the invitation
// preference kept in this process. Handlers are called on the main thread, as the SDK does.
package com.sendbird.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SendBird {

	public enum ConnectionState {CONNECTING, OPEN, CLOSING, CLOSED}

	public interface ConnectionHandler {
		void onReconnectStarted();

		void onReconnectSucceeded();

		void onReconnectFailed();
	}

	public interface ConnectHandler {
		void onConnected(User user, SendBirdException e);
	}

	public interface DisconnectHandler {
		void onDisconnected();
	}

	public interface UserInfoUpdateHandler {
		void onUpdated(SendBirdException e);
	}

	public interface GetChannelInvitationPreferenceHandler {
		void onResult(boolean autoAccept, SendBirdException e);
	}

	public interface SetChannelInvitationPreferenceHandler {
		void onResult(SendBirdException e);
	}

	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final Map<String, ConnectionHandler> CONNECTION_HANDLERS = new LinkedHashMap<>();
	/** Users known to this process by id, and each user's access token and preference. */
	private static final Map<String, User> USERS = new HashMap<>();
	private static final Map<String, String> TOKENS = new HashMap<>();
	private static final Map<String, Boolean> AUTO_ACCEPT = new HashMap<>();

	private static String appId;
	private static ConnectionState state = ConnectionState.CLOSED;
	private static User currentUser;

	private SendBird() {
	}

	public static synchronized boolean init(String applicationId, Context context) {
		appId = applicationId;
		return true;
	}

	/**
	 * Handlers are kept but never called in this stub, whereas the SDK calls them when it loses
	 * and regains its connection.
	 */
	public static synchronized void addConnectionHandler(String identifier, ConnectionHandler handler) {
		CONNECTION_HANDLERS.put(identifier, handler);
	}

	public static synchronized void removeConnectionHandler(String identifier) {
		CONNECTION_HANDLERS.remove(identifier);
	}

	public static synchronized ConnectionState getConnectionState() {
		return state;
	}

	public static synchronized User getCurrentUser() {
		return currentUser;
	}

	/**
	 * Signs the user in: the first token a user connects with is theirs, another one is refused.
	 * A new user's nickname is empty until updateCurrentUserInfo sets it.
	 */
	public static void connect(String userId, String accessToken, ConnectHandler handler) {
		// Checks run against tokens kept in this process, not against a server as in the SDK, so a
		// fresh process accepts any token again.
		User user;
		SendBirdException error = null;
		synchronized (SendBird.class) {
			if (appId == null) {
				error = new SendBirdException("SendBird instance hasn't been initialized", 800100);
			} else if (userId == null || userId.isEmpty()) {
				error = new SendBirdException("Invalid user id", 400100);
			} else if (TOKENS.containsKey(userId) && !TOKENS.get(userId).equals(accessToken)) {
				error = new SendBirdException("Invalid access token", 400302);
			}
			if (error != null) {
				state = ConnectionState.CLOSED;
				user = null;
			} else {
				TOKENS.put(userId, accessToken);
				user = USERS.get(userId);
				if (user == null) {
					user = new User(userId, "", "");
					USERS.put(userId, user);
				}
				currentUser = user;
				state = ConnectionState.OPEN;
			}
		}
		User result = user;
		SendBirdException resultError = error;
		MAIN.post(() -> handler.onConnected(result, resultError));
	}

	public static void disconnect(DisconnectHandler handler) {
		synchronized (SendBird.class) {
			state = ConnectionState.CLOSED;
			currentUser = null;
		}
		MAIN.post(() -> {
			if (handler != null) {
				handler.onDisconnected();
			}
		});
	}

	public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
		SendBirdException error = null;
		synchronized (SendBird.class) {
			if (currentUser == null) {
				error = new SendBirdException("Connection must be made before you update user information", 800101);
			} else {
				currentUser.nickname = nickname;
				currentUser.profileUrl = profileUrl;
			}
		}
		SendBirdException resultError = error;
		MAIN.post(() -> handler.onUpdated(resultError));
	}

	/** Channel invitations are accepted automatically unless the user turned that off. */
	public static void getChannelInvitationPreference(GetChannelInvitationPreferenceHandler handler) {
		boolean autoAccept;
		SendBirdException error = null;
		synchronized (SendBird.class) {
			if (currentUser == null) {
				error = new SendBirdException("Connection must be made", 800101);
				autoAccept = false;
			} else {
				// The preference lives only in this process's memory, whereas the SDK reads it
				// from its server.
				Boolean value = AUTO_ACCEPT.get(currentUser.getUserId());
				autoAccept = value == null || value;
			}
		}
		SendBirdException resultError = error;
		MAIN.post(() -> handler.onResult(autoAccept, resultError));
	}

	public static void setChannelInvitationPreference(boolean autoAccept, SetChannelInvitationPreferenceHandler handler) {
		SendBirdException error = null;
		synchronized (SendBird.class) {
			if (currentUser == null) {
				error = new SendBirdException("Connection must be made", 800101);
			} else {
				AUTO_ACCEPT.put(currentUser.getUserId(), autoAccept);
			}
		}
		SendBirdException resultError = error;
		MAIN.post(() -> handler.onResult(resultError));
	}
}
