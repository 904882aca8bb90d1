package mobi.garlavel.debugpanel.data.experiments;

import javax.inject.Inject;

import mobi.garlavel.app.ab.ABExperiments;
import mobi.garlavel.app.ab.ABExperimentsManager;

/** The AB experiments the app runs with, as the debug panel reads and replaces them. */
public class DebugExperimentsManager {

    private final ABExperimentsManager experimentsManager;

    @Inject
    public DebugExperimentsManager(ABExperimentsManager experimentsManager) {
        this.experimentsManager = experimentsManager;
    }

    public ABExperiments getDebugExperiments() {
        return experimentsManager.getParams();
    }

    public void setDebugExperiments(ABExperiments experiments) {
        experimentsManager.setParams(experiments);
    }
}
