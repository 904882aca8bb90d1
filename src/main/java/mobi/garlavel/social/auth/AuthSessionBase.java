/*
 * Holds the signed-in user's access token, its expiry time, registration type and a cached
 * profile, and tells registered callbacks when any of these change. The setters pass a token
 * through applyAccessToken and a User through applyUser, then call the subclass's saveSession,
 * then notify callbacks. The constructor calls onInit and then loadSession, so a subclass can
 * restore stored state before the object is used. Profile getters such as getNick return null or
 * -1 unless isValid finds a token that has not yet expired, although the cached values themselves
 * stay in userInfo.
 */
package mobi.garlavel.social.auth;

import android.content.Context;

import androidx.annotation.MainThread;

import co.milavia.auth.rest.content.AccessToken;
import co.milavia.bricks.Assert;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.DateUtils;

public abstract class AuthSessionBase {

	/**
	 * Raw token string; read it through getAccessToken, which returns null once the token has
	 * expired.
	 */
	protected String accessToken;
	/**
	 * Holds -1 when no registration type is set, which is the value clear and a null token assign.
	 */
	protected int regType;
	/**
	 * Wall-clock expiry in epoch milliseconds; 0 after clearing, which isValid treats as expired.
	 */
	protected long tokenExpiresAt;
	protected final UserInfo userInfo;
	private final Context context;
	/**
	 * Because this is a set, a callback added twice is notified once, and the order of
	 * notification is not defined.
	 */
	private final Set<AuthSessionCallback> callbacks;

	protected AuthSessionBase(Context context) {
		// Keeps only the application context, so the session does not hold on to an Activity that
		// was passed in.
		this.context = context.getApplicationContext();
		this.userInfo = new UserInfo();
		callbacks = new HashSet<>();
		// Both hooks run inside this constructor, before a subclass's own field initializers and
		// constructor body, so state they depend on must be set up inside onInit itself.
		onInit();
		loadSession();
	}

	protected void onInit() {
	}

	protected abstract void loadSession();

	public abstract void saveSession();

	public String getAccessToken() {
		return isValid() ? accessToken : null;
	}

	public long getBirthDayTimestamp() {
		return isValid() ? userInfo.birthDayTimestamp : -1;
	}

	public String getEmail() {
		return isValid() ? userInfo.email : null;
	}

	public String getNick() {
		return isValid() ? userInfo.nick : null;
	}

	public String getPhone() {
		return isValid() ? userInfo.phone : null;
	}

	public String getPhotoUrl() {
		return isValid() ? userInfo.avatarUrl : null;
	}

	/**
	 * Not gated by isValid, so this can still return a registration type after the token has
	 * expired.
	 */
	public int getRegType() {
		return regType;
	}

	public String getSex() {
		return isValid() ? userInfo.sex : null;
	}

	public String getUid() {
		return isValid() ? userInfo.uid : null;
	}

