/*
 * Prefs is the app's single shared key/value store: it extends PrefsEditor, hands it a Gson
 * instance and a file name built from the package name, and gathers the key strings the rest of
 * the app reads and writes under. The one object is built by createStaticInstance and fetched
 * afterwards through instance(), which returns null until that first call has run. Most keys are
 * public constants. The installation-related keys stay private and are handed out by static
 * methods, one of which picks between two key prefixes from the current Config at call time.
 */
package mobi.garlavel.app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import co.milavia.bricks.extras.prefs.PrefsEditor;

import com.google.gson.Gson;

import mobi.garlavel.config.Config;
import mobi.garlavel.config.ConfigProvider;

/**
 * Each constant's string value, not its Java name, identifies the stored entry. Renaming a
 * constant is harmless, but editing its string leaves values saved earlier unreachable under the
 * new key.
 */
public final class Prefs extends PrefsEditor {

    /**
     * Keys under the prefs.debug_panel prefix hold debug panel settings: ad debug views, ad
     * network toggles, event filtering and notification state, and the API endpoint.
     */
    public static final String ADS_DEBUG_PANEL_DEBUG_VIEW_BANNER_ENABLED = "prefs.debug_panel.adsDeubgPanel.debugView.banner.enabled";
    public static final String ADS_DEBUG_PANEL_DEBUG_VIEW_NATIVE_ENABLED = "prefs.debug_panel.adsDeubgPanel.debugView.native.enabled";
    public static final String ADS_DEBUG_PANEL_GOOGLE_ENABLED = "prefs.debug_panel.adsDeubgPanel.google.enabled";
    public static final String ADS_DEBUG_PANEL_GOOGLE_TEST_ID = "prefs.debug_panel.adsDeubgPanel.google.testId";
    public static final String ADS_DEBUG_PANEL_FB_NATIVE_AD_TYPE = "prefs.debug_panel.adsDebugPanel.fb_native_ad_type";
    public static final String DEBUG_PANEL_ADS_PANEL_DISABLE = "prefs.debug_panel.debug_panel_ads_panel_disable";
    public static final String DEBUG_PANEL_EVENTS_FILTER = "prefs.debug_panel.events_filter";
    public static final String DEBUG_PANEL_EVENTS_FILTER_STATE = "prefs.debug_panel.events_filter_state";
    public static final String DEBUG_PANEL_EVENTS_NOTIFICATION_STATE = "prefs.debug_panel.events_notification_state";
    public static final String DEBUG_PANEL_API_ENDPOINT = "prefs.debug_panel.api_endpoint";

    public static final String INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED = "prefs.debug_panel.instant_product_params_update_enabled";

    /**
     * The stored string names a different class path than this one. Values already saved under it
     * are found only while the string stays exactly as it is.
     */
    public static final String PREF_FIRST_INSTALLATION_KEY = "mobi.garlavel.app.installation.Installation.FIRST_INSTALLATION_KEY";

    public static final String PREF_APP_COLD_START_COUNT = "mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT";

    public static final String UNREAD_RECOMMENDED_COUNTER = "mobi.garlavel.app.Prefs.UNREAD_RECOMMENDED_COUNTER";
    public static final String NICK_COLOR_KEY = "mobi.garlavel.app.Prefs.NICK_COLOR_KEY";
    public static final String ATTACHED_WEB_VIEW_INVALID_COUNT = "mobi.garlavel.app.Prefs.ATTACHED_WEB_VIEW_INVALID_COUNT";
    public static final String DETACHED_WEB_VIEW_INVALID_COUNT = "mobi.garlavel.app.Prefs.DETACHED_WEB_VIEW_INVALID_COUNT";

