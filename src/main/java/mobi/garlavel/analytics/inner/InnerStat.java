/*
 * Turns app, consent, registration, push and messenger actions into named analytics events and
 * hands them to an AnalyticsSender. Each public tracker builds an InnerStatEvent, or a default one
 * when only the name matters, and passes it to one of three collect methods. Those methods lead
 * into dispatchEvent, which stamps the time and name, mirrors the event to the debug panel when
 * that is enabled, and calls the sender with batch size and interval settings. The sender enriches
 * events through EventEnricher, which reads device, account and app state at the moment it runs,
 * and ships lists through StatsEventsSender to the job runner. Only COLLECT is granted at
 * construction; onAcceptedInstallation builds the context and authenticator the enricher reads,
 * then grants all permissions.
 */
package mobi.garlavel.analytics.inner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.util.init.lazy.AdapterStatus;
import co.milavia.bricks.ads.util.init.lazy.SdkInitializationsTime;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.analytics.AnalyticsSender;
import mobi.garlavel.analytics.inner.ab.NotificationsBellEvent;
import mobi.garlavel.analytics.inner.json.AdapterField;
import mobi.garlavel.analytics.inner.json.AddMemeEvent;
import mobi.garlavel.analytics.inner.json.AdmobAdapterStatusEvent;
import mobi.garlavel.analytics.inner.json.AdmobAdapterStatusProperties;
import mobi.garlavel.analytics.inner.json.AgeAcceptedEvent;
import mobi.garlavel.analytics.inner.json.AppInstallEvent;
import mobi.garlavel.analytics.inner.json.AppOpenedEvent;
import mobi.garlavel.analytics.inner.json.CcpaAcceptedEvent;
import mobi.garlavel.analytics.inner.json.CcpaNotAcceptedEvent;
import mobi.garlavel.analytics.inner.json.CcpaViewedEvent;
import mobi.garlavel.analytics.inner.json.CommentSharedEvent;
import mobi.garlavel.analytics.inner.json.CommentViewedEvent;
import mobi.garlavel.analytics.inner.json.ContentMarkedAsReadEvent;
import mobi.garlavel.analytics.inner.json.ContextApp;
import mobi.garlavel.analytics.inner.json.ContextDevice;
import mobi.garlavel.analytics.inner.json.ContextField;
import mobi.garlavel.analytics.inner.json.ContextSession;
import mobi.garlavel.analytics.inner.json.ExperimentActivatedEvent;
import mobi.garlavel.analytics.inner.json.FeedFeaturedActivityEvent;
import mobi.garlavel.analytics.inner.json.GdprAcceptedEvent;
import mobi.garlavel.analytics.inner.json.GdprConsentDialogViewedEvent;
import mobi.garlavel.analytics.inner.json.GdprCustomAcceptedEvent;
import mobi.garlavel.analytics.inner.json.GdprCustomizeTappedEvent;
import mobi.garlavel.analytics.inner.json.GdprNotAcceptedEvent;
import mobi.garlavel.analytics.inner.json.GdprPreferenceResetEvent;
import mobi.garlavel.analytics.inner.json.GdprToggleDisabledEvent;
import mobi.garlavel.analytics.inner.json.GdprToggleEnabledEvent;
import mobi.garlavel.analytics.inner.json.GdprViewedEvent;
import mobi.garlavel.analytics.inner.json.GenderAcceptedEvent;
import mobi.garlavel.analytics.inner.json.HttpResponseEvent;
import mobi.garlavel.analytics.inner.json.InnerStatEvent;
import mobi.garlavel.analytics.inner.json.IsNewTappedEvent;
import mobi.garlavel.analytics.inner.json.IsNewViewedEvent;
import mobi.garlavel.analytics.inner.json.LgpdAcceptedEvent;
import mobi.garlavel.analytics.inner.json.LgpdNotAcceptedEvent;
import mobi.garlavel.analytics.inner.json.LgpdViewedEvent;
import mobi.garlavel.analytics.inner.json.NetErrorEvent;
import mobi.garlavel.analytics.inner.json.NotificationShownEvent;
import mobi.garlavel.analytics.inner.json.OnboardingViewedEvent;
import mobi.garlavel.analytics.inner.json.PreferenceUpdatedEvent;
import mobi.garlavel.analytics.inner.json.PrivacyAcceptedEvent;
import mobi.garlavel.analytics.inner.json.PrivacyNotAcceptedEvent;
import mobi.garlavel.analytics.inner.json.PrivacyViewedEvent;
import mobi.garlavel.analytics.inner.json.PushFullscreenAppOpenTapped;
import mobi.garlavel.analytics.inner.json.PushFullscreenDismissTapped;
import mobi.garlavel.analytics.inner.json.PushImageNotLoadedEvent;
import mobi.garlavel.analytics.inner.json.PushNotificationClosedEvent;
import mobi.garlavel.analytics.inner.json.PushReceivedEvent;
import mobi.garlavel.analytics.inner.json.PushRepublishedOnLockScreenEvent;
import mobi.garlavel.analytics.inner.json.PushSmiledOnLockScreenEvent;
import mobi.garlavel.analytics.inner.json.PushTokenCreateClientEvent;
import mobi.garlavel.analytics.inner.json.PushTokenUpdateClientEvent;
import mobi.garlavel.analytics.inner.json.PushUnsmiledOnLockScreenEvent;
import mobi.garlavel.analytics.inner.json.RegistrationErrorViewedEvent;
import mobi.garlavel.analytics.inner.json.RegistrationInvitingIdEvent;
import mobi.garlavel.analytics.inner.json.RegistrationTypeInStartedEvent;
import mobi.garlavel.analytics.inner.json.SdkInitializationTimeEvent;
import mobi.garlavel.analytics.inner.json.SocialRegistrationViewedEvent;
import mobi.garlavel.analytics.inner.json.SplashScreenLeftEvent;
import mobi.garlavel.analytics.inner.json.TimeZoneUpdatedEvent;
import mobi.garlavel.analytics.inner.json.UserOpenCommentsEvent;
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent;
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateAccepted;
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateDeclined;
import mobi.garlavel.analytics.inner.json.gp_services_update.GPServicesUpdateViewed;
import mobi.garlavel.analytics.inner.json.models.InstallationData;
import mobi.garlavel.analytics.inner.json.models.PushToken;
import mobi.garlavel.analytics.inner.json.models.RegistrationError;
import mobi.garlavel.analytics.inner.json.models.RegistrationField;
import mobi.garlavel.analytics.inner.json.models.Screen;
import mobi.garlavel.analytics.inner.json.properties.FeedFeaturedActivityProperties;
import mobi.garlavel.analytics.inner.json.properties.FeedFeaturedActivityRequest;
import mobi.garlavel.analytics.inner.json.properties.FeedFeaturedActivityResponse;
import mobi.garlavel.analytics.inner.json.properties.FeedFeaturedActivityStat;
import mobi.garlavel.analytics.inner.json.properties.PushTokenCreateClientProperties;
import mobi.garlavel.analytics.inner.json.properties.PushTokenUpdateClientProperties;
import mobi.garlavel.analytics.inner.json.properties.RegistrationErrorViewedProperties;
import mobi.garlavel.analytics.inner.json.properties.RegistrationTypeInStartedProperties;
import mobi.garlavel.analytics.inner.json.properties.SdkInitializationTimeProperties;
import mobi.garlavel.analytics.inner.json.properties.SdkProperty;
import mobi.garlavel.analytics.inner.messenger.ChatListOpenMessengerEvent;
import mobi.garlavel.analytics.inner.messenger.CommonMessengerEvent;
import mobi.garlavel.analytics.inner.messenger.properties.Chat;
import mobi.garlavel.analytics.inner.messenger.properties.ChatListOpenProperties;
import mobi.garlavel.analytics.inner.messenger.properties.ChatMediaDownloadError;
import mobi.garlavel.analytics.inner.messenger.properties.Message;
import mobi.garlavel.analytics.inner.messenger.properties.User;
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder;
import mobi.garlavel.analytics.risk.RiskController;
import mobi.garlavel.app.AppOpenStateController;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.ads.AdLimitTrackingController;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.config.ConfigProvider;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.EventFilterController;
import mobi.garlavel.debugpanel.EventsNotificationController;
import mobi.garlavel.helpers.AnalyticsHelper;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.jobs.work.status.AppStatusWork;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.orm.model.FeedFeaturedModel;
import mobi.garlavel.rest.content.Region;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * One shared instance, so every caller feeds the same analyticsSender and shares the one
 * contextField and authenticator pair that initContext builds.
 */
