package mobi.garlavel.profile.settings.notifications.model;

import java.util.ArrayList;
import java.util.List;

/** The push notifications an account or a device has switched off, by their keys. */
public class NotificationSettings {

    public List<String> disabled_types = new ArrayList<>();

    public boolean isDisabled(String key) {
        return disabled_types != null && disabled_types.contains(key);
    }

    public void setDisabled(List<String> keys) {
        disabled_types = keys;
    }
}
