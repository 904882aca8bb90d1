/*
 * Debug panel module for editing ABExperiments. At construction it stores the result of
 * DebugPanelUtils.cloneExperiments applied to the manager's current debug experiments. The save
 * click hands that same object back to the manager and then restarts the app.
 */
package mobi.garlavel.debugpanel.modules;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import debug.panel.module.base.DebugModule;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperiments;
import mobi.garlavel.debugpanel.DebugPanelUtils;
import mobi.garlavel.debugpanel.data.experiments.DebugExperimentsManager;

public class AbExperimentsModule extends DebugModule {
    @BindView(R.id.experiments_recycler)
    RecyclerView mExperimentsRecycler;
    private final Context context;
    private final ABExperiments experiments;
    private final DebugExperimentsManager experimentsManager;

    public AbExperimentsModule(Context context, DebugExperimentsManager debugExperimentsManager) {
        this.context = context;
        this.experiments = DebugPanelUtils.cloneExperiments(debugExperimentsManager.getDebugExperiments());
        this.experimentsManager = debugExperimentsManager;
    }

    @OnClick({R.id.save})
    void saveExperiments() {
        // The experiments are passed to the manager before restartApp is called, so the hand-off
        // is made before the restart is requested.
        this.experimentsManager.setDebugExperiments(this.experiments);
        DebugPanelUtils.restartApp(this.context);
    }
}
