/*
 * Connects PublishScheduleSettingsDatePickerViewHolder to its layout. The constructor fills the
 * date item and divider fields from required views, reads the today string from the view's
 * resources, and makes date clicks call openDatePicker through a debouncing listener. unbind
 * reverses the view and listener wiring and may run only once.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsDatePickerViewHolder_ViewBinding implements Unbinder {
    private PublishScheduleSettingsDatePickerViewHolder target;
    private View scheduleDateView;

    public PublishScheduleSettingsDatePickerViewHolder_ViewBinding(final PublishScheduleSettingsDatePickerViewHolder publishScheduleSettingsDatePickerViewHolder, View view) {
        this.target = publishScheduleSettingsDatePickerViewHolder;
        // findRequiredView throws if the scheduleDate id is not in the view, and the description
        // names the field and the method that need it.
        View findRequiredView = Utils.findRequiredView(view, R.id.scheduleDate, "field 'scheduleDatePicker' and method 'openDatePicker'");
        // castView checks that the found view is a SettingsItemLayout before it is stored in the
        // holder.
        publishScheduleSettingsDatePickerViewHolder.scheduleDatePicker = Utils.castView(findRequiredView, R.id.scheduleDate, "field 'scheduleDatePicker'", SettingsItemLayout.class);
        // The clicked view is kept so unbind can remove its listener later.
        this.scheduleDateView = findRequiredView;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap calls
        // openDatePicker once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { publishScheduleSettingsDatePickerViewHolder.openDatePicker(); } });
        publishScheduleSettingsDatePickerViewHolder.scheduleDivider = Utils.findRequiredView(view, R.id.scheduleDivider, "field 'scheduleDivider'");
        Resources resources = view.getContext().getResources();
        publishScheduleSettingsDatePickerViewHolder.todayString = resources.getString(R.string.publish_scheduled_today);
    }

    @Override
    public void unbind() {
        PublishScheduleSettingsDatePickerViewHolder publishScheduleSettingsDatePickerViewHolder = this.target;
        if (publishScheduleSettingsDatePickerViewHolder == null) {
            // A second unbind fails here because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        publishScheduleSettingsDatePickerViewHolder.scheduleDatePicker = null;
        publishScheduleSettingsDatePickerViewHolder.scheduleDivider = null;
        // Removing the listener drops the listener's reference to the holder.
        this.scheduleDateView.setOnClickListener(null);
        this.scheduleDateView = null;
    }
}
