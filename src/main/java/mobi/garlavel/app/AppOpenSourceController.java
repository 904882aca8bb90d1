/*
 * Works out how the app was opened from the launching Intent and reports an app-opened analytics
 * event. defineLaunchType classifies the intent as push, shortcut, deep link, store or launcher
 * and stores the push or deep-link details; trackAppOpen waits for the first notification
 * counters, then trackAppOpened builds the event from those stored fields. drainIntent classifies
 * only the first intent it receives, refreshIntent always reclassifies, and once either has run
 * each report resets the type to UNKNOWN.
 */
package mobi.garlavel.app;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.utils.DisposeUtilKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.inner.PushAnalyticsData;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.notifications.action.NotificationActionsAnalytics;
import mobi.garlavel.notifications.channels.Channel;
import mobi.garlavel.notifications.featured.PushNotificationsManager;
import mobi.garlavel.orm.model.Counters;
import mobi.garlavel.util.deeplink.DeepLinkHTTPSSchemeParser;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;
import mobi.garlavel.util.resources.ResourcesProvider;

@Singleton
public class AppOpenSourceController {
    public enum LaunchType {
        LAUNCHER, STORE, PUSH, SHORTCUT, DEEPLINK, UNKNOWN
    }

    private final DeepLinkingProcessor deepLinkingProcessor;
    private final AppOpenStateController stateController;
    private final InnerAnalytic innerAnalytic;
    private final NotificationCounterManagerDelegate counterManagerDelegate;
    private final PushNotificationsManager pushNotificationsManager;
    private final NotificationActionsAnalytics actionsAnalytics;
    private final ResourcesProvider resourcesProvider;

    /**
     * Pending counters subscription; trackAppOpen disposes the previous one first, so a newer call
     * replaces a wait still in flight.
     */
    private Disposable countersDisposable;

    /**
     * Set by the first drainIntent or by any refreshIntent and never cleared; it decides whether
     * trackAppOpened consumes launchType after reporting.
     */
    private boolean intentDrained;

    private LaunchType launchType;
    /**
     * Deep-link details, read only when launchType is DEEPLINK; defineLaunchType fills all three
     * on that path but clears only deeplinkParam on entry.
     */
    private String deeplinkParam;
    private String deeplinkSource;
    private String deeplinkCompilationId;
    /**
     * Null for non-push launches and for pushes where no data was found; a PUSH with null data
     * still reports text_push, with empty push fields.
     */
    private PushAnalyticsData pushData;

    @Inject
    public AppOpenSourceController(final DeepLinkingProcessor deepLinkingProcessor,
                                   final AppOpenStateController stateController,
                                   final InnerAnalytic innerAnalytic,
                                   final PushNotificationsManager pushNotificationsManager,
                                   final NotificationCounterManagerDelegate counterManagerDelegate,
                                   final NotificationActionsAnalytics actionsAnalytics,
                                   final ResourcesProvider resourcesProvider) {
        this.deepLinkingProcessor = deepLinkingProcessor;
        this.stateController = stateController;
        this.innerAnalytic = innerAnalytic;
        this.counterManagerDelegate = counterManagerDelegate;
        this.pushNotificationsManager = pushNotificationsManager;
        this.actionsAnalytics = actionsAnalytics;
        this.resourcesProvider = resourcesProvider;
        launchType = LaunchType.UNKNOWN;
        deeplinkParam = null;
        pushData = null;
    }

