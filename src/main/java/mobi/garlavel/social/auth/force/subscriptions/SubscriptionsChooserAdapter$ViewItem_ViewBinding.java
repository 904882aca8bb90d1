/*
 * Connects an adapter row holder to its layout. It finds the six row views by id and stores them
 * in the holder's fields, routes clicks on the two buttons to the holder's click methods, and
 * reads the subscribers count format string. unbind reverses this by clearing the holder's fields
 * and both click listeners, and it may run only once per binding.
 */
package mobi.garlavel.social.auth.force.subscriptions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public class SubscriptionsChooserAdapter$ViewItem_ViewBinding implements Unbinder {
    private SubscriptionsChooserAdapter.ViewItem target;

    /**
     * Kept beside the holder's own field so unbind can still remove the listener after the
     * holder's fields have been nulled.
     */
    private View subscribeButton;

    private View unsubscribeButton;

    public SubscriptionsChooserAdapter$ViewItem_ViewBinding(final SubscriptionsChooserAdapter.ViewItem target,
            View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field when the id is
        // absent from the row layout or the view has another type.
        target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'mNickName'", TextView.class);
        target.mSubscribersCount = Utils.findRequiredViewAsType(source, R.id.subscribers_count,
                "field 'mSubscribersCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subscribe_button, "field 'mSubscribeButton' and method 'onSubscribeButtonClicked'");
        target.mSubscribeButton = view;
        subscribeButton = view;
        // The debouncing listener drops a second click delivered before the next frame, so a fast
        // double tap triggers onSubscribeButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubscribeButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.unsubscribe_button, "field 'mUnsubscribeButton' and method 'onUnsubscribeButtonClicked'");
        target.mUnsubscribeButton = view;
        unsubscribeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUnsubscribeButtonClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mSubscribersCountString = res.getString(R.string.subscription_chooser_subscribers_count);
    }

    @Override
    public void unbind() {
        SubscriptionsChooserAdapter.ViewItem target = this.target;
        // A second call fails here because the first one already set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupName = null;
        target.mAvatar = null;
        target.mNickName = null;
        target.mSubscribersCount = null;
        target.mSubscribeButton = null;
        target.mUnsubscribeButton = null;

        subscribeButton.setOnClickListener(null);
        subscribeButton = null;
        unsubscribeButton.setOnClickListener(null);
        unsubscribeButton = null;
    }
}