@Singleton
public class InnerStat {
    /**
     * Built in the constructor rather than injected, so tests reach it through getAnalyticsSender;
     * every event this class dispatches goes to it.
     */
    private final AnalyticsSender<InnerStatEvent> analyticsSender;
    /**
     * Read by the enricher for each event's application state, not when the event is created.
     */
    private final ApplicationStateController applicationStateController;
    /**
     * Debug panel filter; consulted only when debugPanelCriterion reports the panel as enabled,
     * and never affects whether an event is sent.
     */
    private final EventFilterController eventFilterController;
    /**
     * Receives events for the debug panel after the filter check, and only while its own isEnabled
     * switch is on.
     */
    private final EventsNotificationController eventsNotificationController;
    /**
     * Supplies the fetched installation that initContext passes to the Authenticator.
     */
    private final AppInstallationManager appInstallationManager;
    /**
     * Asked at enrich time whether limit ad tracking is on.
     */
    private final AdLimitTrackingController adLimitTrackingController;
    /**
     * Master switch for the debug panel mirroring in showInDebugPanel.
     */
    private final DebugPanelCriterion debugPanelCriterion;
    /**
     * Asked at enrich time whether the app's notifications are enabled.
     */
    private final NotificationManagerCompat notificationManager;
    /**
     * Asked at enrich time whether geo permission is held.
     */
    private final GeoCriterion geoCriterion;
    /**
     * Source of the referrer uid that the registration trackers attach.
     */
    private final Prefs prefs;
    /**
     * Supplies the suggested region the enricher uses to choose the analytics project for each
     * event.
     */
    private final RegionManager regionManager;
    /**
     * Used only to gate trackHttpResponseReceived on the request metrics feature.
     */
    private final GarlaVelAppFeaturesHelper featuresHelper;
    /**
     * Reports at enrich time whether the app signing is flagged as wrong.
     */
    private final AppSigningHolder appSigningHolder;
    /**
     * Reports at enrich time whether the device is rooted.
     */
    private final RootStatusHolder rootStatusHolder;
    /**
     * Supplies the send interval for each dispatch and is told when sendEvent reports a send.
     */
    private final InnerStatIntervalManager intervalManager;
    /**
     * Null until initContext runs; the same object is passed into every later enrichment.
     */
    private ContextField contextField;
    /**
     * Set together with contextField in initContext; performEnrich calls getAuthenticator on it,
     * so it must be assigned before any enrichment.
     */
    private Authenticator authenticator;
    /**
     * Used only as an argument when initContext builds the Authenticator.
     */
    private final SecretKeeper secretKeeper;
    /**
     * Supplies the risk value attached during enrichment.
     */
    private final RiskController riskController;

    /**
     * jobRunnerProxy, lifecycle and appOpenStateController are not kept as fields; they only reach
     * the sender and its job adapter.
     */
    @Inject
    public InnerStat(@Named("application") Lifecycle lifecycle,
                     EventsNotificationController eventsNotificationController,
                     EventFilterController eventFilterController,
                     RegionManager regionManager,
                     JobRunnerProxy jobRunnerProxy,
                     InnerStatIntervalManager intervalManager,
                     AppInstallationManager appInstallationManager,
                     AdLimitTrackingController adLimitTrackingController,
                     ApplicationStateController applicationStateController,
                     DebugPanelCriterion debugPanelCriterion,
                     NotificationManagerCompat notificationManager,
                     GeoCriterion geoCriterion,
                     Prefs prefs,
                     GarlaVelAppFeaturesHelper featuresHelper,
                     AppSigningHolder appSigningHolder,
                     RootStatusHolder rootStatusHolder,
                     SecretKeeper secretKeeper,
                     RiskController riskController,
                     AppOpenStateController appOpenStateController) {
        this.applicationStateController = applicationStateController;
        // The sender is built before most fields below are assigned, but the EventEnricher is an
        // inner class that reads them only when the sender calls it, so it sees the finished
        // object.
        this.analyticsSender = new AnalyticsSender<>(lifecycle, new StatsEventsSender(jobRunnerProxy),
                new EventEnricher(), "NewInnerStat", appOpenStateController);
        // Starts with collection only; the wider grant comes later from onAcceptedInstallation
        // through allPermissions.
        this.analyticsSender.addPermission(AnalyticsSender.Permission.COLLECT);
        this.eventFilterController = eventFilterController;
        this.eventsNotificationController = eventsNotificationController;
        this.regionManager = regionManager;
        this.appInstallationManager = appInstallationManager;
        this.adLimitTrackingController = adLimitTrackingController;
        this.debugPanelCriterion = debugPanelCriterion;
        this.notificationManager = notificationManager;
        this.intervalManager = intervalManager;
        this.geoCriterion = geoCriterion;
        this.prefs = prefs;
        this.featuresHelper = featuresHelper;
        this.appSigningHolder = appSigningHolder;
        this.rootStatusHolder = rootStatusHolder;
        this.secretKeeper = secretKeeper;
        this.riskController = riskController;
    }

    /**
     * Shared path for every event. Its two flags come from the collect methods: collectEvent
     * passes false and true, collectEventImmediatelyAsync true and true,
     * collectEventImmediatelySync true and false.
     */
    private void dispatchEvent(InnerStatEvent event, String eventName, boolean sendSyncly, boolean forceSend) {
        // Time and name are stamped first because the debug panel filter reads getEvent(); an
        // unstamped event could not be matched against it.
        event.setEvent(System.currentTimeMillis(), eventName);
        // Mirroring happens before the send call, so the panel shows an event even when the sender
        // holds it back.
        showInDebugPanel(event);
        // Fetched per event, so a change in the interval manager takes effect on the very next
        // dispatch.
        long interval = intervalManager.getSendIntervalMillis();
        // Batch size comes from AnalyticsHelper on each call; the third setting is always false
        // here and only forceSend differs between callers.
        AnalyticsSender.SendEventsSettings settings = new AnalyticsSender.SendEventsSettings(
                AnalyticsHelper.getAnalyticsEventsBatchSize(),
                interval,
                false,
                forceSend);
        // The interval manager is told only when sendEvent returns true; a false result leaves it
        // untouched.
        if (analyticsSender.sendEvent(event, sendSyncly, settings)) {
            intervalManager.onEventsSent();
        }
    }

