/*
 * Debug panel module for ad experiment settings, built on BaseDebugModule. It takes the
 * cloneExperiments result of the manager's current debug experiments once, at construction, and
 * save writes that same object back.
 */
package mobi.garlavel.debugpanel.modules;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperiments;
import mobi.garlavel.debugpanel.DebugPanelUtils;
import mobi.garlavel.debugpanel.data.experiments.DebugExperimentsManager;
import mobi.garlavel.debugpanel.view.BaseDebugModule;

public final class AdsExperimentsModule extends BaseDebugModule {
    private final DebugExperimentsManager experimentsManager;
    @BindView(R.id.experiments_recycler)
    public RecyclerView experimentsRecycler;
    private ABExperiments experiments;

    public AdsExperimentsModule(DebugExperimentsManager experimentsManager) {
        this.experimentsManager = experimentsManager;
        // This reads through the field assigned just above, so experimentsManager must be set
        // first.
        this.experiments = DebugPanelUtils.cloneExperiments(this.experimentsManager.getDebugExperiments());
    }

    @Override
    public void save() {
        this.experimentsManager.setDebugExperiments(this.experiments);
    }
}
