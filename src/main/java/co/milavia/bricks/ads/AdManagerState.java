package co.milavia.bricks.ads;

import androidx.annotation.NonNull;

/**
 * A state of an ad manager: where it is in its lifecycle, and whether the last change came from
 * the app going to or from the background.
 */
public final class AdManagerState {

	/** Lifecycle states in their order; a later constant is a later state. */
	public enum State {
		CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED;

		public boolean isBefore(@NonNull State other) {
			return compareTo(other) < 0;
		}

		public boolean isAtLeast(@NonNull State other) {
			return compareTo(other) >= 0;
		}
	}

	@NonNull
	private final State state;
	private final boolean background;

	private AdManagerState(@NonNull State state, boolean background) {
		this.state = state;
		this.background = background;
	}

	@NonNull
	public static AdManagerState createState(@NonNull State state, boolean background) {
		return new AdManagerState(state, background);
	}

	@NonNull
	public State getState() {
		return state;
	}

	public boolean isBackground() {
		return background;
	}

	@NonNull
	@Override
	public String toString() {
		return "AdManagerState{" + state + ", background=" + background + '}';
	}
}
