/*
 * ButterKnife binding that finds the activity's toolbar and ad frame in a view hierarchy and
 * stores them in its fields. unbind clears those fields again. The one-argument constructor uses
 * the window's decor view as the root. unbind works once, and a second call throws.
 */
package mobi.garlavel.messenger;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.milavia.bricks.ads.R;

import mobi.garlavel.view.FrameLayoutEx;

public class MessengerBaseActivity_ViewBinding implements Unbinder {
    private MessengerBaseActivity target;

    @UiThread
    public MessengerBaseActivity_ViewBinding(MessengerBaseActivity messengerBaseActivity) {
        this(messengerBaseActivity, messengerBaseActivity.getWindow().getDecorView());
    }

    @UiThread
    public MessengerBaseActivity_ViewBinding(MessengerBaseActivity messengerBaseActivity, View view) {
        this.target = messengerBaseActivity;
        // Utils.findRequiredViewAsType fails with an exception if the view is missing or has the
        // wrong type. The toolbar id comes from the ads library's R class and the ad frame id from
        // mobi.garlavel.R, so the layout must contain both.
        messengerBaseActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        messengerBaseActivity.adFrame = Utils.findRequiredViewAsType(view, mobi.garlavel.R.id.adFrame, "field 'adFrame'", FrameLayoutEx.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MessengerBaseActivity messengerBaseActivity = this.target;
        if (messengerBaseActivity != null) {
            // target is nulled before the fields, so any later unbind reaches the
            // IllegalStateException below.
            this.target = null;
            messengerBaseActivity.mToolbar = null;
            messengerBaseActivity.adFrame = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