	/**
	 * Returns the shared live object without an isValid check; changes to it are seen by every
	 * reader of this session.
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	public boolean hasSubscriptions() {
		return userInfo.getSubscriptionsCount() > 0;
	}

	public boolean haveUnnotifiedBans() {
		return userInfo.haveUnnotifiedBans();
	}

	public boolean haveUnnotifiedStrikes() {
		return userInfo.haveUnnotifiedStrikes();
	}

	public boolean isBannedOrDeleted() {
		return isValid() && (userInfo.isBanned || userInfo.isDeleted);
	}

	public boolean isBlockedInMessenger() {
		return isValid() && userInfo.isBlockedInMessenger;
	}

	public boolean isEmptyBirthDay() {
		// Also true whenever the session is invalid, because getBirthDayTimestamp returns -1 in
		// that case.
		return getBirthDayTimestamp() == -1;
	}

	public boolean isNeedAccountSetup() {
		return userInfo.needAccountSetup;
	}

	public boolean isValid() {
		// The comparison is strict, so a token with an expiresIn of 0 is invalid at once, and the
		// 0 set by clear is always in the past.
		return (accessToken != null) && (System.currentTimeMillis() < tokenExpiresAt);
	}

	public boolean canUseMessenger() {
		return isValid() && !isBlockedInMessenger() && getUserInfo().isMessengerActive;
	}

	public boolean canUseNewChat() {
		return isValid() && !isBlockedInMessenger();
	}

	public boolean isVerified() {
		return isValid() && userInfo.isVerified;
	}

	private void applyAccessToken(AccessToken accessToken, int regTypeCode) {
		if (accessToken == null) {
			this.accessToken = null;
			// -1 marks the absence of a registration type
			regType = -1;
			tokenExpiresAt = 0;
		} else {
			this.accessToken = accessToken.getAccessToken();
			regType = regTypeCode;
			// Example: an expiresIn of 3600 seconds gives the current time plus 3,600,000 ms,
			// counted from the moment this line runs.
			tokenExpiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(accessToken.getExpiresIn());
		}
	}

	private void applyUser(User user) {
		// A null user resets the fields named in this branch to empty values; userInfo fields not
		// named here keep their previous values.
		if (user == null) {
			userInfo.uid = null;
			userInfo.nick = null;
			userInfo.email = null;
			userInfo.avatarUrl = null;
			userInfo.smallAvatarUrl = null;
			userInfo.coverUrl = null;
			userInfo.bgColor = null;
			userInfo.isBanned = false;
			userInfo.isDeleted = false;
			userInfo.isVerified = false;
			userInfo.subscriptionsCount = 0;
			userInfo.isMessengerActive = false;
			userInfo.messengerToken = null;
			userInfo.isBlockedInMessenger = false;
			userInfo.isModerator = false;
			userInfo.isGarlaVelTeamMember = false;
			userInfo.haveUnnotifiedBans = false;
			userInfo.birthDayTimestamp = -1;
			userInfo.sex = null;
			userInfo.about = null;
			userInfo.needAccountSetup = false;
		} else {
			userInfo.uid = user.id;
			userInfo.nick = user.nick;
			userInfo.email = user.email;
			userInfo.avatarUrl = user.getPhotoThumbMediumUrl();
			userInfo.smallAvatarUrl = user.getSmallAvatarUrl();
			userInfo.coverUrl = user.cover_url;
			userInfo.bgColor = user.getPhotoBgColor();
			userInfo.isBanned = user.is_banned;
			userInfo.isDeleted = user.is_deleted;
			userInfo.isVerified = user.is_verified;
			userInfo.subscriptionsCount = user.getSubscriptionsCount();
			userInfo.phone = user.phone;
			userInfo.isMessengerActive = user.messenger_active;
			userInfo.messengerToken = user.messenger_token;
			userInfo.isBlockedInMessenger = user.is_blocked_in_messenger;
			userInfo.isModerator = user.is_moderator;
			userInfo.isGarlaVelTeamMember = user.is_garlavel_team_member;
			userInfo.haveUnnotifiedBans = user.have_unnotified_bans;
			userInfo.birthDayTimestamp = DateUtils.getMillisFromDateOnly(user.birth_date);
			userInfo.sex = user.sex;
			userInfo.haveUnnotifiedStrikes = user.have_unnotified_strikes;
			userInfo.about = user.about;
			userInfo.needAccountSetup = user.needAccountSetup;
			userInfo.totalSmiles = user.getTotalSmilesCount();
			userInfo.hometown = user.hometown;
			userInfo.location = user.location;
		}
	}

	/**
	 * Resets the token and profile and notifies only onSessionUpdate; unlike the setters, it does
	 * not call saveSession itself.
	 */
	public void clear() {
		regType = -1;
		accessToken = null;
		tokenExpiresAt = 0;
		userInfo.uid = null;
		userInfo.nick = null;
		userInfo.email = null;
		userInfo.avatarUrl = null;
		userInfo.smallAvatarUrl = null;
		userInfo.coverUrl = null;
		userInfo.bgColor = null;
		userInfo.isBanned = false;
		userInfo.isDeleted = false;
		userInfo.isVerified = false;
		userInfo.subscriptionsCount = 0;
		userInfo.phone = null;
		userInfo.isMessengerActive = false;
		userInfo.messengerToken = null;
		userInfo.isBlockedInMessenger = false;
		userInfo.isModerator = false;
		userInfo.isGarlaVelTeamMember = false;
		userInfo.haveUnnotifiedBans = false;
		userInfo.birthDayTimestamp = -1;
		userInfo.sex = null;
		userInfo.about = null;
		userInfo.needAccountSetup = false;
		userInfo.totalSmiles = 0;
		userInfo.hometown = null;
		userInfo.location = null;

		for (AuthSessionCallback callback : callbacks) {
			callback.onSessionUpdate(this);
		}
	}