    public static final String PREF_TWITTER_SESSION_SAVED = "mobi.garlavel.app.Prefs.PREF_TWITTER_SESSION_SAVED";
    public static final String BOOSTED_CONTENT_ID_KEY = "mobi.garlavel.app.Prefs.BOOSTED_CONTENT_ID_KEY";
    public static final String SAVING_CONTENT_ID_KEY = "mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY";
    public static final String PREF_REGION = "PREF_COUNTRY";
    public static final String PREF_LOCAL_REGION = "mobi.garlavel.app.Prefs.PREF_LOCAL_COUNTRY";
    public static final String APPSFLYER_CAMPAIGN = "mobi.garlavel.app.Prefs.CAMPAIGN";
    public static final String APPSFLYER_MEDIA_SOURCE = "mobi.garlavel.app.Prefs.MEDIA_SOURCE";
    public static final String APPSFLYER_STATUS = "mobi.garlavel.app.Prefs.STATUS";
    public static final String APPSFLYER_REFERRER_USER_NAME = "mobi.garlavel.app.Prefs.REFERRER_NAME";
    public static final String APPSFLYER_REFERRER_USER_UID = "mobi.garlavel.app.Prefs.REFERRER_UID";
    public static final String APPSFLYER_REFERRER_IMAGE_URL = "mobi.garlavel.app.Prefs.IMAGE_URL";
    public static final String APPSFLYER_REFERRER_DEEPLINK = "mobi.garlavel.app.Prefs.REFERRER_DEEPLINK";

    public static final String STUDIO_ONBOARDING_NEED_TO_SHOW = "mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW";

    public static final String FACEBOOK_LOGIN_COMPLETED = "mobi.garlavel.app.Prefs.COMPLETED";
    public static final String GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN = "mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN";

    public static final String PREF_PRIVACY_GVL = "mobi.garlavel.app.Prefs.PRIVACY_GVL";
    public static final String PREF_PRIVACY_FLAG = "mobi.garlavel.app.Prefs.PRIVACY_FLAG";
    /**
     * The _v3 suffix is part of the key itself, so entries saved under any other suffix are not
     * read through this constant.
     */
    public static final String PREF_SAVED_UNKNOWN_EXPERIMENTS = "pref.saved.unknown_experiments_v3";
    public static final String GARLAVEL_APP_WAS_INSTALLED = "mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED";
    public static final String COLLECTIVE_TUTORIAL_WAS_SHOWN = "tutorial.collective..shown";
    public static final String COLLECTIVE_PROMO_POPUP_WAS_SHOWN = "collective.promo.popup.shown";

    public static final String LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY = "LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY";
    public static final String LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY = "LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY";
    public static final String TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP = "TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP";
    public static final String SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY = "SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY";

    public static final String LAST_COMMENTS_SUGGESTION_DATE = "mobi.garlavel.app.Prefs.LAST_COMMENTS_SUGGESTION_DATE";
    public static final String LAST_ANOTHER_FEED_SUGGESTION_DATE = "mobi.garlavel.app.Prefs.LAST_ANOTHER_FEED_SUGGESTION_DATE";
    public static final String USER_INTERESTS_WAS_SHOWN = "mobi.garlavel.app.Prefs.USER_INTERESTS_WAS_SHOWN";
    public static final String PREF_UNREAD_TUTORIAL_SHOWN = "mobi.garlavel.app.Prefs.PREF_UNREAD_TUTORIAL_SHOWN";
    public static final String PREF_LAST_IN_APP_REVIEW_VIEWED = "mobi.garlavel.app.Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED";
    public static final String PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN =
        "PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN";
    public static final String TERMS_OF_SERVICE_ONBOARDING_SHOWN = "mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN";

    public static final String PREF_FIRST_LAUNCH = "pref.first_launch";
    public static final String PREF_LAST_LAUNCH = "pref.last_launch";
    public static final String PREF_SECOND_LAUNCH = "pref.second_launch";
    public static final String IS_LIMIT_AD_TRACKING_ENABLED = "isLimitAdTrackingEnabled";
    public static final String PUSH_CAMPAIGN_ID = "pref.push.campaign.id";

    public static final String PREF_POST_NOTIFICATIONS_PERMISSION_STATE = "PREF_POST_NOTIFICATIONS_PERMISSION_STATE";

    public static final String PREF_NEW_USER_CLASSIFIER_SHOWED = "PREF_NEW_USER_CLASSIFIER_SHOWED";
    public static final String PREF_NEW_USER_GENDER_CHOICE_SHOWED = "PREF_NEW_USER_GENDER_CHOICE_SHOWED";
    public static final String PREF_NEW_USER_AGE_CHOICE_SHOWED = "PREF_NEW_USER_AGE_CHOICE_SHOWED";
    public static final String ONBOARDING_AGE_CHOICE_2_IS_COMPLETED = "mobi.garlavel.app.Prefs.ONBOARDING_AGE_CHOICE_2_IS_COMPLETED";

