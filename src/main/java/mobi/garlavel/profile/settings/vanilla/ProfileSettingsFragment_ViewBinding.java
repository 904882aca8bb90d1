/*
 * Binds a ProfileSettingsFragment to its inflated layout with ButterKnife. The constructor finds
 * each required view under the source view, stores it in the fragment's fields, and gives each
 * clickable settings row a debouncing listener that routes to the fragment's single onClick
 * method. It also resolves two colors and two strings from the source view's context. unbind
 * reverses the binding: it clears the fragment's view fields, detaches the listeners, and then
 * lets the toolbar base binding clear its own part. After unbind, a second unbind throws.
 */
package mobi.garlavel.profile.settings.vanilla;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.settings.SettingsItemLayout;

/**
 * Extends the toolbar fragment's binding, so constructing it also runs the base binding, and
 * unbind chains to the base class.
 */
public class ProfileSettingsFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind. unbind uses it to detect a repeated call.
     */
    private ProfileSettingsFragment target;

    /**
     * These view references exist only so that unbind can remove the click listeners installed in
     * the constructor. Views without a listener, such as the coordinator, get no field here.
     */
    private View viewOdnoklassnikiStatus;
    private View viewVkStatus;
    private View viewFacebookStatus;
    private View viewTwitterStatus;
    private View viewGplusStatus;
    private View viewAppleStatus;
    private View viewEmail;
    private View viewMyNewsSettings;
    private View viewCountrySettings;
    private View viewPrivacySettings;
    private View viewChangePhone;
    private View viewPreferencesNotifications;
    private View viewResetPassword;

    /**
     * Must run on the UI thread, as the annotation states. Any missing view id or wrong view type
     * throws here, before the rest of the binding completes.
     */
    @UiThread
    public ProfileSettingsFragment_ViewBinding(final ProfileSettingsFragment target, View source) {
        // The base binding runs first, so the toolbar fragment's own fields are set before this
        // class fills the fragment-specific ones.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id and casts it in one step. The quoted text only
        // labels the field in the exception message if the lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws if the id is absent from the layout, which is why every row
        // listed here must exist in the inflated view.
        view = Utils.findRequiredView(source, R.id.odnoklassnikiStatus, "field 'odnoklassnikiView' and method 'onClick'");
        // castView checks the found view against SettingsItemLayout and throws, naming this field,
        // if the type differs.
        target.odnoklassnikiView = Utils.castView(view, R.id.odnoklassnikiStatus, "field 'odnoklassnikiView'", SettingsItemLayout.class);
        viewOdnoklassnikiStatus = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables. Every
        // row sends the clicked view to the same target.onClick, which therefore has to tell rows
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vkStatus, "field 'vkView' and method 'onClick'");
        target.vkView = Utils.castView(view, R.id.vkStatus, "field 'vkView'", SettingsItemLayout.class);
        viewVkStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.facebookStatus, "field 'facebookView' and method 'onClick'");
        target.facebookView = Utils.castView(view, R.id.facebookStatus, "field 'facebookView'", SettingsItemLayout.class);
        viewFacebookStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.twitterStatus, "field 'twitterView' and method 'onClick'");
        target.twitterView = Utils.castView(view, R.id.twitterStatus, "field 'twitterView'", SettingsItemLayout.class);
        viewTwitterStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gplusStatus, "field 'gplusView' and method 'onClick'");
        target.gplusView = Utils.castView(view, R.id.gplusStatus, "field 'gplusView'", SettingsItemLayout.class);
        viewGplusStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.appleStatus, "field 'appleView' and method 'onClick'");
        target.appleView = Utils.castView(view, R.id.appleStatus, "field 'appleView'", SettingsItemLayout.class);
        viewAppleStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.email, "field 'emailView' and method 'onClick'");
        target.emailView = Utils.castView(view, R.id.email, "field 'emailView'", SettingsItemLayout.class);
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.myNewsSettings, "field 'myNewsSettings' and method 'onClick'");
        target.myNewsSettings = Utils.castView(view, R.id.myNewsSettings, "field 'myNewsSettings'", SettingsItemLayout.class);
        viewMyNewsSettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.countrySettings, "field 'countrySettings' and method 'onClick'");
        target.countrySettings = Utils.castView(view, R.id.countrySettings, "field 'countrySettings'", SettingsItemLayout.class);
        viewCountrySettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacySettings, "field 'mPrivacySettings' and method 'onClick'");
        target.mPrivacySettings = Utils.castView(view, R.id.privacySettings, "field 'mPrivacySettings'", SettingsItemLayout.class);
        viewPrivacySettings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.changePhone, "field 'mChangePhoneView' and method 'onClick'");
        target.mChangePhoneView = Utils.castView(view, R.id.changePhone, "field 'mChangePhoneView'", SettingsItemLayout.class);
        viewChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The coordinator only receives a field, with no listener, so unbind clears it but has
        // nothing to detach.
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.preferencesNotifications, "field 'mNotificationFilter' and method 'onClick'");
        // Stored as a plain View with no castView, so this row may be any view type, unlike the
        // SettingsItemLayout rows.
        target.mNotificationFilter = view;
        viewPreferencesNotifications = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The header and scroll container are bound for reading only. Neither gets a click
        // listener.
        target.mNotificationHeader = Utils.findRequiredView(source, R.id.notificationsSettingsHeader, "field 'mNotificationHeader'");
        target.mSettingsScrollView = Utils.findRequiredViewAsType(source, R.id.settings_scrollable_container, "field 'mSettingsScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.resetPassword, "field 'mResetPasswordView' and method 'onClick'");
        target.mResetPasswordView = Utils.castView(view, R.id.resetPassword, "field 'mResetPasswordView'", SettingsItemLayout.class);
        viewResetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Colors and strings are read once, at bind time, from the source view's context, so they
        // reflect that context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();

        // The two colors are resolved with ContextCompat.getColor, which takes the context's theme
        // into account. They are stored as ints, not as resource ids.
        target.mConnectedTextColor = ContextCompat.getColor(context, R.color.white_75);
        target.mNotConnectedTextColor = ContextCompat.getColor(context, R.color.white_30);
        target.mConnectedString = res.getString(R.string.messenger_connection_toast_finish);
        target.mNotConnectedString = res.getString(R.string.profile_edit_network_not_connected);

    }

    /**
     * Releases everything the constructor set so the fragment stops holding views after its view
     * is gone.
     */
    @Override
    public void unbind() {
        ProfileSettingsFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the reference first, so the check above fails on any later call.
        this.target = null;

        target.toolbar = null;
        target.odnoklassnikiView = null;
        target.vkView = null;
        target.facebookView = null;
        target.twitterView = null;
        target.gplusView = null;
        target.appleView = null;
        target.emailView = null;
        target.myNewsSettings = null;
        target.countrySettings = null;
        target.mPrivacySettings = null;
        target.mChangePhoneView = null;
        target.coordinator = null;
        target.mNotificationFilter = null;
        target.mNotificationHeader = null;
        target.mSettingsScrollView = null;
        target.mResetPasswordView = null;

        // Each anonymous listener captures target, so its listener is removed from each view
        // before the reference to that view is dropped.
        viewOdnoklassnikiStatus.setOnClickListener(null);
        viewOdnoklassnikiStatus = null;
        viewVkStatus.setOnClickListener(null);
        viewVkStatus = null;
        viewFacebookStatus.setOnClickListener(null);
        viewFacebookStatus = null;
        viewTwitterStatus.setOnClickListener(null);
        viewTwitterStatus = null;
        viewGplusStatus.setOnClickListener(null);
        viewGplusStatus = null;
        viewAppleStatus.setOnClickListener(null);
        viewAppleStatus = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewMyNewsSettings.setOnClickListener(null);
        viewMyNewsSettings = null;
        viewCountrySettings.setOnClickListener(null);
        viewCountrySettings = null;
        viewPrivacySettings.setOnClickListener(null);
        viewPrivacySettings = null;
        viewChangePhone.setOnClickListener(null);
        viewChangePhone = null;
        viewPreferencesNotifications.setOnClickListener(null);
        viewPreferencesNotifications = null;
        viewResetPassword.setOnClickListener(null);
        viewResetPassword = null;

        // The base binding is cleared last, the reverse of the constructor, where super ran first.
        super.unbind();
    }
}
