package mobi.garlavel.extraElements;

/** Hands out the current extra-elements session and tells its listeners when it is replaced or dropped. */
public interface ElementsSessionProvider {

	ElementsSession getSession();

	/** Starts following the process lifecycle (pausing and resuming the session with the app). */
	void observeLifecycle();

	/** The current session, or a new one when there is none or it is no longer valid. */
	ElementsSession getOrCreateSession();

	void addSessionChangedListener(SessionChangedListener sessionChangedListener);

	void removeSessionChangedListener(SessionChangedListener sessionChangedListener);

	interface SessionChangedListener {
		void onSessionChanged();
	}
}