    /**
     * Clears type, deep-link parameter and push data, then tries rules in order: a
     * notification-marked intent is PUSH; otherwise a shortcut extra gives SHORTCUT and returns;
     * otherwise a deep link is DEEPLINK; otherwise ACTION_MAIN with CATEGORY_INFO is STORE and
     * with CATEGORY_LAUNCHER is LAUNCHER. Anything else, including ACTION_MAIN with no categories,
     * stays UNKNOWN. INFO is tested first, so an intent with both categories counts as STORE.
     */
    public void defineLaunchType(@NonNull final Intent intent) {
        launchType = LaunchType.UNKNOWN;
        deeplinkParam = null;
        pushData = null;
        if (innerAnalytic.getInnerAnalyticsHelper().isNotificationMarked(intent)) {
            launchType = LaunchType.PUSH;
            pushData = extractPushData(intent);
            pushNotificationsManager.cancelNotificationsIfNeeded(intent);
            actionsAnalytics.trackActionClicked(intent);
        } else {
            // Only reached for non-push intents, so a push that also carries the shortcut extra is
            // reported as PUSH and keeps the extra.
            if (handleWarmStartFromShortcutIfNeeded(intent)) {
                return;
            }
            if (deepLinkingProcessor.isDeeplink(intent)) {
                launchType = LaunchType.DEEPLINK;
                Uri uri = intent.getData();
                // A one-link URI is swapped for the deep-link URI it wraps and written back into
                // the intent, so the helper calls below read the unwrapped URI.
                if (DeepLinkHTTPSSchemeParser.isOneLink(uri)) {
                    uri = DeepLinkHTTPSSchemeParser.getDeeplinkUriFromOneLink(uri);
                    intent.setData(uri);
                }
                innerAnalytic.getInnerAnalyticsHelper().processParamsForAnalytics(intent, uri);
                deeplinkParam = innerAnalytic.getInnerAnalyticsHelper().getDeeplinkParam(intent);
                deeplinkSource = innerAnalytic.getInnerAnalyticsHelper().getDeeplinkSource(intent);
                deeplinkCompilationId = innerAnalytic.getInnerAnalyticsHelper().getDeeplinkCompilationsId(intent);
            } else if (Intent.ACTION_MAIN.equals(intent.getAction())) {
                final Set<String> categories = intent.getCategories();
                if (categories == null) {
                    return;
                }
                if (categories.contains(Intent.CATEGORY_INFO)) {
                    launchType = LaunchType.STORE;
                } else if (categories.contains(Intent.CATEGORY_LAUNCHER)) {
                    launchType = LaunchType.LAUNCHER;
                }
            }
        }
    }

    /**
     * Only the first call on this instance classifies; every later call just sets UNKNOWN without
     * reading the intent. refreshIntent forces a reclassification.
     */
    public void drainIntent(@NonNull final Intent intent) {
        if (!intentDrained) {
            defineLaunchType(intent);
            intentDrained = true;
        } else {
            launchType = LaunchType.UNKNOWN;
        }
    }

    /**
     * Waits up to 4000 ms for the first counters value and reports on the main thread: a value
     * reports its featured count, while an error or timeout reports a null count. If the stream
     * completes empty, neither callback runs and nothing is reported. launchType is read when the
     * callback runs, so a classification made in between changes the event.
     */
    public void trackAppOpen() {
        DisposeUtilKt.safeDispose(countersDisposable);
        countersDisposable = counterManagerDelegate.getCountersObservable()
                                                   .take(1)
                                                   .timeout(4000, TimeUnit.MILLISECONDS)
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(this::onCountersReceived, this::onCountersError);
    }

    /**
     * Null when the helper finds no push data; otherwise a copy keeping every stored field except
     * the full-screen flag, which comes from the helper's check of the same intent.
     */
    @Nullable
    private PushAnalyticsData extractPushData(final Intent intent) {
        final PushAnalyticsData pushData = innerAnalytic.getInnerAnalyticsHelper().getPushData(intent);
        if (pushData == null) {
            return null;
        }
        final boolean isFullScreenPush = innerAnalytic.getInnerAnalyticsHelper().isFullScreenNotification(intent);
        return pushData.copy(pushData.getTypeId(), pushData.getText(), pushData.getContentId(), pushData.getCause(), pushData.getFeaturedShowAt(), pushData.getIssueId(),
                pushData.getIssueType(), pushData.getTitle(), pushData.isExpanded(), isFullScreenPush, pushData.getChannel(), pushData.getVisualType());
    }