	@MainThread
	public void setAuthInfo(AccessToken accessToken, int regTypeCode) {
		// The thread check runs before any state changes.
		Assert.assertRunOnMainThread();
		applyAccessToken(accessToken, regTypeCode);
		// Saved before notifying, so callbacks observe state that is already persisted.
		saveSession();

		// Only onAuthInfoUpdate fires here; the cached profile is left as it was.
		for (AuthSessionCallback callback : callbacks) {
			callback.onAuthInfoUpdate(this);
		}
	}

	public void setEmail(String email) {
		if (userInfo != null) {
			userInfo.email = email;
		}
	}

	@MainThread
	public void setSession(User user, AccessToken accessToken, int regType) {
		Assert.assertRunOnMainThread();
		// The token is applied before the user, and both before saveSession, so a single save
		// captures the whole session.
		applyAccessToken(accessToken, regType);
		applyUser(user);
		saveSession();

		// Each callback receives both events, auth first, before the next callback is called.
		for (AuthSessionCallback callback : callbacks) {
			callback.onAuthInfoUpdate(this);
			callback.onSessionUpdate(this);
		}
	}

	/**
	 * Unlike setSession, this has no main-thread check, and callbacks receive the User object
	 * itself, which may be null, rather than this session.
	 */
	public void setUserInfo(User user) {
		applyUser(user);
		saveSession();
		for (AuthSessionCallback callback : callbacks) {
			callback.onProfileInfoUpdate(user);
		}
	}

	public void addCallback(AuthSessionCallback callback) {
		callbacks.add(callback);
	}

	protected Context getContext() {
		return context;
	}

	public void removeCallback(AuthSessionCallback callback) {
		callbacks.remove(callback);
	}

	/**
	 * Both session events have empty defaults, so onProfileInfoUpdate is the only abstract method,
	 * and the interface can be implemented as a lambda.
	 */
	public interface AuthSessionCallback {
		default void onAuthInfoUpdate(AuthSessionBase authSessionBase) {
		}

		default void onSessionUpdate(AuthSessionBase authSessionBase) {
		}

		void onProfileInfoUpdate(User user);
	}

	/**
	 * A callback that overrides only the updates it needs.
	 */
	public interface SessionListener extends AuthSessionCallback {
		@Override
		default void onAuthInfoUpdate(AuthSessionBase authSessionBase) {
		}

		@Override
		default void onSessionUpdate(AuthSessionBase authSessionBase) {
		}

		/**
		 * With this default, no abstract method is left, so unlike AuthSessionCallback this
		 * interface cannot be written as a lambda.
		 */
		@Override
		default void onProfileInfoUpdate(User user) {
		}
	}

	/**
	 * Listeners go into the same set as callbacks, so removeCallback and removeListener work the
	 * same way for them.
	 */
	public void addListener(SessionListener listener) {
		addCallback(listener);
	}

	public void removeListener(SessionListener listener) {
		removeCallback(listener);
	}
}
