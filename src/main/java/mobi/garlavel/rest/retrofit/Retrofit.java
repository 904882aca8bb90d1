/*
 * Wraps a built retrofit2 client and declares FunRestInterface, an annotated map of the app
 * server's REST endpoints from which retrofit2's create can build a working implementation. Each
 * method stands for one HTTP request whose path is resolved against the base URL fixed when the
 * client was built. Most answers are read by Gson into the RestResponse envelope with the
 * endpoint's data type. The return type decides how a request runs: a Call is run with execute or
 * enqueue, while Observable, Single and Completable come from the RxJava2 call adapter registered
 * on the client. Many endpoints are declared twice, once per style, with the same path and
 * parameters.
 */
package mobi.garlavel.rest.retrofit;

import mobi.garlavel.rest.content.TagsFeed;
import mobi.garlavel.rest.content.SearchUsersResponse;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import mobi.garlavel.messenger2.models.ChatFile;
import mobi.garlavel.messenger2.models.TrendingChatsResponse;
import mobi.garlavel.explore2.dto.ActiveTab;
import mobi.garlavel.explore2.dto.Data;
import mobi.garlavel.explore2.dto.Tabs;
import mobi.garlavel.explore2.base.FeedProvider;
import mobi.garlavel.explore2.dto.Value;
import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.bans.user.AppealList;
import mobi.garlavel.bans.user.BansResponse;
import mobi.garlavel.bans.user.StrikesResponse;
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference;
import mobi.garlavel.rest.content.BlockedUsersFeed;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.CommentsFeedImpl;
import mobi.garlavel.rest.content.DisabledNewsTypes;
import mobi.garlavel.rest.content.Compilations;
import mobi.garlavel.rest.content.Explore;
import mobi.garlavel.rest.content.ExternalSource;
import mobi.garlavel.rest.content.FieldAvailability;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;
import mobi.garlavel.rest.content.GarlaVelList;
import mobi.garlavel.rest.content.PublishTimeout;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.content.RepublishedCounter;
import mobi.garlavel.rest.content.SmilesCounter;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.UserPhoto;
import mobi.garlavel.rest.content.UploadedCover;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.extraElements.Compilation;
import mobi.garlavel.orm.model.NextIssueTime;
import mobi.garlavel.privacy.gdpr.data.GvlModel;
import mobi.garlavel.rest.gdpr.PrivacyStatus;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import okhttp3.RequestBody;
import io.reactivex.Completable;
import mobi.garlavel.rest.content.TaskInfo;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A retrofit client of the REST server, made by {@link RestDecoratorFactory}.
 */
public class Retrofit {

    /**
     * The base URL, the OkHttp client with its authenticator interceptor, the Gson converter and
     * the Rx adapter are all fixed inside this instance; a retrofit2.Retrofit cannot be changed
     * after build, only copied with newBuilder.
     */
    private final retrofit2.Retrofit retrofit;

