/*
 * Drives the app's callback, synchronous and Rx request helpers against a RestBackend. The client
 * comes from RestDecoratorFactory, with an interceptor that sets a fixed Authorization header.
 * setUp hands that client to GarlaVelRestRequest and GarlaVelRestRequestRx, whose static helpers
 * then use it. Callback answers arrive on the main looper, so awaitMain idles it while polling,
 * and Recorder keeps their order; synchronous and Rx calls block on their own. Tests that need an
 * account call putAccount first, since requests without one are refused with 401.
 */
package mobi.garlavel.data;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.RestBackend;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.RestCallResult;
import co.milavia.bricks.nets.rest.RestResult;
import io.reactivex.observers.TestObserver;
import mobi.garlavel.R;
import mobi.garlavel.notifications.NotificationDispatcher;
import mobi.garlavel.notifications.NotificationListener;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.rest.content.RestNotification;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.FieldAvailability;
import mobi.garlavel.rest.content.extraElements.Compilation;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.RestDecoratorFactory;
import mobi.garlavel.rest.retrofit.RestResponse;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import okhttp3.OkHttpClient;
import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's REST requests through its own retrofit client against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class RestRequestTest {

    private RestBackend backend;
    /**
     * The default client, signed with the first user's header; tests that need a second user build
     * another with client.
     */
    private Retrofit.FunRestInterface api;

    @Before
    public void setUp() throws Exception {
        backend = RestBackend.start();
        api = client("Bearer alice");
        // Both constructors run only for their effect of giving the static helpers this client.
        new GarlaVelRestRequest(api);
        new GarlaVelRestRequestRx(api);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A client of the app's own factory, signed as the given user. */
    private Retrofit.FunRestInterface client(String authorization) {
        ServerEndpoints endpoints = new ServerEndpoints() {
            public String apiEndpoint() { return backend.url(); }
            public String customApiEndpoint() { return backend.url(); }
            public String prodApiEndpoint() { return backend.url(); }
            public String dwhEndpoint() { return backend.url(); }
            public String geoEndpoint() { return backend.url(); }
        };
        // The interceptor sets the Authorization header on every request, so each client acts as
        // the user named in its header.
        return new RestDecoratorFactory(endpoints)
                .createRequestAdapter(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", authorization).build()), new OkHttpClient())
                .getRetrofit().create(Retrofit.FunRestInterface.class);
    }

    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Ten-second deadline; each pass idles the main looper so posted callbacks run, and the
        // final assert fails with "no answer" on timeout.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Records what a request answered its target. */
    private static class Recorder<T> extends GarlaVelRestCallback<T, Object> {
        final List<String> events = new ArrayList<>();
        /**
         * Filled by the last success or error answer; code is set by both.
         */
        RestResponse<T> response;
        GarlaVelRestError error;
        int code;

        @Override public void onStart(Object target) { events.add("start"); }
        @Override public void onSuccessResponse(Object target, int code, RestResponse<T> response) {
            events.add("success"); this.code = code; this.response = response;
        }
        @Override public void onErrorResponse(Object target, int code, GarlaVelRestError error) {
            events.add("error"); this.code = code; this.error = error;
        }
        @Override public void onNetError(Object target, NetError error) { events.add("net"); }
        @Override public void onFinish(Object target) { events.add("finish"); }

        boolean finished() { return events.contains("finish"); }
    }

    private void putAccount(String nick) throws Exception {
        Recorder<Void> put = new Recorder<>();
        // The fields after the nick are fixed, and about is read back by the test below.
        GarlaVelRestRequest.Account.put(this, "UPDATE", put, nick, "about me", "m", "2000-01-01", "all", "0");
        awaitMain(put::finished);
        // Index 1 because start is recorded first; the call must have succeeded.
        assertEquals("success", put.events.get(1));
    }

    @Test
    public void accountPutIsReadBackAndTakesTheNick() throws Exception {
        putAccount("alice");

        RestCallResult<RestResponse<User>, GarlaVelRestError> account = GarlaVelRestRequest.Account.getSync();
        assertTrue(account.isSuccessful());
        assertEquals("alice", account.getResult().data.getNick());
        assertEquals("about me", account.getResult().data.about);

        Recorder<FieldAvailability> nick = new Recorder<>();
        // Asking for the stored nick in upper case still finds it taken, so the check is expected
        // to ignore case.
        GarlaVelRestRequest.Users.checkNick(this, "CHECK_NICK_TAG", "ALICE", nick);
        awaitMain(nick::finished);
        assertEquals(List.of("start", "success", "finish"), nick.events);
        assertFalse(nick.response.data.available);
    }

    @Test
    public void anAnswersNotificationsReachTheNotificationListeners() {
        List<String> heard = new ArrayList<>();
        NotificationListener listener = (notification, countersFromServer) ->
                heard.add(notification.counters.getNews() + " " + countersFromServer);
        NotificationDispatcher.getInstance().addListener(listener);
        RestResponse<Void> answer = new RestResponse<>();
        answer.notifications = new RestNotification();
        answer.notifications.counters = new Counters(0, 0, 3);
        try {
            // Calls a bare callback directly with no request: the base onSuccessResponse passes
            // the answer's notifications to the NotificationDispatcher listeners, with true for
            // counters from the server.
            new GarlaVelRestCallback<Void, Object>() {
            }.onSuccessResponse(this, 200, answer);
        } finally {
            // Removed in finally so the singleton dispatcher does not keep this listener for later
            // tests.
            NotificationDispatcher.getInstance().removeListener(listener);
        }

        assertEquals(List.of("3 true"), heard);
    }

    @Test
    public void serverErrorReachesTheCallbackAndIsShownMapped() throws Exception {
        putAccount("alice");
        AtomicReference<GarlaVelRestError> seen = new AtomicReference<>();
        FailoverGarlaVelRestCallback<Void, Object> callback = new FailoverGarlaVelRestCallback<Void, Object>() {
            @Override
            public void onErrorResponse(Object target, int code, GarlaVelRestError error) {
                // The super call shows the mapped toast that is asserted below.
                super.onErrorResponse(target, code, error);
                seen.set(error);
            }
        };
        // An address without an at sign is refused with 400 and wrong_email, which is shown as the
        // wrong-email string.
        GarlaVelRestRequest.Account.emailPutRequest(this, "dialog.change_email", "no-at-sign", callback);
        // Waits on the recorded error rather than on finish, since this callback keeps no events.
        awaitMain(() -> seen.get() != null);

        assertEquals("wrong_email", seen.get().error);
        assertEquals(400, seen.get().status);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.profile_settings_reset_password_wrong_email_error),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerIsANetErrorWithTheConnectionText() throws Exception {
        // Stopped before the requests so that they cannot connect.
        backend.stop();
        Recorder<Void> recorder = new Recorder<Void>() {
            // Used only to show the connection text on a net error, next to the Recorder's own
            // record.
            final FailoverGarlaVelRestCallback<Void, Object> failover = new FailoverGarlaVelRestCallback<Void, Object>() {};

            @Override
            public void onNetError(Object target, NetError error) {
                super.onNetError(target, error);
                failover.onNetError(target, error);
            }
        };
        // Sent with no callback; the assertions below look only at the checkMail recorder.
        GarlaVelRestRequest.Content.putSmile(this, "rest.smile", "c1", "featured", "feed", null);
        GarlaVelRestRequest.Users.checkMail(this, "CHECK_EMAIL_TAG", "a@b.c", (GarlaVelRestCallback) recorder);
        awaitMain(recorder::finished);

        // A connection failure gives start, net and finish, with no success or error answer.
        assertEquals(List.of("start", "net", "finish"), recorder.events);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_connection_general),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedPagesAreJoinedAndSmilesCounted() throws Exception {
        putAccount("alice");
        // Three items, img/1 to img/3, all tagged cats.
        for (int i = 1; i <= 3; i++) {
            Call<RestResponse<GarlaVel>> add = api.addContent("pic", "http://img/" + i, "n" + i, List.of("cats"));
            assertEquals(200, add.execute().code());
        }

        Recorder<GarlaVelFeed> first = new Recorder<>();
        // Page size 2 with newest first, so the first page holds the third and second items and
        // has a next page.
        GarlaVelRestRequest.Feeds.getFeatured(this, "feed", 2, null, null, null, null, null, first);
        awaitMain(first::finished);
        GarlaVelFeed feed = first.response.data;
        assertEquals(2, feed.size());
        assertEquals("http://img/3", feed.getItem(0).url);
        assertTrue(feed.hasNext());
        // The feed as a saved state keeps it (parcelled), and pages on from there.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(feed, 0);
        parcel.setDataPosition(0);
        feed = parcel.readParcelable(GarlaVelFeed.class.getClassLoader());
        assertEquals("http://img/2", feed.getItem(1).url);

        Recorder<GarlaVelFeed> second = new Recorder<>();
        // The next cursor of the parcelled feed fetches the one remaining item; updateNext appends
        // it, giving 3 items and no further page.
        GarlaVelRestRequest.Feeds.getFeatured(this, "feed", 2, null, null, null,
                feed.getPaging().cursors.next, null, second);
        awaitMain(second::finished);
        feed.updateNext(second.response.data);
        assertEquals(3, feed.size());
        assertFalse(feed.hasNext());
        assertEquals("cats", feed.getItem(2).tags.get(0).tag);

        Recorder<Explore> channels = new Recorder<>();
        GarlaVelRestRequest.Channels.getChannels(this, "rest.explore", channels);
        awaitMain(channels::finished);
        // The channels list is expected to lead with the cats tag the three items share.
        assertEquals("cats", channels.response.data.channels.items.get(0).tag);

        String id = feed.getItem(2).id;
        // A second user, whose account must exist before the backend takes its smile.
        Retrofit.FunRestInterface bob = client("Bearer bob");
        bob.putAccount("bob", null, null, null, null, null).execute();
        assertEquals(1, bob.putSmile(id, "featured", "feed").execute().body().data.getNumSmiles());
        Recorder<SmilesCounter> unsmile = new Recorder<>();
        // The first user unsmiles the item the second one smiled, so the counter shows one of
        // each.
        GarlaVelRestRequest.Content.putUnsmile(this, "rest.unsmile", id, "featured", "feed", unsmile);
        awaitMain(unsmile::finished);
        assertEquals(1, unsmile.response.data.getNumSmiles());
        assertEquals(1, unsmile.response.data.getNumUnsmiles());

        // The Rx helper is expected to list the default client's user first.
        TestObserver<RestResponse<Compilation>> top = GarlaVelRestRequestRx.Users.INSTANCE.getTopCompilation().test();
        top.awaitTerminalEvent();
        assertEquals("alice", top.values().get(0).data.users.get(0).getNick());
    }

    @Test
    public void externalLinkIsReadOrRefused() throws Exception {
        Recorder<ExternalSource> video = new Recorder<>();
        GarlaVelRestRequest.ExternalSources.getSource(this, "TAG_TASK_GET_EXTERNAL", "https://site.test/a/clip.mp4", "video", video);
        awaitMain(video::finished);
        // A .mp4 link asked for as video is read with its MIME type and the file name as its
        // title.
        assertEquals("video/mp4", video.response.data.mimeType);
        assertEquals("clip", video.response.data.title);

        Recorder<ExternalSource> picture = new Recorder<>();
        GarlaVelRestRequest.ExternalSources.getSource(this, "TAG_TASK_GET_EXTERNAL", "https://site.test/a.png", "video", picture);
        awaitMain(picture::finished);
        // A .png link asked for as video is refused with 400 and wrong_url.
        assertEquals(400, picture.code);
        assertEquals("wrong_url", picture.error.error);
    }

    @Test
    public void phoneIsSetOnlyWithTheSentCode() throws Exception {
        putAccount("alice");
        GarlaVelRestRequestRx.Account.INSTANCE.phonePutRequest("+15550001").test().awaitTerminalEvent();
        // Reads the code the backend issued for this bearer so the test can confirm with it.
        String code = backend.phoneCode("Bearer alice");

        // Picks a code sure to differ: 0001 if the real code is 0000, otherwise 0000.
        TestObserver<RestResponse<Void>> wrong = GarlaVelRestRequestRx.Account.INSTANCE
                .phoneConfirmationRequest(code.equals("0000") ? "0001" : "0000").test();
        wrong.awaitTerminalEvent();
        // Rx requests fail with Retrofit's HttpException; its error body is parsed with Gson to
        // read the error code.
        retrofit2.HttpException error = (retrofit2.HttpException) wrong.errors().get(0);
        assertEquals(400, error.code());
        assertEquals("wrong_code", new com.google.gson.Gson().fromJson(
                error.response().errorBody().string(), GarlaVelRestError.class).error);

        GarlaVelRestRequestRx.Account.INSTANCE.phoneConfirmationRequest(code).test().awaitTerminalEvent();
        // Only after the right code is the phone on the account.
        assertEquals("+15550001", GarlaVelRestRequest.Account.getSync().getResult().data.phone);
    }

    @Test
    public void syncAndRxRequestsReportServerErrors() throws Exception {
        // Before putAccount the bearer has no account, so the request is refused with 401 and
        // unauthorized.
        RestResult<RestResponse<Void>, GarlaVelRestError> noAccount = GarlaVelRestRequest.Subscriptions.subscribeUserSync("u42", "");
        assertFalse(noAccount.isSuccessful());
        assertEquals(401, noAccount.getCode());
        assertEquals("unauthorized", noAccount.getError().error);

        putAccount("alice");
        // With an account, subscribing to a user the backend lacks gives not_found and no result.
        RestResult<RestResponse<Void>, GarlaVelRestError> unknown = GarlaVelRestRequest.Subscriptions.subscribeUserSync("u42", "");
        assertEquals("not_found", unknown.getError().error);
        assertNull(unknown.getResult());

        TestObserver<FieldAvailability> free = GarlaVelRestRequestRx.Users.INSTANCE.checkNick("carol").test();
        // A nick nobody holds is reported available.
        free.awaitTerminalEvent();
        assertTrue(free.values().get(0).available);

        // The backend keeps each log batch as a JSON array; its first batch holds the line sent.
        assertTrue(GarlaVelRestRequest.Logs.sendLogs(List.of("first log")).executeSuccessfully());
        assertEquals("first log", backend.logs().get(0).getAsJsonArray().get(0).getAsString());

        // Deleting content that was never added ends the Rx stream with an HttpException.
        TestObserver<RestResponse<Void>> delete = GarlaVelRestRequestRx.Content.INSTANCE.deleteContent("c999").test();
        delete.awaitTerminalEvent();
        assertTrue(delete.errors().get(0) instanceof retrofit2.HttpException);
    }
}
