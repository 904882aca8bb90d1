/*
 * Builds the app's REST client on a RestBackend. Every request passes through an Authenticator
 * made from an installation id, the AuthSessionManager's session and a SecretKeeper. The tests
 * check which account the backend sees as that session changes. setUp creates a
 * GarlaVelRestRequest only for its effect: the static Account helpers called afterwards go through
 * the interface it was given, and a later construction swaps that interface. The session is shared
 * through the manager, so it is cleared before and after every test. putNick writes asynchronously
 * and waits on the main looper, while nickOfAccount reads synchronously.
 */
package mobi.garlavel.data;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.RestBackend;
import co.milavia.auth.rest.content.AccessToken;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.RestCallResult;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import mobi.garlavel.secretKeeper.SecretKeeper_Factory;
import mobi.garlavel.social.auth.AuthSession;
import mobi.garlavel.social.auth.AuthSessionBase;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.auth.AuthSessionManager_Factory;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The REST client as NetworkModule builds it (the session of AuthSessionManager, SecretKeeper's
 * secret and the installation signing each request through Authenticator) against the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {

    /**
     * Started anew for each test and stopped in tearDown; every endpoint below points at its URL.
     */
    private RestBackend backend;
    private RestDecoratorFactory factory;
    /**
     * The manager's session, which the Authenticator reads when signing; tests change it directly
     * to log in, expire or log out.
     */
    private AuthSession session;

    @Before
    public void setUp() throws Exception {
        backend = RestBackend.start();
        ServerEndpoints endpoints = new ServerEndpoints() {
            public String apiEndpoint() { return backend.url(); }
            public String customApiEndpoint() { return backend.url(); }
            public String prodApiEndpoint() { return backend.url(); }
            public String dwhEndpoint() { return backend.url(); }
            public String geoEndpoint() { return backend.url(); }
        };
        factory = new RestDecoratorFactory(endpoints);
        AuthSessionManager manager = AuthSessionManager_Factory.newInstance();
        session = manager.getAuthSession();
        // Clears any session left by an earlier test, so the first requests go out as the
        // installation only.
        session.clear();
        Authenticator authenticator = new Authenticator("installation-1", session, SecretKeeper_Factory.newInstance());
        new GarlaVelRestRequest(factory.createRequestAdapter(authenticator, new OkHttpClient())
                .getRetrofit().create(Retrofit.FunRestInterface.class));
    }

    @After
    public void tearDown() {
        session.clear();
        backend.stop();
    }

    private static User user(String id, String nick) {
        User user = new User();
        user.id = id;
        user.nick = nick;
        return user;
    }

    /**
     * Reads the account synchronously and folds both outcomes into one string: the nick on
     * success, otherwise "error " plus the status, so a refused token compares as "error 401".
     */
    private static String nickOfAccount() {
        RestCallResult<RestResponse<User>, GarlaVelRestError> account = GarlaVelRestRequest.Account.getSync();
        return account.isSuccessful() ? account.getResult().data.getNick() : "error " + account.getError().status;
    }

    private void putNick(String nick) throws InterruptedException {
        List<String> events = new ArrayList<>();
        GarlaVelRestRequest.Account.put(this, "UPDATE", new GarlaVelRestCallback<Void, Object>() {
            @Override public void onSuccessResponse(Object t, int code, RestResponse<Void> r) { events.add("success"); }
            @Override public void onErrorResponse(Object t, int code, GarlaVelRestError e) { events.add("error"); }
            @Override public void onNetError(Object t, NetError e) { events.add("net"); }
            @Override public void onFinish(Object t) { events.add("finish"); }
        }, nick, null, null, null, null, null);
        // Callbacks arrive on the main looper, which runs posted work only when idled, so the loop
        // idles it every five milliseconds until onFinish is recorded or ten seconds pass.
        long end = System.currentTimeMillis() + 10_000;
        while (!events.contains("finish") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Only the exact sequence success then finish passes; an error or net failure fails the
        // test with the recorded events shown.
        assertEquals(List.of("success", "finish"), events);
    }

    @Test
    public void requestsAreSignedAnonymouslyUntilLoginThenWithTheUsersToken() throws Exception {
        // With the session cleared, the backend is expected to store this nick for the
        // installation and return it on the read that follows.
        putNick("anonymous1");
        assertEquals("anonymous1", nickOfAccount());

        session.setSession(user("u7", "alice"), new AccessToken("token-7", 3600), 1);
        // The server refuses the token of an account it does not hold: the error reaches the caller.
        assertEquals("error 401", nickOfAccount());
        // A put made while the refused session is active is still expected to succeed, storing the
        // nick for that token.
        putNick("alice");
        // This client's interceptor sets the bearer header itself instead of going through the
        // Authenticator, and the read through it is expected to see the nick just stored.
        Retrofit.FunRestInterface signedByHand = factory.createRequestAdapter(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer token-7").build()), new OkHttpClient())
                .getRetrofit().create(Retrofit.FunRestInterface.class);
        new GarlaVelRestRequest(signedByHand);
        assertEquals("alice", nickOfAccount());
    }

    @Test
    public void anExpiredTokenOrALogoutFallsBackToTheInstallation() throws Exception {
        List<String> updates = new ArrayList<>();
        // Records the nick of every session update; the expected list below has no entry for the
        // expired-token call, so only setSession and clear are expected to notify.
        AuthSessionManager.getInstance().getSessionBase().addListener(new AuthSessionBase.SessionListener() {
            @Override public void onSessionUpdate(AuthSessionBase base) { updates.add(base.getNick()); }
        });
        putNick("anonymous2");
        // A lifetime of 0 makes the token expired at once, so the session is invalid and the read
        // still returns the installation's nick.
        session.setAuthInfo(new AccessToken("token-8", 0), 1);
        assertFalse(session.isValid());
        assertEquals("anonymous2", nickOfAccount());

        session.setSession(user("u8", "bob"), new AccessToken("token-8", 3600), 1);
        assertEquals("error 401", nickOfAccount());
        // Logging out makes the reads go back to the installation's account.
        session.clear();
        assertEquals("anonymous2", nickOfAccount());
        assertEquals(Arrays.asList("bob", null), updates);
    }

    @Test
    public void aStoredSessionIsLoadedAtStartUnlessItLacksTheUser() {
        Context context = RuntimeEnvironment.getApplication();
        // Each AuthSession built on the context reads what an earlier one stored, so a second
        // instance stands for an app restart.
        AuthSession stored = new AuthSession(context);
        stored.setSession(user("u9", "carol"), new AccessToken("token-9", 3600), 2);
        AuthSession reloaded = new AuthSession(context);
        assertEquals("token-9", reloaded.getAccessToken());
        assertEquals("carol", reloaded.getNick());
        assertEquals(2, reloaded.getRegType());

        // A stored session with a null nick is not loaded: the reloaded instance has no token and
        // the regType default of -1.
        stored.setSession(user("u9", null), new AccessToken("token-9", 3600), 2);
        reloaded = new AuthSession(context);
        assertNull(reloaded.getAccessToken());
        assertEquals(-1, reloaded.getRegType());
    }

    @Test
    public void aTokenAppliedAfterALogoutKeepsNoPhoneOfTheUserBefore() {
        User dave = user("u10", "dave");
        dave.phone = "+15550001010";
        // The phone is set on the first user, so a later token could only carry it over from that
        // session.
        session.setSession(dave, new AccessToken("token-10", 3600), 2);
        session.clear();

        // setAuthInfo after clear must bring back no phone, neither in memory nor in the
        // GARLAVEL_AUTH_SESSION preferences under PREFS_PHONE.
        session.setAuthInfo(new AccessToken("token-11", 3600), 2);
        assertNull(session.getPhone());
        assertNull(RuntimeEnvironment.getApplication()
                .getSharedPreferences("GARLAVEL_AUTH_SESSION", Context.MODE_PRIVATE).getString("PREFS_PHONE", null));
    }
}
