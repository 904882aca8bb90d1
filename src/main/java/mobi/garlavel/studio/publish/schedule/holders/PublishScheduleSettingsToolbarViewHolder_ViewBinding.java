/*
 * Connects PublishScheduleSettingsToolbarViewHolder to the action_view id so that clicks call
 * onSaveClicked through a debouncing listener. No holder field is filled here, and unbind only
 * removes the listener and throws if it is called a second time.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mobi.garlavel.R;

public final class PublishScheduleSettingsToolbarViewHolder_ViewBinding implements Unbinder {
    private PublishScheduleSettingsToolbarViewHolder target;
    private View actionView;

    public PublishScheduleSettingsToolbarViewHolder_ViewBinding(final PublishScheduleSettingsToolbarViewHolder publishScheduleSettingsToolbarViewHolder, View view) {
        this.target = publishScheduleSettingsToolbarViewHolder;
        // Only a click method needs this view, so it is kept here just for unbinding and is not
        // stored in the holder.
        View findRequiredView = Utils.findRequiredView(view, R.id.action_view, "method 'onSaveClicked'");
        this.actionView = findRequiredView;
        // Debouncing suppresses rapid repeat taps, so a quick double tap on Save triggers one
        // save.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { publishScheduleSettingsToolbarViewHolder.onSaveClicked(); } });
    }

    @Override
    public void unbind() {
        // A second unbind fails here because the first one cleared target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Removing the listener drops the listener's reference to the holder.
        this.actionView.setOnClickListener(null);
        this.actionView = null;
    }
}
