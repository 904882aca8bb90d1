/*
 * Turns a click on the bound view into one call of the module's clearCache(); ButterKnife's
 * debouncing base class drops a repeat tap that arrives too quickly.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's click listener of {@link MessangerModule_ViewBinding}: calls {@link MessangerModule#clearCache()}. */
final class ClearCacheClickListener extends DebouncingOnClickListener {

    /**
     * The module that every accepted click acts on, set once when the listener is made.
     */
    private final MessangerModule target;

    ClearCacheClickListener(MessangerModule_ViewBinding binding, MessangerModule target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.clearCache();
    }
}
