package mobi.garlavel.analytics.experiments;

/** The video feed's experiment forms: every user gets the form that plays the centered video by itself. */
public class VideoExperiments {

	public boolean isAutoplayEnabled() {
		return true;
	}
}
