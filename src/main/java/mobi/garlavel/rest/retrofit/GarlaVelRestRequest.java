/*
 * Wraps the injected Retrofit interface in static groups, one per part of the server's API, each
 * method building one call. Async methods hand the call to enqueue. It holds the target weakly,
 * calls onStart and routes Retrofit's answer through deliver to the main thread. There the
 * callback gets onSuccessResponse, onErrorResponse then onError, or onNetError then onError, each
 * followed by onFinish. parseError reads the error bodies for enqueue and for
 * FailoverRestCallback.subscribe. Sync methods go through sync, while Observable and
 * BaseRestRequest methods only build a call that the caller starts.
 */
package mobi.garlavel.rest.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.rest.BaseRestRequest;
import co.milavia.bricks.nets.rest.RestCallResult;
import co.milavia.bricks.nets.rest.RestResult;
import io.reactivex.Observable;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.content.Compilations;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.FieldAvailability;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.explore2.dto.ActiveTab;
import mobi.garlavel.explore2.dto.Data;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelRestError;
import mobi.garlavel.rest.content.PublishTimeout;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.orm.model.NextIssueTime;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's REST requests, grouped as the server's API is. A request made for a target (a screen)
 * answers it through a {@link GarlaVelRestCallback} on the main thread, as long as the target is
 * still alive; the tag names the request in logs. Sync requests return a {@link RestResult} and
 * must run off the main thread.
 *
 * <p>The groups use the instance made last, which the app makes once at start.
 */
@Singleton
public class GarlaVelRestRequest {

    /**
     * Main-looper handler, used only when deliver is reached from another thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One shared Gson for error bodies; a Gson instance may be used from several threads at once.
     */
    private static final Gson GSON = new Gson();

    /**
     * The only path from the static groups to the injected api; null until the injector first
     * builds this class.
     */
    private static GarlaVelRestRequest sInstance;

    private final Retrofit.FunRestInterface api;

    @Inject
    public GarlaVelRestRequest(@Named("fun_rest_interface") Retrofit.FunRestInterface api) {
        this.api = api;
        // Assigning here is what makes the groups usable; building a second instance sends all
        // later static calls to its api instead.
        sInstance = this;
    }

    public void init() {
    }

    /**
     * A group method called before construction throws IllegalStateException on the caller's
     * thread, before onStart and before anything is sent.
     */
    private static Retrofit.FunRestInterface api() {
        if (sInstance == null) {
            throw new IllegalStateException("GarlaVelRestRequest is not created yet");
        }
        return sInstance.api;
    }

    /**
     * A null callback still sends the call, but onStart is skipped and the answer is dropped, as
     * App.score allows; otherwise onStart runs on the caller's thread before the call is queued.
     */
    static <T, S> void enqueue(@NonNull S target, String tag, Call<RestResponse<T>> call,
                               @Nullable final GarlaVelRestCallback<T, ? super S> callback) {
        // Only the target is weak; the Retrofit callback below keeps the GarlaVelRestCallback, and
        // anything it captures, alive until the answer arrives.
        final WeakReference<S> targetRef = new WeakReference<>(target);
        if (callback != null) {
            callback.onStart(target);
        }
        // Retrofit calls exactly one of onResponse and onFailure per call, and a cancelled call
        // ends in onFailure.
        call.enqueue(new Callback<RestResponse<T>>() {
            @Override
            public void onResponse(@NonNull Call<RestResponse<T>> c, @NonNull Response<RestResponse<T>> response) {
                final int code = response.code();
                // A 2xx answer's body may still be null, for example a 204 with no content, and is
                // passed on as null; a non-2xx answer never reaches onSuccessResponse.
                final RestResponse<T> body = response.isSuccessful() ? response.body() : null;
                // Read before the hop to the main thread, so the error body is consumed and closed
                // on this thread. parseError never returns null, so error is null exactly when the
                // status was 2xx and serves as the outcome flag below.
                final GarlaVelRestError error = response.isSuccessful() ? null : parseError(code, response.errorBody());
                deliver(() -> {
                    S t = targetRef.get();
                    // A collected target or a null callback ends the answer here, onFinish
                    // included.
                    if (t == null || callback == null) {
                        return;
                    }
                    if (error == null) {
                        callback.onSuccessResponse(t, code, body);
                    } else {
                        callback.onErrorResponse(t, code, error);
                        // onError runs after onErrorResponse and before onFinish, the same order
                        // as after a network failure.
                        callback.onError(t);
                    }
                    callback.onFinish(t);
                });
            }

            @Override
            public void onFailure(@NonNull Call<RestResponse<T>> c, @NonNull final Throwable thrown) {
                deliver(() -> {
                    S t = targetRef.get();
                    if (t == null || callback == null) {
                        return;
                    }
                    // Reached on no connection, a timeout, a cancelled call, or a 2xx body the
                    // converter could not parse, since Retrofit reports all of these as failures;
                    // the Throwable is wrapped as it is.
                    callback.onNetError(t, new NetError(thrown));
                    callback.onError(t);
                    callback.onFinish(t);
                });
            }
        });
    }

