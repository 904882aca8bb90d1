/*
 * Turns a click on the bound view into one call of the module's saveExperiments(); ButterKnife's
 * debouncing base class drops a repeat tap that arrives too quickly.
 */
package mobi.garlavel.debugpanel.modules;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's click listener of {@link AbExperimentsModule_ViewBinding}: calls {@link AbExperimentsModule#saveExperiments()}. */
final class SaveExperimentsClickListener extends DebouncingOnClickListener {

    /**
     * The module whose experiments each accepted click saves.
     */
    private final AbExperimentsModule target;

    SaveExperimentsClickListener(AbExperimentsModule_ViewBinding binding, AbExperimentsModule target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.saveExperiments();
    }
}
