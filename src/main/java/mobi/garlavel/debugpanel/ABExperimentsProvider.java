package mobi.garlavel.debugpanel;

import mobi.garlavel.app.prefs.Preferences;
import mobi.garlavel.rest.content.ABExperiments;

/**
 * The A/B experiments of the older debug page: those it saved last (Preferences, as JSON), else none.
 */
public final class ABExperimentsProvider {

	private ABExperimentsProvider() {
	}

	public static ABExperiments getExperiments() {
		ABExperiments saved = Preferences.getInstance().get("prefs.debug_panel.ab_experiments", ABExperiments.class);
		return saved == null ? new ABExperiments() : saved;
	}
}