    private static void deliver(Runnable runnable) {
        // On the main thread the runnable runs inline, so when Retrofit already calls back on the
        // main thread the answer is handled in that same message; from any other thread it is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * The server's error body; an empty or broken body gives an error with only the HTTP status.
     */
    static GarlaVelRestError parseError(int code, @Nullable ResponseBody body) {
        // Stays null when there is no body or it cannot be read, and is replaced by an empty error
        // below.
        GarlaVelRestError error = null;
        if (body != null) {
            try {
                // Gson returns null for an empty body and throws a RuntimeException, either
                // JsonSyntaxException or JsonIOException, for broken JSON or a failed read; both
                // cases leave error null.
                error = GSON.fromJson(body.charStream(), GarlaVelRestError.class);
            } catch (RuntimeException ignored) {
                // an unreadable body is treated as an empty one
            } finally {
                // The finally block releases the connection whether or not parsing worked; the
                // body is consumed, so the caller cannot read it again.
                body.close();
            }
        }
        if (error == null) {
            error = new GarlaVelRestError();
        }
        // A status of 0 means the body held none, the int default, so the HTTP code fills it. A
        // 422 whose body has no status gives status 422, while a body that names status 400 keeps
        // 400.
        if (error.status == 0) {
            error.status = code;
        }
        return error;
    }

    /**
     * Shared by the blocking methods, which return its result unchanged with GarlaVelRestError as
     * the error type of each.
     */
    private static <R> RestResult<R, GarlaVelRestError> sync(Call<R> call) {
        return new BaseRestRequest<>(call, GarlaVelRestError.class).execute();
    }

    public static class Account {

        /**
         * Same account call as get, but blocking and returned instead of called back.
         */
        public static RestCallResult<RestResponse<User>, GarlaVelRestError> getSync() {
            return sync(api().getAccount());
        }

        public static <S> void get(S target, String tag, GarlaVelRestCallback<User, ? super S> callback) {
            enqueue(target, tag, api().getAccount(), callback);
        }

        /**
         * Unlike most methods here, the callback comes before the data; all six fields go in one
         * call as given.
         */
        public static <S> void put(S target, String tag, GarlaVelRestCallback<Void, ? super S> callback,
                                   String nick, String about, String sex, String birthDate,
                                   String messagingPrivacyStatus, String isPrivate) {
            enqueue(target, tag, api().putAccount(nick, about, sex, birthDate, messagingPrivacyStatus, isPrivate), callback);
        }

        public static <S> void emailPutRequest(S target, String tag, String email, GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().putEmail(email), callback);
        }

        public static <S> void passwordChangeRequest(S target, String tag, String email, GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().passwordChange(email), callback);
        }

        public static <S> void socialsPut(S target, String tag, GarlaVelRestCallback<Void, ? super S> callback,
                                          String type, String id, String token, String secret, boolean hidden) {
            // hidden is sent as 1 for true and 0 for false; type names the social network, and id,
            // token and secret belong to that network.
            enqueue(target, tag, api().putAccountSocials(type, id, token, secret, hidden ? 1 : 0), callback);
        }

