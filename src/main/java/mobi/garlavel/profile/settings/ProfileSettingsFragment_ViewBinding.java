/*
 * Binds the profile settings screen's views into the fragment's fields, attaches their click
 * listeners, and releases all of it again on unbind. The constructor looks up each required view
 * by id and casts it where the fragment field expects a SettingsItemLayout. It keeps its own
 * reference to every clickable view so unbind can detach that view's listener later. It also fills
 * four display values on the fragment: two colors and two strings. unbind may run once per
 * binding; it clears the fragment fields, then the listeners, then hands off to the toolbar
 * binding's unbind.
 */
package mobi.garlavel.profile.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.h.a.a_2;

import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

public class ProfileSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding
{

    /**
     * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private mobi.garlavel.profile.settings.ProfileSettingsFragment target;
    /**
     * Each view field below holds a clickable view so unbind can still remove its listener after
     * the fragment's own fields are cleared.
     */
    private View viewGplusStatus;
    private View viewFacebookStatus;
    private View viewChangePhone;
    private View viewEmail;
    private View viewTwitterStatus;
    private View viewSettingsTextMessaging;
    private View viewCountrySettings;
    private View viewPrivacySettings;
    private View viewMyNewsSettings;
    private View viewPreferencesContent;
    private View viewResetPassword;
    private View viewPreferencesNotifications;
    private View viewSettingsEmail;

