package mobi.garlavel.rest.retrofit

import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.TagsFeed
import co.`milavia`.auth.register.RegisterCredentials
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Completable
import mobi.garlavel.profile.settings.content.model.entities.ContentPreference
import io.reactivex.Observable
import co.milavia.bricks.extras.utils.mime.MimeTypeUtils
import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.map.models.LocationRequestsResponse
import mobi.garlavel.map.models.MapObjectsResponse
import mobi.garlavel.map.models.MapUsersResponse
import java.io.File
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.dto.Tabs
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.messenger2.models.ChatFile
import mobi.garlavel.messenger2.models.TrendingChatsResponse
import mobi.garlavel.messenger2.search.OpenChatsFeed
import mobi.garlavel.rest.content.BlockedUsersFeed
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.CommentsFeedImpl
import mobi.garlavel.rest.content.FieldAvailability
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import mobi.garlavel.rest.content.RepublishedCounter
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.content.UploadedCover
import mobi.garlavel.rest.content.SubscriptionsUserFeed
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.extraElements.Compilation
import mobi.garlavel.rest.content.ExternalSource
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.content.UserPhoto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Rx forms of the app's REST requests. Nothing runs until the result is subscribed to; the
 * caller picks the threads. The groups use the instance made last, which the app makes at start.
 */