        public static <S> void socialsDelete(S target, String tag, GarlaVelRestCallback<Void, ? super S> callback, String type) {
            enqueue(target, tag, api().deleteAccountSocials(type), callback);
        }

        /**
         * A null email asks to delete the signed-in user's data.
         */
        public static <S> void requestDataDeletion(S target, String tag, @Nullable String email,
                                                   GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().requestDataDeletion(email), callback);
        }
    }

    public static class Users {

        /** Registers an account with an email and password (the older sign-up's request). */
        public static <S> void registerPassword(S target, String tag, String nick, String email, String password,
                                                GarlaVelRestCallback<Void, ? super S> callback) {
            // A LinkedHashMap keeps the form fields in this order; the type comes from
            // AuthSystem.EMAIL's server name rather than a literal here.
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("type", co.milavia.auth.type.AuthSystem.EMAIL.getServerName());
            fields.put("nick", nick);
            fields.put("email", email);
            fields.put("password", password);
            enqueue(target, tag, api().registerCall(fields), callback);
        }

        /** Registers a social network's user (its id and token there) with a nick and an email. */
        public static <S> void registerSocial(S target, String tag, String type, String uid, String token, String nick,
                                              String email, GarlaVelRestCallback<Void, ? super S> callback) {
            // Same registration call as registerPassword, with a caller-given type in place of
            // EMAIL and the network's uid and token in place of a password; no secret field is
            // sent.
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("type", type);
            fields.put("uid", uid);
            fields.put("token", token);
            fields.put("nick", nick);
            fields.put("email", email);
            enqueue(target, tag, api().registerCall(fields), callback);
        }

        /**
         * checkNick and checkMail each send one value and answer with its FieldAvailability.
         */
        public static <S> void checkNick(S target, String tag, String nick, GarlaVelRestCallback<FieldAvailability, ? super S> callback) {
            enqueue(target, tag, api().checkNick(nick), callback);
        }

        public static <S> void checkMail(S target, String tag, String email, GarlaVelRestCallback<FieldAvailability, ? super S> callback) {
            enqueue(target, tag, api().checkMail(email), callback);
        }

        public static <S> void getPublishTimeout(S target, String tag, GarlaVelRestCallback<PublishTimeout, ? super S> callback) {
            enqueue(target, tag, api().getPublishTimeout(), callback);
        }

        public static <S> void getDisabledNewsTypes(S target, String tag, GarlaVelRestCallback<DisabledNewsTypes, ? super S> callback) {
            enqueue(target, tag, api().getDisabledNewsTypes(), callback);
        }

        /** The contents the account smiled at, the latest smile first. */
        public static <S> void getMySmiles(S target, String tag, int limit, @Nullable String prev, @Nullable String next,
                                           GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getMySmiles(limit, prev, next), callback);
        }

        public static <S> void disableNewsTypes(S target, String tag, List<String> types, GarlaVelRestCallback<Void, ? super S> callback) {
            // The whole list of types goes in one call.
            enqueue(target, tag, api().disableNewsTypes(types), callback);
        }

        /** Whether the account gets the new digest by email and by SMS. */
        public static Observable<RestResponse<mobi.garlavel.rest.content.DigestSettings>> getDigestSettings() {
            // Returns a cold Observable: nothing is sent until it is subscribed, and each
            // subscription sends the call again. The other Observable methods here behave the
            // same.
            return api().getDigestSettings();
        }

        /** Turns the new digest on or off by the given channels ("email", "sms"). */
        public static Observable<RestResponse<Void>> putDigestSettings(java.util.Map<String, Boolean> channels) {
            return api().putDigestSettings(channels);
        }

        /**
         * Sets of users to offer for subscription.
         */
        public static RestResult<RestResponse<Compilations>, GarlaVelRestError> getCompilationsSync() {
            // Blocking, like the other Sync methods, so it must not run on the main thread.
            return sync(api().getCompilations());
        }

        public static Observable<RestResponse<Void>> sendIsNewUser(boolean isNewUser) {
            // The boolean is sent as 1 or 0.
            return api().sendIsNewUser(isNewUser ? 1 : 0);
        }
    }

    /**
     * Subscribe and unsubscribe each exist twice, as async for a screen and Sync for background
     * work, and both forms send the same call.
     */
    public static class Subscriptions {

        public static <S> void subscribeUser(S target, String tag, String uid, String source, GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().subscribe(uid, source), callback);
        }

        public static <S> void unsubscribeUser(S target, String tag, String uid, GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().unsubscribe(uid), callback);
        }

        public static RestResult<RestResponse<Void>, GarlaVelRestError> subscribeUserSync(String uid, String source) {
            return sync(api().subscribe(uid, source));
        }

        public static RestResult<RestResponse<Void>, GarlaVelRestError> unsubscribeUserSync(String uid) {
            return sync(api().unsubscribe(uid));
        }

        public static <S> void getRecommendedSubscriptions(S target, String tag, int limit,
                                                           GarlaVelRestCallback<SubscriptionsUserFeed, ? super S> callback) {
            enqueue(target, tag, api().getRecommendedSubscriptions(limit), callback);
        }
    }

    /**
     * The feeds all page with a limit and nullable prev and next values taken from the caller;
     * they differ in the call and its extra filter.
     */
    public static class Feeds {

        /**
         * @param isNewUser sent only when not null
         */
        public static <S> void getFeatured(S target, String tag, int limit, @Nullable String contentId,
                                           @Nullable String clientState, @Nullable String prev, @Nullable String next,
                                           @Nullable Boolean isNewUser, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getFeatured(limit, contentId, clientState, prev, next, isNewUser), callback);
        }

        public static <S> void getCollective(S target, String tag, int limit, @Nullable String prev, @Nullable String next,
                                             GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getCollective(limit, prev, next), callback);
        }

        /**
         * Random content of a feed type and tag (the older shuffle feed).
         */
        public static <S> void getShuffle(S target, String tag, int limit, String feedType, String feedTag,
                                          GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getShuffle(limit, feedType, feedTag), callback);
        }

        public static <S> void getMeanwhile(S target, String tag, int limit, @Nullable String prev, @Nullable String next,
                                            GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getMeanwhile(limit, prev, next), callback);
        }

        public static <S> void getRecommended(S target, String tag, int limit, @Nullable String prev, @Nullable String next,
                                              @Nullable String contentId, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getRecommended(limit, prev, next, contentId), callback);
        }

        /** The geo feed: the contents {@code contentIds} of one map point. */
        public static <S> void getNewGeoFeed(S target, String tag, int limit, @Nullable String prev, @Nullable String next,
                                             String contentIds, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getGeoFeed(limit, prev, next, contentIds), callback);
        }
    }

    public static class Timelines {

        public static <S> void getSubscriptions(S target, String tag, int limit, @Nullable String prev, @Nullable String next,
                                                GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getSubscriptionsFeed(limit, prev, next), callback);
        }

        /** The contents of the user {@code uid}, newest first. */
        public static <S> void getUser(S target, String tag, String uid, int limit, @Nullable String prev,
                                       @Nullable String next, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            // Same paging as the feeds; uid picks whose contents are listed.
            enqueue(target, tag, api().getUserContent(uid, limit, prev, next), callback);
        }

        /** The featured contents of the user {@code uid}, newest first. */
        public static <S> void getUserFeatured(S target, String tag, String uid, int limit, @Nullable String prev,
                                               @Nullable String next, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getUserFeatured(uid, limit, prev, next), callback);
        }
    }

    public static class Channels {

        /**
         * Takes no paging and answers the whole Explore model, while the two lookups below page
         * one channel by its id or by its tag.
         */
        public static <S> void getChannels(S target, String tag, GarlaVelRestCallback<Explore, ? super S> callback) {
            enqueue(target, tag, api().getChannels(), callback);
        }

        public static <S> void getChannelById(S target, String tag, String channelId, int limit, @Nullable String prev,
                                              @Nullable String next, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getChannelById(channelId, limit, prev, next), callback);
        }

        public static <S> void getChannelByTag(S target, String tag, String channelTag, int limit, @Nullable String prev,
                                               @Nullable String next, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getChannelByTag(channelTag, limit, prev, next), callback);
        }
    }

    public static class Search {

        public static <S> void searchContentByTag(S target, String tag, String contentTag, int limit, @Nullable String prev,
                                                  @Nullable String next, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().searchContentByTag(contentTag, limit, prev, next), callback);
        }
    }

    public static class ExploreTwo {

        /** A compilation's content (of the explore screen), page by page. */
        public static <S> void getCompilationContent(S target, String tag, String compilationId, int limit, @Nullable String prev,
                                                     @Nullable String next, GarlaVelRestCallback<GarlaVelFeed, ? super S> callback) {
            enqueue(target, tag, api().getExploreTwoCompilationContent(compilationId, limit, prev, next), callback);
        }

        /** A compilation's open chats (of the explore screen), page by page. */
        public static <S> void getCompilationChats(S target, String tag, String compilationId, int limit, @Nullable String prev,
                                                   @Nullable String next, GarlaVelRestCallback<OpenChatsFeed, ? super S> callback) {
            enqueue(target, tag, api().getExploreTwoCompilationChats(compilationId, limit, prev, next), callback);
        }

        /** A compilation with its content from one content on, page by page (the compilation's gallery). */
        public static <S> void getCompilationsByIdAndContent(S target, String tag, String compilationId, String contentId, int limit,
                                                             @Nullable String prev, @Nullable String next,
                                                             GarlaVelRestCallback<Data<GarlaVel, GarlaVelList>, ? super S> callback) {
            // The answer is the generic Data of one GarlaVel and a GarlaVelList, the compilation
            // and its page.
            enqueue(target, tag, api().getExploreTwoCompilationFrom(compilationId, contentId, limit, prev, next), callback);
        }

        /** A search tab's results from one content on, page by page (the gallery of the tab's memes). */
        public static <S> void performSearchByTab(S target, String tag, int tabId, String query, String contentId, int limit,
                                                  @Nullable String prev, @Nullable String next, @Nullable String contentType,
                                                  @Nullable String sort, GarlaVelRestCallback<ActiveTab, ? super S> callback) {
            // tabId, query and contentId are always sent; contentType and sort may be null and are
            // passed on as given.
            enqueue(target, tag, api().searchExploreTwoTabFrom(tabId, query, contentId, limit, prev, next, contentType, sort), callback);
        }
    }

    public static class Content {

        /** Uploads a picture file of an older publish screen as a content of this type ([publishAt]: seconds, for a scheduled post). */
        public static <S> void uploadImage(S target, String tag, String type, String[] tags, @Nullable Long publishAt, String mimeType,
                                           java.io.File file, @Nullable String description, boolean forSubscribersOnly,
                                           GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            // Each text field becomes its own text/plain part keyed by its name; the picture is
            // sent separately as a part named file.
            Map<String, okhttp3.RequestBody> fields = new LinkedHashMap<>();
            Map<String, String> values = contentFields(type, tags, publishAt, description, forSubscribersOnly);
            for (Map.Entry<String, String> value : values.entrySet()) {
                fields.put(value.getKey(), okhttp3.RequestBody.create(value.getValue(), okhttp3.MediaType.get("text/plain")));
            }
            // A malformed mimeType throws IllegalArgumentException here, on the caller's thread,
            // before onStart or any sending. The file is read when the body is written, so it must
            // still exist until the upload is sent.
            okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", file.getName(),
                    okhttp3.RequestBody.create(file, okhttp3.MediaType.get(mimeType)));
            enqueue(target, tag, api().uploadContent(fields, part), callback);
        }

        /** Uploads a captioned picture of the older studio with its draft's data (packed as [dataMimeType]) and the caption's text. */
        public static <S> void addCaption(S target, String tag, String type, String[] tags, @Nullable Long publishAt,
                                          String imageMimeType, byte[] image, String dataMimeType, byte[] data, String text,
                                          boolean forSubscribersOnly, GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            // The caption's text is added after the common fields, so it comes last in the map's
            // order.
            Map<String, String> values = contentFields(type, tags, publishAt, null, forSubscribersOnly);
            values.put("text", text);
            uploadDraft(target, tag, values, imageMimeType, image, dataMimeType, data, callback);
        }

        /** Uploads a meme of the older studio with its draft's data, its texts and its template. */
        public static <S> void addMeme(S target, String tag, String type, String[] tags, @Nullable Long publishAt,
                                       String imageMimeType, byte[] image, String dataMimeType, byte[] data,
                                       String topText, String bottomText, long templateId, boolean forSubscribersOnly,
                                       GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            Map<String, String> values = contentFields(type, tags, publishAt, null, forSubscribersOnly);
            // Missing texts go as empty strings; templateId goes in decimal form, so 42 becomes
            // "42".
            values.put("top_text", topText == null ? "" : topText);
            values.put("bottom_text", bottomText == null ? "" : bottomText);
            values.put("template_id", String.valueOf(templateId));
            uploadDraft(target, tag, values, imageMimeType, image, dataMimeType, data, callback);
        }

        /** Uploads a comic of the older studio with its draft's data, its frames' texts and pictures. */
        public static <S> void addComics(S target, String tag, String type, String[] tags, @Nullable Long publishAt,
                                         String imageMimeType, byte[] image, String dataMimeType, byte[] data,
                                         String texts, String pictureIds, boolean forSubscribersOnly,
                                         GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            Map<String, String> values = contentFields(type, tags, publishAt, null, forSubscribersOnly);
            // texts and pictureIds are single strings passed as given, not joined here.
            values.put("text", texts);
            values.put("picture_ids", pictureIds);
            uploadDraft(target, tag, values, imageMimeType, image, dataMimeType, data, callback);
        }

        private static <S> void uploadDraft(S target, String tag, Map<String, String> values, String imageMimeType, byte[] image,
                                            String dataMimeType, byte[] data,
                                            GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            // Same text/plain parts as uploadImage, built from the caller's map in its order.
            Map<String, okhttp3.RequestBody> fields = new LinkedHashMap<>();
            for (Map.Entry<String, String> value : values.entrySet()) {
                fields.put(value.getKey(), okhttp3.RequestBody.create(value.getValue(), okhttp3.MediaType.get("text/plain")));
            }
            // The draft's data goes beside the text fields as a part named data, with its own
            // media type.
            fields.put("data", okhttp3.RequestBody.create(data, okhttp3.MediaType.get(dataMimeType)));
            // The picture's file name is always draft.jpg, whatever imageMimeType says; its bytes
            // are sent with that type.
            okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", "draft.jpg",
                    okhttp3.RequestBody.create(image, okhttp3.MediaType.get(imageMimeType)));
            enqueue(target, tag, api().uploadContent(fields, part), callback);
        }

        /** Adds a video of another site ([source], its id there) as a content of an older publish screen. */
        public static <S> void addVideo(S target, String tag, String type, String title, String[] tags, @Nullable Long publishAt,
                                        @Nullable String description, String source, String videoId, String thumbUrl, String duration,
                                        boolean forSubscribersOnly, GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            // Video contents go as plain string fields with no file part, to the video call rather
            // than the upload call.
            Map<String, String> fields = contentFields(type, tags, publishAt, description, forSubscribersOnly);
            fields.put("title", title);
            fields.put("source", source);
            fields.put("video_id", videoId);
            fields.put("thumb_url", thumbUrl);
            fields.put("duration", duration);
            enqueue(target, tag, api().addVideoContent(fields), callback);
        }

        /** Adds a Coub video ([url], its page) as a content of the older publish screen. */
        public static <S> void addCoub(S target, String tag, String[] tags, @Nullable Long publishAt, @Nullable String description,
                                       String url, boolean forSubscribersOnly,
                                       GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            // The type is fixed to coub here instead of being taken from the caller.
            Map<String, String> fields = contentFields("coub", tags, publishAt, description, forSubscribersOnly);
            fields.put("url", url);
            enqueue(target, tag, api().addVideoContent(fields), callback);
        }

        /** Adds a video clip of another site ([url], its page) as a content of the older publish screen. */
        public static <S> void addVideoClip(S target, String tag, String[] tags, @Nullable Long publishAt, @Nullable String description,
                                            String url, boolean forSubscribersOnly,
                                            GarlaVelRestCallback<mobi.garlavel.rest.content.TaskInfo, ? super S> callback) {
            // The type is fixed to video_clip, and the page url is the only field added.
            Map<String, String> fields = contentFields("video_clip", tags, publishAt, description, forSubscribersOnly);
            fields.put("url", url);
            enqueue(target, tag, api().addVideoContent(fields), callback);
        }

        private static Map<String, String> contentFields(String type, String[] tags, @Nullable Long publishAt,
                                                         @Nullable String description, boolean forSubscribersOnly) {
            // These are the common fields of every content call, in insertion order. For example,
            // type pic, tags {cat, dog}, no publishAt or description, and forSubscribersOnly true
            // give type=pic, tags=cat,dog, visibility=subscribers. An empty tags array joins to an
            // empty string and is still sent.
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("type", type);
            fields.put("tags", android.text.TextUtils.join(",", tags));
            // publish_at and description are left out entirely when null, not sent empty.
            if (publishAt != null) {
                fields.put("publish_at", publishAt.toString());
            }
            if (description != null) {
                fields.put("description", description);
            }
            // Every content call carries visibility, as subscribers or public.
            fields.put("visibility", forSubscribersOnly ? "subscribers" : "public");
            return fields;
        }

        public static <S> void getContent(S target, String tag, String id, GarlaVelRestCallback<GarlaVel, ? super S> callback) {
            enqueue(target, tag, api().getContent(id), callback);
        }

        public static <S> void deleteContent(S target, String tag, String id, GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().deleteContent(id), callback);
        }

        public static <S> void putSmile(S target, String tag, String id, String source, String from,
                                        GarlaVelRestCallback<SmilesCounter, ? super S> callback) {
            // The smile, unsmile and republish pairs each send the same id, source and from, and
            // each answers with the content's counter.
            enqueue(target, tag, api().putSmile(id, source, from), callback);
        }

        public static <S> void deleteSmile(S target, String tag, String id, String source, String from,
                                           GarlaVelRestCallback<SmilesCounter, ? super S> callback) {
            enqueue(target, tag, api().deleteSmile(id, source, from), callback);
        }

        public static <S> void putUnsmile(S target, String tag, String id, String source, String from,
                                          GarlaVelRestCallback<SmilesCounter, ? super S> callback) {
            enqueue(target, tag, api().putUnsmile(id, source, from), callback);
        }

        public static <S> void deleteUnsmile(S target, String tag, String id, String source, String from,
                                             GarlaVelRestCallback<SmilesCounter, ? super S> callback) {
            enqueue(target, tag, api().deleteUnsmile(id, source, from), callback);
        }

        public static <S> void republishContent(S target, String tag, String id, String source, String from,
                                                GarlaVelRestCallback<RepublishedCounter, ? super S> callback) {
            enqueue(target, tag, api().republish(id, source, from), callback);
        }

        public static <S> void deleteRepublishContent(S target, String tag, String id, String source, String from,
                                                      GarlaVelRestCallback<RepublishedCounter, ? super S> callback) {
            enqueue(target, tag, api().deleteRepublished(id, source, from), callback);
        }

        public static <S> void putPin(S target, String tag, String id, GarlaVelRestCallback<Void, ? super S> callback) {
            // putPin always sends 1 with the id, while deletePin sends only the id.
            enqueue(target, tag, api().putPin(id, 1), callback);
        }

        public static <S> void deletePin(S target, String tag, String id, GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().deletePin(id), callback);
        }

        public static <S> void putAbuse(S target, String tag, String id, String from, String reason, String source,
                                        GarlaVelRestCallback<Void, ? super S> callback) {
            enqueue(target, tag, api().putAbuse(id, from, reason, source), callback);
        }
    }

    public static class Comments {

        public static <S> void getComments(S target, String tag, String contentId, int limit, @Nullable String next,
                                           GarlaVelRestCallback<CommentsFeedImpl, ? super S> callback) {
            // Comments page forward only: there is a next value but no prev.
            enqueue(target, tag, api().getComments(contentId, limit, next), callback);
        }
    }

    public static class ExternalSources {

        /**
         * What the server finds at the link: its media, title and page.
         */
        public static <S> void getSource(S target, String tag, String url, String type,
                                         GarlaVelRestCallback<ExternalSource, ? super S> callback) {
            enqueue(target, tag, api().getExternalSource(url, type), callback);
        }
    }

    public static class App {

        public static <S> void score(S target, String tag, int score, @Nullable String description,
                                     @Nullable GarlaVelRestCallback<Void, ? super S> callback) {
            // Of the async methods here, only this one marks its callback nullable; with null, the
            // score is sent and the answer ignored.
            enqueue(target, tag, api().score(score, description), callback);
        }
    }

    public static class Issues {

        /**
         * When the next featured issue comes out; runs on the thread it is subscribed on.
         */
        public static Observable<RestResponse<NextIssueTime>> nextIssueTimeSync() {
            return api().nextIssueTime();
        }
    }

    public static class Product {

        public static Observable<RestResponse<JsonObject>> getFeaturesRx(boolean refreshCache) {
            // Sends 1 to ask for a refresh and null, not 0, otherwise.
            return api().getFeatures(refreshCache ? 1 : null);
        }

        /** The features as the older pages' model (refresh: null as the server keeps them, 1 made afresh). */
        public static BaseRestRequest<RestResponse<mobi.garlavel.rest.content.Features>, GarlaVelRestError> getFeatures(Integer refresh) {
            // refresh is passed on unchanged, null included. This only builds the request, which
            // is sent when the caller runs the returned BaseRestRequest, as sync does with
            // execute.
            return new BaseRestRequest<>(api().getFeaturesModel(refresh), GarlaVelRestError.class);
        }

        public static Observable<RestResponse<JsonObject>> getABExperimentsRx(boolean refreshCache) {
            // Same refresh rule as getFeaturesRx: 1 or null.
            return api().getABExperiments(refreshCache ? 1 : null);
        }
    }

    public static class Messenger {

        public static <S> void getCountryCodes(S target, String tag,
                                               GarlaVelRestCallback<mobi.garlavel.messenger.repository.country.CountryCodes, ? super S> callback) {
            enqueue(target, tag, api().getCountryCodes(), callback);
        }

        /** Messenger v1's open channels whose name or title holds the query, page by page, for the page that asks. */
        @SuppressWarnings("unchecked")
        public static <K> void searchOpenChannels(@Nullable String prev, @Nullable String next, Object target, String tag, String query,
                                                  GarlaVelRestCallback<mobi.garlavel.messenger.backend.search.OpenChannelsFeed, K> callback) {
            // The unchecked cast checks nothing at run time, so the target must be of the type the
            // callback takes, or the callback fails when it uses it. Note that prev and next come
            // first here, unlike the other paged methods.
            enqueue((K) target, tag, api().searchOpenChannels(query, prev, next), callback);
        }
    }

    public static class Stats {

        public static BaseRestRequest<RestResponse<Void>, GarlaVelRestError> collectDWHStats(Object stats) {
            // Only builds the request; the caller decides when, and on which thread, it runs.
            return new BaseRestRequest<>(api().collectStats(stats), GarlaVelRestError.class);
        }

        public static Observable<RestResponse<Void>> sendAppsFlyerStats(Object attrs) {
            // Cold like the other Observables: nothing is sent before a subscription.
            return api().sendAppsFlyerStats(attrs);
        }
    }

    public static class Logs {

        public static BaseRestRequest<Void, GarlaVelRestError> sendLogs(Object logs) {
            // The answer type is Void rather than a RestResponse envelope, and the request only
            // runs when the caller runs it.
            return new BaseRestRequest<>(api().sendLogs(logs), GarlaVelRestError.class);
        }
    }
}
