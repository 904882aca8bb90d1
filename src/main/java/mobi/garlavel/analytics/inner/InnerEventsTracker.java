/*
 * Builds analytics events from calls made across the app and hands each one to the injected
 * InnerStat. Most methods assemble a typed event from nested property objects (feed, content,
 * channel, tag, ad, battery and so on) and pass it to innerStat.collectEvent with a fixed event
 * name string. Others forward their arguments unchanged to a dedicated InnerStat method.
 * Feed-scoped events resolve channel and tag names through PropertyNameHelper from the media type
 * and feed id, analyticsMapper converts raw deep-link, mute and message values, and
 * connectivityMonitor supplies the network type at the moment of the call. Several methods
 * normalise input first: negative push counters become null, zero timings become null, and
 * preference fields that do not apply to the preference type are cleared.
 */
package mobi.garlavel.analytics.inner;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.app_settings.entities.RawAppSetting;
import mobi.garlavel.analytics.inner.json.AdRevenueEvent;
import mobi.garlavel.analytics.inner.json.models.AdRevenue;
import mobi.garlavel.analytics.inner.json.models.Experiments;
import mobi.garlavel.analytics.inner.json.properties.AdRevenueProperties;
import co.milavia.auth.type.AuthSystem;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.analytics.inner.helper.PropertyNameHelper;
import mobi.garlavel.analytics.inner.json.AddMemeEvent;
import mobi.garlavel.analytics.inner.json.AgeRestrictionErrorEvent;
import mobi.garlavel.analytics.inner.json.AppCrashedEvent;
import mobi.garlavel.analytics.inner.json.AppsflyerStatusScreenClosedEvent;
import mobi.garlavel.analytics.inner.json.BatteryEvent;
import mobi.garlavel.analytics.inner.json.BatteryOverheatEvent;
import mobi.garlavel.analytics.inner.json.CommentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentBoostViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentMakeMemeTappedEvent;
import mobi.garlavel.analytics.inner.json.ContentMarkedAsReadEvent;
import mobi.garlavel.analytics.inner.json.ContentScrolledEvent;
import mobi.garlavel.analytics.inner.json.ContentSharedEvent;
import mobi.garlavel.analytics.inner.json.ContentSharingPopupViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentViewCompleted;
import mobi.garlavel.analytics.inner.json.ContentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentZoomedEvent;
import mobi.garlavel.analytics.inner.json.DoubleNativeAdScreenViewedEvent;
import mobi.garlavel.analytics.inner.json.ErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.FrameRateEvent;
import mobi.garlavel.analytics.inner.json.GeoPermissionPopupEvent;
import mobi.garlavel.analytics.inner.json.HttpResponseEvent;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.json.LongContentOpened;
import mobi.garlavel.analytics.inner.json.MapOnboardingViewed;
import mobi.garlavel.analytics.inner.json.MapUserTapped;
import mobi.garlavel.analytics.inner.json.NetErrorEvent;
import mobi.garlavel.analytics.inner.json.PasswordResetEvent;
import mobi.garlavel.analytics.inner.json.PlayerEvent;
import mobi.garlavel.analytics.inner.json.PreferenceUpdatedEvent;
import mobi.garlavel.analytics.inner.json.PushNotificationClosedEvent;
import mobi.garlavel.analytics.inner.json.PushPermissionFailedEvent;
import mobi.garlavel.analytics.inner.json.PushPermissionGrantedEvent;
import mobi.garlavel.analytics.inner.json.PushPermissionViewedEvent;
import mobi.garlavel.analytics.inner.json.SecretMemeEvent;
import mobi.garlavel.analytics.inner.json.SplashScreenLeftEvent;
import mobi.garlavel.analytics.inner.json.StorageLogEvent;
import mobi.garlavel.analytics.inner.json.StudioBackTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioContentChoosedEvent;
import mobi.garlavel.analytics.inner.json.StudioDoneTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.StudioMemeTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioNextTappedEvent;
import mobi.garlavel.analytics.inner.json.StudioPopupTappedEvent;
import mobi.garlavel.analytics.inner.json.TimeToStartEvent;
import mobi.garlavel.analytics.inner.json.TransactionAcceptedEvent;
import mobi.garlavel.analytics.inner.json.TransactionFailedEvent;
import mobi.garlavel.analytics.inner.json.TransactionStartedEvent;
import mobi.garlavel.analytics.inner.json.TrimMemoryEvent;
import mobi.garlavel.analytics.inner.json.UnreadsZeroEvent;
import mobi.garlavel.analytics.inner.json.UserOpenCommentsEvent;
import mobi.garlavel.analytics.inner.json.VerifyEmailEvent;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.analytics.inner.json.models.Battery;
import mobi.garlavel.analytics.inner.json.models.Feed;
import mobi.garlavel.analytics.inner.json.models.Frame;
import mobi.garlavel.analytics.inner.json.models.Memory;
import mobi.garlavel.analytics.inner.json.models.Player;
import mobi.garlavel.analytics.inner.json.models.Screen;
import mobi.garlavel.analytics.inner.json.models.Storage;
import mobi.garlavel.analytics.inner.json.properties.AdScreenViewedProperties;
import mobi.garlavel.analytics.inner.json.properties.AddMemeProperties;
import mobi.garlavel.analytics.inner.json.properties.BatteryProperties;
import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.ContextProperties;
import mobi.garlavel.analytics.inner.json.properties.CustomProperties;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.analytics.inner.json.properties.ExploreTwoCompilationEvent;
import mobi.garlavel.analytics.inner.json.properties.ExploreTwoCompilationShareEvent;
import mobi.garlavel.analytics.inner.json.properties.ExploreTwoScreenEvent;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.FrameRateProperties;
import mobi.garlavel.analytics.inner.json.properties.MemoryProperties;
import mobi.garlavel.analytics.inner.json.properties.PlayerProperties;
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties;
import mobi.garlavel.analytics.inner.json.properties.SplashScreenLeftProperties;
import mobi.garlavel.analytics.inner.json.properties.StorageProperties;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;
import mobi.garlavel.analytics.inner.messenger.properties.User;
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent;
import mobi.garlavel.analytics.logs.storage.StorageInfo;
import mobi.garlavel.analytics.system.memory.MemoryInfo;
import mobi.garlavel.analytics.time.StartProperty;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockedEvent;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockedProperties;
import mobi.garlavel.app.settings.utils.RawAppSettingExtKt;
import mobi.garlavel.gallery_new.poll_popup.analytics.PollData;
import mobi.garlavel.gallery_new.poll_popup.analytics.PollPopupAnalyticsEvent;
import mobi.garlavel.gallery_new.poll_popup.analytics.PollPopupSkippedEvent;
import mobi.garlavel.gallery_new.poll_popup.analytics.RequestData;
import mobi.garlavel.inappupdate.analytics.InAppUpdateSkippedAnalyticsEvent;
import mobi.garlavel.inappupdate.analytics.InAppUpdateTappedAnalyticsEvent;
import mobi.garlavel.inappupdate.analytics.InAppUpdateViewedAnalyticsEvent;
import mobi.garlavel.main.menu.MainMenuItem;
import mobi.garlavel.orm.model.FeedFeaturedModel;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.ShareUtilsKt;

/**
 * Besides its three final dependencies set in the constructor, the class keeps no fields, so a
 * method's output depends only on its arguments and those dependencies. Several names are
 * overloaded (trackContentShare, trackPushReceived, trackTimeToStart, trackSplashScreenLeft and
 * the studio methods), and the overloads build different property shapes under the same event
 * name.
 */
public class InnerEventsTracker {

    /**
     * Receives every event built here, either through collectEvent(event, name),
     * collectEvent(name) for events without properties, or a named method for events InnerStat
     * assembles itself.
     */
    private final InnerStat innerStat;
    /**
     * Converts raw values into analytics strings: the deep-link share type in trackAppOpened, the
     * channel mute state in the mute and chat-open methods, and the message type in the message
     * methods.
     */
    private final InnerAnalyticsMapper analyticsMapper;
    /**
     * Read during the call, never cached, so viewed, view-completed and long-content events carry
     * the network type current when the event is tracked.
     */
    private final ConnectivityMonitor connectivityMonitor;

    /**
     * Built by injection with all three collaborators. The constructor stores them without checks,
     * so a null dependency fails only when the first method that uses it runs.
     */
    @Inject
    public InnerEventsTracker(InnerStat innerStat,
                              InnerAnalyticsMapper analyticsMapper,
                              ConnectivityMonitor connectivityMonitor
    ) {
        this.innerStat = innerStat;
        this.analyticsMapper = analyticsMapper;
        this.connectivityMonitor = connectivityMonitor;
    }

    /**
     * Shared builder for the content-scrolled event. It nests a feed property, a content property,
     * and optional channel and tag properties into one properties object. A channel or tag is
     * attached only when its id is non-null, so a null id leaves that part out of the event
     * instead of sending a property with an empty value.
     */
    @NonNull
    private static ContentScrolledEvent buildContentScrolledEvent(String feed,

                                                                  String contentId,
                                                                  @Nullable Integer position, String channelId, String tagId, String contentType, @Nullable String contentSource) {
        // The feed property here takes both the feed value and the content type. Other events in
        // this class use the one-argument FeedProperty.
        FeedProperty feedProperty = new FeedProperty(feed, contentType);
        // ContentProperty has eight slots. Only the id, the source and the position, which is the
        // last slot, are filled here, and the five slots in between stay null. The position may
        // itself be null.
        ContentProperty contentProperty = new ContentProperty(contentId, contentSource, null, null, null, null, null, position);
        ChannelProperty channelProperty = null;
        // A null channelId leaves channelProperty null, so the event omits the channel block. The
        // tag check below works the same way.
        if (channelId != null) {
            channelProperty = new ChannelProperty(channelId);
        }
        TagProperty tagProperty = null;
        if (tagId != null) {
            tagProperty = new TagProperty(tagId);
        }
        // The order must match the constructor: feed, content, channel, tag.
        ContentScrolledEvent.ContentScrolledProperties contentScrolledProperties = new ContentScrolledEvent.ContentScrolledProperties(feedProperty, contentProperty, channelProperty, tagProperty);
        return new ContentScrolledEvent(contentScrolledProperties);
    }

