/*
 * Wires a PrivacyViewController.ViewHolder to the privacy layout. It looks up the three settings
 * rows and the safe mode hint, assigns them to the holder, routes each row's clicks to the
 * matching holder method and loads the three status labels from resources. The row views are also
 * kept here so unbind can remove their click listeners and clear every field; after that the
 * holder's view fields are null.
 */
package mobi.garlavel.profile.settings.privacy;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class PrivacyViewController$ViewHolder_ViewBinding implements Unbinder
{
    private PrivacyViewController.ViewHolder target;
    private View privacyStatusView;
    private View privateAccountView;
    private View safeModeView;

    public PrivacyViewController$ViewHolder_ViewBinding(final PrivacyViewController.ViewHolder target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView fails at bind time with the quoted description when the id is missing
        // from the layout, so a layout change breaks here rather than later with a null field.
        view = Utils.findRequiredView(source, R.id.privacy_status, "field 'mPrivacyStatus' and method 'onPrivacyStatusClicked'");
        target.mPrivacyStatus = Utils.castView(view, R.id.privacy_status, "field 'mPrivacyStatus'", SettingsItemLayout.class);
        privacyStatusView = view;
        // DebouncingOnClickListener ignores further clicks on debounced views until it re-enables
        // on a later frame, so a double tap opens or toggles once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {

                        target.onPrivacyStatusClicked();
                    }
                });

        view = Utils.findRequiredView(source, R.id.private_account, "field 'mPrivateAccount' and method 'onPrivateAccountClicked'");
        target.mPrivateAccount = Utils.castView(view, R.id.private_account, "field 'mPrivateAccount'", SettingsItemLayout.class);
        privateAccountView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {

                        target.onPrivateAccountClicked();
                    }
                });

        view = Utils.findRequiredView(source, R.id.safeMode, "field 'mSafeMode' and method 'onSafeModeClicked'");
        target.mSafeMode = Utils.castView(view, R.id.safeMode, "field 'mSafeMode'", SettingsItemLayout.class);
        safeModeView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {

                        target.onSafeModeClicked();
                    }
                });

        // The hint has no click handler and no cast, so any view type is accepted for it.
        target.mSafeModeHint = Utils.findRequiredView(source, R.id.safeModeHint, "field 'mSafeModeHint'");

        Context context = source.getContext();
        Resources resources = context.getResources();

        // These are the labels statusLabel returns for the public, subscribers and closed statuses
        // respectively.
        target.mPublicStatus = resources.getString(R.string.profile_settings_privacy_status_items_all_users);
        target.mSubscribersStatus = resources.getString(R.string.profile_settings_privacy_status_items_friends_only);
        target.mClosedStatus = resources.getString(R.string.profile_settings_privacy_status_items_nobody);
    }

    @Override
    public void unbind()
    {
        PrivacyViewController.ViewHolder target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPrivacyStatus = null;
        target.mPrivateAccount = null;
        target.mSafeMode = null;
        target.mSafeModeHint = null;

        // Removing the listeners drops their references to the holder, which the views would
        // otherwise keep alive.
        privacyStatusView.setOnClickListener(null);
        privacyStatusView = null;
        privateAccountView.setOnClickListener(null);
        privateAccountView = null;
        safeModeView.setOnClickListener(null);
        safeModeView = null;
    }
}
