/*
 * Holds the time row of the scheduling settings: the time item view and a divider above it. A
 * click on the time row is forwarded to an optional no-argument callback that the owner sets, and
 * unbind clears that callback before the base unbind runs.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsTimePickerViewHolder extends BaseViewHolder {
    private HashMap _$_findViewCache;
    /**
     * Set through setOpenTimePickerCallback; while it is null, time clicks do nothing.
     */
    private Function0<Unit> openTimePickerCallback;
    /**
     * Bound from the scheduleDivider1 id, which is a different id from the one the date holder's
     * divider uses.
     */
    @BindView(R.id.scheduleDivider1)
    public View scheduleDivider;
    @BindView(R.id.scheduleTime)
    public SettingsItemLayout scheduleTimePicker;

    // Looks up a view by id inside the holder's view and caches it
    @Override
    public View _$_findCachedViewById(int i) {
        // The map is made on the first lookup; a miss is resolved through the container view and
        // stored even when null, and with no container view null is returned uncached.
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

    public PublishScheduleSettingsTimePickerViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setOpenTimePickerCallback(Function0<Unit> callback) {
        this.openTimePickerCallback = callback;
    }

    /**
     * The getters throw UninitializedPropertyAccessException naming the field when the binding has
     * not filled it or has cleared it.
     */
    public final View getScheduleDivider() {
        View view = this.scheduleDivider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scheduleDivider");
        throw null;
    }

    public final SettingsItemLayout getScheduleTimePicker() {
        SettingsItemLayout settingsItemLayout = this.scheduleTimePicker;
        if (settingsItemLayout != null) {
            return settingsItemLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scheduleTimePicker");
        throw null;
    }

    @OnClick({R.id.scheduleTime})
    protected final void openTimePicker() {
        Function0<Unit> callback = this.openTimePickerCallback;
        // Clicks before a callback is set, or after unbind, are ignored.
        if (callback != null) {
            Unit result = callback.invoke();
        }
    }

    @Override
    public void unbind() {
        // The callback is cleared first so the owner's lambda is released and a late click does
        // nothing.
        this.openTimePickerCallback = null;
        super.unbind();
    }
}