    /**
     * Reports an ANR from a crash-log record. It copies the record's fields into an
     * AppCrashedEvent in the same order trackAppCrashed uses, and differs only in the InnerStat
     * method that receives the event.
     */
    public void trackANR(CrashLogEvent crashLogEvent) {
        AppCrashedEvent event = new AppCrashedEvent();
        // The eighteenth argument is the negation of getAtFront(). For example, a record taken
        // with the app at the front gives false here. Changing this order or dropping the negation
        // changes what the receiving field means in both this method and trackAppCrashed, which
        // build identical properties.
        event.setProperties(
                crashLogEvent.getType(), crashLogEvent.getReason(), crashLogEvent.getContentId(),
                crashLogEvent.getContentType(), crashLogEvent.getLastScreenActions(), crashLogEvent.getLastForegroundScreen(),
                crashLogEvent.getScreen(), crashLogEvent.getLastLoadingNative(), crashLogEvent.getLastSuccessNative(),
                crashLogEvent.getLastShownNative(), crashLogEvent.getLastLoading(), crashLogEvent.getLastSuccess(),
                crashLogEvent.getLastShown(), crashLogEvent.getLastLoadingNativeHB(), crashLogEvent.getLastSuccessNativeHB(),
                crashLogEvent.getLastLoadingBannerHB(), crashLogEvent.getLastSuccessBannerHB(), !crashLogEvent.getAtFront(),
                crashLogEvent.getUiIsCreated(), crashLogEvent.getInternalStorageUsagePercentage(), crashLogEvent.getGarlaVelSpaceUsed()
        );
        // Goes to innerStat.trackANR rather than collectEvent, so InnerStat decides the event name
        // for ANRs.
        innerStat.trackANR(event);
    }

    /** An ad of the type (native, interstitial) from the tier came into view in the feed. */
    public void trackBannerAdViewed(String adType, @Nullable String tierName, @Nullable String feed) {
        // The Ad model has fourteen slots and only the ad type and tier name are set. Feed wraps
        // the feed string even when it is null, because no null check is made here, unlike
        // trackDoubleAdScreenViewed.
        mobi.garlavel.analytics.inner.json.BannerAdViewedEvent event = new mobi.garlavel.analytics.inner.json.BannerAdViewedEvent(
                new mobi.garlavel.analytics.inner.json.properties.BannerAdViewedProperties(
                        new mobi.garlavel.analytics.inner.json.models.Ad(adType, tierName, null, null, null, null, null, null, null, null, null, null, null, null),
                        new mobi.garlavel.analytics.inner.json.models.Feed(feed)));
        innerStat.collectEvent(event, "Banner Ad Viewed");
    }

    /**
     * An ad's revenue, with the best bids it was shown over, and the experiments on at the time.
     */
    public void trackAdRevenue(@NonNull String adType, @Nullable String tierName, @Nullable Double revenue,
                               @Nullable Double maxBidPrice, @Nullable Double maxBidPriceLastAction,
                               @NonNull Collection<RawAppSetting> experiments) {
        // AdRevenue takes the type, tier, revenue and both bid prices. Any of the Double values
        // may be null when unknown, and the four trailing slots stay null.
        AdRevenue adRevenue = new AdRevenue(adType, tierName, revenue, maxBidPrice, maxBidPriceLastAction, null, null, null, null);
        // The experiments collection is turned into the Experiments model by
        // Experiments.fromExperimentsList, so the event records the settings as they were at this
        // call. The first properties slot is left null.
        AdRevenueEvent event = new AdRevenueEvent(new AdRevenueProperties(null, adRevenue, Experiments.fromExperimentsList(experiments)));
        innerStat.collectEvent(event, "Ad Revenue");
    }

    /**
     * Wraps the list of blocked ad identifiers in one event, so one call gives one event however
     * many ads the list holds, and an empty list still sends an event.
     */
    public void trackAdBlocked(@NonNull List<String> blockedAds) {
        AdBlockedEvent event = new AdBlockedEvent(new AdBlockedProperties(blockedAds));
        innerStat.collectEvent(event, "Ad Blocked");
    }

    /**
     * Same field mapping as trackANR, including the negated getAtFront flag. A field added to the
     * crash record has to be copied in both methods to reach both event kinds.
     */
    public void trackAppCrashed(CrashLogEvent crashLogEvent) {
        AppCrashedEvent event = new AppCrashedEvent();
        event.setProperties(
                crashLogEvent.getType(), crashLogEvent.getReason(), crashLogEvent.getContentId(),
                crashLogEvent.getContentType(), crashLogEvent.getLastScreenActions(), crashLogEvent.getLastForegroundScreen(),
                crashLogEvent.getScreen(), crashLogEvent.getLastLoadingNative(), crashLogEvent.getLastSuccessNative(),
                crashLogEvent.getLastShownNative(), crashLogEvent.getLastLoading(), crashLogEvent.getLastSuccess(),
                crashLogEvent.getLastShown(), crashLogEvent.getLastLoadingNativeHB(), crashLogEvent.getLastSuccessNativeHB(),
                crashLogEvent.getLastLoadingBannerHB(), crashLogEvent.getLastSuccessBannerHB(), !crashLogEvent.getAtFront(),
                crashLogEvent.getUiIsCreated(), crashLogEvent.getInternalStorageUsagePercentage(), crashLogEvent.getGarlaVelSpaceUsed()
        );
        // Routed through innerStat.trackAppCrashed so crashes stay distinct from ANRs on the
        // InnerStat side.
        innerStat.trackAppCrashed(event);
    }

    /**
     * Reports the app launch. Only the deep-link parameters are transformed here: the share
     * variant is pulled out, removed from the parameter string, and the rest is mapped to a share
     * type. Every other argument, including the nullable launch counter, region, premium flag,
     * tags, unread count and UTM fields, reaches innerStat.trackAppOpened unchanged and in the
     * same order.
     */
    public void trackAppOpened(String provider,
                               String originUid,
                               String channelName,
                               String deeplinkQueryParams,
                               String campaignId,
                               String source,
                               String firebaseToken,
                               String versionName,
                               String versionCode,
                               @Nullable Integer launchCounter,
                               Long installTime,
                               String originalReferrer,
                               @Nullable String pushId,
                               String locale,
                               @Nullable Boolean isInstallLaunch,
                               @Nullable String region,
                               @Nullable Boolean messengerIsPremium,
                               @Nullable String userTags,
                               @Nullable Integer userUnread,
                               @Nullable String utmSource,
                               @Nullable String utmCampaign) {

        // The variant is reported as its own field further down, so it is taken out before the
        // parameter string is mapped.
        String variant = ShareUtilsKt.getVariantFromShareParam(deeplinkQueryParams);

        // strip the share variant suffix before mapping the share type
        String deeplinkWithoutVariant = TextUtils.isEmpty(variant) ? deeplinkQueryParams : deeplinkQueryParams.replace("_" + variant, "");
        // The mapper sees only the parameter string without the variant, so the same share type is
        // reported whatever variant suffix was attached.
        String deeplinkShareType = analyticsMapper.convertDeepLinkShareType(deeplinkWithoutVariant);

        // The first argument is the event name. The share type goes in the slot where the raw
        // deep-link string would otherwise sit.
        innerStat.trackAppOpened("App Opened", provider, originUid, channelName, deeplinkShareType, campaignId, source, firebaseToken, versionName, versionCode, launchCounter, variant, installTime, originalReferrer, pushId, locale, isInstallLaunch, region, messengerIsPremium, userTags, userUnread, utmSource, utmCampaign);
    }

    /**
     * Reports the close of the install-status screen. It bundles where the install came from with
     * how the status request went.
     */
    public void trackAppsFlyerStatusScreenClosed(
            @Nullable String instSource,
            @Nullable String instMedia,
            @Nullable String instDetails,
            @Nullable Boolean isSuccess,
            @Nullable Long connectionTime,
            @Nullable Boolean isCached
    ) {
        // The install-source block is created only when instSource is non-null. A null source
        // drops media and details too, even if they were given. The request-data block is always
        // built, and its three values may each be null.
        AppsflyerStatusScreenClosedEvent event = AppsflyerStatusScreenClosedEvent.invoke(
                instSource != null ? new AppsflyerStatusScreenClosedEvent.Properties.InstSource(
                        instSource,
                        instMedia,
                        instDetails
                ) : null,
                new AppsflyerStatusScreenClosedEvent.Properties.RequestData(
                        isSuccess,
                        connectionTime,
                        isCached
                )
        );
        innerStat.collectEvent(event, "Appsflyer Status Screen Closed");
    }

    /**
     * The three lists are passed as they are into one Battery model. Nothing here checks that they
     * have equal length or are non-empty.
     */
    public void trackBattery(List<Integer> level, List<Integer> temperature, List<Integer> voltage) {
        BatteryProperties properties = new BatteryProperties(new Battery(level, temperature, voltage));
        innerStat.collectEvent(new BatteryEvent(properties), "Battery");
    }

    /**
     * Same Battery and BatteryProperties shape as trackBattery. Only the event class and its name
     * differ, so readings can be reported under either without conversion.
     */
    public void trackBatteryOverheat(List<Integer> level, List<Integer> temperature, List<Integer> voltage) {
        BatteryProperties properties = new BatteryProperties(new Battery(level, temperature, voltage));
        BatteryOverheatEvent event = new BatteryOverheatEvent(properties);
        innerStat.collectEvent(event, "Battery Overheat");
    }


    /**
     * The mapper turns the mute timestamp and flag into a mute-state string. When it returns null,
     * no event is sent at all, unlike trackChatOpenTime, which passes a null state through.
     */
    public void trackChannelWasMuted(String channelId, String channelName, long muteTimestamp, boolean isMuted) {
        String muteState = analyticsMapper.convertChannelMuteType(muteTimestamp, isMuted);
        if (muteState != null) {
            innerStat.channelWasMuted(channelId, channelName, muteState);
        }
    }

    /**
     * The message type comes from analyticsMapper.convertToMessageType and is forwarded even when
     * null. trackMessageWasSent instead drops the event and raises a soft assertion in that case.
     */
    public void trackChatMessageSendTime(String channelId, String messageId, String type, long sendTimeMillis) {
        String messageType = analyticsMapper.convertToMessageType(type);
        innerStat.trackChatMessageSendTime(channelId, messageId, messageType, sendTimeMillis);
    }

    /**
     * Uses the same mute conversion as trackChannelWasMuted but always reports the open time, so a
     * null mute state reaches InnerStat.
     */
    public void trackChatOpenTime(String channelId, String channelName, long muteTimestamp, boolean isMuted, long openTimeMillis) {
        String muteState = analyticsMapper.convertChannelMuteType(muteTimestamp, isMuted);
        innerStat.trackChatOpenTime(channelId, channelName, muteState, openTimeMillis);
    }

    /**
     * Reports a shared comment. The feed id is resolved into channel and tag names, and the rest,
     * including the nullable feed id's outcome, the reply flag and the optional image, is
     * forwarded in the order InnerStat expects.
     */
    public void trackCommentShared(String eMediaType,
                                   @NonNull String feedPageName,
                                   @Nullable String feedId,
                                   @NonNull String contentId,
                                   @NonNull String contentName,
                                   boolean isReply,
                                   @NonNull String commentId,
                                   @Nullable String channelId,
                                   String opened,
                                   @Nullable String ugcImage
    ) {
        // PropertyNameHelper resolves the channel and tag names from the media type and feed id.
        // With a null feed id both names may be null, and they are forwarded as they come.
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        String channelName = nameHelper.getChannelName();
        String targetName = nameHelper.getTagName();
        innerStat.trackCommentShared(
                eMediaType, feedPageName, channelName, targetName,
                contentId, contentName, isReply, commentId, channelId, opened, ugcImage
        );
    }

