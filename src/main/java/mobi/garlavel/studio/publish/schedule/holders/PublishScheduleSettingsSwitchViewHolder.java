/*
 * Holds the on/off row of the scheduling settings and turns a tap on it into a call to an optional
 * callback that receives the state the switch would move to. The owner sets the callback and
 * unbind clears it; the switch view itself is filled and cleared by the matching view binding.
 */
package mobi.garlavel.studio.publish.schedule.holders;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.HashMap;

import mobi.garlavel.messenger.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.R;
import mobi.garlavel.view.settings.SettingsItemLayout;

public final class PublishScheduleSettingsSwitchViewHolder extends BaseViewHolder {
    private HashMap _$_findViewCache;
    /**
     * Receives the proposed new switch state; while it is null, taps are ignored.
     */
    private Function1<? super Boolean, Unit> onSwitchChangedCallback;
    @BindView(R.id.scheduleSwitch)
    public SettingsItemLayout scheduleSwitch;

    // Looks up a view by id inside the holder's view and caches it
    @Override
    public View _$_findCachedViewById(int i) {
        // The map is made on the first lookup; a miss is resolved through the container view and
        // stored, even when the result is null, and with no container view null is returned
        // uncached.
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

    public PublishScheduleSettingsSwitchViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setOnSwitchChangedCallback(Function1<? super Boolean, Unit> callback) {
        this.onSwitchChangedCallback = callback;
    }

    /**
     * Throws UninitializedPropertyAccessException when the binding has not filled the field or has
     * cleared it.
     */
    public final SettingsItemLayout getScheduleSwitch() {
        SettingsItemLayout settingsItemLayout = this.scheduleSwitch;
        if (settingsItemLayout != null) {
            return settingsItemLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scheduleSwitch");
        throw null;
    }

    // Reports the state the switch is about to take
    @OnClick({R.id.scheduleSwitch})
    public final void onItemClicked() {
        Function1<? super Boolean, Unit> callback = this.onSwitchChangedCallback;
        if (callback != null) {
            SettingsItemLayout settingsItemLayout = this.scheduleSwitch;
            if (settingsItemLayout != null) {
                // The value sent is the negation of the current state, so a switch showing on
                // sends false; this method does not change the switch itself.
                Unit result = callback.invoke(Boolean.valueOf(!settingsItemLayout.getSwitchState()));
                return;
            }
            // Reached only when a callback is set but the switch field is unbound, which throws.
            Intrinsics.throwUninitializedPropertyAccessException("scheduleSwitch");
            throw null;
        }
    }

    @Override
    public void unbind() {
        // The callback is cleared before the base unbind, so taps after unbinding report nothing.
        this.onSwitchChangedCallback = null;
        super.unbind();
    }
}