class GarlaVelRestRequestRx @Inject constructor(
    @Named("fun_rest_interface") api: Retrofit.FunRestInterface
) {

    init {
        instanceApi = api
    }

    fun init() {
    }

    object Users {
        /**
         * The availability itself; a server error comes as [GarlaVelRestErrorException].
         */
        fun checkNick(nick: String): Observable<FieldAvailability> = api().checkNickRx(nick).map(::unwrap)

        fun checkMail(email: String): Observable<FieldAvailability> = api().checkMailRx(email).map(::unwrap)

        /**
         * The users with the most smiles.
         */
        val topCompilation: Observable<RestResponse<Compilation>>
            get() = api().getTopCompilation()

        /** The users the server recommends the account to subscribe to. */
        fun getRecommendedSubscriptions(limit: Int): Observable<RestResponse<SubscriptionsUserFeed>> =
            api().getRecommendedSubscriptionsRx(limit)

        fun unblockProfileRx(uid: String): Observable<RestResponse<Void>> = api().unblockUser(uid)

        /** Registers an account with a social network's account (the system's user, token and secret). */
        fun register(authSystem: AuthSystem, credentials: RegisterCredentials): Observable<Any> =
            api().register(LinkedHashMap<String, String>().apply {
                put("type", authSystem.serverName)
                credentials.nick?.let { put("nick", it) }
                credentials.email?.let { put("email", it) }
                put("uid", credentials.uid)
                put("token", credentials.token)
                credentials.secret?.let { put("secret", it) }
                put("mailing", if (credentials.isMailingAccepted) "1" else "0")
            }).map { it }

        /** Registers an account with an email and password. */
        fun registerEmail(nick: String, email: String, password: String, isMailingAccepted: Boolean): Observable<Any> =
            api().register(linkedMapOf(
                "type" to AuthSystem.EMAIL.serverName,
                "nick" to nick,
                "email" to email,
                "password" to password,
                "mailing" to if (isMailingAccepted) "1" else "0"
            )).map { it }

        /**
         * A page of the users the signed-in user blocked, after the [next] cursor (null: the first).
         */
        fun getBlockedUsers(limit: Int, next: String?): Observable<RestResponse<BlockedUsersFeed>> =
            api().getBlockedUsers(limit, next)

        fun blockProfile(uid: String): Observable<RestResponse<Void>> = api().blockUser(uid)

        fun getUser(uid: String): Observable<RestResponse<User>> = api().getUser(uid)

        fun subscribe(uid: String): Observable<RestResponse<Void>> = api().subscribeRx(uid, "profile")

        /** A subscription made from [source] (the screen the button is on). */
        fun subscribe(uid: String, source: String): Observable<RestResponse<Void>> = api().subscribeRx(uid, source)

        fun unsubscribe(uid: String): Observable<RestResponse<Void>> = api().unsubscribeRx(uid)

        /** The account is told of the user's new posts (the profile's bell), or no longer. */
        fun subscribeToUpdates(uid: String): Observable<RestResponse<Void>> = api().subscribeToUpdates(uid)

        fun unsubscribeFromUpdates(uid: String): Observable<RestResponse<Void>> = api().unsubscribeFromUpdates(uid)

        fun getSubscribers(uid: String, limit: Int, next: String?): Observable<RestResponse<SubscriptionsUserFeed>> =
            api().getUserSubscribers(uid, limit, next)

        fun getSubscriptions(uid: String, limit: Int, next: String?): Observable<RestResponse<SubscriptionsUserFeed>> =
            api().getUserSubscriptions(uid, limit, next)

        fun getSmilers(contentId: String, limit: Int, next: String?): Observable<RestResponse<SubscriptionsUserFeed>> =
            api().getContentSmilers(contentId, limit, next)

        fun getRepublishers(contentId: String, limit: Int, next: String?): Observable<RestResponse<SubscriptionsUserFeed>> =
            api().getContentRepublishers(contentId, limit, next)
    }

    /** The older search's pages: the users whose nick, and the tags whose name, the query finds. */
    object Search {
        fun searchUsers(query: String, limit: Int, next: String?): Observable<RestResponse<SearchUsersResponse>> =
            api().searchUsers(query, limit, next)

        fun searchTags(query: String, limit: Int, next: String?): Observable<RestResponse<TagsFeed>> =
            api().searchTags(query, limit, next)
    }

    object NewChats {
        fun getTrendingChats(): Observable<RestResponse<TrendingChatsResponse>> = api().getTrendingChats()

        fun searchOpenChats(query: String?, limit: Int, next: String?): Observable<RestResponse<OpenChatsFeed>> =
            api().searchOpenChats(query, limit, next)
    }

    object Chats {
        /** Uploads a file to send in a chat; the answer is where it is kept. */
        fun uploadFile(file: MultipartBody.Part): Observable<ChatFile> = api().uploadChatFile(file).map(::unwrap)
    }

    object ContentPreferences {
        fun getContentPreferences(): Observable<RestResponse<ContentPreference>> = api().getContentPreferences()

        fun putContentPreferences(categoryIds: String, typeIds: String): Observable<RestResponse<Void>> =
            api().putContentPreferences(categoryIds, typeIds)
    }

    object Push {
        fun registerToken(token: String): Observable<RestResponse<Void>> = api().registerPushToken(token)
    }

    object GeoIp {
        /**
         * The region the server finds for the device's address.
         */
        fun suggestedRegion(): Observable<RestResponse<Region>> = api().suggestedRegion()
    }

    object Geo {
        fun getMapUsers(usersIds: String): Observable<RestResponse<MapUsersResponse>> = api().getMapUsers(usersIds)

        fun getMapObjects(): Observable<RestResponse<MapObjectsResponse>> = api().getMapObjects()

        fun getLocationRequests(): Observable<RestResponse<LocationRequestsResponse>> = api().getLocationRequests()

        fun answerLocationRequest(userId: String, status: String): Observable<RestResponse<Void>> =
            api().answerLocationRequest(userId, status)

        fun sendLocationRequest(userId: String): Observable<RestResponse<Void>> = api().sendLocationRequest(userId)

        /** Deletes the place the user shared on the map. */
        fun deleteMyLocation(): Observable<RestResponse<Void>> = api().deleteMyLocation()
    }

    object Feeds {
        fun getTopCollective(): Observable<RestResponse<GarlaVelFeed>> = api().getTopCollective()

        /** The feed of the content the user has viewed, page by page. */
        fun getReadsFeed(limit: Int, prev: String?, next: String?): Observable<RestResponse<GarlaVelFeed>> =
            api().getReadsFeed(limit, prev, next)

        /** Tells the server the user has seen the feed's extra element of the type. */
        fun putViewedElement(type: String): Observable<RestResponse<Void>> = api().putViewedElement(type)
    }

    object Account {
        fun setupFinished(): Single<RestResponse<Void>> = api().setupFinished(1)

        /**
         * The signed-in user's own profile.
         */
        fun getAccount(): Observable<RestResponse<User>> = api().accountSingle.toObservable()

        fun putAccountCover(cover: MultipartBody.Part): Observable<RestResponse<UploadedCover>> = api().putAccountCover(cover)

        fun putAccountPhoto(photo: MultipartBody.Part): Observable<RestResponse<UserPhoto>> = api().putAccountPhoto(photo)

        fun putAbout(about: String?, sex: String?, birthDate: String?): Observable<RestResponse<Void>> =
            api().putAccountAbout(about, sex, birthDate)

        /**
         * The server sends a code to the phone; [phoneConfirmationRequest] confirms it.
         */
        fun phonePutRequest(phone: String): Observable<RestResponse<Void>> = api().putPhone(phone)

        fun phoneConfirmationRequest(code: String): Observable<RestResponse<Void>> = api().confirmPhone(code)

        /** The server sends the account's email a letter to confirm it. */
        fun confirmEmail(): Observable<RestResponse<Void>> = api().confirmEmail()

        /** The signed-in user's account promotion. */
        val activePromotion: Observable<RestResponse<mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus>>
            get() = api().activePromotion

        /** The user's purchases that the server has validated. */
        val activePurchases: Observable<RestResponse<mobi.garlavel.rest.inapps.ActivePurchasesResponse>>
            get() = api().activePurchases
    }

    object Content {
        fun deleteContent(contentId: String): Observable<RestResponse<Void>> = api().deleteContentRx(contentId)

        fun putDescription(contentId: String, description: String?): Observable<RestResponse<Void>> =
            api().putDescriptionRx(contentId, description)

        fun putSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().putSmileRx(contentId, feedSource, from)

        fun deleteSmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().deleteSmileRx(contentId, feedSource, from)

        fun putUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().putUnsmileRx(contentId, feedSource, from)

        fun deleteUnsmile(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
            api().deleteUnsmileRx(contentId, feedSource, from)

        fun republishContent(contentId: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> =
            api().republishRx(contentId, feedSource, from)

        fun deleteRepublishedContent(contentId: String, from: String, feedSource: String?): Observable<RestResponse<RepublishedCounter>> =
            api().deleteRepublishedRx(contentId, feedSource, from)

        fun putPin(contentId: String): Observable<RestResponse<Void>> = api().putPinRx(contentId, 1)

        fun deletePin(contentId: String): Observable<RestResponse<Void>> = api().deletePinRx(contentId)

        fun putAbuse(contentId: String, reason: String, from: String, feedSource: String?): Observable<RestResponse<Void>> =
            api().putAbuseRx(contentId, from, reason, feedSource)

        /** The contents the user has seen, which the unread counters then leave out. */
        fun markViewed(contentIds: List<String>): Observable<RestResponse<Void>> = api().markViewedRx(contentIds)
    }

    object ExploreTwo {
        fun getTabs(limit: Int): Observable<RestResponse<Tabs>> = api().getExploreTwoTabs(limit)

        fun getTab(tabId: Int, limit: Int, next: String?): Observable<RestResponse<ActiveTab>> =
            api().getExploreTwoTab(tabId, limit, next, null)

        /** The next page of one compilation of the tab, as the tab with that compilation. */
        fun getCompilationPage(tabId: Int, compilationId: String, limit: Int, next: String?): Observable<RestResponse<ActiveTab>> =
            api().getExploreTwoTab(tabId, limit, next, compilationId)

        /** One compilation in whole (its first [limit] items), by its id. */
        fun getCompilation(compilationId: String, limit: Int): Observable<RestResponse<Value<Any, FeedProvider<Any>>>> =
            api().getExploreTwoCompilation(compilationId, limit)

        /** The content of a tag, newest first. */
        fun getTagContent(tag: String, limit: Int): Observable<RestResponse<GarlaVelFeed>> =
            Observable.fromCallable { api().searchContentByTag(tag, limit, null, null).execute().body()!! }

        /** The tabs of the results for [query], the first with its compilations. */
        fun performAllSearch(query: String, limit: Int): Observable<RestResponse<Tabs>> = api().searchExploreTwo(query, limit)

        /**
         * One tab of the results for [query], of [contentType] only and in [sort] order when given; with
         * [compilationId], the next page of that compilation.
         */
        fun performSearchByTab(
            tabId: Int, query: String, contentType: String?, sort: String?, limit: Int, next: String?, compilationId: String? = null
        ): Observable<RestResponse<ActiveTab>> =
            api().searchExploreTwoTab(tabId, query, contentType, sort, limit, next, compilationId)
    }

    object Studio {
        /** The server's task of that id (an upload becoming a content). */
        fun getTask(taskId: String): Observable<TaskInfo> = api().getTask(taskId).map(::unwrap)

        /** What the server finds at a link that another app shared: its media, title and page. */
        fun getExternalSource(url: String, type: String?): Observable<ExternalSource> =
            api().getExternalSourceRx(url, type).map(::unwrap)

        /**
         * Uploads a file of the studio as a content of [type]; the answer is the server's task that
         * makes the content ([publishAt]: when, in seconds, for a scheduled post; [caption]: the
         * caption drawn as a picture, to go above (1) or below (2) the content, [captionPosition]).
         */
        fun uploadContent(
            type: String, file: File, tags: Array<String>, publishAt: Long?, description: String?,
            forSubscribersOnly: Boolean, latitude: Double?, longitude: Double?, categoryIds: List<String>,
            caption: File? = null, captionPosition: Int? = null
        ): Observable<TaskInfo> {
            val fields = LinkedHashMap<String, RequestBody>()
            fun field(name: String, value: Any?) {
                value?.let { fields[name] = it.toString().toRequestBody("text/plain".toMediaType()) }
            }
            field("type", type)
            field("tags", tags.joinToString(","))
            field("publish_at", publishAt)
            field("description", description)
            field("visibility", if (forSubscribersOnly) "subscribers" else "public")
            field("lat", latitude)
            field("lon", longitude)
            field("categories", categoryIds.takeIf { it.isNotEmpty() }?.joinToString(","))
            caption?.let {
                fields["caption"] = it.asRequestBody("image/png".toMediaType())
                field("caption_position", captionPosition)
            }
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            return api().uploadStudioContent(fields, part).map(::unwrap)
        }

        fun putContentCategories(contentId: String, categoryIds: List<String>): Completable =
            api().putContentCategories(contentId, categoryIds)

        /** Changes a scheduled post ([tags] a JSON array, [publishAt] in seconds, 0 for now). */
        fun patchContent(
            contentId: String, tags: String, forSubscribersOnly: Boolean, publishAt: Long?, latitude: Double?, longitude: Double?
        ): Observable<Any> =
            api().patchStudioContent(contentId, tags, if (forSubscribersOnly) "subscribers" else "public", publishAt, latitude, longitude)
                .map { it }

        /**
         * Uploads a picture of the studio (a GIF as a gif); the answer holds the server's task
         * that makes the content.
         */
        fun uploadImageRx(
            tags: List<String>, publishAt: Long?, mimeType: String, file: File,
            forSubscribersOnly: Boolean, location: LatLng?
        ): Observable<RestResponse<TaskInfo>> =
            uploadContent(
                if (MimeTypeUtils.isGif(mimeType)) "gif" else "pic", file, tags.toTypedArray(), publishAt, null,
                forSubscribersOnly, location?.latitude, location?.longitude, emptyList()
            ).map { task -> RestResponse<TaskInfo>().apply { data = task } }
    }

    object Comments {
        fun getComments(contentId: String, limit: Int, next: String?): Observable<RestResponse<CommentsFeedImpl>> =
            api().getCommentsRx(contentId, limit, next)

        /** The account's own comments, newest first. */
        fun getMyComments(limit: Int, next: String?): Observable<RestResponse<CommentsFeedImpl>> = api().getMyCommentsRx(limit, next)

        fun getReplies(contentId: String, commentId: String, limit: Int, next: String?): Observable<RestResponse<CommentsFeedImpl>> =
            api().getRepliesRx(contentId, commentId, limit, next)

        /**
         * A new comment, or a reply when [parentId] is given. [mentions] is the JSON array of the
         * mentioned users, [attachedContentId] the content attached to it.
         */
        fun postComment(contentId: String, parentId: String?, text: String?, attachedContentId: String?, mentions: String?): Observable<RestResponse<Comment>> =
            if (parentId == null) api().postCommentRx(contentId, text, attachedContentId, mentions)
            else api().postReplyRx(contentId, parentId, text, attachedContentId, mentions)

        fun editComment(contentId: String, commentId: String, text: String?, attachedContentId: String?, mentions: String?): Observable<RestResponse<Comment>> =
            api().editCommentRx(contentId, commentId, text, attachedContentId, mentions)

        fun deleteComment(contentId: String, commentId: String): Observable<RestResponse<Void>> =
            api().deleteCommentRx(contentId, commentId)

        fun putSmile(contentId: String, commentId: String): Observable<RestResponse<SmilesCounter>> = api().putCommentSmileRx(contentId, commentId)

        fun deleteSmile(contentId: String, commentId: String): Observable<RestResponse<SmilesCounter>> = api().deleteCommentSmileRx(contentId, commentId)

        fun putUnsmile(contentId: String, commentId: String): Observable<RestResponse<SmilesCounter>> = api().putCommentUnsmileRx(contentId, commentId)

        fun deleteUnsmile(contentId: String, commentId: String): Observable<RestResponse<SmilesCounter>> = api().deleteCommentUnsmileRx(contentId, commentId)
    }

    companion object {
        @Volatile
        private var instanceApi: Retrofit.FunRestInterface? = null

        private fun api(): Retrofit.FunRestInterface =
            instanceApi ?: throw IllegalStateException("GarlaVelRestRequestRx is not created yet")

        /**
         * A response without data is an error of the server, as the envelope tells it.
         */
        private fun <T> unwrap(response: RestResponse<T>): T = response.data
            ?: throw GarlaVelRestErrorException(GarlaVelRestError().apply {
                error = response.error
                errorDescription = response.error_description
                status = response.status
            })
    }
}