    /**
     * Reads the id, reply flag, parent id, date and state straight from the Comment, so a null
     * comment throws before anything is tracked.
     */
    public void trackCommentViewed(String sourceScreen, Comment comment, String feedName, @Nullable String feedId, @Nullable String contentSource) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(feedName, feedId);
        String channelName = nameHelper.getChannelName();
        String targetName = nameHelper.getTagName();

        // The comment date is sent as text through String.valueOf. For example, a date of
        // 1700000000 becomes "1700000000" in the event.
        CommentViewedEvent event = new CommentViewedEvent(
                sourceScreen, comment.id, comment.is_reply, comment.parent_comm_id,
                String.valueOf(comment.date), comment.getState(), feedName, channelName, targetName, contentSource
        );
        innerStat.trackCommentViewed(event);
    }

    /**
     * Carries only the content id, set after construction through setProperties.
     */
    public void trackContentBoostPopupViewed(String contentId) {
        ContentBoostViewedEvent event = new ContentBoostViewedEvent();
        event.setProperties(contentId);
        innerStat.collectEvent(event, "Content Boost Viewed");
    }

    /**
     * Builds the make-a-meme event from feed, content, and optional channel and tag properties,
     * the same nesting as buildContentScrolledEvent. The channel and tag here are names resolved
     * by PropertyNameHelper, not ids.
     */
    public void trackContentMakeMemeTapped(String eMediaType,
                                           String contentId,
                                           String feedId,
                                           @Nullable String contentType
    ) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        String channelName = nameHelper.getChannelName();
        String targetName = nameHelper.getTagName();
        // One-argument FeedProperty, so no content type is set on the feed here. The content type
        // goes into ContentProperty's second slot instead.
        FeedProperty feedProperty = new FeedProperty(eMediaType);
        ContentProperty contentProperty = new ContentProperty(contentId, contentType, null, null, null, null, null, null);
        // A null channel or tag name from the helper leaves that property null, so the event omits
        // it rather than sending an empty name.
        ChannelProperty channelProperty = null;
        if (channelName != null) {
            channelProperty = new ChannelProperty(channelName);
        }
        TagProperty tagProperty = null;
        if (targetName != null) {
            tagProperty = new TagProperty(targetName);
        }
        ContentMakeMemeTappedEvent.ContentMakeMemeTappedProperties properties =
                new ContentMakeMemeTappedEvent.ContentMakeMemeTappedProperties(feedProperty, contentProperty, channelProperty, tagProperty);
        ContentMakeMemeTappedEvent event = new ContentMakeMemeTappedEvent(properties);
        innerStat.collectEvent(event, "Content Make A Meme Tapped");
    }

    /**
     * Goes through innerStat.trackContentMarkedAsRead rather than collectEvent, so InnerStat picks
     * the event name.
     */
    public void trackContentMarkedAsRead(@NonNull String contentId) {
        ContentMarkedAsReadEvent event = new ContentMarkedAsReadEvent();
        event.setProperties(contentId);
        innerStat.trackContentMarkedAsRead(event);
    }

    /**
     * Builds the same ContentSharingPopupViewedEvent class as trackContentSharingPopupViewed but
     * under the name "Content Option Popup Viewed". The arguments fill the Properties slots in a
     * different arrangement from that method.
     */
    public void trackContentOptionPopupViewedViewed(String feedName,
                                                    String contentId,
                                                    String feedId,
                                                    @Nullable String contentName,
                                                    @Nullable String mode) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(feedName, feedId);
        String channelName = nameHelper.getChannelName();
        String targetName = nameHelper.getTagName();
        // The fifth properties slot is null here. In trackContentSharingPopupViewed the same slot
        // holds the content id.
        ContentSharingPopupViewedEvent event = new ContentSharingPopupViewedEvent(
                new ContentSharingPopupViewedEvent.Properties(feedName, contentId, channelName, targetName, null, contentName, mode)
        );
        innerStat.collectEvent(event, "Content Option Popup Viewed");
    }

    /**
     * Resolves channel and tag names, then reuses buildContentScrolledEvent, which attaches them
     * only when they are non-null.
     */
    public void trackContentScrolled(String eMediaType,
                                     String feedName,
                                     String feedId,
                                     @Nullable Integer position,
                                     @Nullable String contentType,
                                     @Nullable String contentSource) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        String channelName = nameHelper.getChannelName();
        String targetName = nameHelper.getTagName();
        // The builder's parameters are (feed, contentId, position, channelId, tagId, contentType,
        // contentSource), and the arguments are passed in exactly this order.
        ContentScrolledEvent event = buildContentScrolledEvent(eMediaType, feedName, position, channelName, targetName, contentType, contentSource);
        innerStat.collectEvent(event, "Content Scrolled");
    }

    /**
     * Short form that forwards to the eight-parameter trackContentShare further down. Its
     * arguments shift into that method's slots, and channelId and channelName are always null.
     */
    public void trackContentShare(String eMediaType, String feedPageName, String sourceScreen, String pageName, @Nullable String contentId, @Nullable String contentName) {
        trackContentShare(eMediaType, feedPageName, sourceScreen, pageName, null, null, contentId, contentName);
    }

    /**
     * Reports the sharing popup for a piece of content, with the channel and tag names resolved
     * from the feed id and an optional content name and popup mode.
     */
    public void trackContentSharingPopupViewed(String eMediaType,
                                               String feedPageName,
                                               String feedId,
                                               String contentId,
                                               @Nullable String contentName,
                                               @Nullable String mode) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        String channelName = nameHelper.getChannelName();
        String targetName = nameHelper.getTagName();
        // All seven Properties slots are filled, the content id in the fifth, so this event
        // differs from the option-popup one only in what the slots carry and in its name.
        ContentSharingPopupViewedEvent event = new ContentSharingPopupViewedEvent(
                new ContentSharingPopupViewedEvent.Properties(eMediaType, feedPageName, channelName, targetName, contentId, contentName, mode)
        );
        innerStat.collectEvent(event, "Content Sharing Popup Viewed");
    }


    /**
     * Marks a view as completed. The event is built by ContentViewCompleted.create with the
     * resolved names, the video flag, the timestamp in seconds, the current network type and the
     * optional position, type and source.
     */
    public void trackContentViewCompleted(String eMediaType,
                                          String feedPageName,
                                          String feedId,
                                          long timestampSeconds,
                                          boolean isVideo,
                                          @Nullable Integer position,
                                          @Nullable String contentType,
                                          @Nullable String contentSource) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        // The network type is read from connectivityMonitor at this point, so it reflects the
        // connection when completion is reported, not when viewing began.
        ContentViewCompleted contentViewCompleted =
                ContentViewCompleted.create(eMediaType, feedPageName, nameHelper.getChannelName(), nameHelper.getTagName(), isVideo, timestampSeconds, connectivityMonitor.getNetworkConnectionType(), position, contentType, contentSource);
        innerStat.collectEvent(contentViewCompleted, "Content View Completed");
    }

    /**
     * The content-viewed counterpart of trackContentViewCompleted. It adds the nullable read flag
     * and drops the timestamp, and the network type is again read at call time.
     */
    public void trackContentViewed(String eMediaType,
                                   String feedPageName,
                                   String feedId,
                                   boolean isVideo,
                                   @Nullable Boolean isRead,
                                   @Nullable Integer position,
                                   @Nullable String contentType,
                                   @Nullable String contentSource) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        ContentViewedEvent event = new ContentViewedEvent();
        // The properties are set after construction. The order must match setProperties: feed,
        // page, channel, tag, video flag, read flag, network type, position, type, source.
        event.setProperties(
                eMediaType,
                feedPageName,
                nameHelper.getChannelName(),
                nameHelper.getTagName(),
                isVideo,
                isRead,
                connectivityMonitor.getNetworkConnectionType(),
                position,
                contentType,
                contentSource
        );
        innerStat.collectEvent(event, "Content Viewed");
    }

    /**
     * Reports a zoom in or out. The isZoomedIn flag separates the two directions within a single
     * event name.
     */
    public void trackContentZoomed(String eMediaType,
                                   String feedPageName,
                                   String feedId,
                                   boolean isZoomedIn,
                                   @Nullable String contentType,
                                   @Nullable String contentSource) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        ContentZoomedEvent event = new ContentZoomedEvent();
        // No network type is attached, unlike the viewed and completed events.
        event.setProperties(eMediaType, feedPageName, nameHelper.getChannelName(), nameHelper.getTagName(), isZoomedIn, contentType, contentSource);
        innerStat.collectEvent(event, "Content Zoomed");
    }

    /**
     * The feed is optional. A null media type gives properties with no Feed at all rather than a
     * Feed holding null.
     */
    public void trackDoubleAdScreenViewed(@Nullable String eMediaType) {
        AdScreenViewedProperties properties = new AdScreenViewedProperties(eMediaType != null ? new Feed(eMediaType) : null);
        DoubleNativeAdScreenViewedEvent event = new DoubleNativeAdScreenViewedEvent(properties);
        innerStat.collectEvent(event, "Ad Screen Viewed");
    }

    /**
     * Reports a displayed error with its error property, page name, page id and source screen.
     * Channel and tag names are resolved from the page name and feed id.
     */
    public void trackErrorViewed(ErrorProperty errorProperty,
                                 String feedPageName,
                                 String feedPageId,
                                 String feedId,
                                 String sourceScreen) {
        // The page name, not a media type, is what goes to PropertyNameHelper here. feedPageId is
        // only forwarded and is not used to resolve names.
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(feedPageName, feedId);
        ErrorViewedEvent errorViewedEvent = new ErrorViewedEvent();
        errorViewedEvent.setProperties(
                errorProperty,
                feedPageName,
                feedPageId,
                nameHelper.getChannelName(),
                nameHelper.getTagName(),
                sourceScreen
        );
        innerStat.collectEvent(errorViewedEvent, "Error Viewed");
    }

    /**
     * Reports each app setting that is an active experiment, one InnerStat call per qualifying
     * setting. An empty collection sends nothing.
     */
    public void trackExperiments(@NonNull Collection<RawAppSetting> appSettings) {
        // The order of the reports follows the iteration order of the collection passed in.
        for (RawAppSetting appSetting : appSettings) {
            String variant = RawAppSettingExtKt.getVariant(appSetting);
            // Both conditions are required: a setting with a variant but disabled, or enabled with
            // no variant, is skipped. For example, of {A: "b", enabled}, {B: "c", disabled} and
            // {C: null, enabled}, only A is reported, as ("A", "b").
            if (variant != null && RawAppSettingExtKt.isEnabled(appSetting)) {
                innerStat.trackExperiment(appSetting.getName(), variant);
            }
        }
    }

    /**
     * Reports the experiment {@code experimentName} with {@code value}, the way
     * {@link #trackExperiments} reports each experiment with its group (ExperimentsDeactivator
     * reports so the experiments it deactivates).
     */
    public void trackEvent(@NonNull String experimentName, @NonNull String value) {
        // Unlike trackExperiments there is no enabled or null-variant check, so the name and value
        // reach InnerStat exactly as the caller passes them.
        innerStat.trackExperiment(experimentName, value);
    }

    /**
     * This and the next method build the same ExploreTwoCompilationEvent from the media type. Only
     * the event name tells an element open from a compilation open.
     */
    public void trackExploreTwoCompilationElementOpened(String eMediaType) {
        innerStat.collectEvent(new ExploreTwoCompilationEvent(eMediaType), "Compilation Element Opened");
    }

    public void trackExploreTwoCompilationOpened(String eMediaType) {
        innerStat.collectEvent(new ExploreTwoCompilationEvent(eMediaType), "Compilation Opened");
    }

    /**
     * Carries the target network first and the media type second, matching the event's
     * constructor.
     */
    public void trackExploreTwoCompilationShare(String socialNetwork, String eMediaType) {
        innerStat.collectEvent(new ExploreTwoCompilationShareEvent(socialNetwork, eMediaType), "Compilation Share");
    }

    /**
     * Records where the Explore tab was opened from.
     */
    public void trackExploreTwoTabOpened(String openSource) {
        innerStat.collectEvent(new ExploreTwoScreenEvent(openSource), "Explore Tab Opened");
    }

    /**
     * The list of dropped-frame values is wrapped through Frame and FrameRateProperties without
     * changes or checks.
     */
    public void trackFrameDropped(List<Integer> frames) {
        innerStat.collectEvent(new FrameRateEvent(new FrameRateProperties(new Frame(frames))), "Frame Dropped");
    }

    /**
     * The state is encoded in the event name instead of a property, so enabled and disabled arrive
     * as two separate events without payload.
     */
    public void trackGeoEnabled(boolean isEnabled) {
        if (isEnabled) {
            innerStat.collectEvent("Geo Enabled");
        } else {
            innerStat.collectEvent("Geo Disabled");
        }
    }

    /**
     * Reports an accepted purchase with the number of content items shown, the SKU, the order, the
     * amount and currency as text, the purchase token and an optional generation id.
     */
    public void trackInAppTransactionAccepted(int contentShown,
                                              String sku,
                                              String orderId,
                                              String amount,
                                              String currency,
                                              String purchaseToken,
                                              @Nullable String genId) {
        // The fields are filled through setProperties. Its order (contentShown, sku, orderId,
        // amount, currency, purchaseToken, genId) must be kept, since all the String slots would
        // accept a swapped value.
        TransactionAcceptedEvent event = new TransactionAcceptedEvent();
        event.setProperties(contentShown, sku, orderId, amount, currency, purchaseToken, genId);
        innerStat.collectEvent(event, "Transaction Accepted");
    }

    /**
     * The error form of the accepted event. It adds the error text and code, and the purchase
     * token may be null here.
     */
    public void trackInAppTransactionError(int contentShown,
                                           String sku,
                                           String orderId,
                                           String amount,
                                           String currency,
                                           @Nullable String purchaseToken,
                                           String errorText,
                                           String errorCode,
                                           @Nullable String genId) {
        TransactionFailedEvent event = new TransactionFailedEvent();
        event.setProperties(contentShown, sku, orderId, amount, currency, purchaseToken, errorText, errorCode, genId);
        innerStat.collectEvent(event, "Transaction Error");
    }

    /**
     * Used when no SKU is available. It fills TransactionFailedEvent through its two-argument
     * setProperties with just the order id and error message, yet is reported under the same
     * "Transaction Error" name as the full form.
     */
    public void trackInAppTransactionErrorNoSku(String orderId, String errorMessage) {
        TransactionFailedEvent transactionFailedEvent = new TransactionFailedEvent();
        // The other purchase fields are left unset by this form.
        transactionFailedEvent.setProperties(orderId, errorMessage);
        innerStat.collectEvent(transactionFailedEvent, "Transaction Error");
    }

    /**
     * Reports the start of a purchase. Unlike the accepted and error events, it carries the
     * placement and no order id, since none is passed in.
     */
    public void trackInAppTransactionStart(int contentShown,
                                           String sku,
                                           String amount,
                                           String currency,
                                           String purchaseToken,
                                           String placement
    ) {
        TransactionStartedEvent event = new TransactionStartedEvent();
        // The SKU is lowercased with String.toLowerCase(), which uses the default locale. For
        // example, "Premium_Month" becomes "premium_month". A null SKU throws here before anything
        // is sent.
        event.setProperties(contentShown, sku.toLowerCase(), amount, currency, purchaseToken, placement);
        innerStat.collectEvent(event, "Transaction Started");
    }

    public void trackInAppUpdateSkipped() {
        // The event object is a shared singleton (INSTANCE) with no per-call data, so every skip
        // sends an identical payload. The tapped method below works the same way.
        InAppUpdateSkippedAnalyticsEvent event = InAppUpdateSkippedAnalyticsEvent.INSTANCE;
        innerStat.collectEvent(event, "In App Update Skipped");
    }

    public void trackInAppUpdateTapped() {
        InAppUpdateTappedAnalyticsEvent event = InAppUpdateTappedAnalyticsEvent.INSTANCE;
        innerStat.collectEvent(event, "In App Update Tapped");
    }

    /**
     * Unlike skipped and tapped, the viewed event carries the source and is built per call through
     * of(source).
     */
    public void trackInAppUpdateViewed(String source) {
        InAppUpdateViewedAnalyticsEvent event = InAppUpdateViewedAnalyticsEvent.of(source);
        innerStat.collectEvent(event, "In App Update Viewed");
    }

    /** The meanwhile feedback's form came into view, in its mode ("stars" or "common"). */
    public void trackFeedbackViewed(String mode) {
        // Built as a FeedbackEvents.Viewed carrying only the mode.
        innerStat.collectEvent(new mobi.garlavel.gallery.fragment.meanwhile.feedback.FeedbackEvents.Viewed(mode), "Feedback Viewed");
    }

    /** A meanwhile feedback was sent: its mode, rating (null without stars), text and where from. */
    public void trackFeedbackSent(String mode, @Nullable Integer rating, String text, @Nullable String source, @Nullable String target) {
        // The rating is forwarded as given, so a value outside the star range is not checked or
        // clamped here.
        innerStat.collectEvent(new mobi.garlavel.gallery.fragment.meanwhile.feedback.FeedbackEvents.Sent(mode, rating, text, source, target), "Feedback Sent");
    }

    /**
     * Reports the opening of long content. It carries whether the content came from a share and
     * the current network type, alongside the usual feed, channel, tag, position, type and source.
     */
    public void trackLongContentOpened(String eMediaType,
                                       String feedPageName,
                                       String feedId,
                                       boolean isSharedContent,
                                       @Nullable Integer position,
                                       @Nullable String contentType,
                                       @Nullable String contentSource) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        // Built through LongContentOpened.create. The network type is read at this call, like the
        // viewed and completed events.
        LongContentOpened longContentOpened = LongContentOpened.create(
                eMediaType,
                feedPageName,
                nameHelper.getChannelName(),
                nameHelper.getTagName(),
                isSharedContent,
                connectivityMonitor.getNetworkConnectionType(),
                position,
                contentType,
                contentSource
        );
        innerStat.collectEvent(longContentOpened, "Long Content Opened");
    }

    /**
     * Converts the memory snapshot into the Memory model. All three figures are in megabytes, as
     * the getters' names show, and the event is named "Low Memory" although its class is
     * TrimMemoryEvent.
     */
    public void trackLowMemory(MemoryInfo memoryInfo) {
        // The order is total, available, then used by this process, matching the Memory
        // constructor.
        Memory memory = new Memory(memoryInfo.getTotalMemoryInMb(), memoryInfo.getAvailableMemoryInMb(), memoryInfo.getUsedProcessMemoryInMb());
        TrimMemoryEvent event = new TrimMemoryEvent(new MemoryProperties(memory));
        innerStat.collectEvent(event, "Low Memory");
    }

    /**
     * Sends a dedicated InnerStat call for each main-menu tab it knows. A null item is ignored.
     */
    public void trackMainMenuItemTapped(@Nullable MainMenuItem menuItem) {
        // This guard is required: switching on a null enum would throw NullPointerException.
        if (menuItem == null) {
            return;
        }

        // Each recognised item has its own InnerStat method, so adding a tab means adding both a
        // case here and a method there.
        switch (menuItem) {
            case CHAT:
                innerStat.trackChatTapped();
                break;
            case COLLECTIVE:
                innerStat.trackCollectiveTapped();
                break;
            case EXPLORE:
                innerStat.trackExploreTapped();
                break;
            case FEATURED:
                innerStat.trackFeaturedTapped();
                break;
            case MY_PROFILE:
                innerStat.trackProfileTapped();
                break;
            case SUBSCRIPTIONS:
                innerStat.trackSubscriptionsTapped();
                break;
            case MAP:
                innerStat.trackMapTapped();
                break;
            case RECOMMENDED:
                innerStat.trackRecommendedTapped();
                break;
            // Items without a case, if the enum has any, are silently not tracked.
            default:
                break;
        }
    }

    /**
     * Only the screen name is attached, set after construction.
     */
    public void trackMapOnboardingScreenViewed(String screenName) {
        MapOnboardingViewed mapOnboardingViewed = new MapOnboardingViewed();
        mapOnboardingViewed.setProperties(screenName);
        innerStat.collectEvent(mapOnboardingViewed, "Onboarding Map Viewed");
    }

    /**
     * With a user id, the event carries a User property. Without one, the same event name is still
     * reported through the payload-free collectEvent, so a tap is never lost for lack of an id.
     */
    public void trackMapUserTapped(@Nullable String userId) {
        if (userId != null) {
            MapUserTapped mapUserTapped = new MapUserTapped();
            mapUserTapped.setProperties(new User(userId));
            innerStat.collectEvent(mapUserTapped, "Map User Tapped");
        } else {
            innerStat.collectEvent("Map User Tapped");
        }
    }

    /**
     * Reports a sent chat message only when its type maps to a known message type.
     */
    public void trackMessageWasSent(String channelId, String messageId, final String type) {
        String messageType = analyticsMapper.convertToMessageType(type);
        // The mapper returns null for types it does not recognise, and such messages are not
        // reported.
        if (messageType != null) {
            innerStat.messageWasSent(channelId, messageId, messageType);
        } else {
            // SoftAssert.fail flags the unmapped type, quoted in the message, and does not send
            // anything to InnerStat.
            SoftAssert.fail("Undefined content type " + type + " for track message was sent analytics");
        }
    }

    /**
     * Forwards a shown notification with all its fields. The only change made is to the stat
     * counter below.
     */
    public void trackNotificationShown(String type, String subType, String uid, String source, String groupId, String id, Integer stat, boolean isSilent, String plainText, Long receivedTime, String provider, String channels, String dfpId, @Nullable String actions, @Nullable Boolean online, @Nullable Boolean radio, @Nullable Integer notificationId, @Nullable String contentId, @Nullable String parentPush, @Nullable String originId) {
        // A negative stat becomes null, and null and non-negative values pass through unchanged.
        // For example, -1 becomes null, while 0 and 7 stay as they are. The same rule is applied
        // in every push method in this class that takes a stat.
        Integer safeStat = (stat == null || stat >= 0) ? stat : null;
        innerStat.trackNotificationShown(type, subType, uid, source, groupId, id, safeStat, isSilent, plainText, receivedTime, provider, channels, dfpId, actions, online, radio, notificationId, contentId, parentPush, originId);
    }

    /**
     * The list of player states is wrapped through Player and PlayerProperties unchanged.
     */
    public void trackPlayer(List<Integer> states) {
        PlayerProperties properties = new PlayerProperties(new Player(states));
        PlayerEvent event = new PlayerEvent(properties);
        innerStat.collectEvent(event, "Player");
    }

    /**
     * The skipped event carries only the request id. The viewed event also carries whether the
     * request succeeded.
     */
    public void trackPollSkipped(@NonNull String requestId) {
        PollPopupSkippedEvent event = new PollPopupSkippedEvent(new PollData(requestId));
        innerStat.collectEvent(event, "Poll Skipped");
    }

    /**
     * The success flag goes into RequestData and the id into PollData, and both are attached to
     * one PollPopupAnalyticsEvent.
     */
    public void trackPollViewed(@NonNull boolean isSuccess, @NonNull String requestId) {
        RequestData requestData = new RequestData(isSuccess);
        PollPopupAnalyticsEvent event = new PollPopupAnalyticsEvent(requestData, new PollData(requestId));
        innerStat.collectEvent(event, "Poll Viewed");
    }

    /**
     * Reports a changed preference and keeps only the fields that apply to its type. The topic is
     * kept for "category" or "both", and the content-type value ct for "content_type" or "both".
     */
    public void trackPreferenceUpdated(@PreferenceUpdatedEvent.PreferenceSource String source,
                                       @PreferenceUpdatedEvent.PreferenceType String preference_type,
                                       String topic,
                                       String ct) {
        // For example, "category" clears ct, "content_type" clears topic, "both" clears neither,
        // and any other string clears both. A null preference_type throws here, since equals is
        // called on it.
        if (!preference_type.equals("content_type") && !preference_type.equals("both")) {
            ct = null;
        }
        // Checked independently of the ct step above, so the two clears never depend on each
        // other.
        if (!preference_type.equals("category") && !preference_type.equals("both")) {
            topic = null;
        }
        // The cleaned values are passed on, so InnerStat never receives a topic for a
        // content-type-only change or the reverse.
        innerStat.trackPreferenceUpdated(source, preference_type, topic, ct);
    }

    /**
     * Reports a closed push. The stat is normalised like the other push methods, and the event is
     * then built here instead of being forwarded field by field.
     */
    public void trackPushClosed(String type, String subType, String uid, String source, String id, String plainText, Integer stat) {
        Integer safeStat = (stat == null || stat >= 0) ? stat : null;
        PushNotificationClosedEvent event = new PushNotificationClosedEvent();
        // The fifth slot, which takes groupId in the other push methods, is null because this
        // method has no group id.
        event.setProperties(type, subType, uid, source, null, id, safeStat, plainText);
        innerStat.trackPushClosedEvent(event);
    }

    /**
     * Forwards a tap on the fullscreen push's open action with the normalised stat. Its two
     * fullscreen siblings below take the same fifteen parameters and differ only in the InnerStat
     * method they call.
     */
    public void trackPushFullscreenAppOpenTapped(String type, String subType, String uid, String source, String groupId, String id, Integer stat, boolean isSilent, String plainText, Long receivedTime, String provider, String channels, String dfpId, @Nullable String actions, @Nullable Boolean online) {
        Integer safeStat = (stat == null || stat >= 0) ? stat : null;
        innerStat.trackPushFullscreenAppOpenTapped(type, subType, uid, source, groupId, id, safeStat, isSilent, plainText, receivedTime, provider, channels, dfpId, actions, online);
    }

    /**
     * Same normalisation and arguments as the open-tapped form, reported through the dismiss
     * method.
     */
    public void trackPushFullscreenDismissTapped(String type, String subType, String uid, String source, String groupId, String id, Integer stat, boolean isSilent, String plainText, Long receivedTime, String provider, String channels, String dfpId, @Nullable String actions, @Nullable Boolean online) {
        Integer safeStat = (stat == null || stat >= 0) ? stat : null;
        innerStat.trackPushFullscreenDismissTapped(type, subType, uid, source, groupId, id, safeStat, isSilent, plainText, receivedTime, provider, channels, dfpId, actions, online);
    }

    /**
     * Same normalisation and arguments as the open-tapped form, reported through the shown method.
     */
    public void trackPushFullscreenShown(String type, String subType, String uid, String source, String groupId, String id, Integer stat, boolean isSilent, String plainText, Long receivedTime, String provider, String channels, String dfpId, @Nullable String actions, @Nullable Boolean online) {
        Integer safeStat = (stat == null || stat >= 0) ? stat : null;
        innerStat.trackPushFullscreenShown(type, subType, uid, source, groupId, id, safeStat, isSilent, plainText, receivedTime, provider, channels, dfpId, actions, online);
    }

    /** The feed's phone request element (gallery.items.elements.phone). */
    public void trackPhoneRequestShown() {
        // Like the other events built from a bare InnerStatEvent, this one carries no properties:
        // the name alone tells the events apart.
        innerStat.collectEvent(new InnerStatEvent(), "Phone Request Shown");
    }

    public void trackPhoneRequestOpened() {
        innerStat.collectEvent(new InnerStatEvent(), "Phone Request Opened");
    }

    /**
     * Uses an empty InnerStatEvent, so the tap is recorded without details.
     */
    public void trackShuffleClicked() {
        innerStat.collectEvent(new InnerStatEvent(), "Shuffle Tapped");
    }

    /** The feed's achievements element (gallery.items.elements.achievements). */
    public void trackShown() {
        innerStat.collectEvent(new InnerStatEvent(), "Achievements Element Shown");
    }

    /**
     * Pairs with trackShown: both use a bare InnerStatEvent, one when the element is shown and one
     * when it is opened.
     */
    public void trackOpenAchievements() {
        innerStat.collectEvent(new InnerStatEvent(), "Achievements Opened");
    }

    /**
     * The flag chooses between two separate InnerStat methods, not a property on one event.
     */
    public void trackPushNotifications(boolean isEnabled) {
        if (isEnabled) {
            innerStat.trackPushNotificationsEnabled();
        } else {
            innerStat.trackPushNotificationsDisabled();
        }
    }

    /**
     * The three push-permission methods share the permission Type and build their events through
     * each class's invoke(type). Only the class and name differ.
     */
    public void trackPushPermissionFailed(PushPermissionProperties.Permission.Type type) {
        PushPermissionFailedEvent event = PushPermissionFailedEvent.invoke(type);
        innerStat.collectEvent(event, "Push Permission Failed");
    }

    public void trackPushPermissionGranted(PushPermissionProperties.Permission.Type type) {
        PushPermissionGrantedEvent event = PushPermissionGrantedEvent.invoke(type);
        innerStat.collectEvent(event, "Push Permission Granted");
    }

    public void trackPushPermissionViewed(PushPermissionProperties.Permission.Type type) {
        PushPermissionViewedEvent event = PushPermissionViewedEvent.invoke(type);
        innerStat.collectEvent(event, "Push Permission Viewed");
    }

    /**
     * A push shown (or counted on the badge) by the app: the push's token, how it was shown
     * ("text", "badge", "badge_and_text") and what it carried.
     */
    public void trackPushReceived(@Nullable String pushToken, String contentType, @Nullable String pushTypeId, @Nullable String text,
                                  @Nullable String contentId, @Nullable String pushCause, @Nullable Integer badgeCount, boolean hasImage,
                                  @Nullable String imageUrl, @Nullable Long featuredShowAt, @Nullable String issueId, @Nullable String issueType,
                                  @Nullable String contextTitle, @Nullable String ringerMode) {
        // A negative badge count becomes null, and null and non-negative counts pass through. For
        // example, -3 becomes null, while 0 and 4 stay.
        Integer safeCount = (badgeCount == null || badgeCount >= 0) ? badgeCount : null;
        // This form fills the first fourteen InnerStat slots and leaves the last five null,
        // because the fields those slots take are not part of this overload's parameters.
        innerStat.trackPushReceived(pushToken, contentType, pushTypeId, text, contentId, pushCause, safeCount, hasImage, imageUrl,
                featuredShowAt, issueId, issueType, contextTitle, ringerMode, null, null, null, null, null);
    }

    /**
     * Legacy-style overload keyed by type, subType and uid. It applies the same negative-to-null
     * rule to stat before forwarding all nineteen values.
     */
    public void trackPushReceived(String type, String subType, String uid, String source, String groupId, String id, Integer stat, boolean isSilent, String plainText, Long receivedTime, String provider, String channels, String dfpId, @Nullable String actions, @Nullable Boolean online, @Nullable Integer notificationId, @Nullable String contentId, @Nullable String parentPush, @Nullable String originId) {
        Integer safeStat = (stat == null || stat >= 0) ? stat : null;
        innerStat.trackPushReceived(type, subType, uid, source, groupId, id, safeStat, isSilent, plainText, receivedTime, provider, channels, dfpId, actions, online, notificationId, contentId, parentPush, originId);
    }

    /**
     * The shown and unlock-tapped events are built by the same SecretMemeEvent.create. Note that
     * its argument order is feedName first, then contentId, the reverse of this method's
     * parameters.
     */
    public void trackSecretMemeShown(String contentId, String feedName, int viewPosition) {
        innerStat.collectEvent(SecretMemeEvent.create(feedName, contentId, viewPosition), "Secret Meme Shown");
    }

    public void trackSecretMemeUnlockTapped(String contentId, String feedName, int viewPosition) {
        innerStat.collectEvent(SecretMemeEvent.create(feedName, contentId, viewPosition), "Secret Meme Unlock Tapped");
    }

    /**
     * Wraps the name in a NetErrorEvent and sends it through innerStat.trackServerError instead of
     * collectEvent.
     */
    public void trackServerError(String name) {
        innerStat.trackServerError(new NetErrorEvent(name));
    }

    /**
     * Reports leaving the splash screen with a timing breakdown. Every stage timing except the
     * total time is turned into null when it is zero, so an unmeasured stage is sent as absent
     * rather than 0.
     */
    public void trackSplashScreenLeft(Long time,
                                      @Nullable Long splashLoadTime,
                                      @Nullable Long appLoadTime,
                                      @Nullable Long configLoadTime,
                                      @Nullable Long dbLoadTime,
                                      @Nullable Long userLoadTime,
                                      @Nullable Long feedLoadTime,
                                      @Nullable Long thumbLoadTime,
                                      @Nullable Long attachLoadTime,
                                      @NonNull String cdnHostBalancerMode,
                                      @Nullable Long ut,
                                      @Nullable Long lut42,
                                      @Nullable Long lut37) {
        // The total time goes in unchanged. For example, time 0 stays 0, while a splashLoadTime of
        // 0 becomes null and 120 stays 120.
        StartProperty properties = new StartProperty(
                time,
                toNullIfZero(splashLoadTime),
                toNullIfZero(appLoadTime),
                toNullIfZero(configLoadTime),
                toNullIfZero(dbLoadTime),
                toNullIfZero(userLoadTime),
                toNullIfZero(feedLoadTime),
                toNullIfZero(thumbLoadTime),
                toNullIfZero(attachLoadTime),
                cdnHostBalancerMode,
                toNullIfZero(ut),
                toNullIfZero(lut42),
                toNullIfZero(lut37));
        // The balancer mode is stored twice, inside StartProperty and again on
        // SplashScreenLeftProperties.
        SplashScreenLeftProperties splashProperties = new SplashScreenLeftProperties(properties, cdnHostBalancerMode);
        innerStat.trackSplashScreenLeft(new SplashScreenLeftEvent(splashProperties));
    }

    /**
     * The three storage methods share one shape: Storage.mapStorageInfo converts the snapshot and
     * StorageLogEvent wraps it. Only the event name distinguishes low free space, an oversized app
     * footprint and a routine log.
     */
    public void trackStorageFreeSpaceLow(StorageInfo storageInfo) {
        innerStat.collectEvent(new StorageLogEvent(new StorageProperties(Storage.mapStorageInfo(storageInfo))), "Storage Free Space Low");
    }

    public void trackStorageGarlaVelTooFat(StorageInfo storageInfo) {
        innerStat.collectEvent(new StorageLogEvent(new StorageProperties(Storage.mapStorageInfo(storageInfo))), "Storage Garlavel Too Fat");
    }

    public void trackStorageLog(StorageInfo storageInfo) {
        innerStat.collectEvent(new StorageLogEvent(new StorageProperties(Storage.mapStorageInfo(storageInfo))), "Storage Log");
    }

    /**
     * Only the source is attached, through StudioMemeTappedEvent.create.
     */
    public void trackStudioAddMemeTapped(String source) {
        StudioMemeTappedEvent event = StudioMemeTappedEvent.create(source);
        innerStat.collectEvent(event, "Studio Add Meme Tapped");
    }

    /**
     * Carries the source, content id and type, the action taken and where the back button was,
     * built by StudioBackTappedEvent.create in that order.
     */
    public void trackStudioBackTapped(String source,
                                      String contentId,
                                      String contentType,
                                      String action,
                                      String positionButtonBack) {
        StudioBackTappedEvent event = StudioBackTappedEvent.create(source, contentId, contentType, action, positionButtonBack);
        innerStat.collectEvent(event, "Studio Back Tapped");
    }

    /**
     * The one-argument form. A three-argument overload further down adds the content position and
     * type under the same event name.
     */
    public void trackStudioContentChoosed(String source) {
        StudioContentChoosedEvent event = StudioContentChoosedEvent.create(source);
        innerStat.collectEvent(event, "Studio Content Choosed");
    }

    /**
     * The one-argument form. A four-argument overload further down adds the position, type and
     * edit type under the same name.
     */
    public void trackStudioDoneTapped(String source) {
        StudioDoneTappedEvent event = StudioDoneTappedEvent.create(source);
        innerStat.collectEvent(event, "Studio Done Tapped");
    }

    /**
     * The status and error codes are optional. Either may be null, for example when the failure
     * had no HTTP status.
     */
    public void trackStudioErrorViewed(String source,
                                       String contentId,
                                       String contentType,
                                       String action,
                                       @Nullable Integer statusCode,
                                       @Nullable String errorCode) {
        StudioErrorViewedEvent event = StudioErrorViewedEvent.create(source, contentId, contentType, action, statusCode, errorCode);
        innerStat.collectEvent(event, "Studio Error Viewed");
    }

    /**
     * The short form, with the source and back-button position only. An overload further down adds
     * the type and both sticker flags.
     */
    public void trackStudioNextTapped(String source, String positionButtonBack) {
        StudioNextTappedEvent event = StudioNextTappedEvent.create(source, positionButtonBack);
        innerStat.collectEvent(event, "Studio Next Tapped");
    }

    /**
     * Routed through a dedicated InnerStat method. The Screen carries both the source and whether
     * it is the user's own profile.
     */
    public void trackStudioOpenAddMemeTapped(@InnerEventsParams.AddMemeSource String source, boolean isMyProfile) {
        innerStat.trackStudioOpenAddMemeTapped(new AddMemeEvent(new AddMemeProperties(new Screen(source, isMyProfile))));
    }

    /**
     * Records the content type and popup status as they are given.
     */
    public void trackStudioPopupTapped(String contentType, String popupStatus) {
        StudioPopupTappedEvent event = StudioPopupTappedEvent.create(contentType, popupStatus);
        innerStat.collectEvent(event, "Studio Popup Tapped");
    }

    /**
     * The older form of the start timing. Like the first trackSplashScreenLeft, it turns every
     * stage timing into null when it is zero and leaves the total duration unchanged.
     */
    public void trackTimeToStart(Long duration,
                                 Long bootloadTime,
                                 Long appLoadTime,
                                 Long configLoadTime,
                                 Long dbLoadTime,
                                 Long userLoadTime,
                                 Long feedLoadTime,
                                 Long thumbLoadTime,
                                 Long attachLoadTime,
                                 @NonNull String cdnHostBalancerMode,
                                 @Nullable Long ut,
                                 @Nullable Long lut42,
                                 @Nullable Long lut37) {
        // Field for field, the same StartProperty as the first trackSplashScreenLeft, wrapped in
        // TimeToStartProperties, so both events share one timing layout.
        TimeToStartEvent.TimeToStartProperties properties = new TimeToStartEvent.TimeToStartProperties(
                new StartProperty(
                        duration,
                        toNullIfZero(bootloadTime),
                        toNullIfZero(appLoadTime),
                        toNullIfZero(configLoadTime),
                        toNullIfZero(dbLoadTime),
                        toNullIfZero(userLoadTime),
                        toNullIfZero(feedLoadTime),
                        toNullIfZero(thumbLoadTime),
                        toNullIfZero(attachLoadTime),
                        cdnHostBalancerMode,
                        toNullIfZero(ut),
                        toNullIfZero(lut42),
                        toNullIfZero(lut37))
        );
        TimeToStartEvent event = new TimeToStartEvent(properties);
        innerStat.collectEvent(event, "Time To Start");
    }

    /** The splash's form: the stages of the start as TimeToStartLogger measures them. */
    public void trackTimeToStart(Long full, Long modules, Long installation, Long backend, Long splash, Long gdpr,
                                 Long gvl, Long geoIp, Long secProvider, @Nullable Long readsSync, String network,
                                 @Nullable Long backendPrivacy, @Nullable Long backendGeoIp, @Nullable Long backendSettings) {
        // StartProperty.stages builds the staged layout. No toNullIfZero is applied in this form,
        // so zero stages are passed to stages as zero.
        TimeToStartEvent event = new TimeToStartEvent(new TimeToStartEvent.TimeToStartProperties(StartProperty.stages(full,
                modules, installation, backend, splash, gdpr, gvl, geoIp, secProvider, readsSync, network, backendPrivacy,
                backendGeoIp, backendSettings)));
        innerStat.collectEvent(event, "Time To Start");
    }

    /** The splash's form: the stages measured until the splash was left. */
    public void trackSplashScreenLeft(Long full, Long modules, Long installation, Long backend, Long splash, Long gdpr,
                                      Long gvl, Long geoIp, Long secProvider, @Nullable Long readsSync, String network,
                                      @Nullable Long backendPrivacy, @Nullable Long backendGeoIp, @Nullable Long backendSettings) {
        // Same stages call as the staged trackTimeToStart, so the splash-left and time-to-start
        // events carry matching stage values when fed the same numbers.
        StartProperty properties = StartProperty.stages(full, modules, installation, backend, splash, gdpr, gvl, geoIp,
                secProvider, readsSync, network, backendPrivacy, backendGeoIp, backendSettings);
        // Passes an empty string where the other overload passes cdnHostBalancerMode, since this
        // form takes no such parameter.
        innerStat.trackSplashScreenLeft(new SplashScreenLeftEvent(new SplashScreenLeftProperties(properties, "")));
    }

    /**
     * Reported when a feed runs out of unread items. The channel and tag names may be null when
     * feedId is null.
     */
    public void trackUnreadsZero(@NonNull String eMediaType, @Nullable String feedId) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        // The Properties order is media type, channel name, tag name.
        UnreadsZeroEvent event = new UnreadsZeroEvent(new UnreadsZeroEvent.Properties(
                eMediaType,
                nameHelper.getChannelName(),
                nameHelper.getTagName()
        ));
        innerStat.collectEvent(event, "Unreads Zero");
    }

    /**
     * The feed id is resolved into names as elsewhere, and the event is then built by
     * UserOpenCommentsEvent.init from the content, the open action, the nullable reply flag and
     * those names.
     */
    public void trackUserOpenComments(GarlaVel garlaVel, @InnerEventsParams.CommentOpenAction String openedAction, @Nullable Boolean isReply, String eMediaType, String feedId) {
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        // The feed source is taken from the content for this media type, so garlaVel must be
        // non-null.
        innerStat.trackUserOpenComment(UserOpenCommentsEvent.init(
                garlaVel,
                openedAction,
                isReply,
                eMediaType,
                nameHelper.getChannelName(),
                nameHelper.getTagName(),
                garlaVel.getFeedSource(eMediaType)
        ));
    }

    /**
     * The full form of content sharing. The channel and tag names come from PropertyNameHelper,
     * while channelId and channelName are the caller's own and are sent as separate fields.
     */
    public void trackContentShare(String eMediaType,
                                  String feedPageName,
                                  String feedId,
                                  String contentId,
                                  String channelId,
                                  String channelName,
                                  @Nullable String contentName,
                                  @Nullable String mode) {
        // The helper's names go in the third and fourth slots. The caller's channelName goes
        // later, so both name sources appear in the event.
        PropertyNameHelper nameHelper = PropertyNameHelper.invoke(eMediaType, feedId);
        ContentSharedEvent event = new ContentSharedEvent();
        // setProperties takes nine values in this order, and the short overload above relies on it
        // by passing null for channelId and channelName.
        event.setProperties(
                eMediaType, feedPageName, nameHelper.getChannelName(), nameHelper.getTagName(),
                contentId, channelId, channelName, contentName, mode
        );
        innerStat.collectEvent(event, "Content Shared");
    }

    /**
     * Overload of the one-argument form. The position is passed as a string, as the caller gives
     * it.
     */
    public void trackStudioContentChoosed(String source, String contentPosition, String contentType) {
        StudioContentChoosedEvent event = StudioContentChoosedEvent.create(source, contentPosition, contentType);
        innerStat.collectEvent(event, "Studio Content Choosed");
    }

    /**
     * Overload with position, type and edit type, still reported as "Studio Done Tapped".
     */
    public void trackStudioDoneTapped(String source, String contentPosition, String contentType, String editType) {
        StudioDoneTappedEvent event = StudioDoneTappedEvent.create(source, contentPosition, contentType, editType);
        innerStat.collectEvent(event, "Studio Done Tapped");
    }

    /**
     * The sticker flags arrive as strings, not booleans, and are passed to the factory as given.
     */
    public void trackStudioNextTapped(String source, String type, String hasSticker, String hasTextSticker, String positionButtonBack) {
        StudioNextTappedEvent event = StudioNextTappedEvent.create(source, type, hasSticker, hasTextSticker, positionButtonBack);
        innerStat.collectEvent(event, "Studio Next Tapped");
    }

    /**
     * Maps zero to null so an unmeasured timing is left out. For example, null gives null, 0 gives
     * null, and 250 gives 250. Negative values pass through unchanged.
     */
    @Nullable
    private Long toNullIfZero(@Nullable Long n) {
        return (n == null || n == 0) ? null : n;
    }

    /**
     * From here on, most methods forward directly to a same-named or similarly named InnerStat
     * method, and InnerStat builds the event and its name.
     */
    public void trackAgeAccepted(@NonNull String source) {
        innerStat.trackAgeAccepted(source);
    }

    public void trackAgeClosed() {
        innerStat.trackAgeClosed();
    }

    public void trackAgeRestrictionError(AuthSystem authSystem) {
        // The auth system goes into the event as its enum constant name through name().
        innerStat.collectEvent(new AgeRestrictionErrorEvent(authSystem.name()), "Under Eighteen Restriction Error");
    }

    public void trackAgeViewed() {
        innerStat.trackAgeViewed();
    }

    public void trackAppInstall() {
        innerStat.trackAppInstall();
    }

    /**
     * The trigger number is optional and is forwarded along with the URL, name and nullable
     * channel name.
     */
    public void trackAppLeft(String appLeftUrl, String appLeftName, @Nullable String channelName, @Nullable AppLeftEvent.TriggerNum triggerNum) {
        innerStat.trackAppLeft(appLeftUrl, appLeftName, channelName, triggerNum);
    }

    public void trackAppScoreViewed() {
        innerStat.trackAppScoreViewed();
    }

    /**
     * The screen-shown event has no payload. The matching closed event above carries the install
     * source and request data.
     */
    public void trackAppsFlyerStatusScreenShown() {
        innerStat.collectEvent("Appsflyer Status Screen Shown");
    }

    public void trackAskReviewDismissTapped() {
        innerStat.trackAskReviewDismissTapped();
    }

    public void trackAskReviewNoTapped() {
        innerStat.trackAskReviewNoTapped();
    }

    public void trackAskReviewViewed() {
        innerStat.trackAskReviewViewed();
    }

    public void trackAskReviewYesTapped() {
        innerStat.trackAskReviewYesTapped();
    }

    public void trackBellTapped() {
        innerStat.trackBellTapped();
    }

    public void trackCCPAAccepted(@NonNull String source) {
        innerStat.trackCCPAAccepted(source);
    }

    public void trackCCPANotAccepted(@NonNull String source) {
        innerStat.trackCCPANotAccepted(source);
    }

    public void trackCCPAViewed(@NonNull String source) {
        innerStat.trackCCPAViewed(source);
    }

    /**
     * Forwarded to innerStat.channelCreated, so chat creation appears there under the channel
     * naming.
     */
    public void trackChatCreated(String id, String name) {
        innerStat.channelCreated(id, name);
    }

    public void trackChatListOpenError() {
        innerStat.trackChatListOpenError();
    }

    /**
     * The open time in milliseconds and the unread count go out together in one call.
     */
    public void trackChatListOpenTime(long openTimeMillis, int unreadCount) {
        innerStat.trackChatListOpenTime(openTimeMillis, unreadCount);
    }

    public void trackChatMediaDownloadError(String chatId) {
        innerStat.trackChatMediaDownloadError(chatId);
    }

    public void trackChatMediaUploadError() {
        innerStat.trackChatMediaUploadError();
    }

    public void trackChatMessageSendError() {
        innerStat.trackChatMessageSendError();
    }

    public void trackChatOpenError() {
        innerStat.trackChatOpenError();
    }

    /**
     * Another payload-free event built from a bare InnerStatEvent.
     */
    public void trackColorNickViewed() {
        innerStat.collectEvent(new InnerStatEvent(), "Colored Nick Viewed");
    }

    public void trackElementVerifyEmailTapped() {
        innerStat.trackElementVerifyEmailTapped();
    }

    public void trackElementVerifyEmailViewed() {
        innerStat.trackElementVerifyEmailViewed();
    }

    public void trackExploreTwoOpened() {
        innerStat.collectEvent("Explore Opened");
    }

    /**
     * The whole FeedFeaturedModel is handed to InnerStat, which decides which of its fields to
     * report.
     */
    public void trackFeedFeaturedAction(FeedFeaturedModel feedFeaturedModel) {
        innerStat.trackFeedFeaturedActivity(feedFeaturedModel);
    }

    /**
     * The force-update popup events are sent by name only, with no properties.
     */
    public void trackForceUpdatePopupTapped() {
        innerStat.collectEvent("Update garlaVel Tapped");
    }

    public void trackForceUpdatePopupViewed() {
        innerStat.collectEvent("Update garlaVel Viewed");
    }

    /**
     * The consent methods from here take the screen or flow source and forward it unchanged, one
     * InnerStat method per consent action.
     */
    public void trackGDPRAccepted(@NonNull String source) {
        innerStat.trackGDPRAccepted(source);
    }

    public void trackGDPRConsentDialogViewed(@NonNull String source) {
        innerStat.trackGDPRConsentDialogViewed(source);
    }

    public void trackGDPRCustomAccepted(@NonNull String source) {
        innerStat.trackGDPRCustomAccepted(source);
    }

    public void trackGDPRCustomizeTapped(@NonNull String source) {
        innerStat.trackGDPRCustomizeTapped(source);
    }

    public void trackGDPRNotAccepted(@NonNull String source) {
        innerStat.trackGDPRNotAccepted(source);
    }

    public void trackGDPRPreferenceReset(@NonNull String source) {
        innerStat.trackGDPRPreferenceReset(source);
    }

    public void trackGDPRToggleDisabled(@NonNull String source) {
        innerStat.trackGDPRToggleDisabled(source);
    }

    public void trackGDPRToggleEnabled(@NonNull String source) {
        innerStat.trackGDPRToggleEnabled(source);
    }

    public void trackGDPRViewed(@NonNull String source) {
        innerStat.trackGDPRViewed(source);
    }

    public void trackGPServiceUpdateAccepted() {
        innerStat.trackGPServiceUpdateAccepted();
    }

    public void trackGPServiceUpdateDeclined() {
        innerStat.trackGPServiceUpdateDeclined();
    }

    public void trackGPServiceUpdateViewed() {
        innerStat.trackGPServiceUpdateViewed();
    }

    public void trackGenderAccepted(@NonNull String source) {
        innerStat.trackGenderAccepted(source);
    }

    public void trackGenderClosed() {
        innerStat.trackGenderClosed();
    }

    public void trackGenderViewed() {
        innerStat.trackGenderViewed();
    }

    /**
     * The tapped and viewed events both use a fresh GeoPermissionPopupEvent and differ only by
     * name.
     */
    public void trackGeoPermissionPopupTapped() {
        innerStat.collectEvent(new GeoPermissionPopupEvent(), "Geo Permission Popup Tapped");
    }

    public void trackGeoPermissionPopupViewed() {
        innerStat.collectEvent(new GeoPermissionPopupEvent(), "Geo Permission Popup Viewed");
    }

    /**
     * The caller builds the HTTP response event and this method forwards it unchanged.
     */
    public void trackHttpResponseReceived(HttpResponseEvent event) {
        innerStat.trackHttpResponseReceived(event);
    }

    public void trackIECollectiveTapped() {
        innerStat.trackIECollectiveTapped();
    }

    public void trackIECreateProfileTapped() {
        innerStat.trackIECreateProfileTapped();
    }

    public void trackIECreateProfileViewed() {
        innerStat.trackIECreateProfileViewed();
    }

    /**
     * These map and mark-as-read events are sent by name alone, with no properties.
     */
    public void trackIEMapTapped() {
        innerStat.collectEvent("IE Map Tapped");
    }

    public void trackIEMapViewed() {
        innerStat.collectEvent("IE Map Viewed");
    }

    public void trackIEMarkAllAsReadTapped() {
        innerStat.collectEvent("IE Mark All As Read Tapped");
    }

    public void trackIEMarkAllAsReadViewed() {
        innerStat.collectEvent("IE Mark All As Read Viewed");
    }

    public void trackRegistrationClick() {
        innerStat.collectEvent("IE Registration Tapped");
    }

    public void trackIEOpenChatsTapped() {
        innerStat.trackIEOpenChatsTapped();
    }

    public void trackIEOpenChatsViewed() {
        innerStat.trackIEOpenChatsViewed();
    }

    public void trackIEOpenCollectiveTapped() {
        innerStat.trackIEOpenCollectiveTapped();
    }

    public void trackIEOpenCollectiveViewed() {
        innerStat.trackIEOpenCollectiveViewed();
    }

    public void trackIEPromotedAccountTapped() {
        innerStat.trackIEPromotedAccountTapped();
    }

    public void trackIEPromotedAccountViewed() {
        innerStat.trackIEPromotedAccountViewed();
    }

    public void trackIESmileViewed() {
        innerStat.trackIESmileViewed();
    }

    public void trackIETopCreatorsTapped() {
        innerStat.trackIETopCreatorsTapped();
    }

    public void trackIETopCreatorsViewed() {
        innerStat.trackIETopCreatorsViewed();
    }

    public void trackIEUploadContentTapped() {
        innerStat.trackIEUploadContentTapped();
    }

    public void trackIEUploadContentViewed() {
        innerStat.trackIEUploadContentViewed();
    }

    public void trackIeIFunnyxDownloadingViewed() {
        innerStat.collectEvent("IE garlaVelX Downloading Viewed");
    }

    public void trackIeIfunnyxDownloadingTapped() {
        innerStat.collectEvent("IE garlaVelX Downloading Tapped");
    }

    /**
     * The flag records whether the tap happened on a different tab, and is passed as given.
     */
    public void trackIsNewTapped(boolean isOnAnotherTab) {
        innerStat.trackIsNewTapped(isOnAnotherTab);
    }

    public void trackIsNewViewed() {
        innerStat.trackIsNewViewed();
    }

    public void trackIxPopupClosed() {
        innerStat.collectEvent("IX Popup Closed");
    }

    public void trackIxPopupTapped() {
        innerStat.collectEvent("IX Popup Tapped");
    }

    public void trackIxPopupViewed() {
        innerStat.collectEvent("IX Popup Viewed");
    }

    /**
     * The three methods in this group forward the source to InnerStat methods whose names differ
     * from their own.
     */
    public void trackLGDPAccepted(@NonNull String source) {
        innerStat.trackLGPDAccepted(source);
    }

    public void trackLGDPNotAccepted(@NonNull String source) {
        innerStat.trackLGPDNotAccepted(source);
    }

    public void trackLGDPViewed(@NonNull String source) {
        innerStat.trackLGPDViewed(source);
    }

    public void trackLoginWithFacebookTapped() {
        innerStat.trackLoginWithFacebookTapped();
    }

    /** The sign-in home's buttons (home.view_controllers.AuthViewsController). */
    public void trackFacebookAuth() {
        // Delegates to the method just above so both entry points report exactly the same event.
        trackLoginWithFacebookTapped();
    }

    /**
     * The other sign-in buttons are reported by name on a bare InnerStatEvent, not through
     * dedicated InnerStat methods.
     */
    public void trackGoogleAuth() {
        innerStat.collectEvent(new InnerStatEvent(), "Login With Google Tapped");
    }

    public void trackTwitterAuth() {
        innerStat.collectEvent(new InnerStatEvent(), "Login With Twitter Tapped");
    }

    public void trackEmailAuth() {
        innerStat.collectEvent(new InnerStatEvent(), "Login With Email Tapped");
    }

    public void trackMapGeoPermissionFailed() {
        innerStat.collectEvent("Geo Permission Failed");
    }

    public void trackMapGeoPermissionGranted() {
        innerStat.collectEvent("Geo Permission Granted");
    }

    public void trackMapGeoPermissionViewed() {
        innerStat.collectEvent("Geo Permission Viewed");
    }

    public void trackMapOpened() {
        innerStat.collectEvent("Map Opened");
    }

    public void trackMenuAddMemeTapped() {
        innerStat.trackMenuAddMemeTapped();
    }

    public void trackMenuBadgeViewed() {
        innerStat.trackMenuBadgeViewed();
    }

    public void trackMenuClosed() {
        innerStat.trackMenuClosed();
    }

    public void trackMenuTapped() {
        innerStat.trackMenuTapped();
    }

    public void trackMessengerOpened() {
        innerStat.messengerOpened();
    }

    public void trackMyProfileGuestsViewed() {
        innerStat.trackMyProfileGuestsViewed();
    }

    public void trackMyPurchasesMenuItemClick() {
        innerStat.collectEvent(new InnerStatEvent(), "My Purchases Viewed");
    }

    public void trackNotificationHighTapped() {
        innerStat.collectEvent("Notification High Tapped");
    }

    public void trackNotificationLowTapped() {
        innerStat.collectEvent("Notification Low Tapped");
    }

    public void trackNotificationMediumTapped() {
        innerStat.collectEvent("Notification Medium Tapped");
    }

    public void trackOnboardingViewed(String screenName) {
        innerStat.trackOnboardingViewed(screenName);
    }

    /**
     * Builds a context with the user and a custom property holding the web script, then reports it
     * under a fixed name.
     */
    public void trackPasswordResetTapped(String userId, String webScript) {
        innerStat.collectEvent(new PasswordResetEvent(
                new ContextProperties(
                        new User(userId),
                        new CustomProperties(webScript)
        )), "Password Reset Tapped");
    }

    public void trackPopupCollectiveTapped() {
        innerStat.collectEvent("Popup Collective Tapped");
    }

    public void trackPopupCollectiveViewed() {
        innerStat.collectEvent("Popup Collective Viewed");
    }

    public void trackPreferencesViewed() {
        innerStat.trackPreferencesViewed();
    }

    public void trackPrivacyAccepted(@NonNull String source) {
        innerStat.trackPrivacyAccepted(source);
    }

    public void trackPrivacyNotAccepted(@NonNull String source) {
        innerStat.trackPrivacyNotAccepted(source);
    }

    public void trackPrivacyViewed(@NonNull String source) {
        innerStat.trackPrivacyViewed(source);
    }

    /**
     * The push id is nullable and passed as a Long, while the response code is a primitive int, so
     * a code is always present.
     */
    public void trackPushImageNotLoaded(int responseCode, @Nullable Long pushId, @Nullable String imageUrl) {
        innerStat.trackPushImageNotLoaded(responseCode, pushId, imageUrl);
    }

    public void trackRegistrationAppleTapped(@NonNull String source) {
        innerStat.trackRegistrationAppleTapped(source);
    }

    public void trackRegistrationClosed(@NonNull String source) {
        innerStat.trackRegistrationClosed(source);
    }

    public void trackRegistrationEmailTapped(@NonNull String source) {
        innerStat.trackRegistrationEmailTapped(source);
    }

    /**
     * The scriptPosition must be non-null, while the source and error message are forwarded as
     * given.
     */
    public void trackRegistrationErrorViewed(String source, String errorMessage, @NonNull String scriptPosition) {
        innerStat.trackRegistrationErrorViewed(source, errorMessage, scriptPosition);
    }

    public void trackRegistrationFacebookTapped(@NonNull String source) {
        innerStat.trackRegistrationFacebookTapped(source);
    }

    public void trackRegistrationForgotPassTapped(@NonNull String source) {
        innerStat.trackRegistrationForgotPassTapped(source);
    }

    public void trackRegistrationGPlusTapped(@NonNull String source) {
        innerStat.trackRegistrationGPlusTapped(source);
    }

    public void trackRegistrationLogInViewed(@NonNull String source) {
        innerStat.trackRegistrationLogInViewed(source);
    }

    public void trackRegistrationOdnoklassnikiTapped(@NonNull String source) {
        innerStat.trackRegistrationOdnoklassnikiTapped(source);
    }

    public void trackRegistrationSignUpViewed(@NonNull String source) {
        innerStat.trackRegistrationSignUpViewed(source);
    }

    public void trackRegistrationTwitterTapped(@NonNull String source) {
        innerStat.trackRegistrationTwitterTapped(source);
    }

    /**
     * Records the source together with the social network chosen before typing began.
     */
    public void trackRegistrationTypeInStarted(@NonNull String source, @NonNull String socialNetwork) {
        innerStat.trackRegistrationTypeInStarted(source, socialNetwork);
    }

    public void trackRegistrationViewed(@NonNull String source) {
        innerStat.trackRegistrationViewed(source);
    }

    public void trackRegistrationVkTapped(@NonNull String source) {
        innerStat.trackRegistrationVkTapped(source);
    }

    /**
     * The lock-screen action methods pass the push data object through unchanged, so InnerStat
     * reads whatever fields it needs.
     */
    public void trackRepubOnLockScreen(mobi.garlavel.analytics.inner.PushAnalyticsData data) {
        innerStat.trackRepubOnLockScreen(data);
    }

    public void trackShortcutAdded() {
        innerStat.trackShortcutAdded();
    }

    public void trackSmiledOnLockScreen(mobi.garlavel.analytics.inner.PushAnalyticsData data) {
        innerStat.trackSmiledOnLockScreen(data);
    }

    public void trackSocialRegistrationViewed(String source) {
        innerStat.trackSocialRegistrationViewed(source);
    }

    public void trackSubscribeToUserUpdates(@NonNull String userId) {
        innerStat.trackSubscribeToUserUpdates(userId);
    }

    public void trackTermsOfServiceContinueTapped() {
        innerStat.trackTermsOfServiceContinueTapped();
    }

    public void trackTermsOfServiceViewed() {
        innerStat.trackTermsOfServiceViewed();
    }

    public void trackTimeZoneUpdated(String timeZone) {
        innerStat.trackTimeZoneUpdated(timeZone);
    }

    /**
     * The device id and package name may be null when a token is first created. They become
     * required in trackTokenUpdate below.
     */
    public void trackTokenCreate(String newToken, String platform, @Nullable String deviceId, @Nullable String packageName) {
        innerStat.trackPushTokenCreated(newToken, platform, deviceId, packageName);
    }

    /**
     * The old token may be null, for example when no earlier token existed, while the new token,
     * device id and package name are required.
     */
    public void trackTokenUpdate(@Nullable String oldToken, @NonNull String newToken, @NonNull String deviceId, @NonNull String packageName) {
        innerStat.trackPushTokenUpdate(oldToken, newToken, deviceId, packageName);
    }

    /**
     * The profile flag in Screen is null here, since only the studio entry point in
     * trackStudioOpenAddMemeTapped knows it.
     */
    public void trackToolbarAddMemeTapped(@InnerEventsParams.AddMemeSource String screen) {
        innerStat.trackToolbarAddMemeTapped(new AddMemeEvent(new AddMemeProperties(new Screen(screen, null))));
    }

    public void trackTrendingCommentsTapped() {
        innerStat.trackTrendingCommentsTapped();
    }

    public void trackTrendingCommentsViewed() {
        innerStat.trackTrendingCommentsViewed();
    }

    public void trackUnsmiledOnLockScreen(mobi.garlavel.analytics.inner.PushAnalyticsData data) {
        innerStat.trackUnsmiledOnLockScreen(data);
    }

    public void trackUnsubscribeFromUserUpdates(@NonNull String userId) {
        innerStat.trackUnsubscribeFromUserUpdates(userId);
    }

    /**
     * Forwards the channel, the removed user and the user who removed them, in that order.
     */
    public void trackUserKicked(String channelId, String userId, String kickerId) {
        innerStat.userKicked(channelId, userId, kickerId);
    }

    /**
     * Forwarded as userLeftChannel, with the channel id first.
     */
    public void trackUserLeftChat(String channelId, String userId) {
        innerStat.userLeftChannel(channelId, userId);
    }

    public void trackUserPhoneCleared() {
        innerStat.trackUserPhoneCleared();
    }

    /**
     * The three verify-email events each wrap the address in a VerifyEmailEvent and differ only by
     * name.
     */
    public void trackVerifyEmailClosed(String email) {
        innerStat.collectEvent(new VerifyEmailEvent(email), "Verify Email Closed");
    }

    public void trackVerifyEmailTapped(String email) {
        innerStat.collectEvent(new VerifyEmailEvent(email), "Verify Email Tapped");
    }

    public void trackVerifyEmailViewed(String email) {
        innerStat.collectEvent(new VerifyEmailEvent(email), "Verify Email Viewed");
    }

    /**
     * Reports the AB experiments of the product params (app.ab) that the user is in, each as an
     * experiment with its group, as {@link #trackExperiments} reports the app settings
     * (ABExperimentsTracker, on each update of the experiments).
     */
    public void track(@NonNull mobi.garlavel.app.ab.ABExperiments experiments) {
        // Iterates the values of the map from getModels(), so the report order follows that map's
        // iteration order.
        for (mobi.garlavel.app.ab.ABExperiment experiment : experiments.getModels().values()) {
            String variant = experiment.getVariant();
            // Same rule as trackExperiments: only enabled experiments with a non-null variant are
            // reported. For example, an enabled experiment "X" in group "b" gives
            // trackExperiment("X", "b").
            if (variant != null && experiment.isEnabled()) {
                innerStat.trackExperiment(experiment.getName(), variant);
            }
        }
    }
}