    /**
     * Stores the given instance as is, with no null check, so a null comes back unchanged from
     * getRetrofit.
     */
    public Retrofit(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Returns the wrapped instance itself; passing FunRestInterface.class to its create gives an
     * implementation whose methods are each checked and parsed from their annotations the first
     * time they are called.
     */
    public retrofit2.Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The REST API of the app's server. Paths are relative to the API endpoint.
     */
    public interface FunRestInterface {

        // Account: the signed-in user's own profile

        @GET("account")
        Call<RestResponse<User>> getAccount();

        /**
         * Same request as getAccount, but as a Single: subscribing sends it, a 2xx answer emits
         * the envelope once, and any other status errors with retrofit2's HttpException instead of
         * emitting. The adapter is the plain create() one, so the request runs on the subscribing
         * thread unless a scheduler is applied.
         */
        @GET("account")
        Single<RestResponse<User>> getAccountSingle();

        /**
         * Form PUT of the whole profile. Retrofit leaves every null field out of the form body, so
         * passing null for about sends only the other five fields; flags such as isPrivate travel
         * as whatever text the caller passes.
         */
        @FormUrlEncoded
        @PUT("account")
        Call<RestResponse<Void>> putAccount(@Field("nick") String nick, @Field("about") String about,
                                            @Field("sex") String sex, @Field("birth_date") String birthDate,
                                            @Field("messaging_privacy_status") String messagingPrivacyStatus,
                                            @Field("is_private") String isPrivate);

        /** The account-setup wizard's avatar page: the picture that becomes the account's photo. */
        @Multipart
        @PUT("account/photo")
        Observable<RestResponse<UserPhoto>> putAccountPhoto(@Part MultipartBody.Part photo);

        /**
         * limit is a primitive int, so it is always sent, even as 0; getRecommendedSubscriptions
         * in the Subscriptions group is the Call form of this same request.
         */
        @GET("users/my/recommended_subscriptions")
        Observable<RestResponse<SubscriptionsUserFeed>> getRecommendedSubscriptionsRx(@Query("limit") int limit);

        /** The account-setup wizard's about page: only the fields given (not null) change. */
        @FormUrlEncoded
        @PUT("account")
        Observable<RestResponse<Void>> putAccountAbout(@Field("about") String about, @Field("sex") String sex,
                                                       @Field("birth_date") String birthDate);

        /**
         * The new address goes as form field email; the answer carries no data, since data is Void
         * and the Void adapter skips whatever value the server sends there.
         */
        @FormUrlEncoded
        @PUT("account/email")
        Call<RestResponse<Void>> putEmail(@Field("email") String email);

        /**
         * Call and Single forms of one request; as data is Void, only the envelope's status and
         * error carry the result.
         */
        @FormUrlEncoded
        @POST("account/password_change_request")
        Call<RestResponse<Void>> passwordChange(@Field("email") String email);

        @FormUrlEncoded
        @POST("account/password_change_request")
        Single<RestResponse<Void>> passwordChangeRx(@Field("email") String email);

        /**
         * type fills the {type} path segment and is percent-encoded, so it always stays one
         * segment; a null type throws IllegalArgumentException while the request is built, whereas
         * null form fields are just left out. hidden is an int and is always sent.
         */
        @FormUrlEncoded
        @PUT("account/socials/{type}")
        Call<RestResponse<Void>> putAccountSocials(@Path("type") String type, @Field("id") String id,
                                                   @Field("token") String token, @Field("secret") String secret,
                                                   @Field("hidden") int hidden);

        @FormUrlEncoded
        @PUT("account/socials/{type}")
        Single<RestResponse<Void>> putAccountSocialsRx(@Path("type") String type, @Field("id") String id,
                                                       @Field("token") String token, @Field("secret") String secret,
                                                       @Field("hidden") int hidden);

        /**
         * Retrofit does not allow a form body on DELETE, so the linked account is named only by
         * the path segment.
         */
        @DELETE("account/socials/{type}")
        Call<RestResponse<Void>> deleteAccountSocials(@Path("type") String type);

        @DELETE("account/socials/{type}")
        Single<RestResponse<Void>> deleteAccountSocialsRx(@Path("type") String type);

        @FormUrlEncoded
        @POST("account/data_deletion_request")
        Call<RestResponse<Void>> requestDataDeletion(@Field("email") String email);

        /**
         * finished is sent as its decimal text, for example 1 becomes finished=1.
         */
        @FormUrlEncoded
        @PUT("account/setup_finished")
        Single<RestResponse<Void>> setupFinished(@Field("finished") int finished);

        @Multipart
        @PUT("account/cover")
        Observable<RestResponse<UploadedCover>> putAccountCover(@Part MultipartBody.Part cover);

        /**
         * Both putPhone and confirmPhone send a single form field and answer with Void data, so
         * success is read from the envelope's status and error.
         */
        @FormUrlEncoded
        @PUT("account/phone")
        Observable<RestResponse<Void>> putPhone(@Field("phone") String phone);

        @FormUrlEncoded
        @POST("account/phone/confirmation")
        Observable<RestResponse<Void>> confirmPhone(@Field("code") String code);

        /**
         * A POST with no parameters: Retrofit sends an empty request body, as it does for the
         * other body-less PUT and POST methods below such as blockUser and createAppealForBan.
         */
        @POST("account/email/confirmation")
        Observable<RestResponse<Void>> confirmEmail();

        @GET("account/promotion")
        Observable<RestResponse<mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus>> getActivePromotion();

        @GET("inapps/active")
        Observable<RestResponse<mobi.garlavel.rest.inapps.ActivePurchasesResponse>> getActivePurchases();

        // Users

        @GET("users/my/compilations")
        Call<RestResponse<Compilations>> getCompilations();

        /**
         * A null url or type is left out of the query string, and non-null values are
         * percent-encoded, so a full URL arrives as one query value.
         */
        @GET("external_sources")
        Call<RestResponse<ExternalSource>> getExternalSource(@Query("url") String url, @Query("type") String type);

        @GET("external_sources")
        Observable<RestResponse<ExternalSource>> getExternalSourceRx(@Query("url") String url, @Query("type") String type);

        @GET("users/top")
        Observable<RestResponse<Compilation>> getTopCompilation();

        /**
         * Blocking is a PUT and unblocking a DELETE on the same users/{uid}/blocked resource;
         * blockUser below has no body parameter, so its PUT goes with an empty body.
         */
        @DELETE("users/{uid}/blocked")
        Observable<RestResponse<Void>> unblockUser(@Path("uid") String uid);

        /**
         * Paged by cursor: next is the value from an earlier page and is omitted when null, while
         * the int limit is always sent.
         */
        @GET("users/my/blocked")
        Observable<RestResponse<BlockedUsersFeed>> getBlockedUsers(@Query("limit") int limit, @Query("next") String next);

        @PUT("users/{uid}/blocked")
        Observable<RestResponse<Void>> blockUser(@Path("uid") String uid);

        @GET("users/{uid}")
        Observable<RestResponse<User>> getUser(@Path("uid") String uid);

        /**
         * Observable twin of subscribe in the Subscriptions group; source is a form field and is
         * left out when null.
         */
        @FormUrlEncoded
        @PUT("users/{uid}/subscribers")
        Observable<RestResponse<Void>> subscribeRx(@Path("uid") String uid, @Field("source") String source);

        @DELETE("users/{uid}/subscribers")
        Observable<RestResponse<Void>> unsubscribeRx(@Path("uid") String uid);

        /**
         * A resource apart from subscribers: updates_subscription is switched on with PUT and off
         * with DELETE, both with only the path id.
         */
        @PUT("users/{uid}/updates_subscription")
        Observable<RestResponse<Void>> subscribeToUpdates(@Path("uid") String uid);

        @DELETE("users/{uid}/updates_subscription")
        Observable<RestResponse<Void>> unsubscribeFromUpdates(@Path("uid") String uid);

        /**
         * Nick and email availability are each declared as a Call and an Observable; the value
         * goes as a query parameter, percent-encoded, not in a body.
         */
        @GET("users/nick_availability")
        Call<RestResponse<FieldAvailability>> checkNick(@Query("nick") String nick);

        @GET("users/nick_availability")
        Observable<RestResponse<FieldAvailability>> checkNickRx(@Query("nick") String nick);

        @GET("users/email_availability")
        Call<RestResponse<FieldAvailability>> checkMail(@Query("email") String email);

        @GET("users/email_availability")
        Observable<RestResponse<FieldAvailability>> checkMailRx(@Query("email") String email);

        @GET("users/my/publish_timeout")
        Call<RestResponse<PublishTimeout>> getPublishTimeout();

        @GET("users/my/news_settings")
        Call<RestResponse<DisabledNewsTypes>> getDisabledNewsTypes();

        @GET("users/my/digest_settings")
        Observable<RestResponse<mobi.garlavel.rest.content.DigestSettings>> getDigestSettings();

        /**
         * Each map entry becomes one form field named by its key with the value true or false; a
         * null key or value makes Retrofit throw IllegalArgumentException while building the
         * request, and an empty map sends an empty form.
         */
        @FormUrlEncoded
        @PUT("users/my/digest_settings")
        Observable<RestResponse<Void>> putDigestSettings(@FieldMap Map<String, Boolean> channels);

        /**
         * A List field repeats its name once per element, so the list [a, b] is sent as
         * types=a&types=b; null elements are skipped and an empty list sends no types field at
         * all.
         */
        @FormUrlEncoded
        @PUT("users/my/news_settings")
        Call<RestResponse<Void>> disableNewsTypes(@Field("types") List<String> types);

        @GET("users/my/notification_settings")
        Observable<RestResponse<mobi.garlavel.profile.settings.notifications.model.NotificationSettings>> getNotificationSettings();

        /**
         * Same repeated-field encoding as disableNewsTypes: one types field per list element.
         */
        @FormUrlEncoded
        @PUT("users/my/notification_settings")
        Observable<RestResponse<Void>> putNotificationSettings(@Field("types") List<String> types);

        @FormUrlEncoded
        @PUT("users/my/is_new")
        Observable<RestResponse<Void>> sendIsNewUser(@Field("is_new") int isNew);

        /**
         * limit is a boxed Integer here, so null drops it from the query, unlike the int limits
         * elsewhere; prev and next are cursors from an earlier page and are dropped when null too.
         * getUserFeatured and getMySmiles below page the same way.
         */
        @GET("users/{uid}/content")
        Call<RestResponse<GarlaVelFeed>> getUserContent(@Path("uid") String uid, @Query("limit") Integer limit,
                                                         @Query("prev") String prev, @Query("next") String next);

        @GET("users/{uid}/featured")
        Call<RestResponse<GarlaVelFeed>> getUserFeatured(@Path("uid") String uid, @Query("limit") Integer limit,
                                                         @Query("prev") String prev, @Query("next") String next);

        @GET("users/my/smiles")
        Call<RestResponse<GarlaVelFeed>> getMySmiles(@Query("limit") Integer limit, @Query("prev") String prev,
                                                     @Query("next") String next);

        // Subscriptions

        @FormUrlEncoded
        @PUT("users/{uid}/subscribers")
        Call<RestResponse<Void>> subscribe(@Path("uid") String uid, @Field("source") String source);

        /**
         * Call twins of subscribeRx and unsubscribeRx in the Users group; both pairs send the same
         * PUT and DELETE on users/{uid}/subscribers.
         */
        @DELETE("users/{uid}/subscribers")
        Call<RestResponse<Void>> unsubscribe(@Path("uid") String uid);

        @GET("users/my/recommended_subscriptions")
        Call<RestResponse<SubscriptionsUserFeed>> getRecommendedSubscriptions(@Query("limit") int limit);

        /**
         * Subscribers, subscriptions, smilers and republishers of a user or a content all come
         * back as SubscriptionsUserFeed and are paged by next alone.
         */
        @GET("users/{uid}/subscribers")
        Observable<RestResponse<SubscriptionsUserFeed>> getUserSubscribers(@Path("uid") String uid, @Query("limit") Integer limit, @Query("next") String next);

        @GET("users/{uid}/subscriptions")
        Observable<RestResponse<SubscriptionsUserFeed>> getUserSubscriptions(@Path("uid") String uid, @Query("limit") Integer limit, @Query("next") String next);

        @GET("content/{id}/smiles")
        Observable<RestResponse<SubscriptionsUserFeed>> getContentSmilers(@Path("id") String id, @Query("limit") Integer limit, @Query("next") String next);

        @GET("content/{id}/republished")
        Observable<RestResponse<SubscriptionsUserFeed>> getContentRepublishers(@Path("id") String id, @Query("limit") Integer limit, @Query("next") String next);

        @GET("users/my/subscriptions")
        Call<RestResponse<SubscriptionsUserFeed>> getSubscriptions(@Query("limit") Integer limit,
                                                                    @Query("prev") String prev, @Query("next") String next);

        // Push

        @GET("content_preferences")
        Observable<RestResponse<ContentPreference>> getContentPreferences();

        /**
         * Both parameters are single strings, so a list of ids has to be joined into one value
         * before the call; compare disableNewsTypes, whose List field is repeated instead.
         */
        @FormUrlEncoded
        @PUT("content_preferences")
        Observable<RestResponse<Void>> putContentPreferences(@Field("categories") String categoryIds, @Field("types") String typeIds);

        /**
         * The token goes as form field token; a null token leaves the form body empty rather than
         * failing.
         */
        @FormUrlEncoded
        @POST("users/my/push_token")
        Observable<RestResponse<Void>> registerPushToken(@Field("token") String token);

        // Counters

        @GET("counters")
        Single<RestResponse<mobi.garlavel.orm.model.Counters>> getUnreadCounters(@Query("is_new") Boolean isNewUser);

        // Feeds

        @GET("feeds/featured")
        Call<RestResponse<GarlaVelFeed>> getFeatured(@Query("limit") Integer limit, @Query("content_id") String contentId,
                                                      @Query("client_state") String clientState,
                                                      @Query("prev") String prev, @Query("next") String next,
                                                      @Query("is_new") Boolean isNewUser);

        @GET("feeds/collective")
        Call<RestResponse<GarlaVelFeed>> getCollective(@Query("limit") Integer limit,
                                                        @Query("prev") String prev, @Query("next") String next);

        /**
         * No prev or next cursors are sent for this feed; the optional type and tag queries are
         * left out when null.
         */
        @GET("feeds/shuffle")
        Call<RestResponse<GarlaVelFeed>> getShuffle(@Query("limit") Integer limit, @Query("type") String feedType, @Query("tag") String feedTag);

        @GET("feeds/meanwhile")
        Call<RestResponse<GarlaVelFeed>> getMeanwhile(@Query("limit") Integer limit,
                                                       @Query("prev") String prev, @Query("next") String next);

        @GET("feeds/subscriptions")
        Call<RestResponse<GarlaVelFeed>> getSubscriptionsFeed(@Query("limit") Integer limit,
                                                               @Query("prev") String prev, @Query("next") String next);

        @GET("feeds/top_collective")
        Observable<RestResponse<GarlaVelFeed>> getTopCollective();

        @GET("feeds/reads")
        Observable<RestResponse<GarlaVelFeed>> getReadsFeed(@Query("limit") Integer limit,
                                                            @Query("prev") String prev, @Query("next") String next);

        /**
         * A PUT with only a path parameter: the element type fills the path and Retrofit sends an
         * empty body.
         */
        @PUT("feeds/elements/{type}/viewed")
        Observable<RestResponse<Void>> putViewedElement(@Path("type") String type);

        /**
         * content_id is one more optional query beside the cursors and, like them, is left out
         * when null.
         */
        @GET("feeds/recommended")
        Call<RestResponse<GarlaVelFeed>> getRecommended(@Query("limit") Integer limit, @Query("prev") String prev,
                                                         @Query("next") String next, @Query("content_id") String contentId);

        /** The feed of the contents of one map point ({@code contentIds}, comma separated). */
        @GET("feeds/geo")
        Call<RestResponse<GarlaVelFeed>> getGeoFeed(@Query("limit") Integer limit, @Query("prev") String prev,
                                                    @Query("next") String next, @Query("content_ids") String contentIds);

        // Channels and search

        @GET("channels")
        Call<RestResponse<Explore>> getChannels();

        @GET("channels/{id}/content")
        Call<RestResponse<GarlaVelFeed>> getChannelById(@Path("id") String id, @Query("limit") Integer limit,
                                                         @Query("prev") String prev, @Query("next") String next);

        /**
         * tag goes into the path and is percent-encoded, so a tag with spaces or a slash still
         * forms one segment; searchContentByTag below sends a tag as a query instead.
         */
        @GET("channels/tag/{tag}/content")
        Call<RestResponse<GarlaVelFeed>> getChannelByTag(@Path("tag") String tag, @Query("limit") Integer limit,
                                                          @Query("prev") String prev, @Query("next") String next);

        @GET("search/content")
        Call<RestResponse<GarlaVelFeed>> searchContentByTag(@Query("tag") String tag, @Query("limit") Integer limit,
                                                             @Query("prev") String prev, @Query("next") String next);

        // Content

        @GET("content/{id}")
        Call<RestResponse<GarlaVel>> getContent(@Path("id") String id);

        /**
         * tags is a List field and is sent as one tags field per element; type, url and
         * description are plain form fields, each left out when null.
         */
        @FormUrlEncoded
        @POST("content")
        Call<RestResponse<GarlaVel>> addContent(@Field("type") String type, @Field("url") String url,
                                                @Field("description") String description, @Field("tags") List<String> tags);

        /**
         * deleteContent, deleteContentRx and deleteBanContent in the Bans group all send the same
         * DELETE content/{id}.
         */
        @DELETE("content/{id}")
        Call<RestResponse<Void>> deleteContent(@Path("id") String id);

        /**
         * Each id becomes its own ids field, so marking three contents viewed sends ids three
         * times in one request.
         */
        @FormUrlEncoded
        @PUT("content/viewed")
        Observable<RestResponse<Void>> markViewedRx(@Field("ids") List<String> ids);

        @DELETE("content/{id}")
        Observable<RestResponse<Void>> deleteContentRx(@Path("id") String id);

        @FormUrlEncoded
        @PUT("content/{id}/description")
        Observable<RestResponse<Void>> putDescriptionRx(@Path("id") String id, @Field("description") String description);

        @FormUrlEncoded
        @PUT("content/{id}/smiles")
        Call<RestResponse<SmilesCounter>> putSmile(@Path("id") String id, @Field("source") String source, @Field("from") String from);

        @DELETE("content/{id}/smiles")
        Call<RestResponse<SmilesCounter>> deleteSmile(@Path("id") String id, @Query("source") String source, @Query("from") String from);

        @FormUrlEncoded
        @PUT("content/{id}/unsmiles")
        Call<RestResponse<SmilesCounter>> putUnsmile(@Path("id") String id, @Field("source") String source, @Field("from") String from);

        @DELETE("content/{id}/unsmiles")
        Call<RestResponse<SmilesCounter>> deleteUnsmile(@Path("id") String id, @Query("source") String source, @Query("from") String from);

        @FormUrlEncoded
        @PUT("content/{id}/republished")
        Call<RestResponse<RepublishedCounter>> republish(@Path("id") String id, @Field("source") String source, @Field("from") String from);

        @DELETE("content/{id}/republished")
        Call<RestResponse<RepublishedCounter>> deleteRepublished(@Path("id") String id, @Query("source") String source, @Query("from") String from);

        /**
         * pinned is an int form field; removing the pin is the DELETE below, which takes nothing
         * beyond the id.
         */
        @FormUrlEncoded
        @PUT("content/{id}/pinned")
        Call<RestResponse<Void>> putPin(@Path("id") String id, @Field("pinned") int pinned);

        @DELETE("content/{id}/pinned")
        Call<RestResponse<Void>> deletePin(@Path("id") String id);

        /**
         * The Java parameter reason is sent under the form name type; source and from are the same
         * pair the smile actions carry.
         */
        @FormUrlEncoded
        @PUT("content/{id}/abuse")
        Call<RestResponse<Void>> putAbuse(@Path("id") String id, @Field("from") String from,
                                          @Field("type") String reason, @Field("source") String source);

        // Rx forms of the content actions

        @FormUrlEncoded
        @PUT("content/{id}/smiles")
        Observable<RestResponse<SmilesCounter>> putSmileRx(@Path("id") String id, @Field("source") String source, @Field("from") String from);

        @DELETE("content/{id}/smiles")
        Observable<RestResponse<SmilesCounter>> deleteSmileRx(@Path("id") String id, @Query("source") String source, @Query("from") String from);

        @FormUrlEncoded
        @PUT("content/{id}/unsmiles")
        Observable<RestResponse<SmilesCounter>> putUnsmileRx(@Path("id") String id, @Field("source") String source, @Field("from") String from);

        @DELETE("content/{id}/unsmiles")
        Observable<RestResponse<SmilesCounter>> deleteUnsmileRx(@Path("id") String id, @Query("source") String source, @Query("from") String from);

        @FormUrlEncoded
        @PUT("content/{id}/republished")
        Observable<RestResponse<RepublishedCounter>> republishRx(@Path("id") String id, @Field("source") String source, @Field("from") String from);

        @DELETE("content/{id}/republished")
        Observable<RestResponse<RepublishedCounter>> deleteRepublishedRx(@Path("id") String id, @Query("source") String source, @Query("from") String from);

        @FormUrlEncoded
        @PUT("content/{id}/pinned")
        Observable<RestResponse<Void>> putPinRx(@Path("id") String id, @Field("pinned") int pinned);

        @DELETE("content/{id}/pinned")
        Observable<RestResponse<Void>> deletePinRx(@Path("id") String id);

        @FormUrlEncoded
        @PUT("content/{id}/abuse")
        Observable<RestResponse<Void>> putAbuseRx(@Path("id") String id, @Field("from") String from,
                                                  @Field("type") String reason, @Field("source") String source);

        // Comments of a content and their replies

        @GET("content/{id}/comments")
        Call<RestResponse<CommentsFeedImpl>> getComments(@Path("id") String id, @Query("limit") int limit, @Query("next") String next);

        /**
         * limit is a primitive int, so it is always sent; only next, the cursor of the previous
         * page, is dropped when null.
         */
        @GET("content/{id}/comments")
        Observable<RestResponse<CommentsFeedImpl>> getCommentsRx(@Path("id") String id, @Query("limit") int limit, @Query("next") String next);

        @GET("users/my/comments")
        Observable<RestResponse<CommentsFeedImpl>> getMyCommentsRx(@Query("limit") int limit, @Query("next") String next);

        /**
         * Both path segments are required: a null id or commentId throws IllegalArgumentException
         * while the request is built.
         */
        @GET("content/{id}/comments/{commentId}/replies")
        Observable<RestResponse<CommentsFeedImpl>> getRepliesRx(@Path("id") String id, @Path("commentId") String commentId, @Query("limit") int limit, @Query("next") String next);

        /**
         * text, the attached content id and the mentions string are form fields, each omitted when
         * null, so a comment with only text sends just the text field.
         */
        @FormUrlEncoded
        @POST("content/{id}/comments")
        Observable<RestResponse<Comment>> postCommentRx(@Path("id") String id, @Field("text") String text, @Field("content_id") String attachedContentId, @Field("mentions") String mentions);

        @FormUrlEncoded
        @POST("content/{id}/comments/{commentId}/replies")
        Observable<RestResponse<Comment>> postReplyRx(@Path("id") String id, @Path("commentId") String commentId, @Field("text") String text, @Field("content_id") String attachedContentId, @Field("mentions") String mentions);

        /**
         * PUT to the comment's own path with the same three fields as posting; the answer's data
         * is read into a Comment.
         */
        @FormUrlEncoded
        @PUT("content/{id}/comments/{commentId}")
        Observable<RestResponse<Comment>> editCommentRx(@Path("id") String id, @Path("commentId") String commentId, @Field("text") String text, @Field("content_id") String attachedContentId, @Field("mentions") String mentions);

        @DELETE("content/{id}/comments/{commentId}")
        Observable<RestResponse<Void>> deleteCommentRx(@Path("id") String id, @Path("commentId") String commentId);

        /**
         * Comment smiles take no source or from, unlike content smiles, and the PUT goes with an
         * empty body.
         */
        @PUT("content/{id}/comments/{commentId}/smiles")
        Observable<RestResponse<SmilesCounter>> putCommentSmileRx(@Path("id") String id, @Path("commentId") String commentId);

        @DELETE("content/{id}/comments/{commentId}/smiles")
        Observable<RestResponse<SmilesCounter>> deleteCommentSmileRx(@Path("id") String id, @Path("commentId") String commentId);

        @PUT("content/{id}/comments/{commentId}/unsmiles")
        Observable<RestResponse<SmilesCounter>> putCommentUnsmileRx(@Path("id") String id, @Path("commentId") String commentId);

        @DELETE("content/{id}/comments/{commentId}/unsmiles")
        Observable<RestResponse<SmilesCounter>> deleteCommentUnsmileRx(@Path("id") String id, @Path("commentId") String commentId);

        // App, product settings, stats and logs

        @FormUrlEncoded
        @POST("app/score")
        Call<RestResponse<Void>> score(@Field("score") int score, @Field("description") String description);

        @GET("issues/next")
        Observable<RestResponse<NextIssueTime>> nextIssueTime();

        /**
         * The same app/features request as getFeaturesModel below, but kept as a raw JsonObject so
         * its keys can be read without a model class; refresh is sent only when not null.
         */
        @GET("app/features")
        Observable<RestResponse<JsonObject>> getFeatures(@Query("refresh") Integer refreshCache);

        @GET("app/features")
        Call<RestResponse<mobi.garlavel.rest.content.Features>> getFeaturesModel(@Query("refresh") Integer refreshCache);

        /**
         * Also returned as a raw JsonObject; a null refreshCache leaves the refresh query out.
         */
        @GET("app/ab")
        Observable<RestResponse<JsonObject>> getABExperiments(@Query("refresh") Integer refreshCache);

        /**
         * types is one string form field; deletePrivacy below sends its types as a query instead,
         * since a DELETE cannot carry a form body.
         */
        @FormUrlEncoded
        @POST("app/privacy")
        Observable<RestResponse<Void>> acceptPrivacy(@Field("types") String types);

        /**
         * Wrapped in Response, so the Observable emits for any HTTP status and the caller can read
         * the code and headers; it errors only on network or conversion failures. A null
         * cacheControl leaves the Cache-Control header out.
         */
        @GET("app/privacy")
        Observable<Response<RestResponse<PrivacyStatus>>> getPrivacyStatus(@Header("Cache-Control") String cacheControl);

        @DELETE("app/privacy")
        Observable<RestResponse<Void>> deletePrivacy(@Query("types") String types);

        @GET("app/gvl")
        Observable<RestResponse<GvlModel>> getGvl();

        @GET("geo/region")
        Observable<RestResponse<Region>> suggestedRegion();

        /**
         * The user ids go as one string in the ids query, not as repeated parameters.
         */
        @GET("geo/users")
        Observable<RestResponse<mobi.garlavel.map.models.MapUsersResponse>> getMapUsers(@Query("ids") String usersIds);

        @GET("geo/location_requests")
        Observable<RestResponse<mobi.garlavel.map.models.LocationRequestsResponse>> getLocationRequests();

        /**
         * Answering puts the status on the request of the user in the path, while
         * sendLocationRequest below creates one by POSTing the user id as a form field.
         */
        @FormUrlEncoded
        @PUT("geo/location_requests/{user_id}")
        Observable<RestResponse<Void>> answerLocationRequest(@Path("user_id") String userId, @Field("status") String status);

        @GET("geo/map_objects")
        Observable<RestResponse<mobi.garlavel.map.models.MapObjectsResponse>> getMapObjects();

        @FormUrlEncoded
        @POST("geo/location_requests")
        Observable<RestResponse<Void>> sendLocationRequest(@Field("user_id") String userId);

        @DELETE("geo/my_location")
        Observable<RestResponse<Void>> deleteMyLocation();

        /**
         * The body is written as JSON by the client's Gson, which picks the adapter from the
         * object's runtime type, so any model or map can be passed.
         */
        @POST("stats")
        Call<RestResponse<Void>> collectStats(@Body Object stats);

        @POST("stats/appsflyer")
        Observable<RestResponse<Void>> sendAppsFlyerStats(@Body Object attrs);

        /**
         * No envelope here: Retrofit's built-in Void converter discards the answer's body, so only
         * the Response's status tells the outcome.
         */
        @POST("logs")
        Call<Void> sendLogs(@Body Object logs);

        // Sign-in (auth): OAuth tokens and registration

        @FormUrlEncoded
        @POST("oauth/token")
        Observable<co.milavia.auth.rest.content.AccessToken> getToken(@FieldMap Map<String, String> fields);

        /**
         * Observable and Call forms of registration; every map entry becomes a form field, and a
         * null key or value throws IllegalArgumentException while the request is built.
         */
        @FormUrlEncoded
        @POST("oauth/register")
        Observable<RestResponse<Void>> register(@FieldMap Map<String, String> fields);

        @FormUrlEncoded
        @POST("oauth/register")
        Call<RestResponse<Void>> registerCall(@FieldMap Map<String, String> fields);

        /**
         * Response<Void> emits for any status with a null body, so the result is judged only by
         * its code.
         */
        @FormUrlEncoded
        @POST("oauth/revoke")
        Observable<Response<Void>> revokeToken(@Field("token") String token);

        /** The signed-in Google account's age ranges, from Google's People API. */
        @GET("https://people.googleapis.com/v1/people/me?personFields=ageRanges")
        Observable<JsonObject> getGooglePerson(@Header("Authorization") String authorization);

        /**
         * A third declaration of GET account, next to getAccount and getAccountSingle; this one
         * emits through an Observable.
         */
        @GET("account")
        Observable<RestResponse<User>> getAccountRx();
        // Chats

        @GET("chats/trending")
        Observable<RestResponse<TrendingChatsResponse>> getTrendingChats();

        /**
         * The user, tag and chat searches share one shape: q is percent-encoded into the query,
         * limit is always sent, next is dropped when null.
         */
        @GET("search/users")
        Observable<RestResponse<SearchUsersResponse>> searchUsers(@Query("q") String query, @Query("limit") int limit, @Query("next") String next);

        @GET("search/tags")
        Observable<RestResponse<TagsFeed>> searchTags(@Query("q") String query, @Query("limit") int limit, @Query("next") String next);

        @GET("search/chats")
        Observable<RestResponse<OpenChatsFeed>> searchOpenChats(@Query("q") String query, @Query("limit") int limit, @Query("next") String next);

        /** Messenger v1's open channels found by a query. */
        @GET("search/open_channels")
        Call<RestResponse<mobi.garlavel.messenger.backend.search.OpenChannelsFeed>> searchOpenChannels(@Query("q") String query, @Query("prev") String prev, @Query("next") String next);

        /**
         * The file part is sent as built by the caller, with its own name and headers, as with the
         * account photo and cover uploads.
         */
        @Multipart
        @POST("chats/files")
        Observable<RestResponse<ChatFile>> uploadChatFile(@Part MultipartBody.Part file);

        /** The countries with their phone codes, for the messenger's phone registration. */
        @GET("messenger/country_codes")
        Call<RestResponse<mobi.garlavel.messenger.repository.country.CountryCodes>> getCountryCodes();
    

        // Explore: the tabs of compilations and their search

        @GET("explore_two/tabs")
        Observable<RestResponse<Tabs>> getExploreTwoTabs(@Query("limit") int limit);

        /**
         * tabId is an int path segment written as its decimal text; next and compilation_id are
         * optional queries dropped when null.
         */
        @GET("explore_two/tabs/{id}")
        Observable<RestResponse<ActiveTab>> getExploreTwoTab(@Path("id") int tabId, @Query("limit") int limit,
                                                            @Query("next") String next, @Query("compilation_id") String compilationId);

        /**
         * The data type is Value, for which the client's Gson has ExploreTwoValueDeserializer
         * registered as a type hierarchy adapter, so that deserializer, not Gson's reflection,
         * builds the data object.
         */
        @GET("explore_two/compilations/{id}")
        Observable<RestResponse<Value<Object, FeedProvider<Object>>>> getExploreTwoCompilation(@Path("id") String compilationId, @Query("limit") int limit);

        @GET("explore_two/compilations/{id}/content")
        Call<RestResponse<GarlaVelFeed>> getExploreTwoCompilationContent(@Path("id") String compilationId, @Query("limit") Integer limit,
                                                                      @Query("prev") String prev, @Query("next") String next);

        /**
         * Same path and parameters as getExploreTwoCompilationContent above; the only difference
         * is that Gson reads data into OpenChatsFeed instead of GarlaVelFeed, so the method is
         * chosen by the kind of items expected.
         */
        @GET("explore_two/compilations/{id}/content")
        Call<RestResponse<OpenChatsFeed>> getExploreTwoCompilationChats(@Path("id") String compilationId, @Query("limit") Integer limit,
                                                                     @Query("prev") String prev, @Query("next") String next);

        /**
         * content_id goes as a query together with the prev and next cursors; all four optional
         * parameters are dropped when null.
         */
        @GET("explore_two/compilations/{id}")
        Call<RestResponse<Data<GarlaVel, GarlaVelList>>> getExploreTwoCompilationFrom(@Path("id") String compilationId, @Query("content_id") String contentId,
                                                                                   @Query("limit") Integer limit, @Query("prev") String prev, @Query("next") String next);

        /**
         * Call form of searchExploreTwoTab below, with content_id and prev added; every boxed or
         * string parameter is left out when null, while tabId in the path is required.
         */
        @GET("explore_two/search/tabs/{id}")
        Call<RestResponse<ActiveTab>> searchExploreTwoTabFrom(@Path("id") int tabId, @Query("query") String query, @Query("content_id") String contentId,
                                                             @Query("limit") Integer limit, @Query("prev") String prev, @Query("next") String next,
                                                             @Query("content_type") String contentType, @Query("sort") String sort);

        @GET("explore_two/search")
        Observable<RestResponse<Tabs>> searchExploreTwo(@Query("query") String query, @Query("limit") int limit);

        @GET("explore_two/search/tabs/{id}")
        Observable<RestResponse<ActiveTab>> searchExploreTwoTab(@Path("id") int tabId, @Query("query") String query,
                                                               @Query("content_type") String contentType, @Query("sort") String sort,
                                                               @Query("limit") int limit, @Query("next") String next,
                                                               @Query("compilation_id") String compilationId);
    

        // Bans: the account's bans and strikes, their appeals, and the deletions that end them

        @GET("users/my/bans")
        Observable<RestResponse<BansResponse>> getBans();

        @GET("users/my/strikes")
        Observable<RestResponse<StrikesResponse>> getStrikes();

        @GET("users/my/bans/{id}")
        Observable<RestResponse<BansResponse>> getBan(@Path("id") String id);

        @GET("users/my/strikes/{id}")
        Observable<RestResponse<StrikesResponse>> getStrike(@Path("id") String id);

        /**
         * viewed is a boolean form field, sent as the text true or false.
         */
        @FormUrlEncoded
        @PUT("users/my/bans/{id}/viewed")
        Observable<RestResponse<Void>> banViewed(@Path("id") String id, @Field("viewed") boolean viewed);

        @FormUrlEncoded
        @PUT("users/my/strikes/{id}/viewed")
        Observable<RestResponse<Void>> strikeViewed(@Path("id") String id, @Field("viewed") boolean viewed);

        /**
         * Appeals are created by a POST with no parameters beyond the id, so Retrofit sends an
         * empty body.
         */
        @POST("users/my/bans/{id}/appeals")
        Observable<RestResponse<Void>> createAppealForBan(@Path("id") String id);

        @POST("users/my/strikes/{id}/appeals")
        Observable<RestResponse<Void>> createAppealForStrike(@Path("id") String id);

        /**
         * Unlike the other Bans methods, this one acts on another user's id under users/{id};
         * reason, duration and content_id are form fields, each left out when null.
         */
        @FormUrlEncoded
        @POST("users/{id}/bans")
        Observable<RestResponse<Void>> banUser(@Path("id") String userId, @Field("reason") String reason,
                                               @Field("duration") String duration, @Field("content_id") String contentId);

        @GET("users/my/appeals")
        Observable<RestResponse<AppealList>> getAppeals();

        @DELETE("users/my/appeals/{id}")
        Observable<RestResponse<Void>> cancelAppeal(@Path("id") String id);

        @DELETE("content/{id}")
        Observable<RestResponse<Void>> deleteBanContent(@Path("id") String id);

        /**
         * Same DELETE as deleteCommentRx, but with source and from added as queries, which are
         * dropped when null.
         */
        @DELETE("content/{id}/comments/{commentId}")
        Observable<RestResponse<Void>> deleteBanComment(@Path("id") String id, @Path("commentId") String commentId,
                                                        @Query("source") String source, @Query("from") String from);

        // Studio: uploads of the studio's content, the server's tasks that make content of them

        @Multipart
        @POST("studio/content")
        Observable<RestResponse<TaskInfo>> uploadStudioContent(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

        /**
         * Reads one task by its id; the studio uploads in this group and below answer with
         * TaskInfo as well.
         */
        @GET("tasks/{id}")
        Observable<RestResponse<TaskInfo>> getTask(@Path("id") String taskId);

        // The older publish screens: a file uploaded, or a video of another site added, as a content

        @Multipart
        @POST("studio/content")
        Call<RestResponse<TaskInfo>> uploadContent(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

        /**
         * Same studio/content path as the multipart uploads but form-encoded: the whole request is
         * the field map, with no file part.
         */
        @FormUrlEncoded
        @POST("studio/content")
        Call<RestResponse<TaskInfo>> addVideoContent(@FieldMap Map<String, String> fields);

        /**
         * Returns Completable, so the answer's body is not read at all: a 2xx status completes and
         * any other status errors with HttpException. Each category id is sent as its own
         * categories field.
         */
        @FormUrlEncoded
        @PUT("studio/content/{id}/categories")
        Completable putContentCategories(@Path("id") String contentId, @Field("categories") List<String> categoryIds);

        /**
         * Every field is boxed or a string, so each null one is left out of the form; giving only
         * tags and visibility sends just those two. publishAt, latitude and longitude go as their
         * decimal text.
         */
        @FormUrlEncoded
        @PATCH("studio/content/{id}")
        Observable<RestResponse<Void>> patchStudioContent(@Path("id") String contentId, @Field("tags") String tags,
                                                          @Field("visibility") String visibility, @Field("publish_at") Long publishAt,
                                                          @Field("lat") Double latitude, @Field("lon") Double longitude);
    }
}
