package mobi.garlavel.analytics.ab;

import mobi.garlavel.rest.content.ABExperiments;

/** Told when the experiments that ABExperimentsManager holds change. */
public interface ABExperimentsListener {
	void onExperimentsChanged(ABExperiments experiments);
}