    private void onCountersReceived(final Counters counters) throws Exception {
        trackAppOpened(counters.getFeatured());
    }

    private void onCountersError(final Throwable e) throws Exception {
        trackAppOpened(null);
    }

    /**
     * appState is warm only when the state controller reports WARM, else cold. The trigger
     * defaults to direct with no trigger value, and the switch overrides it: LAUNCHER gives direct
     * and icon, SHORTCUT direct and shortcut, PUSH text_push with a null value, DEEPLINK deep_link
     * with the stored link details, and UNKNOWN direct and unknown.
     */
    private void trackAppOpened(@Nullable final Integer featuredCount) {
        final String appState = stateController.getState() == AppOpenStateController.AppOpenState.WARM ? "warm" : "cold";
        String appTrigger = "direct", appTriggerValue = null;
        String district = null;
        String deepLinkParam = null;
        String compilationId = null;
        String channelName = null;
        Integer channelImportance = null;
        String channelId = null;
        String pushTitle = null, pushText = null;
        String typeId = null, contentId = null, cause = null;
        String issueId = null;
        String issueType = null;
        Boolean isExpanded = null;
        Boolean isFullscreen = null;
        Long featuredShowAt = null;
        String visualType = null;
        switch (launchType) {
            case PUSH:
                appTrigger = "text_push";
                if (pushData != null) {
                    pushText = pushData.getText();
                    typeId = pushData.getTypeId();
                    contentId = pushData.getContentId();
                    cause = pushData.getCause();
                    featuredShowAt = pushData.getFeaturedShowAt();
                    issueId = pushData.getIssueId();
                    issueType = pushData.getIssueType();
                    pushTitle = pushData.getTitle();
                    isExpanded = pushData.isExpanded();
                    isFullscreen = pushData.isFullScreen();
                    // The push carries its channel's id only.
                    channelId = pushData.getChannel();
                    visualType = pushData.getVisualType();
                }
                break;
            case LAUNCHER:
                appTriggerValue = "icon";
                break;
            case STORE:
                appTriggerValue = "store";
                break;
            case SHORTCUT:
                appTriggerValue = "shortcut";
                break;
            case DEEPLINK:
                appTrigger = "deep_link";
                deepLinkParam = deeplinkParam;
                district = deeplinkSource;
                compilationId = deeplinkCompilationId;
                break;
            default:
                appTriggerValue = "unknown";
                break;
        }

        innerAnalytic.innerEvents().trackAppOpened(appState, appTrigger, appTriggerValue, deepLinkParam, district,
                pushText, typeId, contentId, cause, featuredCount, featuredShowAt, issueId, issueType, pushTitle,
                isExpanded, compilationId, isFullscreen, channelName, channelImportance, channelId, visualType);
        // After a drain, each report consumes the type, so a second trackAppOpen with no new
        // intent reports unknown; before any drain the type is kept.
        if (intentDrained) {
            launchType = LaunchType.UNKNOWN;
        }
    }

    public LaunchType getLaunchType() {
        return launchType;
    }

    /**
     * When called on its own, it sets SHORTCUT without clearing the other stored details. Removing
     * the extra makes a second check of the same intent return false.
     */
    public boolean handleWarmStartFromShortcutIfNeeded(@NonNull final Intent intent) {
        if (intent.hasExtra("shortcut_open_key")) {
            launchType = LaunchType.SHORTCUT;
            intent.removeExtra("shortcut_open_key");
            return true;
        }
        return false;
    }

    /**
     * Unlike drainIntent, always reclassifies the intent, and it marks the controller drained so
     * later reports reset the type.
     */
    public void refreshIntent(@NonNull final Intent intent) {
        defineLaunchType(intent);
        intentDrained = true;
    }
}
