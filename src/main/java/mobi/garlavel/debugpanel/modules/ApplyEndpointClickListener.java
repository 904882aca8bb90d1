/*
 * Turns a click on the bound view into one call of the module's apply(); ButterKnife's debouncing
 * base class drops a repeat tap that arrives too quickly.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's click listener of {@link ApiSettingModule_ViewBinding}: calls {@link ApiSettingModule#apply()}. */
final class ApplyEndpointClickListener extends DebouncingOnClickListener {

    /**
     * The module that every accepted click acts on, set once when the listener is made.
     */
    private final ApiSettingModule target;

    ApplyEndpointClickListener(ApiSettingModule_ViewBinding binding, ApiSettingModule target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.apply();
    }
}