    public static final String PREF_IS_NEW_USER = "PREF_IS_NEW_USER";
    public static final String PREF_FIRST_INSTALL_VERSION = "pref.first_install_version";

    public static final String LOGGED_VIA_ONBOARDING = "mobi.garlavel.app.Prefs.LOGGED_VIA_ONBOARDING";
    public static final String KEY_IS_FIRST_SUBS_ONLY_PUBLISH = "key.subs.only.first.time";

    public static final String PREF_APP_FLYER_STATS_RETENTION_DAY = "pref.appflyer.stat.rd";
    public static final String PREF_APP_FLYER_STATS_SENT = "pref.appflyer.stat.sent";
    public static final String PREF_APP_LONG_TIME_UNUSED = "pref.app_long_time_unused";
    public static final String LAST_FRESH_NEWS_DATE = "prefs.my_activity.last_fresh_news_date";
    public static final String RECENT_APPLICATION_OPENING_TIME = "pref.recent_application_opening_time";

    public static final String RATE_LAST_RATED_VERSION = "rate.last_rated_version";
    public static final String RATE_LAST_CHECK = "rate.last_check";
    public static final String RATE_DONT_REMIND = "rate.dont_remind";

    public static final String INTERSTITIAL_IN_DEPTH_CONTENT_VIEWED = "mobi.garlavel.app.Prefs.INTERSTITIAL_IN_DEPTH_CONTENT_VIEWED";
    public static final String INTERSTITIAL_IN_DEPTH_INSERT_RATE = "mobi.garlavel.app.Prefs.INTERSTITIAL_IN_DEPTH_INSERT_RATE";
    public static final String INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME = "mobi.garlavel.app.Prefs.INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME";
    public static final String APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME = "mobi.garlavel.app.Prefs.APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME";

    public static final String PREF_VERTICAL_INTRO_WAS_SHOWN = "pref.vertical.intro.was.shown";

    public static final String PREF_INTRO_WAS_SHOWN = "pref.intro.was.shown";

    public static final String KNOWS_ABOUT_REPUBLISH = "user.knows.about.republish";
    public static final String IS_SHORTCUT_PLACED = "mobi.garlavel.app.Prefs.IS_SHORTCUT_PLACED";

    public static final String PROFILE_LAST_MEME_EXPERIENCE_RANK = "PROFILE_LAST_MEME_EXPERIENCE_RANK";
    /**
     * The %s placeholder makes this a format template rather than a finished key. Filling it, for
     * example with String.format, gives a separate key for each value put in.
     */
    public static final String PROFILE_VIEWED_RANKS = "%s_PROFILE_VIEWED_RANKS";
    public static final String LEAK_CANARY_ENABLED = "mobi.garlavel.app.Prefs.LEAK_CANARY_ENABLED";
    public static final String LOCATION_SENDING_ENABLED = "mobi.garlavel.app.Prefs.LOCATION_SENDING_ENABLED";

    public static final String PREF_DEBUG_PLATFORM_VERSION_NAME = "mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME";
    public static final String PREF_DEBUG_VERSION_NAME = "mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME";
    public static final String PREF_DEBUG_ANALYTICS_BATCH_SIZE = "mobi.garlavel.app.Prefs.PREF_DEBUG_ANALYTICS_BATCH_SIZE";

    public static final String WAS_BLOCKED_USERS_IDS_SAVED = "mobi.garlavel.app.Prefs.WAS_BLOCKED_USERS_IDS_SAVED";

    public static final String PREF_ATTESTATION_WAS_FINISHED = "PREF_ATTESTATION_WAS_FINISHED";
    public static final String SAVED_NONCE = "SAVED_NONCE";
    public static final String SAVED_SAFETY_NET_JWT = "SAVED_SAFETY_NET_JWT";
    public static final String PREF_DEBUG_USER_AGENT = "mobi.garlavel.app.Prefs.PREF_DEBUG_USER_AGENT";
    public static final String SAFETY_NET_ATTEMPTS_COUNT = "SAFETY_NET_ATTEMPTS_COUNT";

