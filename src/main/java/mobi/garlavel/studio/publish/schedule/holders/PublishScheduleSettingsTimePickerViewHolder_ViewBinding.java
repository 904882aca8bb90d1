/*
 * Connects PublishScheduleSettingsTimePickerViewHolder to its layout. The constructor stores the
 * time item as a checked SettingsItemLayout, routes its clicks through a debouncing listener to
 * openTimePicker, and fills the divider from scheduleDivider1. unbind clears both fields and the
 * listener and throws on a second call.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsTimePickerViewHolder_ViewBinding implements Unbinder {
    private PublishScheduleSettingsTimePickerViewHolder target;
    private View scheduleTimeView;

    public PublishScheduleSettingsTimePickerViewHolder_ViewBinding(final PublishScheduleSettingsTimePickerViewHolder publishScheduleSettingsTimePickerViewHolder, View view) {
        this.target = publishScheduleSettingsTimePickerViewHolder;
        // Throws if scheduleTime is not in the view, and the description names the field and
        // method that need it.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduleTime, "field 'scheduleTimePicker' and method 'openTimePicker'");
        publishScheduleSettingsTimePickerViewHolder.scheduleTimePicker = Utils.castView(findRequiredView, R.id.scheduleTime, "field 'scheduleTimePicker'", SettingsItemLayout.class);
        // Kept so unbind can remove the listener.
        this.scheduleTimeView = findRequiredView;
        // The debouncing listener suppresses rapid repeat taps so the picker is requested once per
        // burst.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { publishScheduleSettingsTimePickerViewHolder.openTimePicker(); } });
        // The divider needs no cast because its field is a plain View, but the id is still
        // required.
        publishScheduleSettingsTimePickerViewHolder.scheduleDivider = Utils.findRequiredView(view, R.id.scheduleDivider1, "field 'scheduleDivider'");
    }

    @Override
    public void unbind() {
        PublishScheduleSettingsTimePickerViewHolder publishScheduleSettingsTimePickerViewHolder = this.target;
        if (publishScheduleSettingsTimePickerViewHolder == null) {
            // A second unbind fails because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        publishScheduleSettingsTimePickerViewHolder.scheduleTimePicker = null;
        publishScheduleSettingsTimePickerViewHolder.scheduleDivider = null;
        // Removing the listener drops the listener's reference to the holder.
        this.scheduleTimeView.setOnClickListener(null);
        this.scheduleTimeView = null;
    }
}
