/*
 * Holds the date row of the scheduling settings: the date item view, a divider and a today label
 * read from resources. A click on the date row is forwarded to an optional no-argument callback
 * that the owner sets, and unbind drops that callback before the base unbind runs.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsDatePickerViewHolder extends BaseViewHolder {
    private HashMap _$_findViewCache;
    /**
     * Set from outside through setOpenDatePickerCallback; while it is null, date clicks do
     * nothing.
     */
    private Function0<Unit> openDatePickerCallback;
    @BindView(R.id.scheduleDate)
    public SettingsItemLayout scheduleDatePicker;
    @BindView(R.id.scheduleDivider)
    public View scheduleDivider;
    /**
     * Filled from the publish_scheduled_today resource when the view binding is created;
     * getTodayString throws if it is read before that.
     */
    @BindString(R.string.publish_scheduled_today)
    public String todayString;

    // Looks up a view by id inside the holder's view and caches it
    @Override
    public View _$_findCachedViewById(int i) {
        // The map is made on the first lookup. On a miss the id is found with findViewById on the
        // container view and stored, so an id missing from the layout is stored as null and
        // searched again on the next call. With no container view the method returns null and
        // caches nothing.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            view = containerView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public PublishScheduleSettingsDatePickerViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setOpenDatePickerCallback(Function0<Unit> callback) {
        this.openDatePickerCallback = callback;
    }

    /**
     * These getters throw UninitializedPropertyAccessException naming the field when the view
     * binding has not yet filled it or has already cleared it.
     */
    public final SettingsItemLayout getScheduleDatePicker() {
        SettingsItemLayout settingsItemLayout = this.scheduleDatePicker;
        if (settingsItemLayout != null) {
            return settingsItemLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scheduleDatePicker");
        throw null;
    }

    public final View getScheduleDivider() {
        View view = this.scheduleDivider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scheduleDivider");
        throw null;
    }

    public final String getTodayString() {
        String str = this.todayString;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("todayString");
        throw null;
    }

    @OnClick({R.id.scheduleDate})
    protected final void openDatePicker() {
        Function0<Unit> callback = this.openDatePickerCallback;
        // Clicks that come before a callback is set, or after unbind, are ignored.
        if (callback != null) {
            Unit result = callback.invoke();
        }
    }

    @Override
    public void unbind() {
        // The callback is cleared before the base unbind so the owner's lambda is released and a
        // late click does nothing.
        this.openDatePickerCallback = null;
        super.unbind();
    }
}
