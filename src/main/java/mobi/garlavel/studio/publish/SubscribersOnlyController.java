package mobi.garlavel.studio.publish;

import android.content.Context;

import javax.inject.Inject;

import common.android.base.feedback.toast.MessageToaster;
import mobi.garlavel.R;

/**
 * Whether the post on an older publish screen is for the author's subscribers only; a toggle by
 * the user is told back to them.
 */
public class SubscribersOnlyController {

    private boolean enabled;

    @Inject
    public SubscribersOnlyController() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void onToggled(Context context) {
        MessageToaster.notification().show(context, enabled ? R.string.publish_subscribers_only_on : R.string.publish_subscribers_only_off);
    }
}