    public static final String PREF_INVALIDATED_WEBVIEW_CLIENTS = "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS";
    public static final String PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT = "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT";

    //SHARE
    public static final String SHARE_EMAIL_SUBJECT = "share.email_subject";

    public static final String PREF_SHOULD_NOTIFY_ABOUT_UNREADS = "mobi.garlavel.app.Prefs.PREF_SHOULD_NOTIFY_ABOUT_UNREADS";

    /**
     * These four keys are private and reach callers only through the static methods below. The two
     * templates are bare prefixes: a hash is appended directly, with no separator.
     */
    private static final String PREF_FIRST_INSTALLATION_ID = "pref.installation_concatenated_id";
    private static final String PREF_SECURITY_ID_BASED_INST_HASH = "pref.security_id_based_inst_hash";

    private static final String PREF_GAID_BASED_INST_HASH_TEMPLATE = "pref.installation_id_";
    private static final String PREF_GAID_BASED_INST_HASH_TRANSFORMATION_TEMPLATE = "pref.installation_hash_transformed_id_";

    /**
     * Declared volatile so that once one thread assigns the object, other threads calling
     * instance() see the constructed Prefs rather than a stale null.
     */
    private static volatile Prefs instance;

    /**
     * Only a call made while instance is still null builds a Prefs. Every later call returns the
     * existing object, and the context and gson passed to it go unused.
     */
    public static Prefs createStaticInstance(Context context, Gson gson) {
        if (instance == null) {
            instance = new Prefs(context, gson);
        }
        return Prefs.instance();
    }

    /**
     * Any call made before createStaticInstance has run gets null, so code that may run that early
     * has to handle a missing instance.
     */
    public static Prefs instance() {
        return instance;
    }

    /**
     * The private constructor makes createStaticInstance the only way to get an object. The
     * annotation silences the Android lint check about preference editors obtained without a
     * matching commit or apply.
     */
    @SuppressLint({"CommitPrefEdits"})
    private Prefs(@NonNull Context context, Gson gson) {
        // The file name comes from the package name with dots turned into underscores, so
        // "mobi.garlavel" becomes "mobi_garlavel". Changing this mapping points the app at a different
        // file, and every value saved before would no longer be found.
        super(gson, context.getPackageName().replace('.', '_'));
    }

    /**
     * Returns the key name, not the stored id; callers use it as the key when reading or writing
     * the value.
     */
    public static String prefInstallationId() {
        return PREF_FIRST_INSTALLATION_ID;
    }

    /**
     * Like prefInstallationId, this gives out only the key string, keeping the literal private to
     * this class.
     */
    public static String prefSecurityIdBasedInstHash() {
        return PREF_SECURITY_ID_BASED_INST_HASH;
    }

    /**
     * Builds the key by appending packageNameHash to one of two prefixes. The transformed prefix
     * is used only when isNeedToTransformInstallationForOldUsers and
     * getInstHashTransformationEnabled are both true. For the hash "abc" that gives
     * "pref.installation_hash_transformed_id_abc", and every other combination of the two flags
     * gives "pref.installation_id_abc".
     */
    public static String prefGaidBasedInstHash(String packageNameHash) {
        // Config is fetched anew on each call rather than cached. If the flags change between
        // saving and reading, the two calls build different keys and the saved value is not found.
        Config config = ConfigProvider.getCurrentConfig();
        if (config.isNeedToTransformInstallationForOldUsers()) {
            String templateUsedForSaving =
                config.getInstHashTransformationEnabled()
                ? PREF_GAID_BASED_INST_HASH_TRANSFORMATION_TEMPLATE
                : PREF_GAID_BASED_INST_HASH_TEMPLATE;

            return templateUsedForSaving + packageNameHash;
        }
        // When no transformation is needed for old users, the second flag is not checked and the
        // plain prefix is used.
        return PREF_GAID_BASED_INST_HASH_TEMPLATE + packageNameHash;
    }
}