    public ProfileSettingsFragment_ViewBinding(final mobi.garlavel.profile.settings.ProfileSettingsFragment target, View view)
    {
        // The parent binding does its part first; this class then fills its own fields on the same
        // target and root view.
        super(target, view);
        this.target = target;
        // Utils lookups throw IllegalStateException, naming the field from the description string,
        // when the id is missing from the layout; castView also throws when the view has a
        // different type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each clickable row takes the same three steps: find the view and keep it in a field,
        // cast it into the fragment's field, and attach a listener built from this binding and the
        // fragment.
        viewFacebookStatus = Utils.findRequiredView(view, R.id.facebookStatus, "field 'facebookView' and method 'onClick'");
        target.facebookView = Utils.castView(viewFacebookStatus, R.id.facebookStatus, "field 'facebookView'", SettingsItemLayout.class);
        viewFacebookStatus.setOnClickListener(new FacebookStatusClickListener(this, target));
        viewTwitterStatus = Utils.findRequiredView(view, R.id.twitterStatus, "field 'twitterView' and method 'onClick'");
        target.twitterView = Utils.castView(viewTwitterStatus, R.id.twitterStatus, "field 'twitterView'", SettingsItemLayout.class);
        viewTwitterStatus.setOnClickListener(new TwitterStatusClickListener(this, target));
        viewGplusStatus = Utils.findRequiredView(view, R.id.gplusStatus, "field 'gplusView' and method 'onClick'");
        target.gplusView = Utils.castView(viewGplusStatus, R.id.gplusStatus, "field 'gplusView'", SettingsItemLayout.class);
        viewGplusStatus.setOnClickListener(new GplusStatusClickListener(this, target));
        viewEmail = Utils.findRequiredView(view, R.id.email, "field 'emailView' and method 'onClick'");
        target.emailView = Utils.castView(viewEmail, R.id.email, "field 'emailView'", SettingsItemLayout.class);
        viewEmail.setOnClickListener(new EmailClickListener(this, target));
        viewMyNewsSettings = Utils.findRequiredView(view, R.id.myNewsSettings, "field 'myNewsSettings' and method 'onClick'");
        target.myNewsSettings = Utils.castView(viewMyNewsSettings, R.id.myNewsSettings, "field 'myNewsSettings'", SettingsItemLayout.class);
        viewMyNewsSettings.setOnClickListener(new MyNewsSettingsClickListener(this, target));
        viewPreferencesNotifications = Utils.findRequiredView(view, R.id.preferencesNotifications, "field 'notificationsView' and method 'onClick'");
        target.notificationsView = Utils.castView(viewPreferencesNotifications, R.id.preferencesNotifications, "field 'notificationsView'", SettingsItemLayout.class);
        viewPreferencesNotifications.setOnClickListener(new NotificationsClickListener(this, target));
        viewCountrySettings = Utils.findRequiredView(view, R.id.countrySettings, "field 'countrySettings' and method 'onClick'");
        target.countrySettings = Utils.castView(viewCountrySettings, R.id.countrySettings, "field 'countrySettings'", SettingsItemLayout.class);
        viewCountrySettings.setOnClickListener(new CountrySettingsClickListener(this, target));
        viewPreferencesContent = Utils.findRequiredView(view, R.id.preferencesContent, "field 'mPreferencesContent' and method 'onClick'");
        target.mPreferencesContent = Utils.castView(viewPreferencesContent, R.id.preferencesContent, "field 'mPreferencesContent'", SettingsItemLayout.class);
        viewPreferencesContent.setOnClickListener(new PreferencesContentClickListener(this, target));
        viewPrivacySettings = Utils.findRequiredView(view, R.id.privacySettings, "field 'mPrivacySettings' and method 'onClick'");
        target.mPrivacySettings = Utils.castView(viewPrivacySettings, R.id.privacySettings, "field 'mPrivacySettings'", SettingsItemLayout.class);
        viewPrivacySettings.setOnClickListener(new PrivacySettingsClickListener(this, target));
        viewChangePhone = Utils.findRequiredView(view, R.id.changePhone, "field 'mChangePhoneView' and method 'onClick'");
        target.mChangePhoneView = Utils.castView(viewChangePhone, R.id.changePhone, "field 'mChangePhoneView'", SettingsItemLayout.class);
        viewChangePhone.setOnClickListener(new ChangePhoneClickListener(this, target));
        // coordinator and notificationsSettingsHeader are fragment fields only, so they get no
        // listener and no saved view reference.
        target.coordinator = Utils.findRequiredViewAsType(view, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.notificationsSettingsHeader = Utils.findRequiredView(view, R.id.notificationsSettingsHeader, "field 'notificationsSettingsHeader'");
        // The text messaging and email rows are stored as plain View on the fragment, so no cast
        // is needed.
        viewSettingsTextMessaging = Utils.findRequiredView(view, R.id.settingsTextMessaging, "field 'mSettingsTextMessaging' and method 'onClick'");
        target.mSettingsTextMessaging = viewSettingsTextMessaging;
        viewSettingsTextMessaging.setOnClickListener(new TextMessagingClickListener(this, target));
        viewSettingsEmail = Utils.findRequiredView(view, R.id.settingsEmail, "field 'mSettingsEmail' and method 'onClick'");
        target.mSettingsEmail = viewSettingsEmail;
        viewSettingsEmail.setOnClickListener(new SettingsEmailClickListener(this, target));
        // Reset password has a listener but no fragment field, so only this binding keeps a
        // reference to the view.
        viewResetPassword = Utils.findRequiredView(view, R.id.resetPassword, "method 'onClick'");
        viewResetPassword.setOnClickListener(new ResetPasswordClickListener(this, target));
        // Resources are read once here from the root view's context; the four values below are
        // plain fields and are not refreshed afterwards.
        Context context = view.getContext();
        Resources resources = context.getResources();
        // The four values form connected and not-connected pairs stored on the fragment; nothing
        // in this binding applies them to a view.
        target.mConnectedTextColor = a_2.a(context, R.color.white_75);
        target.mNotConnectedTextColor = a_2.a(context, R.color.white_30);
        target.mConnectedString = resources.getString(R.string.messenger_connection_toast_finish);
        target.mNotConnectedString = resources.getString(R.string.profile_edit_network_not_connected);
    }

    @Override
    public void unbind()
    {
        mobi.garlavel.profile.settings.ProfileSettingsFragment profilesettingsfragment = target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // released views.
        if(profilesettingsfragment == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            // target is cleared before anything else, so if a later step throws, the binding is
            // still marked as released and a retry throws.
            target = null;
            profilesettingsfragment.toolbar = null;
            profilesettingsfragment.facebookView = null;
            profilesettingsfragment.twitterView = null;
            profilesettingsfragment.gplusView = null;
            profilesettingsfragment.emailView = null;
            profilesettingsfragment.myNewsSettings = null;
            profilesettingsfragment.notificationsView = null;
            profilesettingsfragment.countrySettings = null;
            profilesettingsfragment.mPreferencesContent = null;
            profilesettingsfragment.mPrivacySettings = null;
            profilesettingsfragment.mChangePhoneView = null;
            profilesettingsfragment.coordinator = null;
            profilesettingsfragment.notificationsSettingsHeader = null;
            profilesettingsfragment.mSettingsTextMessaging = null;
            profilesettingsfragment.mSettingsEmail = null;
            // Listeners are removed before the saved references are dropped, so the rows stop
            // holding listeners that were built with this binding and the fragment.
            viewFacebookStatus.setOnClickListener(null);
            viewFacebookStatus = null;
            viewTwitterStatus.setOnClickListener(null);
            viewTwitterStatus = null;
            viewGplusStatus.setOnClickListener(null);
            viewGplusStatus = null;
            viewEmail.setOnClickListener(null);
            viewEmail = null;
            viewMyNewsSettings.setOnClickListener(null);
            viewMyNewsSettings = null;
            viewPreferencesNotifications.setOnClickListener(null);
            viewPreferencesNotifications = null;
            viewCountrySettings.setOnClickListener(null);
            viewCountrySettings = null;
            viewPreferencesContent.setOnClickListener(null);
            viewPreferencesContent = null;
            viewPrivacySettings.setOnClickListener(null);
            viewPrivacySettings = null;
            viewChangePhone.setOnClickListener(null);
            viewChangePhone = null;
            viewSettingsTextMessaging.setOnClickListener(null);
            viewSettingsTextMessaging = null;
            viewSettingsEmail.setOnClickListener(null);
            viewSettingsEmail = null;
            viewResetPassword.setOnClickListener(null);
            viewResetPassword = null;
            // The parent unbind runs last, after every field this class owns has been cleared.
            super.unbind();
            return;
        }
    }
}