    /**
     * Builds the authenticator from the fetched installation, the current auth session and
     * secretKeeper, plus a fresh context; each call replaces both objects, so a repeat
     * onAcceptedInstallation swaps them for new ones.
     */
    private void initContext() {
        authenticator = new Authenticator(appInstallationManager.getFetchedInstallation(), AuthSessionManager.getSession(), secretKeeper);
        ContextDevice device = new ContextDevice();
        ContextSession session = new ContextSession();
        // Device and session parts are created with no arguments here; only the composed
        // ContextField is kept.
        contextField = new ContextField(new ContextApp(), device, session);
    }

    /**
     * Purely a side channel: it returns nothing and never stops dispatchEvent from sending the
     * event.
     */
    private void showInDebugPanel(InnerStatEvent event) {
        if (debugPanelCriterion.isDebugPanelEnabled()) {
            // The filter is checked before notifications, so a hidden name never reaches
            // onStatEvent, even with notifications on.
            if (eventFilterController.isFilterEnabled() && eventFilterController.isEventFiltered(event.getEvent())) {
                return;
            }
            // With notifications off, an event that passed the filter is still not shown anywhere.
            if (eventsNotificationController.isEnabled()) {
                eventsNotificationController.onStatEvent(event);
            }
        }

    }

    /**
     * Used by the simple registration trackers: the screen becomes the source, and the stored
     * referrer uid, or an empty string when none is stored, goes with it through collectEvent.
     */
    private void collectRegistrationEvent(@NonNull String eventName, @NonNull String source) {
        String referrerUid = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "");
        collectEvent(RegistrationInvitingIdEvent.of(referrerUid, source), eventName);
    }

    /**
     * Logs chat creation with only the channel and owner ids filled in.
     */
    public void channelCreated(String ownerId, String channelId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        // Chat arguments are positional: channel id, a second slot that trackChatOpenTime fills
        // with the channel name, the owner or sender id, then a duration; creation sets only the
        // first and third.
        event.setProperties(new Chat(channelId, null, ownerId, null), null, null);
        collectEvent(event, "Chat Created");
    }

    public void channelWasMuted(String myId, String channelId, String uid) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        // The uid argument goes in Chat's second slot and the caller's own id in the owner slot.
        event.setProperties(new Chat(channelId, uid, myId, null), null, null);
        collectEvent(event, "Chat Muted");
    }

    /**
     * Name-only path: a default-constructed InnerStatEvent with no properties set here, sent with
     * the same flags as the typed collectEvent.
     */
    public void collectEvent(String eventName) {
        dispatchEvent(new InnerStatEvent(), eventName, false, true);
    }

    /**
     * Logs a sent message with channel, sender and message ids.
     */
    public void messageWasSent(String senderId, String channelId, String messageId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        // Message gets no duration here; trackChatMessageSendTime fills that second slot for the
        // timed variant.
        event.setProperties(new Chat(channelId, null, senderId, null), new Message(messageId, null), null);
        collectEvent(event, "Chat Message Sent");
    }

    /**
     * No Chat, Message or User properties are set, so the name and enrichment are all the event
     * carries.
     */
    public void messengerOpened() {
        CommonMessengerEvent event = new CommonMessengerEvent();
        collectEvent(event, "Chat Opened");
    }

    /**
     * Order matters: context and authenticator are built before all permissions are granted, so
     * events enriched once the grant applies find both fields set.
     */
    public void onAcceptedInstallation() {
        initContext();
        analyticsSender.allPermissions();
    }

    /**
     * The caller builds the event; like trackAppCrashed and the push received and shown trackers,
     * it takes the immediate path with forceSend false.
     */
    public void trackANR(InnerStatEvent event) {
        collectEventImmediatelySync(event, "ANR");
    }

    /**
     * Copies name, status, description and latency from the adapter status into an AdapterField,
     * then nests it in properties and the event.
     */
    public void trackAdmobAdapterStatuses(AdapterStatus adapterStatus) {
        AdapterField adapterField = new AdapterField(adapterStatus.getAdapterName(), adapterStatus.getAdapterStatus(),
                adapterStatus.getDescription(), adapterStatus.getLatency());
        AdmobAdapterStatusEvent admobAdapterStatusEvent = new AdmobAdapterStatusEvent(new AdmobAdapterStatusProperties(adapterField));
        collectEvent(admobAdapterStatusEvent, "Adapter Initialization Status");
    }

    /**
     * The screen string is wrapped through the event's static factory.
     */
    public void trackAgeAccepted(@NonNull String screen) {
        collectEvent(AgeAcceptedEvent.of(screen), "Age Accepted");
    }

    public void trackAgeClosed() {
        collectEvent("Age Closed");
    }

    public void trackAgeViewed() {
        collectEvent("Age Viewed");
    }

    /**
     * Takes the same immediate path with forceSend false as trackANR.
     */
    public void trackAppCrashed(InnerStatEvent event) {
        collectEventImmediatelySync(event, "App Crashed");
    }

    /**
     * Installation takes the immediate path with forceSend true.
     */
    public void trackAppInstall() {
        collectEventImmediatelyAsync(new AppInstallEvent(), "App Installed");
    }

    /**
     * cardName and triggerNum may be null and are passed to AppLeftEvent unchanged.
     */
    public void trackAppLeft(String screen, String stickyScreen, @Nullable String cardName, @Nullable AppLeftEvent.TriggerNum triggerNum) {
        collectEvent(new AppLeftEvent(screen, stickyScreen, cardName, triggerNum), "App Left");
    }

    /**
     * Unlike most trackers the event name comes from the caller, so one AppOpenedEvent shape can
     * be logged under different names; eventName itself is not stored in the properties.
     */
    public void trackAppOpened(String eventName, String stickyScreen, String appState, String adLimits, String openType,
                               String sourcePackage, String referrerUrl, String utmSource, String utmMedium, String utmCampaign,
                               Integer openCount, String now, Long installedAt, String installationReferrerUrl, String installationSource,
                               String installationCampaign, @Nullable Boolean partnerIntegration, @Nullable String installReferrerSource,
                               @Nullable Boolean companyIntegration, @Nullable String uiLanguage,
                               @Nullable Integer appVersionCode, @Nullable String appVersionName, @Nullable String uiCountryCode) {

        AppOpenedEvent event = new AppOpenedEvent();
        // The 22 values are positional, and many neighbours are plain Strings, so a reorder on
        // either side of this call would go unnoticed by the compiler.
        event.setProperties(stickyScreen,
                appState,
                adLimits,
                openType,
                sourcePackage,
                referrerUrl,
                utmSource,
                utmMedium,
                utmCampaign,
                openCount,
                now,
                installedAt,
                installationReferrerUrl,
                installationSource,
                installationCampaign,
                partnerIntegration,
                installReferrerSource,
                companyIntegration,
                uiLanguage,
                appVersionCode,
                appVersionName,
                uiCountryCode
        );
        collectEvent(event, eventName);
    }

    /**
     * Name-only event through the default path.
     */
    public void trackAppScoreViewed() {
        collectEvent("App Score Viewed");
    }

    /**
     * The Ask Review trackers log under the Onboarding prefix even though their method names omit
     * it.
     */
    public void trackAskReviewDismissTapped() {
        collectEvent("Onboarding Ask Review Dismiss Tapped");
    }

    public void trackAskReviewNoTapped() {
        collectEvent("Onboarding Ask Review No Tapped");
    }

    public void trackAskReviewViewed() {
        collectEvent("Onboarding Ask Review Viewed");
    }

    public void trackAskReviewYesTapped() {
        collectEvent("Onboarding Ask Review Yes Tapped");
    }

    public void trackBellTapped() {
        collectEvent("Bell Tapped");
    }

    /**
     * The CCPA, GDPR, LGPD and privacy trackers each wrap a single non-null string through a
     * static factory on their event type; the parameter is called source here and screen in the
     * others.
     */
    public void trackCCPAAccepted(@NonNull String source) {
        collectEvent(CcpaAcceptedEvent.of(source), "CCPA Accepted");
    }

    public void trackCCPANotAccepted(@NonNull String source) {
        collectEvent(CcpaNotAcceptedEvent.of(source), "CCPA Not Accepted");
    }

    public void trackCCPAViewed(@NonNull String source) {
        collectEvent(CcpaViewedEvent.of(source), "CCPA Viewed");
    }

    /**
     * Name-only error event; no details of the failure are attached.
     */
    public void trackChatListOpenError() {
        collectEvent("Chat List Open Error");
    }

    /**
     * Duration and dialog count go into ChatListOpenProperties as given; their units are whatever
     * the caller measured.
     */
    public void trackChatListOpenTime(long duration, int dialogsCount) {
        ChatListOpenProperties properties = new ChatListOpenProperties(duration, dialogsCount);
        collectEvent(new ChatListOpenMessengerEvent(properties), "Chat List Open Time");
    }

    /**
     * ChatMediaDownloadError serves as the event type and holds its nested Properties with the
     * media id.
     */
    public void trackChatMediaDownloadError(String id) {
        collectEvent(new ChatMediaDownloadError(new ChatMediaDownloadError.Properties(id)), "Chat Media Download Error");
    }

    public void trackChatMediaUploadError() {
        collectEvent("Chat Media Upload Error");
    }

    public void trackChatMessageSendError() {
        collectEvent("Chat Message Send Error");
    }

    /**
     * Same Chat layout as messageWasSent, but the Message carries the measured duration in its
     * second slot.
     */
    public void trackChatMessageSendTime(String senderId, String channelId, String messageId, long duration) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(new Chat(channelId, null, senderId, null), new Message(messageId, duration), null);
        collectEvent(event, "Chat Message Send Time");
    }

    public void trackChatOpenError() {
        collectEvent("Chat Open Error");
    }

    /**
     * The only messenger tracker that fills Chat's second slot with a channel name and its fourth
     * with a duration.
     */
    public void trackChatOpenTime(String ownerId, String channelId, String channelName, long duration) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(new Chat(channelId, channelName, ownerId, duration), null, null);
        collectEvent(event, "Chat Open Time");
    }

    public void trackChatTapped() {
        collectEvent("Menu Chat Tapped");
    }

    public void trackCollectiveTapped() {
        collectEvent("Menu Collective Tapped");
    }

    /**
     * All eleven values go to CommentSharedEvent in the same order; contentStickyStr, req, mId and
     * cardName may be null.
     */
    public void trackCommentShared(String screen, @NonNull String contentId, @Nullable String contentStickyStr,
                                   @Nullable String req, @NonNull String vmId, @NonNull String image, boolean recentlyTrending,
                                   @NonNull String state, @Nullable String mId, String stickyScreen, @Nullable String cardName) {
        collectEvent(new CommentSharedEvent(screen, contentId, contentStickyStr, req, vmId, image, recentlyTrending, state,
                mId, stickyScreen, cardName), "Comment Shared");
    }

    /**
     * The caller builds the whole event; only the name is added here.
     */
    public void trackCommentViewed(CommentViewedEvent event) {
        collectEvent(event, "Comment Viewed");
    }

    /**
     * The event must be non-null, since dispatchEvent stamps it straight away.
     */
    public void trackContentMarkedAsRead(@NonNull ContentMarkedAsReadEvent event) {
        collectEvent(event, "Content Marked As Read");
    }

    public void trackElementVerifyEmailTapped() {
        collectEvent("IE Verify Email Tapped");
    }

    public void trackElementVerifyEmailViewed() {
        collectEvent("IE Verify Email Viewed");
    }

    /**
     * Properties are set before dispatch so the alias pair is on the event when it is stamped and
     * mirrored to the panel.
     */
    public void trackExperiment(@NonNull String experimentAlias, @NonNull String experimentAliasValue) {
        ExperimentActivatedEvent event = new ExperimentActivatedEvent();
        event.initProperties(experimentAlias, experimentAliasValue);
        collectEvent(event, "Experiment Activated");
    }

    public void trackExploreTapped() {
        collectEvent("Menu Explore Tapped");
    }

    public void trackFeaturedTapped() {
        collectEvent("Menu Featured Tapped");
    }

    /**
     * Flattens a stored FeedFeaturedModel into three nested groups, response, request and stat,
     * each built positionally from the model's getters.
     */
    public void trackFeedFeaturedActivity(FeedFeaturedModel featuredModel) {
        // Ten response values in order: numbers of videos, items and images, minimum smiles and
        // smile rate, three risk counts, items with user actions, and minimum views.
        FeedFeaturedActivityResponse responseModel = new FeedFeaturedActivityResponse(featuredModel.getResponseNumVideos(),
                featuredModel.getResponseNumItems(), featuredModel.getResponseNumImages(), featuredModel.getResponseMinSmiles(),
                featuredModel.getResponseMinSmileRate(), featuredModel.getResponseNumRisk1(), featuredModel.getResponseNumRisk2(),
                featuredModel.getResponseNumRisk3(), featuredModel.getResponseNumWithUserActions(), featuredModel.getResponseMinViews());
        // Request group: offset, item count and tracking id.
        FeedFeaturedActivityRequest requestModel = new FeedFeaturedActivityRequest(featuredModel.getRequestOffset(),
                featuredModel.getRequestNumItems(), featuredModel.getRequestTrackingId());
        // Nine stat values from view time to skipped images; their order must match the
        // FeedFeaturedActivityStat constructor.
        FeedFeaturedActivityStat statModel = new FeedFeaturedActivityStat(featuredModel.getStatViewTime(), featuredModel.getStatViewed(),
                featuredModel.getStatSmiled(), featuredModel.getStatShared(), featuredModel.getStatSaved(), featuredModel.getStatRepublished(),
                featuredModel.getStatUnSmiled(), featuredModel.getStatSkippedVid(), featuredModel.getStatSkippedImg());
        // The three groups are combined into one properties object, so the event carries the whole
        // model snapshot.
        FeedFeaturedActivityProperties properties = new FeedFeaturedActivityProperties(responseModel,
                requestModel, statModel);
        collectEvent(new FeedFeaturedActivityEvent(properties), "Feed Featured Activity");
    }

    /**
     * The GDPR trackers share one shape: a screen string wrapped by a per-event factory and sent
     * through the default path.
     */
    public void trackGDPRAccepted(@NonNull String screen) {
        collectEvent(GdprAcceptedEvent.of(screen), "GDPR Accepted");
    }

    public void trackGDPRConsentDialogViewed(@NonNull String screen) {
        collectEvent(GdprConsentDialogViewedEvent.of(screen), "GDPR Consent Dialog Viewed");
    }

    public void trackGDPRCustomAccepted(@NonNull String screen) {
        collectEvent(GdprCustomAcceptedEvent.of(screen), "GDPR Custom Accepted");
    }

    public void trackGDPRCustomizeTapped(@NonNull String screen) {
        collectEvent(GdprCustomizeTappedEvent.of(screen), "GDPR Customize Tapped");
    }

    public void trackGDPRNotAccepted(@NonNull String screen) {
        collectEvent(GdprNotAcceptedEvent.of(screen), "GDPR Not Accepted");
    }

    public void trackGDPRPreferenceReset(@NonNull String screen) {
        collectEvent(GdprPreferenceResetEvent.of(screen), "GDPR Preference Reset");
    }

    public void trackGDPRToggleDisabled(@NonNull String screen) {
        collectEvent(GdprToggleDisabledEvent.of(screen), "GDPR Toggle Disabled");
    }

    public void trackGDPRToggleEnabled(@NonNull String screen) {
        collectEvent(GdprToggleEnabledEvent.of(screen), "GDPR Toggle Enabled");
    }

    public void trackGDPRViewed(@NonNull String screen) {
        collectEvent(GdprViewedEvent.of(screen), "GDPR Viewed");
    }

    /**
     * The GP Services trackers take no arguments yet use dedicated event types instead of the
     * name-only path.
     */
    public void trackGPServiceUpdateAccepted() {
        GPServicesUpdateAccepted event = new GPServicesUpdateAccepted();
        collectEvent(event, "GP Services Accepted");
    }

    public void trackGPServiceUpdateDeclined() {
        collectEvent(new GPServicesUpdateDeclined(), "GP Services Declined");
    }

    public void trackGPServiceUpdateViewed() {
        GPServicesUpdateViewed event = new GPServicesUpdateViewed();
        collectEvent(event, "GP Services Viewed");
    }

    /**
     * Screen string wrapped by the event's factory, as with the age tracker.
     */
    public void trackGenderAccepted(@NonNull String screen) {
        collectEvent(GenderAcceptedEvent.of(screen), "Gender Accepted");
    }

    public void trackGenderClosed() {
        collectEvent("Gender Closed");
    }

    public void trackGenderViewed() {
        collectEvent("Gender Viewed");
    }

    /**
     * One method, two names: true logs the Installed name and false the Failed name, both
     * name-only.
     */
    public void trackGooglePlayServicesAvailability(boolean isAvailable) {
        String event = isAvailable ? "Google Play Services Installed" : "Google Play Services Failed";
        collectEvent(event);
    }

    /**
     * The only tracker gated by a feature switch; with request metrics off the event is dropped
     * before dispatchEvent, so neither the sender nor the debug panel sees it.
     */
    public void trackHttpResponseReceived(HttpResponseEvent event) {
        if (featuresHelper.getRequestMetrics().isEnabled()) {
            collectEvent(event, "HTTP Response Received");
        }
    }

    /**
     * The IE trackers are name-only; each Tapped and Viewed pair differs only in the name string.
     */
    public void trackIECollectiveTapped() {
        collectEvent("IE Collective Tapped");
    }

    public void trackIECreateProfileTapped() {
        collectEvent("IE Create Profile Tapped");
    }

    public void trackIECreateProfileViewed() {
        collectEvent("IE Create Profile Viewed");
    }

    public void trackIEOpenChatsTapped() {
        collectEvent("IE Open Chats Tapped");
    }

    public void trackIEOpenChatsViewed() {
        collectEvent("IE Open Chats Viewed");
    }

    public void trackIEOpenCollectiveTapped() {
        collectEvent("IE Open Collective Tapped");
    }

    public void trackIEOpenCollectiveViewed() {
        collectEvent("IE Open Collective Viewed");
    }

    public void trackIEPromotedAccountTapped() {
        collectEvent("IE Promoted Account Tapped");
    }

    public void trackIEPromotedAccountViewed() {
        collectEvent("IE Promoted Account Viewed");
    }

    public void trackIESmileViewed() {
        collectEvent("IE Smile Viewed");
    }

    public void trackIETopCreatorsTapped() {
        collectEvent("IE Top Creators Tapped");
    }

    public void trackIETopCreatorsViewed() {
        collectEvent("IE Top Creators Viewed");
    }

    public void trackIEUploadContentTapped() {
        collectEvent("IE Upload Content Tapped");
    }

    public void trackIEUploadContentViewed() {
        collectEvent("IE Upload Content Viewed");
    }

    /**
     * The boolean is stored on the event; the name is the same for both values.
     */
    public void trackIsNewTapped(boolean isNew) {
        collectEvent(new IsNewTappedEvent(isNew), "IsNew Tapped");
    }

    public void trackIsNewViewed() {
        collectEvent(new IsNewViewedEvent(), "IsNew Viewed");
    }

    /**
     * The LGPD trackers follow the same factory pattern as GDPR and CCPA.
     */
    public void trackLGPDAccepted(@NonNull String screen) {
        collectEvent(LgpdAcceptedEvent.of(screen), "LGPD Accepted");
    }

    public void trackLGPDNotAccepted(@NonNull String screen) {
        collectEvent(LgpdNotAcceptedEvent.of(screen), "LGPD Not Accepted");
    }

    public void trackLGPDViewed(@NonNull String screen) {
        collectEvent(LgpdViewedEvent.of(screen), "LGPD Viewed");
    }

    /**
     * Name-only, through the default path.
     */
    public void trackLoginWithFacebookTapped() {
        collectEvent("Login With Facebook Tapped");
    }

    public void trackMapTapped() {
        collectEvent("Menu Map Tapped");
    }

    public void trackMenuAddMemeTapped() {
        collectEvent("Menu Add Meme Tapped");
    }

    public void trackMenuBadgeViewed() {
        collectEvent("Menu Badge Viewed");
    }

    public void trackMenuClosed() {
        collectEvent("Menu Closed");
    }

    public void trackMenuTapped() {
        collectEvent("Menu Tapped");
    }

    public void trackMyProfileGuestsViewed() {
        collectEvent("My Profile Guests Viewed");
    }

    /**
     * Twenty values go positionally to NotificationShownEvent.of; the last six may be null.
     */
    public void trackNotificationShown(String type, String category, String content, String chain, String chainPost,
                                       String cabinetUid, Integer mId, boolean pushRepub, String push, Long pushSent,
                                       String pushContent, String pushIdUid, String stickyScreen, @Nullable String cardName,
                                       @Nullable Boolean messengerMuted, @Nullable Boolean removed, @Nullable Integer removedSn,
                                       @Nullable String removedBn, @Nullable String userAgent, @Nullable String uniqueId) {
        NotificationShownEvent event = NotificationShownEvent.of(type, category, content, chain, chainPost, cabinetUid,
                mId, pushRepub, push, pushSent, pushContent, pushIdUid, stickyScreen, cardName, messengerMuted, removed,
                removedSn, removedBn, userAgent, uniqueId);
        // Sent on the immediate path with forceSend false.
        collectEventImmediatelySync(event, "Notification Shown");
    }

    /**
     * The trigger string is stored on the event unchanged.
     */
    public void trackOnboardingViewed(String trigger) {
        collectEvent(new OnboardingViewedEvent(trigger), "Onboarding Viewed");
    }

    /**
     * The annotations limit eventScreen and preferenceKey to the values declared on
     * PreferenceUpdatedEvent; the old and new values are free strings.
     */
    public void trackPreferenceUpdated(@PreferenceUpdatedEvent.PreferenceSource String eventScreen,
                                       @PreferenceUpdatedEvent.PreferenceType String preferenceKey,
                                       String oldPreferenceValue,
                                       String newPreferenceValue) {
        // Nesting runs Preference inside Properties inside the event.
        PreferenceUpdatedEvent.Preference preference = new PreferenceUpdatedEvent.Preference(eventScreen, preferenceKey,
                oldPreferenceValue, newPreferenceValue);
        PreferenceUpdatedEvent event = new PreferenceUpdatedEvent(new PreferenceUpdatedEvent.Properties(preference));
        collectEvent(event, "Preference Updated");
    }

    public void trackPreferencesViewed() {
        collectEvent("Preferences Viewed");
    }

    /**
     * The privacy trackers share the screen-wrapping factory pattern.
     */
    public void trackPrivacyAccepted(@NonNull String screen) {
        collectEvent(PrivacyAcceptedEvent.of(screen), "Privacy Accepted");
    }

    public void trackPrivacyNotAccepted(@NonNull String screen) {
        collectEvent(PrivacyNotAcceptedEvent.of(screen), "Privacy Not Accepted");
    }

    public void trackPrivacyViewed(@NonNull String screen) {
        collectEvent(PrivacyViewedEvent.of(screen), "Privacy Viewed");
    }

    public void trackProfileTapped() {
        collectEvent("Menu Profile Tapped");
    }

    /**
     * Closed pushes take the immediate path with forceSend true, unlike shown and received pushes,
     * which pass false.
     */
    public void trackPushClosedEvent(PushNotificationClosedEvent event) {
        collectEventImmediatelyAsync(event, "Push Notifications Closed");
    }

    /**
     * Fifteen values go in order to PushFullscreenAppOpenTapped.create; deeplink and
     * isMessengerMuted may be null.
     */
    public void trackPushFullscreenAppOpenTapped(String screenName, String originScreen, String notificationType,
                                                 String notificationCategory, String notificationContent, String notificationChain,
                                                 Integer notificationChainPost, boolean pushRepub, String push, Long pushSent,
                                                 String notificationContentType, String pushId, String originalStickyScreen,
                                                 @Nullable String deeplink, @Nullable Boolean isMessengerMuted) {
        PushFullscreenAppOpenTapped event = PushFullscreenAppOpenTapped.create(screenName, originScreen, notificationType,
                notificationCategory, notificationContent, notificationChain, notificationChainPost, pushRepub, push,
                pushSent, notificationContentType, pushId, originalStickyScreen, deeplink, isMessengerMuted);
        collectEvent(event, "Push Fullscreen App Open Tapped");
    }

    /**
     * Same fifteen parameters as the app-open variant; only the event type and name differ.
     */
    public void trackPushFullscreenDismissTapped(String screenName, String originScreen, String notificationType,
                                                 String notificationCategory, String notificationContent, String notificationChain,
                                                 Integer notificationChainPost, boolean pushRepub, String push, Long pushSent,
                                                 String notificationContentType, String pushId, String originalStickyScreen,
                                                 @Nullable String deeplink, @Nullable Boolean isMessengerMuted) {
        PushFullscreenDismissTapped event = PushFullscreenDismissTapped.create(screenName, originScreen, notificationType,
                notificationCategory, notificationContent, notificationChain, notificationChainPost, pushRepub, push,
                pushSent, notificationContentType, pushId, originalStickyScreen, deeplink, isMessengerMuted);
        collectEvent(event, "Push Fullscreen Dismiss Tapped");
    }

    /**
     * Reuses NotificationShownEvent rather than a fullscreen type, so the event takes the shape
     * trackNotificationShown produces.
     */
    public void trackPushFullscreenShown(String screenName, String originScreen, String notificationType,
                                         String notificationCategory, String notificationContent, String notificationChain,
                                         Integer notificationChainPost, boolean pushRepub, String push, Long pushSent,
                                         String notificationContentType, String pushId, String originalStickyScreen,
                                         @Nullable String deeplink, @Nullable Boolean isMessengerMuted) {
        // The fifteen values are passed by position into the first fifteen parameters of
        // NotificationShownEvent.of, whose order is the one trackNotificationShown uses; the five
        // trailing parameters are null.
        NotificationShownEvent event = NotificationShownEvent.of(screenName, originScreen, notificationType,
                notificationCategory, notificationContent, notificationChain, notificationChainPost, pushRepub, push,
                pushSent, notificationContentType, pushId, originalStickyScreen, deeplink, isMessengerMuted, null, null, null,
                null, null);
        // Sent on the immediate path with forceSend false, matching trackNotificationShown.
        collectEventImmediatelySync(event, "Push Fullscreen Shown");
    }

    /**
     * errorCode is a primitive and always present; pushId and errorDescription may be null.
     */
    public void trackPushImageNotLoaded(int errorCode, @Nullable Long pushId, @Nullable String errorDescription) {
        collectEvent(PushImageNotLoadedEvent.from(errorCode, pushId, errorDescription), "Push Image Not Loaded");
    }

    public void trackPushNotificationsDisabled() {
        collectEvent("Push Notifications Disabled");
    }

    public void trackPushNotificationsEnabled() {
        collectEvent("Push Notifications Enabled");
    }

    /**
     * Nineteen values go to setProperties in order; pushSent is a String while pushSnt is a Long,
     * and both are passed.
     */
    public void trackPushReceived(String screen, String cl, String lvl, String pushRepub, String push, String pushSent,
                                  Integer pushChainPost, boolean pushUpdate, String pushId, Long pushSnt, String pushSendUid, String pushC,
                                  String stickyScreen, @Nullable String cardName, @Nullable Boolean messengerMuted,
                                  @Nullable Integer removedSn, @Nullable String removedBn, @Nullable String userAgent,
                                  @Nullable String uniqueId) {

        PushReceivedEvent event = new PushReceivedEvent();
        event.setProperties(screen, cl, lvl, pushRepub, push, pushSent, pushChainPost, pushUpdate, pushId, pushSnt, pushSendUid, pushC, stickyScreen, cardName,
                messengerMuted, removedSn, removedBn, userAgent, uniqueId);
        // Immediate path with forceSend false.
        collectEventImmediatelySync(event, "Push Received");
    }

    /**
     * PushToken takes engine and source, and InstallationData takes the nullable installation id
     * and placebo; both are nested in the properties.
     */
    public void trackPushTokenCreated(String engine, String tokenFrom, @Nullable String installationId, @Nullable String placebo) {
        PushToken token = new PushToken(engine, tokenFrom);
        InstallationData installData = new InstallationData(installationId, placebo);
        PushTokenCreateClientProperties properties = new PushTokenCreateClientProperties(token, installData);
        PushTokenCreateClientEvent event = new PushTokenCreateClientEvent(properties);
        collectEvent(event, "Push Token Created Client");
    }

    /**
     * The source, stage and result strings are limited by PushToken's annotations; the token
     * itself may be null.
     */
    public void trackPushTokenUpdate(@Nullable String token,
                                     @PushToken.TokenUpdateSource @NonNull String source,
                                     @PushToken.TokenUpdateStage @NonNull String stage,
                                     @PushToken.TokenUpdateResult @NonNull String updateResult) {
        PushTokenUpdateClientProperties properties = new PushTokenUpdateClientProperties(new PushToken(token, source, stage, updateResult));
        PushTokenUpdateClientEvent event = new PushTokenUpdateClientEvent(properties);
        collectEvent(event, "Push Token Updated Client");
    }

    public void trackRecommendedTapped() {
        collectEvent("Menu Recommended Tapped");
    }

    /**
     * The registration trackers that follow this shape pass the screen as source through
     * collectRegistrationEvent, so each carries the referrer uid.
     */
    public void trackRegistrationAppleTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Apple Tapped", screen);
    }

    public void trackRegistrationClosed(@NonNull String screen) {
        collectRegistrationEvent("Registration Closed", screen);
    }

    public void trackRegistrationEmailTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Email Tapped", screen);
    }

    /**
     * Builds its own properties because collectRegistrationEvent always creates a
     * RegistrationInvitingIdEvent, which has no place for the error and its type.
     */
    public void trackRegistrationErrorViewed(String error, String errorType, @NonNull String screen) {
        RegistrationField field = new RegistrationField(error);
        RegistrationError err = new RegistrationError(errorType);
        // Same key and empty-string default as collectRegistrationEvent; if the key changes, all
        // three readers must change with it.
        String referrerUid = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "");
        RegistrationInvitingIdEvent.Social invitingId = new RegistrationInvitingIdEvent.Social(referrerUid);
        Screen screenModel = new Screen(screen);
        // Argument order is field, inviting id, error, then screen.
        RegistrationErrorViewedProperties properties = new RegistrationErrorViewedProperties(field, invitingId, err, screenModel);
        RegistrationErrorViewedEvent event = new RegistrationErrorViewedEvent(properties);
        collectEvent(event, "Registration Error Viewed");
    }

    public void trackRegistrationFacebookTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Facebook Tapped", screen);
    }

    public void trackRegistrationForgotPassTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Forgot Pass Tapped", screen);
    }

    public void trackRegistrationGPlusTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Google Tapped", screen);
    }

    public void trackRegistrationLogInViewed(@NonNull String screen) {
        collectRegistrationEvent("Registration Log In Viewed", screen);
    }

    public void trackRegistrationOdnoklassnikiTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Ok Tapped", screen);
    }

    public void trackRegistrationSignUpViewed(@NonNull String screen) {
        collectRegistrationEvent("Registration Sign Up Viewed", screen);
    }

    public void trackRegistrationTwitterTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Twitter Tapped", screen);
    }

    /**
     * Same layout as trackRegistrationErrorViewed without the error type: field, inviting id and
     * screen.
     */
    public void trackRegistrationTypeInStarted(String field, @NonNull String screen) {
        RegistrationField registrationField = new RegistrationField(field);
        String referrerUid = prefs.getString("mobi.garlavel.app.Prefs.REFERRER_UID", "");
        RegistrationInvitingIdEvent.Social invitingId = new RegistrationInvitingIdEvent.Social(referrerUid);
        Screen screenModel = new Screen(screen);
        RegistrationTypeInStartedProperties properties = new RegistrationTypeInStartedProperties(registrationField, invitingId, screenModel);
        RegistrationTypeInStartedEvent event = new RegistrationTypeInStartedEvent(properties);
        collectEvent(event, "Registration Typein Started");
    }

    public void trackRegistrationViewed(@NonNull String screen) {
        collectRegistrationEvent("Registration Viewed", screen);
    }

    public void trackRegistrationVkTapped(@NonNull String screen) {
        collectRegistrationEvent("Registration Vk Tapped", screen);
    }

    /**
     * The three lock-screen trackers share PushAnalyticsData and differ only in the event factory
     * and name.
     */
    public void trackRepubOnLockScreen(PushAnalyticsData data) {
        collectEvent(PushRepublishedOnLockScreenEvent.of(data), "Push Republished On Lock Screen");
    }

    /**
     * One SDK's name and init time per call, so several SDKs produce several events.
     */
    public void trackSdkInitializationTime(SdkInitializationsTime sdkInitializationTime) {
        SdkProperty applovin = new SdkProperty(sdkInitializationTime.getSdkName(), sdkInitializationTime.getInitTime());
        SdkInitializationTimeProperties properties = new SdkInitializationTimeProperties(applovin);
        SdkInitializationTimeEvent event = new SdkInitializationTimeEvent(properties);
        collectEvent(event, "SDK Initialization Time");
    }

    /**
     * The caller builds the event; the name is the same fixed string for every server error.
     */
    public void trackServerError(NetErrorEvent event) {
        collectEvent(event, "Error 5xx");
    }

    public void trackShortcutAdded() {
        collectEvent("Shortcut Added");
    }

    public void trackSmiledOnLockScreen(PushAnalyticsData data) {
        collectEvent(PushSmiledOnLockScreenEvent.of(data), "Push Smiled On Lock Screen");
    }

    public void trackSocialRegistrationViewed(String errorMessage) {
        collectEvent(SocialRegistrationViewedEvent.of(errorMessage), "Social Registration Viewed");
    }

    /**
     * Immediate path with forceSend true, like installation and closed pushes.
     */
    public void trackSplashScreenLeft(SplashScreenLeftEvent event) {
        collectEventImmediatelyAsync(event, "Splash Screen Left");
    }

    /**
     * Shares its name with trackToolbarAddMemeTapped, so only the contents of the caller-built
     * event tell the two entry points apart.
     */
    public void trackStudioOpenAddMemeTapped(AddMemeEvent event) {
        collectEvent(event, "Add Meme Tapped");
    }

    /**
     * NotificationsBellEvent is reused by trackUnsubscribeFromUserUpdates; only the name differs.
     */
    public void trackSubscribeToUserUpdates(@NonNull String cabinetUid) {
        NotificationsBellEvent properties = new NotificationsBellEvent();
        properties.setProperties(cabinetUid);
        collectEvent(properties, "User Updates Subscribed");
    }

    public void trackSubscriptionsTapped() {
        collectEvent("Menu Subscriptions Tapped");
    }

    public void trackTermsOfServiceContinueTapped() {
        collectEvent("Terms Of Use Continue Tapped");
    }

    public void trackTermsOfServiceViewed() {
        collectEvent("Terms Of Use Viewed");
    }

    /**
     * The zone string is given to the factory as received.
     */
    public void trackTimeZoneUpdated(String tz) {
        collectEvent(TimeZoneUpdatedEvent.init(tz), "Time Zone Updated Client");
    }

    public void trackToolbarAddMemeTapped(AddMemeEvent event) {
        collectEvent(event, "Add Meme Tapped");
    }

    public void trackTrendingCommentsTapped() {
        collectEvent("IE Trending Comments Tapped");
    }

    public void trackTrendingCommentsViewed() {
        collectEvent("IE Trending Comments Viewed");
    }

    public void trackUnsmiledOnLockScreen(PushAnalyticsData data) {
        collectEvent(PushUnsmiledOnLockScreenEvent.of(data), "Push Unsmiled On Lock Screen");
    }

    public void trackUnsubscribeFromUserUpdates(@NonNull String cabinetUid) {
        NotificationsBellEvent properties = new NotificationsBellEvent();
        properties.setProperties(cabinetUid);
        collectEvent(properties, "User Updates Unsubscribed");
    }

    public void trackUserOpenComment(UserOpenCommentsEvent event) {
        collectEvent(event, "Comments Opened");
    }

    public void trackUserPhoneCleared() {
        collectEvent("User Phone Cleared");
    }

    /**
     * The wizard trackers are name-only; About, Avatar, Cover, Phone and Subscribe each have a
     * Completed and a Skipped name.
     */
    public void trackWizardAboutCompleted() {
        collectEvent("Wizard About Completed");
    }

    public void trackWizardAboutSkipped() {
        collectEvent("Wizard About Skipped");
    }

    public void trackWizardAvatarCompleted() {
        collectEvent("Wizard Avatar Completed");
    }

    public void trackWizardAvatarSkipped() {
        collectEvent("Wizard Avatar Skipped");
    }

    public void trackWizardCompleted() {
        collectEvent("Wizard Completed");
    }

    public void trackWizardCoverCompleted() {
        collectEvent("Wizard Cover Completed");
    }

    public void trackWizardCoverSkipped() {
        collectEvent("Wizard Cover Skipped");
    }

    public void trackWizardPhoneCompleted() {
        collectEvent("Wizard Phone Completed");
    }

    public void trackWizardPhoneSkipped() {
        collectEvent("Wizard Phone Skipped");
    }

    public void trackWizardStarted() {
        collectEvent("Wizard Started");
    }

    public void trackWizardSubscribeCompleted() {
        collectEvent("Wizard Subscribe Completed");
    }

    public void trackWizardSubscribeSkipped() {
        collectEvent("Wizard Subscribe Skipped");
    }

    /**
     * The only messenger tracker that fills the User slot, holding the kicked user's id.
     */
    public void userKicked(String ownerId, String userId, String channelId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(new Chat(channelId, null, ownerId, null), null, new User(userId));
        collectEvent(event, "Chat User Kicked");
    }

    /**
     * Same Chat layout as channelCreated, with only channel and owner ids.
     */
    public void userLeftChannel(String ownerId, String channelId) {
        CommonMessengerEvent event = new CommonMessengerEvent();
        event.setProperties(new Chat(channelId, null, ownerId, null), null, null);
        collectEvent(event, "Chat Left");
    }

    /**
     * Default path for most trackers: sendSyncly false and forceSend true.
     */
    public void collectEvent(InnerStatEvent event, String eventName) {
        dispatchEvent(event, eventName, false, true);
    }

    /**
     * sendSyncly true and forceSend true; within this class it is used for installation, closed
     * pushes and splash screen left.
     */
    public void collectEventImmediatelyAsync(InnerStatEvent event, String eventName) {
        dispatchEvent(event, eventName, true, true);
    }

    /**
     * sendSyncly true and forceSend false; within this class it is used for ANR, crash,
     * notification shown, push fullscreen shown and push received.
     */
    public void collectEventImmediatelySync(InnerStatEvent event, String eventName) {
        dispatchEvent(event, eventName, true, false);
    }

    /**
     * Exposes the sender for tests; production callers go through the collect methods.
     */
    @VisibleForTesting
    public AnalyticsSender<InnerStatEvent> getAnalyticsSender() {
        return analyticsSender;
    }

    /**
     * Adapter from the sender's list callback to the job runner; being static, it holds only the
     * proxy and none of InnerStat's state.
     */
    private static class StatsEventsSender implements AnalyticsSender.EventsSender<AppStatusWork.StatusEvent> {
        private final JobRunnerProxy jobRunnerProxy;

        private StatsEventsSender(JobRunnerProxy jobRunnerProxy) {
            this.jobRunnerProxy = jobRunnerProxy;
        }

        /**
         * flush and scheduleIfNotFinished are passed through untouched.
         */
        @Override
        public void runSendJob(@NonNull List<? extends AppStatusWork.StatusEvent> events,
                               boolean flush,
                               boolean scheduleIfNotFinished) {
            // The job runner is fetched from the proxy on every call rather than cached. The raw
            // List cast drops the wildcard so sendStatsData accepts the same list object; nothing
            // is copied and element types are not checked at this point.
            jobRunnerProxy.getJobRunner().sendStatsData((List) events, flush, scheduleIfNotFinished);
        }
    }

    /**
     * Non-static, so each enrichment reads InnerStat's fields at that moment; values such as
     * notification state or risk reflect the time of enrichment, not of event creation.
     */
    private final class EventEnricher implements AnalyticsSender.Enricher<InnerStatEvent> {

        /**
         * The region is read again on each call and handed to the current config's provider
         * function; a null result goes into enrich as is.
         */
        @Nullable
        private String getAnalyticsProject() {
            Region region = regionManager.getSuggestedRegion();
            return ConfigProvider.getCurrentConfig().getAnalyticsProjectProvider().invoke(region);
        }

        @Override
        public void performEnrich(InnerStatEvent event, @NonNull AppOpenStateController appOpenStateController) {
            // authenticator is dereferenced here, so initContext must already have run; enrich
            // receives ten values plus the controller, all by position.
            event.enrich(
                    contextField,
                    getAnalyticsProject(),
                    authenticator.getAuthenticator(),
                    applicationStateController.getState(),
                    adLimitTrackingController.isLimitAdTrackingEnabled(),
                    geoCriterion.hasGeoPermission(),
                    appSigningHolder.isAppSignedWrong(),
                    rootStatusHolder.isDeviceRooted(),
                    notificationManager.areNotificationsEnabled(),
                    riskController.getRisk(),
                    appOpenStateController);
        }

        /**
         * Delegates to the event's own flag, so the enrichment state travels with the event
         * instead of being tracked here.
         */
        @Override
        public boolean isEnriched(InnerStatEvent event) {
            return event.isEnriched();
        }
    }
}
