/*
 * Keeps a per-activity copy of the experiments and passes experiment changes to subclasses while
 * the activity is resumed. The copy is taken on first creation and kept across recreation through
 * the saved state. The listener never replaces it.
 */
package mobi.garlavel.analytics.ab;

import android.os.Bundle;

import mobi.garlavel.app.BaseActivity;
import mobi.garlavel.rest.content.ABExperiments;

public abstract class ABActivity extends BaseActivity {
	private ABExperiments localExperiments;
	private ABExperimentsListener experimentsListener = new ABExperimentsListener() {
		@Override
		public void onExperimentsChanged(ABExperiments e) {
			ABActivity.this.onExperimentsChanged(e);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			// Cloned so later changes in the manager do not alter this activity's copy.
			localExperiments = ABExperimentsManager.getExperiments().clone();
		} else {
			localExperiments = savedInstanceState.getParcelable("STATE_LOCAL_EXPERIMENTS");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("STATE_LOCAL_EXPERIMENTS", localExperiments);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with the removal in onPause, so the hook runs only between resume and pause.
		ABExperimentsManager.addListener(experimentsListener);
	}

	@Override
	protected void onPause() {
		super.onPause();
		ABExperimentsManager.removeListener(experimentsListener);
	}

	protected void onExperimentsChanged(ABExperiments e) {
	}

}
