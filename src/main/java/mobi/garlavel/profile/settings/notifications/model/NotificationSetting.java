/*
 * Lists the notification kinds that can be switched off. Each constant pairs a string key with a
 * string resource for its title. getKey returns the string to check with
 * NotificationSettings.isDisabled, and getTitle returns the resource id to show.
 */
package mobi.garlavel.profile.settings.notifications.model;

import androidx.annotation.StringRes;

import mobi.garlavel.R;

/** A kind of push notification that can be switched off, with the key the server knows it by. */
public enum NotificationSetting {
    /**
     * Constants are declared in this order, and values() returns them in the same order, so any
     * list built from values() keeps this order.
     */
    CONTENT_SMILED("content_smiled", R.string.notification_settings_content_smiled),
    CONTENT_REPUBBED("content_repubbed", R.string.notification_settings_content_repubbed),
    CONTENT_COMMENTED("content_commented", R.string.notification_settings_content_commented),
    CONTENT_FEATURED("content_featured", R.string.notification_settings_content_featured),
    CONTENT_EXPLORE("content_explore", R.string.notification_settings_content_explore),
    NEW_SUBSCRIBER("new_subscriber", R.string.notification_settings_new_subscriber),
    SUBSCRIBE_RECOMMENDATIONS("subscribe_recommendations", R.string.notification_settings_subscribe_recommendations),
    SUBSCRIPTIONS_NEWS("subscriptions_news", R.string.notification_settings_subscriptions_news),
    COMMENT_REPLIED("comment_replied", R.string.notification_settings_comment_replied),
    COMMENT_SMILED("comment_smiled", R.string.notification_settings_comment_smiled),
    CHAT_MESSAGE("chat_message", R.string.notification_settings_chat_message),
    CHAT_FRIEND_JOINED("chat_friend_joined", R.string.notification_settings_chat_friend_joined),
    MENTION_CONTENT("mention_content", R.string.notification_settings_mention_content),
    MENTION_USER("mention_user", R.string.notification_settings_mention_user);

    /**
     * Keys should stay unique and unchanged, because a changed key no longer matches the keys
     * already held in a disabled list.
     */
    private final String key;
    /**
     * This is a resource id, not text; the text has to be resolved through a Context where the
     * title is shown.
     */
    @StringRes
    private final int title;

    NotificationSetting(String key, @StringRes int title) {
        this.key = key;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    @StringRes
    public int getTitle() {
        return title;
    }
}
