/*
 * Connects PublishScheduleSettingsSwitchViewHolder to its layout. The scheduleSwitch view is
 * required, checked to be a SettingsItemLayout, stored in the holder, and given a debouncing click
 * listener that calls onItemClicked. unbind clears the field and the listener and throws if it is
 * called a second time.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsSwitchViewHolder_ViewBinding implements Unbinder {
    private PublishScheduleSettingsSwitchViewHolder target;
    private View scheduleSwitchView;

    public PublishScheduleSettingsSwitchViewHolder_ViewBinding(final PublishScheduleSettingsSwitchViewHolder publishScheduleSettingsSwitchViewHolder, View view) {
        this.target = publishScheduleSettingsSwitchViewHolder;
        // Throws if scheduleSwitch is not in the view; the description names the field and the
        // click method that depend on it.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduleSwitch, "field 'scheduleSwitch' and method 'onItemClicked'");
        publishScheduleSettingsSwitchViewHolder.scheduleSwitch = Utils.castView(findRequiredView, R.id.scheduleSwitch, "field 'scheduleSwitch'", SettingsItemLayout.class);
        // Kept so unbind can detach the listener.
        this.scheduleSwitchView = findRequiredView;
        // Debouncing suppresses rapid repeat taps, so a quick burst reports one state change
        // instead of several.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { publishScheduleSettingsSwitchViewHolder.onItemClicked(); } });
    }

    @Override
    public void unbind() {
        PublishScheduleSettingsSwitchViewHolder publishScheduleSettingsSwitchViewHolder = this.target;
        if (publishScheduleSettingsSwitchViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, getScheduleSwitch throws instead of returning a detached view.
        publishScheduleSettingsSwitchViewHolder.scheduleSwitch = null;
        this.scheduleSwitchView.setOnClickListener(null);
        this.scheduleSwitchView = null;
    }
}
